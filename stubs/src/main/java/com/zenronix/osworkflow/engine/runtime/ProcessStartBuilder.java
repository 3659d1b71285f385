// Stand-in for the workflow engine (osworkflow): the builder behind ProcessService.newProcessStartBuilder().
package com.zenronix.osworkflow.engine.runtime;

import java.util.Map;

public class ProcessStartBuilder {
    private final WorkflowEngine engine;
    String procDefId;
    String procDefKey;
    String sysCode;
    String menuId;
    String orgId;
    String orgTreeId;
    String partitionKey;
    Map<String, Object> variables;

    ProcessStartBuilder(WorkflowEngine engine) {
        this.engine = engine;
    }

    public ProcessStartBuilder procDefId(String procDefId) {
        this.procDefId = procDefId;
        return this;
    }

    public ProcessStartBuilder procDefKey(String procDefKey) {
        this.procDefKey = procDefKey;
        return this;
    }

    public ProcessStartBuilder sysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public ProcessStartBuilder menuId(String menuId) {
        this.menuId = menuId;
        return this;
    }

    public ProcessStartBuilder orgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public ProcessStartBuilder orgTreeId(String orgTreeId) {
        this.orgTreeId = orgTreeId;
        return this;
    }

    public ProcessStartBuilder variables(Map<String, Object> variables) {
        this.variables = variables;
        return this;
    }

    public ProcessStartBuilder partitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
        return this;
    }

    public StepWithOutInstance startWithOutInstance() {
        return engine.startWithOutInstance(this);
    }

    public NextStepsResult startWithInstance() {
        return engine.startWithInstance(this);
    }
}
