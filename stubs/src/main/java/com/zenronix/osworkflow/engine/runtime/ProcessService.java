// Stand-in for the workflow engine (osworkflow): starts, suspends and deletes processes.
package com.zenronix.osworkflow.engine.runtime;

import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class ProcessService {
    private final WorkflowEngine engine;

    public ProcessService(WorkflowEngine engine) {
        this.engine = engine;
    }

    public ProcessStartBuilder newProcessStartBuilder() {
        return new ProcessStartBuilder(engine);
    }

    public void suspendProcessInstance(String procInstId) {
        engine.suspendProcessInstance(procInstId);
    }

    /** Deletes the instances that the given tasks belong to. */
    public void deleteProcessInstanceBatch(List<String> taskIds) {
        engine.deleteProcessInstancesOfTasks(taskIds);
    }
}
