/*
 * Groups what cancelling an order needs: the order id, the operator id, a reason, a remark, an
 * integer audit flag and a list of TaskBO entries, as one serializable object. Getters and setters
 * pass values through unchanged, and equals, hashCode and toString each walk all six fields in
 * declaration order. The task list is held by reference, so adding or removing tasks after
 * setTaskListBO shifts both equality and the hash, which matters if an instance sits in a
 * hash-based collection.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import java.util.List;

public class AbnormalRevocationBO implements Serializable{

	private static final long serialVersionUID = 2636636261802297512L;
	private Long orderId;
	private String cancelOperId;
	private String cancelReason;
	private String cancelRemark;
	private Integer auditFlag;
	/**
	 * May be null or empty; equals uses List.equals, so two lists match only with equal TaskBO
	 * elements in the same order.
	 */
	private List<TaskBO> taskListBO;

	public Long getOrderId() {
		return this.orderId;
	}

	public String getCancelOperId() {
		return this.cancelOperId;
	}

	public String getCancelReason() {
		return this.cancelReason;
	}

	public String getCancelRemark() {
		return this.cancelRemark;
	}

	public Integer getAuditFlag() {
		return this.auditFlag;
	}

	public List<TaskBO> getTaskListBO() {
		return this.taskListBO;
	}

	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}

	public void setCancelOperId(final String cancelOperId) {
		this.cancelOperId = cancelOperId;
	}

	public void setCancelReason(final String cancelReason) {
		this.cancelReason = cancelReason;
	}

	public void setCancelRemark(final String cancelRemark) {
		this.cancelRemark = cancelRemark;
	}

	public void setAuditFlag(final Integer auditFlag) {
		this.auditFlag = auditFlag;
	}

	public void setTaskListBO(final List<TaskBO> taskListBO) {
		this.taskListBO = taskListBO;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof AbnormalRevocationBO)) {
			return false;
		}
		final AbnormalRevocationBO other = (AbnormalRevocationBO) o;
		// The canEqual call lets subclasses refuse equality with plain instances while keeping the
		// relation symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$orderId = this.getOrderId();
		final Object other$orderId = other.getOrderId();
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
			return false;
		}
		final Object this$cancelOperId = this.getCancelOperId();
		final Object other$cancelOperId = other.getCancelOperId();
		if (this$cancelOperId == null ? other$cancelOperId != null : !this$cancelOperId.equals(other$cancelOperId)) {
			return false;
		}
		final Object this$cancelReason = this.getCancelReason();
		final Object other$cancelReason = other.getCancelReason();
		if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason)) {
			return false;
		}
		final Object this$cancelRemark = this.getCancelRemark();
		final Object other$cancelRemark = other.getCancelRemark();
		if (this$cancelRemark == null ? other$cancelRemark != null : !this$cancelRemark.equals(other$cancelRemark)) {
			return false;
		}
		final Object this$auditFlag = this.getAuditFlag();
		final Object other$auditFlag = other.getAuditFlag();
		// auditFlag is an Integer, so Integer.equals compares by value and two separately boxed
		// flags with the same number still match.
		if (this$auditFlag == null ? other$auditFlag != null : !this$auditFlag.equals(other$auditFlag)) {
			return false;
		}
		final Object this$taskListBO = this.getTaskListBO();
		final Object other$taskListBO = other.getTaskListBO();
		if (this$taskListBO == null ? other$taskListBO != null : !this$taskListBO.equals(other$taskListBO)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof AbnormalRevocationBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Folds six fields as result * 59 plus hash, 43 for null; with every field null the
		// running values are 102, 6061, 357642, 21100921, 1244954382, and the last step overflows
		// int and wraps to 437864549.
		int result = 1;
		final Object $orderId = this.getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		final Object $cancelOperId = this.getCancelOperId();
		result = result * PRIME + ($cancelOperId == null ? 43 : $cancelOperId.hashCode());
		final Object $cancelReason = this.getCancelReason();
		result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
		final Object $cancelRemark = this.getCancelRemark();
		result = result * PRIME + ($cancelRemark == null ? 43 : $cancelRemark.hashCode());
		final Object $auditFlag = this.getAuditFlag();
		result = result * PRIME + ($auditFlag == null ? 43 : $auditFlag.hashCode());
		final Object $taskListBO = this.getTaskListBO();
		result = result * PRIME + ($taskListBO == null ? 43 : $taskListBO.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints the task list through List.toString, which calls each TaskBO's toString, so a
		// long list gives a long string.
		return "AbnormalRevocationBO(orderId=" + this.getOrderId() + ", cancelOperId=" + this.getCancelOperId()
				+ ", cancelReason=" + this.getCancelReason() + ", cancelRemark=" + this.getCancelRemark()
				+ ", auditFlag=" + this.getAuditFlag() + ", taskListBO=" + this.getTaskListBO() + ")";
	}
}
