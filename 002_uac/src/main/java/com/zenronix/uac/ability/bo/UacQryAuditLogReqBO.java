/*
 * Carries the filter criteria for a paged audit-log query, layered over the paging fields of
 * CustomReqPageBO: an object id and type, an order id, create and deal time windows, an operator
 * id, a step name and a list of steps. Callers fill it through setters and read it back through
 * getters. Nothing here validates or links the fields, so any of them may be null, and no start
 * bound is checked against its end bound. Equality and hashing combine the superclass result with
 * every field of this class, in declaration order.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.CustomReqPageBO;

import java.util.Date;
import java.util.List;

public class UacQryAuditLogReqBO extends CustomReqPageBO {

    /**
     * Fixed stream version identifier; changing it makes earlier serialized instances of this
     * class fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -3461246735572159383L;
    private String objId;
    private Integer objType;
    private Long orderId;
    /**
     * The four Date bounds are stored by reference. A caller that mutates a Date after setting it
     * also changes this object's equals and hashCode results.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private Date dealTimeStart;
    private Date dealTimeEnd;
    private String operId;
    private String stepName;
    /**
     * Compared with List.equals, so two step lists match only if they hold equal strings in the
     * same order; [a, b] and [b, a] differ.
     */
    private List<String> step;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UacQryAuditLogReqBO)) return false;
        final UacQryAuditLogReqBO other = (UacQryAuditLogReqBO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$dealTimeStart = this.getDealTimeStart();
        final Object other$dealTimeStart = other.getDealTimeStart();
        if (this$dealTimeStart == null ? other$dealTimeStart != null : !this$dealTimeStart.equals(other$dealTimeStart))
            return false;
        final Object this$dealTimeEnd = this.getDealTimeEnd();
        final Object other$dealTimeEnd = other.getDealTimeEnd();
        if (this$dealTimeEnd == null ? other$dealTimeEnd != null : !this$dealTimeEnd.equals(other$dealTimeEnd))
            return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$stepName = this.getStepName();
        final Object other$stepName = other.getStepName();
        if (this$stepName == null ? other$stepName != null : !this$stepName.equals(other$stepName)) return false;
        final Object this$step = this.getStep();
        final Object other$step = other.getStep();
        if (this$step == null ? other$step != null : !this$step.equals(other$step)) return false;
        return true;
    }

    /**
     * Hook consulted from the other side of equals; a subclass that adds fields overrides it to
     * reject instances of this class, which keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UacQryAuditLogReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $dealTimeStart = this.getDealTimeStart();
        result = result * PRIME + ($dealTimeStart == null ? 43 : $dealTimeStart.hashCode());
        final Object $dealTimeEnd = this.getDealTimeEnd();
        result = result * PRIME + ($dealTimeEnd == null ? 43 : $dealTimeEnd.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $stepName = this.getStepName();
        result = result * PRIME + ($stepName == null ? 43 : $stepName.hashCode());
        final Object $step = this.getStep();
        result = result * PRIME + ($step == null ? 43 : $step.hashCode());
        return result;
    }

    public String getObjId() {
        return objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Date getDealTimeStart() {
        return dealTimeStart;
    }

    public Date getDealTimeEnd() {
        return dealTimeEnd;
    }

    public String getOperId() {
        return operId;
    }

    public String getStepName() {
        return stepName;
    }

    public List<String> getStep() {
        return step;
    }

    public void setObjId(final String objId) {
        this.objId = objId;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setDealTimeStart(final Date dealTimeStart) {
        this.dealTimeStart = dealTimeStart;
    }

    public void setDealTimeEnd(final Date dealTimeEnd) {
        this.dealTimeEnd = dealTimeEnd;
    }

    public void setOperId(final String operId) {
        this.operId = operId;
    }

    public void setStepName(final String stepName) {
        this.stepName = stepName;
    }

    public void setStep(final List<String> step) {
        this.step = step;
    }

    public String toString() {
        // Prints only the fields declared here; paging values from the superclass do not appear.
        return "UacQryAuditLogReqBO(objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", orderId=" + this.getOrderId() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", dealTimeStart=" + this.getDealTimeStart() + ", dealTimeEnd=" + this.getDealTimeEnd() + ", operId=" + this.getOperId() + ", stepName=" + this.getStepName() + ", step=" + this.getStep() + ")";
    }
}
