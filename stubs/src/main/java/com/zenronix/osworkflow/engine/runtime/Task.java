// Stand-in for the workflow engine (osworkflow): a task of a step, as the engine hands it out.
package com.zenronix.osworkflow.engine.runtime;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class Task {
    private String taskId;
    private String procInstId;
    private String procDefKey;
    private String sysCode;
    private String stepId;
    private String stepName;
    private String stepDesc;
    /** The single user who holds the task; null when the step has candidates instead. */
    private String assignee;
    private String assigneeName;
    /** Each entry is JSON {"userId":…,"userName":…}. */
    private List<String> candidates;
    private Date createTime;
    private Date dueTime;
}
