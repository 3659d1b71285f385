// Stand-in for the workflow engine (osworkflow): a step reached without a process instance.
package com.zenronix.osworkflow.engine.runtime;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class StepWithOutInstance {
    private String procDefId;
    private String procDefKey;
    private String stepId;
    private String stepName;
    private String stepDesc;
    /** Minutes; blank when the step has no time-out. */
    private String timeOut;
    private Boolean isFinish = false;
    private Boolean notFindFlag = false;
    /** Station id → station name. */
    private Map<String, Object> customAttributes;
    private List<Task> taskList;
}
