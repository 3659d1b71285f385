/*
 * Response carrying a list of task instances beside the inherited code and description. toString
 * prints the list, or null if it was never set, followed by the parent's text.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.task.TaskInstBO;

import java.util.List;

public class UacQryTaskListRspBO  extends UacRspBaseBO {

    private static final long serialVersionUID = 6488721622640103856L;

    private List<TaskInstBO> taskList;
    public List<TaskInstBO> getTaskList() {
        return taskList;
    }
    public void setTaskList(List<TaskInstBO> taskList) {
        this.taskList = taskList;
    }
    @Override
    public String toString() {
        return "UacQryTaskListRspBO{" +
                "taskList=" + taskList +
                "} " + super.toString();
    }

}
