/*
 * Request naming the object whose audit step is wanted, by site type and object ID, on top of the
 * inherited request info. Both fields are nullable and set through plain setters. Equality and
 * hashing include the inherited state through super calls before the two own fields.
 */
package com.zenronix.uac.ability.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

public class UacQryAuditStepIdByObjIdReqBO extends ReqInfo {

	private static final long serialVersionUID = -6762092297429452554L;
	
	/**
	 * 关联站点类型
	 */
	private Integer objType;
	
	/**
	 * 关联对象ID
	 */
	private String objId;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UacQryAuditStepIdByObjIdReqBO)) return false;
		final UacQryAuditStepIdByObjIdReqBO other = (UacQryAuditStepIdByObjIdReqBO) o;
		if (!other.canEqual(this)) return false;
		// Inherited request fields take part in the comparison, so two requests with the same type
		// and ID but different base info are not equal.
		if (!super.equals(o)) return false;
		final Object this$objType = this.getObjType();
		final Object other$objType = other.getObjType();
		if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
		final Object this$objId = this.getObjId();
		final Object other$objId = other.getObjId();
		if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UacQryAuditStepIdByObjIdReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seeding with the superclass hash keeps hashCode consistent with equals, which also
		// consults the base class.
		int result = super.hashCode();
		final Object $objType = this.getObjType();
		result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
		final Object $objId = this.getObjId();
		result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
		return result;
	}

	public Integer getObjType() {
		return objType;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjType(final Integer objType) {
		this.objType = objType;
	}

	public void setObjId(final String objId) {
		this.objId = objId;
	}

	@Override
	public String toString() {
		return "UacQryAuditStepIdByObjIdReqBO(objType=" + this.getObjType() + ", objId=" + this.getObjId() + ")";
	}
}
