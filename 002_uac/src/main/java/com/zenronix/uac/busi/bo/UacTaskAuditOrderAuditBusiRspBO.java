/*
 * Returns the result of an audit decision on an order: an ApprovalOrderBO and a list of object id
 * strings, in addition to the fields of UacRspBaseBO. Equality and hashing take in the inherited
 * state through the parent methods before these two fields.
 */
package com.zenronix.uac.busi.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.common.ApprovalOrderBO;

import java.util.List;

public class UacTaskAuditOrderAuditBusiRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 1780356814823596150L;

    private ApprovalOrderBO approvalOrderInfo;

    private List<String> objIdList;

    /**
     * canEqual runs before super.equals so a type mismatch fails fast; if the parent reports
     * unequal, the check ends before either own field is read.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UacTaskAuditOrderAuditBusiRspBO)) {
            return false;
        }
        final UacTaskAuditOrderAuditBusiRspBO other = (UacTaskAuditOrderAuditBusiRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$approvalOrderInfo = this.getApprovalOrderInfo();
        final Object other$approvalOrderInfo = other.getApprovalOrderInfo();
        if (this$approvalOrderInfo == null ? other$approvalOrderInfo != null : !this$approvalOrderInfo.equals(other$approvalOrderInfo)) {
            return false;
        }
        final Object this$objIdList = this.getObjIdList();
        final Object other$objIdList = other.getObjIdList();
        if (this$objIdList == null ? other$objIdList != null : !this$objIdList.equals(other$objIdList)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof UacTaskAuditOrderAuditBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $approvalOrderInfo = this.getApprovalOrderInfo();
        result = result * PRIME + ($approvalOrderInfo == null ? 43 : $approvalOrderInfo.hashCode());
        final Object $objIdList = this.getObjIdList();
        result = result * PRIME + ($objIdList == null ? 43 : $objIdList.hashCode());
        return result;
    }

    public ApprovalOrderBO getApprovalOrderInfo() {
        return this.approvalOrderInfo;
    }

    /**
     * Returns the list held by this object; modifying it changes both equality and hash.
     */
    public List<String> getObjIdList() {
        return this.objIdList;
    }

    public void setApprovalOrderInfo(final ApprovalOrderBO approvalOrderInfo) {
        this.approvalOrderInfo = approvalOrderInfo;
    }

    public void setObjIdList(final List<String> objIdList) {
        this.objIdList = objIdList;
    }

    @Override
    public String toString() {
        return "UacTaskAuditOrderAuditBusiRspBO(approvalOrderInfo=" + this.getApprovalOrderInfo() +
                ", objIdList=" + this.getObjIdList() + ")";
    }
}
