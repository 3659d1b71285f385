/*
 * Response to an audit order creation, adding the order ID, a generated flag, two extension fields
 * and a task list to the shared base response.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.common.TaskBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from UacRspBaseBO,
 * not just the five declared here.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class UacTaskAuditCreateRspBO extends UacRspBaseBO {

	private static final long serialVersionUID = 8692282930237723844L;
	/**
	 * 审批工单ID
	 */
	private Long orderId;
	/**
	 * 审批工单状态标识 0：未生成 1：已生成
	 */
	private Integer auditFlag;
	/**
	 * 扩展字段1
	 */
	private String extField1;
	/**
	 * 扩展字段2
	 */
	private String extField2;
	/**
	 * 任务列表
	 */
	private List<TaskBO> taskList;
}
