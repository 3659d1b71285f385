/*
 * Asks for one action on a task instance: it names the order and task, the kind of action, the
 * operator, a target operator given by id and name, a description and a map of further parameters.
 * It is a serializable holder with no checks of its own.
 */
package com.zenronix.uac.atom.bo.task;

import java.io.Serializable;
import java.util.Map;

public class UacDealTaskInstReqBO implements Serializable {
    private static final long serialVersionUID = -4960864516589572334L;

    private Long orderId;
    private String taskId;
    /**
     * dealType is a String code, unlike the Integer type codes in the record classes, and its
     * allowed values are not defined here.
     */
    private String dealType;
    private String operId;
    /**
     * assignOperId and assignOperName are set separately; nothing here keeps the name in step with
     * the id.
     */
    private String assignOperId;
    private String assignOperName;
    private String dealDesc;
    /**
     * paramMap values are typed Object, so readers must cast them; serializing this request also
     * serializes the map and its values, which must therefore be serializable.
     */
    private Map<String, Object> paramMap;

    @Override
    public String toString() {
        return "UacDealTaskInstReqBO{" +
                "orderId=" + orderId +
                ", taskId='" + taskId + '\'' +
                ", dealType='" + dealType + '\'' +
                ", operId='" + operId + '\'' +
                ", assignOperId='" + assignOperId + '\'' +
                ", assignOperName='" + assignOperName + '\'' +
                ", dealDesc='" + dealDesc + '\'' +
                ", paramMap=" + paramMap +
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

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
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

    public String getDealDesc() {
        return dealDesc;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }
}
