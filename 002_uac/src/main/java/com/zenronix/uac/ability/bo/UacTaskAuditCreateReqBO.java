/*
 * Request data for creating an audit order, holding the object's type and number, the applicant
 * and their role, a remark, the list of approval objects, a formula code, two free-text extension
 * fields, an open key-value map and the consumer type.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.common.ApprovalObjBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString from all fields below, so
 * adding a field changes equality and the printed form.
 */
@Data
public class UacTaskAuditCreateReqBO implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = -4587673498787210713L;
    /**
     * 流程实例ID
     */
    private String objType;
    /**
     * 流程标识
     */
    private String objNum;
    /**
     * 申请人ID
     */
    private String createOperId;
    /**
     * 申请人角色
     */
    private String createOperRole;
    /**
     * 备注
     */
    private String remark;
    /**
     * 审批对象
     */
    private List<ApprovalObjBO> approvalObjInfo;
    /**
     * 公式编码
     */
    private String busiCode;
    /**
     * 扩展字段1
     */
    private String extField1;
    /**
     * 扩展字段2
     */
    private String extField2;
    /**
     * 扩展字段3（预留自定义条件属性）
     */
    private Map<String,Object> paramMap;
    /**
     * 审批工单消费类型  0：非接口方式 1：异步接口方式
     */
    private Integer auditConsumerType;
    /**
     * 工单编号,不传创建新工单
     */
    private Long orderId;
}
