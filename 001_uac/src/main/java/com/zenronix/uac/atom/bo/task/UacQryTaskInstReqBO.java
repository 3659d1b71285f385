/*
 * Holds lookup criteria for task instances: an order id, a task id, a node code, a current state
 * and an object id. Every field is null until set, and nothing here requires any of them or checks
 * that they fit together.
 */
package com.zenronix.uac.atom.bo.task;

import java.io.Serializable;

public class UacQryTaskInstReqBO implements Serializable {
    private static final long serialVersionUID = -2324910619486255527L;

    private Long orderId;
    /**
     * taskId is a String while orderId and objId are Long.
     */
    private String taskId;
    private String tacheCode;
    /**
     * curState is a plain String; its allowed values are not defined in this class.
     */
    private String curState;
    private Long objId;

    @Override
    public String toString() {
        return "UacQryTaskInstReqBO{" +
                "orderId='" + orderId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", tacheCode='" + tacheCode + '\'' +
                ", curState='" + curState + '\'' +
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

    public String getTacheCode() {
        return tacheCode;
    }

    public void setTacheCode(String tacheCode) {
        this.tacheCode = tacheCode;
    }

    public String getCurState() {
        return curState;
    }

    public void setCurState(String curState) {
        this.curState = curState;
    }

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }
}
