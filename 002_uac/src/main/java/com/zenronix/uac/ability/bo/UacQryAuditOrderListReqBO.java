/*
 * Holds the filter criteria for a paged audit-order list query, layered over the paging fields of
 * UacReqPageBO: an order id, an extension field, the creating and auditing operator ids, an object
 * type, an audit status, and create and audit time windows. Unlike the audit-log request, the type
 * and every time bound are plain strings, and nothing here parses them or checks their format.
 * Equality and hashing cover the superclass result and all ten fields in declaration order. The
 * getters and setters read and write the fields directly with no checks.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacReqPageBO;

public class UacQryAuditOrderListReqBO extends UacReqPageBO {

    /**
     * Kept fixed so serialized instances stay readable; altering it breaks deserialization of data
     * written with the old value.
     */
    private static final long serialVersionUID = 9018146377349492362L;
    private Long orderId;
    private String extField1;
    private String createOperId;
    private String auditOperId;
    /**
     * Stored as a String, so equals compares the text exactly: "1", " 1" and "01" are three
     * different values.
     */
    private String objType;
    private String auditStatus;
    /**
     * The four window bounds are compared as text, so two strings naming the same instant in
     * different formats are unequal. No rule here requires an Eff bound to precede its Exp bound.
     */
    private String createTimeEff;
    private String createTimeExp;
    private String auditTimeEff;
    private String auditTimeExp;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UacQryAuditOrderListReqBO)) return false;
        final UacQryAuditOrderListReqBO other = (UacQryAuditOrderListReqBO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$extField1 = this.getExtField1();
        final Object other$extField1 = other.getExtField1();
        if (this$extField1 == null ? other$extField1 != null : !this$extField1.equals(other$extField1)) return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$auditOperId = this.getAuditOperId();
        final Object other$auditOperId = other.getAuditOperId();
        if (this$auditOperId == null ? other$auditOperId != null : !this$auditOperId.equals(other$auditOperId))
            return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$createTimeEff = this.getCreateTimeEff();
        final Object other$createTimeEff = other.getCreateTimeEff();
        if (this$createTimeEff == null ? other$createTimeEff != null : !this$createTimeEff.equals(other$createTimeEff))
            return false;
        final Object this$createTimeExp = this.getCreateTimeExp();
        final Object other$createTimeExp = other.getCreateTimeExp();
        if (this$createTimeExp == null ? other$createTimeExp != null : !this$createTimeExp.equals(other$createTimeExp))
            return false;
        final Object this$auditTimeEff = this.getAuditTimeEff();
        final Object other$auditTimeEff = other.getAuditTimeEff();
        if (this$auditTimeEff == null ? other$auditTimeEff != null : !this$auditTimeEff.equals(other$auditTimeEff))
            return false;
        final Object this$auditTimeExp = this.getAuditTimeExp();
        final Object other$auditTimeExp = other.getAuditTimeExp();
        if (this$auditTimeExp == null ? other$auditTimeExp != null : !this$auditTimeExp.equals(other$auditTimeExp))
            return false;
        return true;
    }

    /**
     * Subclasses that add state override this so that equals rejects them in both directions, not
     * just one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UacQryAuditOrderListReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $extField1 = this.getExtField1();
        result = result * PRIME + ($extField1 == null ? 43 : $extField1.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $auditOperId = this.getAuditOperId();
        result = result * PRIME + ($auditOperId == null ? 43 : $auditOperId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $createTimeEff = this.getCreateTimeEff();
        result = result * PRIME + ($createTimeEff == null ? 43 : $createTimeEff.hashCode());
        final Object $createTimeExp = this.getCreateTimeExp();
        result = result * PRIME + ($createTimeExp == null ? 43 : $createTimeExp.hashCode());
        final Object $auditTimeEff = this.getAuditTimeEff();
        result = result * PRIME + ($auditTimeEff == null ? 43 : $auditTimeEff.hashCode());
        final Object $auditTimeExp = this.getAuditTimeExp();
        result = result * PRIME + ($auditTimeExp == null ? 43 : $auditTimeExp.hashCode());
        return result;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getExtField1() {
        return extField1;
    }

    public String getCreateOperId() {
        return createOperId;
    }

    public String getAuditOperId() {
        return auditOperId;
    }

    public String getObjType() {
        return objType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTimeEff() {
        return createTimeEff;
    }

    public String getCreateTimeExp() {
        return createTimeExp;
    }

    public String getAuditTimeEff() {
        return auditTimeEff;
    }

    public String getAuditTimeExp() {
        return auditTimeExp;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setExtField1(final String extField1) {
        this.extField1 = extField1;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    public void setAuditOperId(final String auditOperId) {
        this.auditOperId = auditOperId;
    }

    public void setObjType(final String objType) {
        this.objType = objType;
    }

    public void setAuditStatus(final String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Accepts any string, including null or empty; the value is not parsed or trimmed.
     */
    public void setCreateTimeEff(final String createTimeEff) {
        this.createTimeEff = createTimeEff;
    }

    public void setCreateTimeExp(final String createTimeExp) {
        this.createTimeExp = createTimeExp;
    }

    public void setAuditTimeEff(final String auditTimeEff) {
        this.auditTimeEff = auditTimeEff;
    }

    public void setAuditTimeExp(final String auditTimeExp) {
        this.auditTimeExp = auditTimeExp;
    }

    public String toString() {
        // Lists only the ten fields declared here; inherited paging values are left out.
        return "UacQryAuditOrderListReqBO(orderId=" + this.getOrderId() + ", extField1=" + this.getExtField1() + ", createOperId=" + this.getCreateOperId() + ", auditOperId=" + this.getAuditOperId() + ", objType=" + this.getObjType() + ", auditStatus=" + this.getAuditStatus() + ", createTimeEff=" + this.getCreateTimeEff() + ", createTimeExp=" + this.getCreateTimeExp() + ", auditTimeEff=" + this.getAuditTimeEff() + ", auditTimeExp=" + this.getAuditTimeExp() + ")";
    }
}
