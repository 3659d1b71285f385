/*
 * Holds the inputs for recording one audit decision on an order: the order id, the result and
 * advice strings, the operator id, and an objId with its objType. It is a plain serializable value
 * with no checks of its own; equality, hashing and the text form all use the same six fields
 * through the getters.
 */
package com.zenronix.uac.busi.bo;

import java.io.Serializable;

public class UacTaskAuditOrderAuditBusiReqBO  implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = -2378809434594229213L;

    private Long orderId;
    /**
     * Kept as free text; this class does not limit which values may appear.
     */
    private String auditResult;
    private String auditAdvice;
    private String operId;
    /**
     * objId and objType are separate fields and are compared separately, so two requests naming
     * the same objId under different objType values are unequal.
     */
    private String objId;
    private Integer objType;

    public Long getOrderId() {
        return this.orderId;
    }

    public String getAuditResult() {
        return this.auditResult;
    }

    public String getAuditAdvice() {
        return this.auditAdvice;
    }

    public String getOperId() {
        return this.operId;
    }

    public String getObjId() {
        return this.objId;
    }

    public Integer getObjType() {
        return this.objType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setAuditResult(final String auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditAdvice(final String auditAdvice) {
        this.auditAdvice = auditAdvice;
    }

    public void setOperId(final String operId) {
        this.operId = operId;
    }

    public void setObjId(final String objId) {
        this.objId = objId;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UacTaskAuditOrderAuditBusiReqBO)) {
            return false;
        }
        final UacTaskAuditOrderAuditBusiReqBO other = (UacTaskAuditOrderAuditBusiReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult)) {
            return false;
        }
        final Object this$auditAdvice = this.getAuditAdvice();
        final Object other$auditAdvice = other.getAuditAdvice();
        if (this$auditAdvice == null ? other$auditAdvice != null : !this$auditAdvice.equals(other$auditAdvice)) {
            return false;
        }
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) {
            return false;
        }
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) {
            return false;
        }
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) {
            return false;
        }
        return true;
    }

    /**
     * Not marked as an override, so this class starts the canEqual chain; a subclass with extra
     * state should override it to admit only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UacTaskAuditOrderAuditBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME +
                ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $auditAdvice = this.getAuditAdvice();
        result = result * PRIME +
                ($auditAdvice == null ? 43 : $auditAdvice.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UacTaskAuditOrderAuditBusiReqBO(orderId=" + this.getOrderId() + ", auditResult=" +
                this.getAuditResult() + ", auditAdvice=" + this.getAuditAdvice() + ", operId=" +
                this.getOperId() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() +
                ")";
    }
}
