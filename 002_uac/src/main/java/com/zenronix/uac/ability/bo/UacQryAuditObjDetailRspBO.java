/*
 * Response wrapper that adds a single UacAuditObjDetailBO detail payload to the fields of
 * UacRspBaseBO; equality and hashing combine the superclass result with that payload.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.common.UacAuditObjDetailBO;

public class UacQryAuditObjDetailRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = -8757514520946203440L;
    /**
     * May stay null; equals treats two null payloads as equal, and hashCode adds 43 in its place.
     */
    private UacAuditObjDetailBO auditObjDetailnfo;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UacQryAuditObjDetailRspBO)) return false;
        final UacQryAuditObjDetailRspBO other = (UacQryAuditObjDetailRspBO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$auditObjDetailnfo = this.getAuditObjDetailnfo();
        final Object other$auditObjDetailnfo = other.getAuditObjDetailnfo();
        if (this$auditObjDetailnfo == null ? other$auditObjDetailnfo != null : !this$auditObjDetailnfo.equals(other$auditObjDetailnfo))
            return false;
        return true;
    }

    /**
     * Lets a subclass opt out of equality with this class so that equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UacQryAuditObjDetailRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $auditObjDetailnfo = this.getAuditObjDetailnfo();
        result = result * PRIME + ($auditObjDetailnfo == null ? 43 : $auditObjDetailnfo.hashCode());
        return result;
    }

    public UacAuditObjDetailBO getAuditObjDetailnfo() {
        return auditObjDetailnfo;
    }

    public void setAuditObjDetailnfo(final UacAuditObjDetailBO auditObjDetailnfo) {
        this.auditObjDetailnfo = auditObjDetailnfo;
    }

    public String toString() {
        // Shows only the payload, not any superclass fields.
        return "UacQryAuditObjDetailRspBO(auditObjDetailnfo=" + this.getAuditObjDetailnfo() + ")";
    }
}
