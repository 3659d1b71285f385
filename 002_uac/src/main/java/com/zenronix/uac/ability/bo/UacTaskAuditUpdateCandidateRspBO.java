/*
 * Response for the same operation, adding no fields to UacRspBaseBO; its equals, hashCode and
 * toString leave out the inherited respCode, respDesc and approvalObjInfo, so any two instances
 * are equal and hash to 1.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;

/**
 * 动态更新审批实例待办办地
 */
public class UacTaskAuditUpdateCandidateRspBO extends UacRspBaseBO {
    private static final long serialVersionUID = -8393931878687628195L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UacTaskAuditUpdateCandidateRspBO)) {
            return false;
        }
        final UacTaskAuditUpdateCandidateRspBO other = (UacTaskAuditUpdateCandidateRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    /**
     * Because the base equals calls other.canEqual(this), a plain UacRspBaseBO is never equal to
     * an instance of this class, in either direction.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UacTaskAuditUpdateCandidateRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "UacTaskAuditUpdateCandidateRspBO()";
    }
}
