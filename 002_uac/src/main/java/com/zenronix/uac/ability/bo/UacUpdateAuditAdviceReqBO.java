/*
 * Holds an object id, an integer object type and an audit advice text as a serializable request,
 * with equals, hashCode and toString built from those three fields in that order. Nothing here
 * checks the values; a null in any field is accepted and compared as null.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;

public class UacUpdateAuditAdviceReqBO implements Serializable{

	private static final long serialVersionUID = -5608238574435546654L;
	private String objId;
	private Integer objType;
	private String auditAdvice;

	public String getObjId() {
		return this.objId;
	}

	public Integer getObjType() {
		return this.objType;
	}

	public String getAuditAdvice() {
		return this.auditAdvice;
	}

	public void setObjId(final String objId) {
		this.objId = objId;
	}

	public void setObjType(final Integer objType) {
		this.objType = objType;
	}

	public void setAuditAdvice(final String auditAdvice) {
		this.auditAdvice = auditAdvice;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UacUpdateAuditAdviceReqBO)) {
			return false;
		}
		final UacUpdateAuditAdviceReqBO other = (UacUpdateAuditAdviceReqBO) o;
		// Delegating to other.canEqual keeps a.equals(b) and b.equals(a) in agreement when a
		// subclass narrows canEqual.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$objId = this.getObjId();
		final Object other$objId = other.getObjId();
		// Each comparison treats two nulls as equal and a null against a value as different; objId
		// and auditAdvice compare by String content, objType by Integer value.
		if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) {
			return false;
		}
		final Object this$objType = this.getObjType();
		final Object other$objType = other.getObjType();
		if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) {
			return false;
		}
		final Object this$auditAdvice = this.getAuditAdvice();
		final Object other$auditAdvice = other.getAuditAdvice();
		if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof UacUpdateAuditAdviceReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starts at 1 and folds each field as result * 59 plus its hash, or 43 for null, so
		// position matters and the same values placed in different fields generally hash
		// differently.
		int result = 1;
		final Object $objId = this.getObjId();
		result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
		final Object $objType = this.getObjType();
		result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
		final Object $auditAdvice = this.getAuditAdvice();
		result = result * PRIME + ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "UacUpdateAuditAdviceReqBO(objId=" + this.getObjId() + ", objType=" + this.getObjType()
				+ ", auditAdvice=" + this.getAuditAdvice() + ")";
	}
}
