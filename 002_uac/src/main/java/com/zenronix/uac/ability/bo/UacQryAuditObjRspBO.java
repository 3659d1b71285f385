/*
 * Response carrying a list of object id strings on top of UacRspBaseBO, with equality and hashing
 * that include both the superclass result and the list.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;

import java.util.List;

public class UacQryAuditObjRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 1545479475089468044L;
    /**
     * Held by reference exactly as set. Because equals and hashCode delegate to List, two
     * responses match only when their ids are equal and in the same order, and changing the list
     * afterwards changes the hash.
     */
    private List<String> objId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UacQryAuditObjRspBO)) return false;
        final UacQryAuditObjRspBO other = (UacQryAuditObjRspBO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UacQryAuditObjRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        return result;
    }

    public List<String> getObjId() {
        return objId;
    }

    public void setObjId(final List<String> objId) {
        this.objId = objId;
    }

    public String toString() {
        return "UacQryAuditObjRspBO(objId=" + this.getObjId() + ")";
    }
}
