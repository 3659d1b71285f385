/*
 * Packages one audit log request together with the tasks tied to it, so both can travel as a
 * single serializable parameter.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.common.TaskBO;

import java.io.Serializable;
import java.util.List;

/**
 * Bundles one audit log request with its tasks; taskList uses com.zenronix.uac.bo.common.TaskBO. Both
 * are held by reference, not copied.
 */
public class UacCreateLogParamReqBO implements Serializable {
    private static final long serialVersionUID = -7937359087428569358L;
    private UacCreateAuditLogReqBO logReqBO;
    private List<TaskBO> taskList;

    public UacCreateAuditLogReqBO getLogReqBO() {
        return logReqBO;
    }

    public void setLogReqBO(UacCreateAuditLogReqBO logReqBO) {
        this.logReqBO = logReqBO;
    }

    public List<TaskBO> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskBO> taskList) {
        this.taskList = taskList;
    }

    @Override
    public String toString() {
        // Serializing this object also serializes the nested request and every list element, and
        // toString prints both through their own toString methods.
        return "UacCreateLogParamReqBO{" +
                "logReqBO=" + logReqBO +
                ", taskList=" + taskList +
                '}';
    }
}
