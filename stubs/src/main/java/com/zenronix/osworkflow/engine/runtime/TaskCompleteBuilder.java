// Stand-in for the workflow engine (osworkflow): the builder behind TaskService.newTaskCompleteBuilder().
package com.zenronix.osworkflow.engine.runtime;

import java.util.Map;

public class TaskCompleteBuilder {
    private final WorkflowEngine engine;
    String procDefId;
    String procDefKey;
    String sysCode;
    String stepId;
    String taskId;
    Map<String, Object> variables;

    TaskCompleteBuilder(WorkflowEngine engine) {
        this.engine = engine;
    }

    public TaskCompleteBuilder procDefId(String procDefId) {
        this.procDefId = procDefId;
        return this;
    }

    public TaskCompleteBuilder procDefKey(String procDefKey) {
        this.procDefKey = procDefKey;
        return this;
    }

    public TaskCompleteBuilder sysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public TaskCompleteBuilder stepId(String stepId) {
        this.stepId = stepId;
        return this;
    }

    public TaskCompleteBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public TaskCompleteBuilder variables(Map<String, Object> variables) {
        this.variables = variables;
        return this;
    }

    /** The step after stepId, chosen by the variables. */
    public StepWithOutInstance completeWithOutInstance() {
        return engine.completeWithOutInstance(this);
    }

    /** Ends the task taskId and gives the tasks after it. */
    public NextStepsResult completeWithInstance() {
        return engine.completeWithInstance(this);
    }
}
