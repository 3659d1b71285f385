/*
 * Serializable request for assigning a task on an order. It names the order, the task, the
 * assigning operator's id and name, the handling operator and a description. Nothing here
 * validates the fields, so any of them may be null. toString prints a null orderId bare as
 * orderId=null and null strings inside quotes, for example taskId='null'.
 */
package com.zenronix.uac.atom.bo.task;

import java.io.Serializable;

public class UacTaskAssignReqBO implements Serializable{

    /**
     * Fixed serialization id; changing it stops instances serialized with the old value from being
     * read back.
     */
    private static final long serialVersionUID = -6668868004255542513L;
    
    private Long orderId;
    
    private String taskId;
    
    private String assignOperId;
    
    private String assignOperName;
    
    /**
     * Only the handling operator's id is kept; unlike the assigning side, there is no matching
     * name field.
     */
    private String dealOperId;
    
    private String dealDesc;

    @Override
    public String toString() {
        return "UacTaskAssignReqBO{" +
                "orderId=" + orderId +
                ", taskId='" + taskId + '\'' +
                ", assignOperId='" + assignOperId + '\'' +
                ", assignOperName='" + assignOperName + '\'' +
                ", dealOperId='" + dealOperId + '\'' +
                ", dealDesc='" + dealDesc + '\'' +
                '}';
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getAssignOperId() {
        return assignOperId;
    }

    public void setAssignOperId(String assignOperId) {
        this.assignOperId = assignOperId;
    }

    public String getAssignOperName() {
        return assignOperName;
    }

    public void setAssignOperName(String assignOperName) {
        this.assignOperName = assignOperName;
    }


    public String getDealOperId() {
        return dealOperId;
    }

    public void setDealOperId(String dealOperId) {
        this.dealOperId = dealOperId;
    }

    public String getDealDesc() {
        return dealDesc;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }
}
