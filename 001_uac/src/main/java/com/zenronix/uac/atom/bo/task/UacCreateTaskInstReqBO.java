/*
 * Holds the order, the object and object type the new tasks belong to, the operator id, a
 * description and the task list, each through a plain getter and setter with no checks.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.task.TaskBO;

import java.io.Serializable;
import java.util.List;

/**
 * Request to create task instances for one order; taskList uses com.zenronix.uac.bo.task.TaskBO, not
 * the common TaskBO.
 */
public class UacCreateTaskInstReqBO implements Serializable {
    private static final long serialVersionUID = 6353056257324975688L;

    private Long orderId;//订单流水
    private Long objId;//对象流水
    /**
     * objType is an Integer, so it may be null; unboxing a null into int throws
     * NullPointerException.
     */
    private Integer objType;//对象类型
    /**
     * operId and dealDesc have no name or format rules here; an unset value stays null.
     */
    private String operId;
    private String dealDesc;

    /**
     * The list is stored by reference, and toString prints it through List.toString, which calls
     * each TaskBO's own toString.
     */
    private List<TaskBO> taskList;

    @Override
    public String toString() {
        return "UacCreateTaskInstReqBO{" +
                "orderId=" + orderId +
                ", objId=" + objId +
                ", objType=" + objType +
                ", operId='" + operId + '\'' +
                ", dealDesc='" + dealDesc + '\'' +
                ", taskList=" + taskList +
                '}';
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public String getDealDesc() {
        return dealDesc;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    public List<TaskBO> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskBO> taskList) {
        this.taskList = taskList;
    }

}
