/*
 * Response describing an audit order and its current approval step, found by object: identifiers,
 * site type, object count, status, trigger code, creator and updater with their times, finish
 * time, remark, message type, the preceding approver and the step ID. Every field is nullable and
 * set through plain accessors with no validation, so nothing here limits value ranges. Equality
 * and hashing defer to the base response first and then cover all fifteen own fields in
 * declaration order, giving value semantics across the whole record.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;

import java.util.Date;

public class UacQryAuditStepIdByObjIdRspBO extends UacRspBaseBO {

	private static final long serialVersionUID = 6621104317974911642L;
	
    /**
     * 	审批工单主键
     */
	private Long auditOrderId;
	
    /**
     * 	订单ID
     */
	private Long orderId;
	
    /**
     * 	关联站点类型
     */
	private Integer objType;
	
    /**
     * 	关联对象数量
     */
	private Integer objNum;
	
    /**
     * 	状态(0未审核 1通过 2驳回 3超时自动通过)
     */
	private Integer status;
	
    /**
     * 	业务触发编码
     */
	private String busiCode;
	
	 /**
     * 	创建人
     */
	private String createOperId;
	
    /**
     * 	创建时间
     */
	private Date createTime;
	
    /**
     * 	完成时间
     */
	private Date finishTime;
	
    /**
     * 更新人
     */
	private String updateOperId;
	
    /**
     * 	更新时间
     */
	private Date updateTime;
	
    /**
     * 	备注
     */
	private String remark;
		
	
	/**
	 * 	审核消息类型，1：新工单，2：审核不通过，3：审核通过，4：新增审核人，5：超时审核自动通过等消息
	 */
	private Integer auditConsumerType;

	/**
	 * 	上级审批人ID
	 */
	private String preOperId;

    /**
     * 	审批步骤
     */
	private String stepId;

	/**
	 * Compares in a fixed order and returns false at the first mismatch: type checks, then the
	 * base class, then each own field in declaration order.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UacQryAuditStepIdByObjIdRspBO)) return false;
		final UacQryAuditStepIdByObjIdRspBO other = (UacQryAuditStepIdByObjIdRspBO) o;
		// The reverse canEqual call lets a subclass that narrows canEqual refuse an instance of
		// this class, so a.equals(b) and b.equals(a) agree.
		if (!other.canEqual(this)) return false;
		// Inherited response fields must match before any field of this class is looked at.
		if (!super.equals(o)) return false;
		// Numeric wrappers are compared with equals rather than ==, so two separate Long objects
		// both holding 1000 still count as equal.
		final Object this$auditOrderId = this.getAuditOrderId();
		final Object other$auditOrderId = other.getAuditOrderId();
		if (this$auditOrderId == null ? other$auditOrderId != null : !this$auditOrderId.equals(other$auditOrderId))
			return false;
		final Object this$orderId = this.getOrderId();
		final Object other$orderId = other.getOrderId();
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
		final Object this$objType = this.getObjType();
		final Object other$objType = other.getObjType();
		if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
		final Object this$objNum = this.getObjNum();
		final Object other$objNum = other.getObjNum();
		if (this$objNum == null ? other$objNum != null : !this$objNum.equals(other$objNum)) return false;
		// Status compares by value; an unset status (null) differs from every code, including 0.
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		final Object this$busiCode = this.getBusiCode();
		final Object other$busiCode = other.getBusiCode();
		if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
		final Object this$createOperId = this.getCreateOperId();
		final Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
			return false;
		// Dates match only when Date.equals sees the same millisecond, so two times one
		// millisecond apart make the responses unequal.
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$finishTime = this.getFinishTime();
		final Object other$finishTime = other.getFinishTime();
		if (this$finishTime == null ? other$finishTime != null : !this$finishTime.equals(other$finishTime))
			return false;
		final Object this$updateOperId = this.getUpdateOperId();
		final Object other$updateOperId = other.getUpdateOperId();
		if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
			return false;
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
			return false;
		// Remarks compare case-sensitively, and an empty remark does not equal a null one.
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		final Object this$auditConsumerType = this.getAuditConsumerType();
		final Object other$auditConsumerType = other.getAuditConsumerType();
		if (this$auditConsumerType == null ? other$auditConsumerType != null : !this$auditConsumerType.equals(other$auditConsumerType))
			return false;
		final Object this$preOperId = this.getPreOperId();
		final Object other$preOperId = other.getPreOperId();
		if (this$preOperId == null ? other$preOperId != null : !this$preOperId.equals(other$preOperId)) return false;
		final Object this$stepId = this.getStepId();
		final Object other$stepId = other.getStepId();
		if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false;
		return true;
	}

	/**
	 * Overrides the inherited check so that, when equals asks the other object, only instances of
	 * this class or its subclasses pass.
	 */
	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof UacQryAuditStepIdByObjIdRspBO;
	}

	@Override
	public int hashCode() {
		// Each field multiplies the running total by 59 and adds its hash, or 43 when null, so
		// swapping two field values usually changes the result.
		final int PRIME = 59;
		// Starting from the base hash keeps equal objects hashing alike, because equals also
		// compares the base part.
		int result = super.hashCode();
		final Object $auditOrderId = this.getAuditOrderId();
		// The arithmetic is plain int and wraps on overflow; for example, with base hash 0 and
		// auditOrderId null, this step gives 0·59+43 = 43, and an unset orderId then makes it
		// 43·59+43 = 2580.
		result = result * PRIME + ($auditOrderId == null ? 43 : $auditOrderId.hashCode());
		final Object $orderId = this.getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		final Object $objType = this.getObjType();
		result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
		final Object $objNum = this.getObjNum();
		result = result * PRIME + ($objNum == null ? 43 : $objNum.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $busiCode = this.getBusiCode();
		result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
		final Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $createTime = this.getCreateTime();
		// A Date's hash follows its millisecond value, so changing a stored time, even through the
		// object a getter returned, changes this hash.
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $finishTime = this.getFinishTime();
		result = result * PRIME + ($finishTime == null ? 43 : $finishTime.hashCode());
		final Object $updateOperId = this.getUpdateOperId();
		result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		final Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		final Object $auditConsumerType = this.getAuditConsumerType();
		result = result * PRIME + ($auditConsumerType == null ? 43 : $auditConsumerType.hashCode());
		final Object $preOperId = this.getPreOperId();
		result = result * PRIME + ($preOperId == null ? 43 : $preOperId.hashCode());
		final Object $stepId = this.getStepId();
		result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
		// Because the hash tracks every mutable field, an instance altered after insertion into a
		// HashSet or use as a HashMap key is no longer found there.
		return result;
	}

	public Long getAuditOrderId() {
		return auditOrderId;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Integer getObjType() {
		return objType;
	}

	public Integer getObjNum() {
		return objNum;
	}

	public Integer getStatus() {
		return status;
	}

	public String getBusiCode() {
		return busiCode;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	/**
	 * Hands back the stored Date object itself, so calling setTime on it changes this response's
	 * time, equality and hash.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public String getUpdateOperId() {
		return updateOperId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getAuditConsumerType() {
		return auditConsumerType;
	}

	public String getPreOperId() {
		return preOperId;
	}

	public String getStepId() {
		return stepId;
	}

	/**
	 * Setters store arguments as given with no null or range checks; setStatus(7) or a negative
	 * objNum is accepted unchanged.
	 */
	public void setAuditOrderId(final Long auditOrderId) {
		this.auditOrderId = auditOrderId;
	}

	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}

	public void setObjType(final Integer objType) {
		this.objType = objType;
	}

	public void setObjNum(final Integer objNum) {
		this.objNum = objNum;
	}

	public void setStatus(final Integer status) {
		this.status = status;
	}

	public void setBusiCode(final String busiCode) {
		this.busiCode = busiCode;
	}

	public void setCreateOperId(final String createOperId) {
		this.createOperId = createOperId;
	}

	/**
	 * The Date is kept by reference, so later changes the caller makes to that object show up in
	 * this response.
	 */
	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setFinishTime(final Date finishTime) {
		this.finishTime = finishTime;
	}

	public void setUpdateOperId(final String updateOperId) {
		this.updateOperId = updateOperId;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setAuditConsumerType(final Integer auditConsumerType) {
		this.auditConsumerType = auditConsumerType;
	}

	public void setPreOperId(final String preOperId) {
		this.preOperId = preOperId;
	}

	public void setStepId(final String stepId) {
		this.stepId = stepId;
	}

	@Override
	public String toString() {
		// Lists only this class's fields in declaration order, printing unset values as null and
		// dates in Date.toString form; inherited fields are left out.
		return "UacQryAuditStepIdByObjIdRspBO(auditOrderId=" + this.getAuditOrderId() + ", orderId=" + this.getOrderId() + ", objType=" + this.getObjType() + ", objNum=" + this.getObjNum() + ", status=" + this.getStatus() + ", busiCode=" + this.getBusiCode() + ", createOperId=" + this.getCreateOperId() + ", createTime=" + this.getCreateTime() + ", finishTime=" + this.getFinishTime() + ", updateOperId=" + this.getUpdateOperId() + ", updateTime=" + this.getUpdateTime() + ", remark=" + this.getRemark() + ", auditConsumerType=" + this.getAuditConsumerType() + ", preOperId=" + this.getPreOperId() + ", stepId=" + this.getStepId() + ")";
	}
}
