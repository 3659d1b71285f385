/*
 * Paged response whose page items are typed as ApprovalObjBO through UacRspPageBO, plus one
 * UacAuditOrderDetailBO describing the audit order itself. Equality and hashing combine the
 * superclass result with that detail object.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspPageBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.bo.common.UacAuditOrderDetailBO;

public class UacQryAuditOrderDetailRspBO extends UacRspPageBO<ApprovalObjBO> {

    private static final long serialVersionUID = -4442648747568477110L;
    /**
     * Kept apart from the paged item list held by the superclass; it may be null, and in equals a
     * null here counts as equal to another null.
     */
    private UacAuditOrderDetailBO auditOrderDetailnfo;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UacQryAuditOrderDetailRspBO)) return false;
        final UacQryAuditOrderDetailRspBO other = (UacQryAuditOrderDetailRspBO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$auditOrderDetailnfo = this.getAuditOrderDetailnfo();
        final Object other$auditOrderDetailnfo = other.getAuditOrderDetailnfo();
        if (this$auditOrderDetailnfo == null ? other$auditOrderDetailnfo != null : !this$auditOrderDetailnfo.equals(other$auditOrderDetailnfo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UacQryAuditOrderDetailRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $auditOrderDetailnfo = this.getAuditOrderDetailnfo();
        result = result * PRIME + ($auditOrderDetailnfo == null ? 43 : $auditOrderDetailnfo.hashCode());
        return result;
    }

    public UacAuditOrderDetailBO getAuditOrderDetailnfo() {
        return auditOrderDetailnfo;
    }

    public void setAuditOrderDetailnfo(final UacAuditOrderDetailBO auditOrderDetailnfo) {
        this.auditOrderDetailnfo = auditOrderDetailnfo;
    }

    public String toString() {
        // Prints only the detail, so page contents from the superclass are not shown.
        return "UacQryAuditOrderDetailRspBO(auditOrderDetailnfo=" + this.getAuditOrderDetailnfo() + ")";
    }
}
