/*
 * Holds the input for cancelling an audit order: the order id, cancelling operator, reason,
 * remark, a force flag and a list of TaskBO entries. It is a mutable holder without validation,
 * equals or hashCode.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.common.TaskBO;

import java.io.Serializable;
import java.util.List;

public class UacAuditOrderCancelAtomReqBO implements Serializable {

    private static final long serialVersionUID = 3075814934018935618L;

    /**
     * Id of the audit order the cancellation applies to.
     */
    private Long orderId;

    // 作废操作工号
    private String cancelOperId;

    // 作废原因
    private String cancelReason;

    //作废说明
    private String cancelRemark;

    // 强制标志 0不强制1强制
    private Integer auditFlag;
    /**
     * 执行人 委托人 传递
     */
    private List<TaskBO> taskList;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getCancelOperId() {
        return cancelOperId;
    }

    public void setCancelOperId(String cancelOperId) {
        this.cancelOperId = cancelOperId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public Integer getAuditFlag() {
        return auditFlag;
    }

    /**
     * Takes any Integer; the 0/1 meaning in the field comment is not checked here.
     */
    public void setAuditFlag(Integer auditFlag) {
        this.auditFlag = auditFlag;
    }

    public List<TaskBO> getTaskList() {
        return taskList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setTaskList(List<TaskBO> taskList) {
        this.taskList = taskList;
    }

    /**
     * Covers all six fields. taskList is printed through the list's own toString, which in turn
     * uses each TaskBO's toString.
     */
    @Override
    public String toString() {
        return "UacAuditOrderCancelAtomReqBO{" +
                "orderId=" + orderId +
                ", cancelOperId='" + cancelOperId + '\'' +
                ", cancelReason='" + cancelReason + '\'' +
                ", cancelRemark='" + cancelRemark + '\'' +
                ", auditFlag=" + auditFlag +
                ", taskList=" + taskList +
                '}';
    }
}
