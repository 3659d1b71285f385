/*
 * Holds the inputs for cancelling an order under audit: the order id, the operator id, reason and
 * remark text, an auditFlag integer and a TaskBO list. It is a plain serializable value with no
 * validation, so every field may stay null; equals, hashCode and toString all read the same six
 * fields through the getters.
 */
package com.zenronix.uac.busi.bo;

import com.zenronix.uac.bo.common.TaskBO;

import java.io.Serializable;
import java.util.List;

public class UacAuditOrderCancelBusiReqBO  implements Serializable {

    /**
     * Fixed stream identifier; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1979796247101622454L;

    private Long orderId;
    private String cancelOperId;
    private String cancelReason;
    private String cancelRemark;
    private Integer auditFlag;

    /**
     * Compared and hashed as a whole through List.equals and List.hashCode, so both the order and
     * the equality of the TaskBO entries matter.
     */
    private List<TaskBO> taskList;

    public Long getOrderId() {
        return this.orderId;
    }

    public String getCancelOperId() {
        return this.cancelOperId;
    }

    public String getCancelReason() {
        return this.cancelReason;
    }

    public String getCancelRemark() {
        return this.cancelRemark;
    }

    public Integer getAuditFlag() {
        return this.auditFlag;
    }

    /**
     * Returns the stored reference, not a copy; changes made through it alter the equals and
     * hashCode results of this request.
     */
    public List<TaskBO> getTaskList() {
        return this.taskList;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setCancelOperId(final String cancelOperId) {
        this.cancelOperId = cancelOperId;
    }

    public void setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelRemark(final String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public void setAuditFlag(final Integer auditFlag) {
        this.auditFlag = auditFlag;
    }

    public void setTaskList(final List<TaskBO> taskList) {
        this.taskList = taskList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UacAuditOrderCancelBusiReqBO)) {
            return false;
        }
        final UacAuditOrderCancelBusiReqBO other = (UacAuditOrderCancelBusiReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$cancelOperId = this.getCancelOperId();
        final Object other$cancelOperId = other.getCancelOperId();
        if (this$cancelOperId == null ? other$cancelOperId != null : !this$cancelOperId.equals(other$cancelOperId)) {
            return false;
        }
        final Object this$cancelReason = this.getCancelReason();
        final Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason)) {
            return false;
        }
        final Object this$cancelRemark = this.getCancelRemark();
        final Object other$cancelRemark = other.getCancelRemark();
        if (this$cancelRemark == null ? other$cancelRemark != null : !this$cancelRemark.equals(other$cancelRemark)) {
            return false;
        }
        final Object this$auditFlag = this.getAuditFlag();
        final Object other$auditFlag = other.getAuditFlag();
        if (this$auditFlag == null ? other$auditFlag != null : !this$auditFlag.equals(other$auditFlag)) {
            return false;
        }
        final Object this$taskList = this.getTaskList();
        final Object other$taskList = other.getTaskList();
        if (this$taskList == null ? other$taskList != null : !this$taskList.equals(other$taskList)) {
            return false;
        }
        return true;
    }

    /**
     * Starts the canEqual pair with equals; a subclass that adds fields should override it to
     * accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UacAuditOrderCancelBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $cancelOperId = this.getCancelOperId();
        result = result * PRIME +
                ($cancelOperId == null ? 43 : $cancelOperId.hashCode());
        final Object $cancelReason = this.getCancelReason();
        result = result * PRIME +
                ($cancelReason == null ? 43 : $cancelReason.hashCode());
        final Object $cancelRemark = this.getCancelRemark();
        result = result * PRIME +
                ($cancelRemark == null ? 43 : $cancelRemark.hashCode());
        final Object $auditFlag = this.getAuditFlag();
        result = result * PRIME +
                ($auditFlag == null ? 43 : $auditFlag.hashCode());
        final Object $taskList = this.getTaskList();
        result = result * PRIME + ($taskList == null ? 43 : $taskList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UacAuditOrderCancelBusiReqBO(orderId=" + this.getOrderId() + ", cancelOperId=" +
                this.getCancelOperId() + ", cancelReason=" + this.getCancelReason() + ", cancelRemark=" +
                this.getCancelRemark() + ", auditFlag=" + this.getAuditFlag() + ", taskList=" +
                this.getTaskList() + ")";
    }
}
