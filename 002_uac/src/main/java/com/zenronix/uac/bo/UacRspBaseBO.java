/*
 * Base serializable response carrying a response code, a description and an ApprovalObjInfoMQBO,
 * with equals, hashCode and toString over all three; UacTaskAuditUpdateCandidateRspBO extends it.
 * Equality and hashing of approvalObjInfo rest on that class's own equals and hashCode, and
 * toString embeds its toString.
 */
package com.zenronix.uac.bo;

import com.zenronix.uac.bo.common.ApprovalObjInfoMQBO;

import java.io.Serializable;

public class UacRspBaseBO implements Serializable {
	private static final long serialVersionUID = -7954318547390060067L;
	private String respCode;
	private String respDesc;
	private ApprovalObjInfoMQBO approvalObjInfo;

	public String getRespCode() {
		return this.respCode;
	}

	public String getRespDesc() {
		return this.respDesc;
	}

	public ApprovalObjInfoMQBO getApprovalObjInfo() {
		return this.approvalObjInfo;
	}

	public void setRespCode(final String respCode) {
		this.respCode = respCode;
	}

	public void setRespDesc(final String respDesc) {
		this.respDesc = respDesc;
	}

	public void setApprovalObjInfo(final ApprovalObjInfoMQBO approvalObjInfo) {
		this.approvalObjInfo = approvalObjInfo;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UacRspBaseBO)) {
			return false;
		}
		final UacRspBaseBO other = (UacRspBaseBO) o;
		// Subclasses such as UacTaskAuditUpdateCandidateRspBO override canEqual, so this check
		// stops a base instance from equalling one of them even when all three fields match.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$respCode = this.getRespCode();
		final Object other$respCode = other.getRespCode();
		if (this$respCode == null ? other$respCode != null : !this$respCode.equals(other$respCode)) {
			return false;
		}
		final Object this$respDesc = this.getRespDesc();
		final Object other$respDesc = other.getRespDesc();
		if (this$respDesc == null ? other$respDesc != null : !this$respDesc.equals(other$respDesc)) {
			return false;
		}
		final Object this$approvalObjInfo = this.getApprovalObjInfo();
		final Object other$approvalObjInfo = other.getApprovalObjInfo();
		if (this$approvalObjInfo == null ? other$approvalObjInfo != null
				: !this$approvalObjInfo.equals(other$approvalObjInfo)) {
			return false;
		}
		return true;
	}

	/**
	 * Kept protected so subclasses can override it; an override has to accept only its own type
	 * for equals to stay symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof UacRspBaseBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Same 59-multiplier scheme as the other beans here, with 43 for each null field; with all
		// three fields null the result is 357642.
		int result = 1;
		final Object $respCode = this.getRespCode();
		result = result * PRIME + ($respCode == null ? 43 : $respCode.hashCode());
		final Object $respDesc = this.getRespDesc();
		result = result * PRIME + ($respDesc == null ? 43 : $respDesc.hashCode());
		final Object $approvalObjInfo = this.getApprovalObjInfo();
		result = result * PRIME + ($approvalObjInfo == null ? 43 : $approvalObjInfo.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "UacRspBaseBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc() + ", approvalObjInfo="
				+ this.getApprovalObjInfo() + ")";
	}
}
