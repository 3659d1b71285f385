/*
 * Carries the criteria for querying audit orders: a related object ID, a site type and a flag for
 * whether to query pending audits, held in nullable fields set through plain accessors. Equality
 * and hashing are value-based over all three fields, so two requests built from the same inputs
 * compare equal and hash alike. Such a request works as a map key only while its fields stay
 * unchanged.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;

public class UacQryAuditOrderReqBO implements Serializable {

	private static final long serialVersionUID = 303294949506427939L;
	
    /**
     * 	关联对象ID
     */
	private String objId;
	
	/**
	 * 关联站点类型
	 */
	private Integer objType;
	
	/**
	 * 	是否查询待审核
	 */
	private Boolean isToBeAudit;

	public String getObjId() {
		return objId;
	}

	public Integer getObjType() {
		return objType;
	}

	public Boolean getIsToBeAudit() {
		return isToBeAudit;
	}

	public void setObjId(final String objId) {
		this.objId = objId;
	}

	public void setObjType(final Integer objType) {
		this.objType = objType;
	}

	public void setIsToBeAudit(final Boolean isToBeAudit) {
		this.isToBeAudit = isToBeAudit;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		// The instanceof test plus the reverse canEqual call keeps equality symmetric if a
		// subclass overrides canEqual to reject plain instances.
		if (!(o instanceof UacQryAuditOrderReqBO)) return false;
		final UacQryAuditOrderReqBO other = (UacQryAuditOrderReqBO) o;
		if (!other.canEqual(this)) return false;
		final Object this$objId = this.getObjId();
		final Object other$objId = other.getObjId();
		if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
		final Object this$objType = this.getObjType();
		final Object other$objType = other.getObjType();
		if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
		final Object this$isToBeAudit = this.getIsToBeAudit();
		final Object other$isToBeAudit = other.getIsToBeAudit();
		// A null flag matches only another null, so null, false and true are three distinct states
		// here.
		if (this$isToBeAudit == null ? other$isToBeAudit != null : !this$isToBeAudit.equals(other$isToBeAudit))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UacQryAuditOrderReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $objId = this.getObjId();
		// Nulls contribute 43; with all three fields null the result is ((1·59+43)·59+43)·59+43 =
		// 357642.
		result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
		final Object $objType = this.getObjType();
		result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
		final Object $isToBeAudit = this.getIsToBeAudit();
		result = result * PRIME + ($isToBeAudit == null ? 43 : $isToBeAudit.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "UacQryAuditOrderReqBO(objId=" + this.getObjId() + ", objType=" + this.getObjType() +
				", isToBeAudit=" + this.getIsToBeAudit() + ")";
	}
}
