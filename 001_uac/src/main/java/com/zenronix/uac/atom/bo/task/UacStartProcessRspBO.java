/*
 * Response after starting a process, holding the resulting tasks as TaskBO items rather than
 * TaskInstBO. The setter stores the caller's list itself, so both share one list.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.task.TaskBO;

import java.util.List;

public class UacStartProcessRspBO extends UacRspBaseBO{

    private static final long serialVersionUID = 4144460280754212338L;

    private List<TaskBO> taskList;

    @Override
    public String toString() {
        return "UacStartProcessRspBO{" +
                "taskList=" + taskList +
                "} " + super.toString();
    }

    public List<TaskBO> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskBO> taskList) {
        this.taskList = taskList;
    }
}
