/*
 * Extends ApprovalOrderBO with one extra nullable Boolean, finish. Equality and hashing build on
 * the parent's results and then add finish.
 */
package com.zenronix.uac.busi.bo;

import com.zenronix.uac.bo.common.ApprovalOrderBO;

public class UacUpdateAuditOrderReqBO extends ApprovalOrderBO {

    private static final long serialVersionUID = 4438126402874212808L;

    private Boolean finish;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UacUpdateAuditOrderReqBO)) {
            return false;
        }
        final UacUpdateAuditOrderReqBO other = (UacUpdateAuditOrderReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$finish = this.getFinish();
        final Object other$finish = other.getFinish();
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UacUpdateAuditOrderReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $finish = this.getFinish();
        result = result * PRIME + ($finish == null ? 43 : $finish.hashCode());
        return result;
    }

    public Boolean getFinish() {
        return this.finish;
    }

    public void setFinish(final Boolean finish) {
        this.finish = finish;
    }

    @Override
    public String toString() {
        return "UacUpdateAuditOrderReqBO(finish=" + this.getFinish() + ")";
    }
}
