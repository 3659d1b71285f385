/*
 * Request for the detail of one audit order, identified by an order id and an audit order id, with
 * the paging fields of UacReqPageBO inherited. Both ids are nullable Long wrappers, and nothing
 * here requires either to be set.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacReqPageBO;

public class UacQryAuditOrderDetailReqBO extends UacReqPageBO {

    private static final long serialVersionUID = -7058594914056831422L;
    private Long orderId;
    private Long auditOrderId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UacQryAuditOrderDetailReqBO)) return false;
        final UacQryAuditOrderDetailReqBO other = (UacQryAuditOrderDetailReqBO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$auditOrderId = this.getAuditOrderId();
        final Object other$auditOrderId = other.getAuditOrderId();
        if (this$auditOrderId == null ? other$auditOrderId != null : !this$auditOrderId.equals(other$auditOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UacQryAuditOrderDetailReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $auditOrderId = this.getAuditOrderId();
        result = result * PRIME + ($auditOrderId == null ? 43 : $auditOrderId.hashCode());
        return result;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getAuditOrderId() {
        return auditOrderId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAuditOrderId(final Long auditOrderId) {
        this.auditOrderId = auditOrderId;
    }

    public String toString() {
        // Omits the inherited paging fields.
        return "UacQryAuditOrderDetailReqBO(orderId=" + this.getOrderId() + ", auditOrderId=" + this.getAuditOrderId() + ")";
    }
}
