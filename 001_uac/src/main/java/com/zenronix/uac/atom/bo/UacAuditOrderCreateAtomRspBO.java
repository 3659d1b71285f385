/*
 * Carries the outcome of creating an audit order back to the caller: the new order's id, an audit
 * flag, two free-text extension fields, the tasks produced and the approval order record. Its
 * toString output ends with the base response text from UacRspBaseBO.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.common.TaskBO;
import com.zenronix.uac.po.ApprovalOrderPO;

import java.util.List;

/**
 * Result of creating an audit order. taskList holds com.zenronix.uac.bo.common.TaskBO, not the
 * com.zenronix.uac.bo.task.TaskBO used by the task request and response types.
 */
public class UacAuditOrderCreateAtomRspBO extends UacRspBaseBO {

	private static final long serialVersionUID = 5417313369783964976L;
	/**
	 * Wrapper types are used, so orderId and auditFlag stay null until set; unboxing a null into
	 * long or int throws NullPointerException.
	 */
	private Long orderId;
	private Integer auditFlag;
	private String extField1;
	private String extField2;
	/**
	 * The task list and approvalOrderPO are held by reference, so a caller that changes them after
	 * setting them also changes this response.
	 */
	private List<TaskBO> taskList;
	private ApprovalOrderPO approvalOrderPO;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Integer getAuditFlag() {
		return auditFlag;
	}

	public void setAuditFlag(Integer auditFlag) {
		this.auditFlag = auditFlag;
	}

	public String getExtField1() {
		return extField1;
	}

	public void setExtField1(String extField1) {
		this.extField1 = extField1;
	}

	public String getExtField2() {
		return extField2;
	}

	public void setExtField2(String extField2) {
		this.extField2 = extField2;
	}

	public List<TaskBO> getTaskList() {
		return taskList;
	}

	public void setTaskList(List<TaskBO> taskList) {
		this.taskList = taskList;
	}

	@Override
	public String toString() {
		return "UacAuditOrderCreateAtomRspBO{" +
				"orderId=" + orderId +
				", auditFlag=" + auditFlag +
				", extField1='" + extField1 + '\'' +
				", extField2='" + extField2 + '\'' +
				", taskList=" + taskList +
				"} " + super.toString();
	}

	public ApprovalOrderPO getApprovalOrderPO() {
		return approvalOrderPO;
	}

	public void setApprovalOrderPO(ApprovalOrderPO approvalOrderPO) {
		this.approvalOrderPO = approvalOrderPO;
	}

}
