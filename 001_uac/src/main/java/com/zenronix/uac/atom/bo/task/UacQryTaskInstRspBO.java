/*
 * Response carrying one task instance on top of the inherited code and description. The
 * audit-record service checks its objType and createTime for null before it reads them.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.task.TaskInstBO;

public class UacQryTaskInstRspBO  extends UacRspBaseBO {

    private static final long serialVersionUID = -6465596181606019354L;

    private TaskInstBO taskInstBO;

    @Override
    public String toString() {
        return "UacQryTaskInstRspBO{" +
                "taskInstBO=" + taskInstBO +
                "} " + super.toString();
    }

    public TaskInstBO getTaskInstBO() {
        return taskInstBO;
    }

    public void setTaskInstBO(TaskInstBO taskInstBO) {
        this.taskInstBO = taskInstBO;
    }
}
