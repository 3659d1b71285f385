// Stand-in for the workflow engine (osworkflow): completes steps and tasks.
package com.zenronix.osworkflow.engine.runtime;

import org.springframework.stereotype.Service;

@Service
public class TaskService {
    private final WorkflowEngine engine;

    public TaskService(WorkflowEngine engine) {
        this.engine = engine;
    }

    public TaskCompleteBuilder newTaskCompleteBuilder() {
        return new TaskCompleteBuilder(engine);
    }
}
