// Stand-in for the workflow engine (osworkflow): the tasks that follow a start or a completion.
package com.zenronix.osworkflow.engine.runtime;

import lombok.Data;

import java.util.List;

@Data
public class NextStepsResult {
    private Boolean isfinish = false;
    private List<Task> taskList;
}
