// Stand-in for the workflow engine (osworkflow): the engine behind ProcessService and TaskService.
// Steps come from ProcessDefinitions; instances and their tasks live in WF_PROC_INST and WF_TASK.
package com.zenronix.osworkflow.engine.runtime;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.osworkflow.engine.db.dao.OsWorkflowMapper;
import com.zenronix.osworkflow.engine.db.dao.OsWorkflowMapper.ProcInst;
import com.zenronix.osworkflow.engine.db.dao.OsWorkflowMapper.TaskRow;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Component
class WorkflowEngine {
    private static final String ACTIVE = "ACTIVE";
    private static final String SUSPENDED = "SUSPENDED";
    private static final String ENDED = "ENDED";
    private static final String COMPLETED = "COMPLETED";
    private static final String DELETED = "DELETED";

    private final ProcessDefinitions definitions;
    private final OsWorkflowMapper mapper;

    WorkflowEngine(ProcessDefinitions definitions, OsWorkflowMapper mapper) {
        this.definitions = definitions;
        this.mapper = mapper;
    }

    StepWithOutInstance startWithOutInstance(ProcessStartBuilder b) {
        JSONObject process = definitions.find(b.procDefId, b.procDefKey);
        if (process == null) {
            StepWithOutInstance notFound = new StepWithOutInstance();
            notFound.setProcDefId(b.procDefId);
            notFound.setProcDefKey(b.procDefKey);
            notFound.setNotFindFlag(true);
            return notFound;
        }
        return step(process, ProcessDefinitions.firstStep(process), b.sysCode);
    }

    StepWithOutInstance completeWithOutInstance(TaskCompleteBuilder b) {
        JSONObject process = process(b.procDefId, b.procDefKey);
        JSONObject from = ProcessDefinitions.step(process, b.stepId);
        return step(process, ProcessDefinitions.next(process, from, b.variables), b.sysCode);
    }

    NextStepsResult startWithInstance(ProcessStartBuilder b) {
        JSONObject process = process(b.procDefId, b.procDefKey);
        ProcInst inst = new ProcInst();
        inst.setProcInstId(String.valueOf(Sequence.getInstance().nextId()));
        inst.setProcDefId(process.getString("procDefId"));
        inst.setProcDefKey(process.getString("procDefKey"));
        inst.setSysCode(b.sysCode);
        inst.setPartitionKey(b.partitionKey);
        inst.setState(ACTIVE);
        inst.setCreateTime(new Date());
        mapper.insertProcInst(inst);
        return nextTasks(inst, ProcessDefinitions.firstStep(process));
    }

    NextStepsResult completeWithInstance(TaskCompleteBuilder b) {
        TaskRow row = b.taskId == null ? null : mapper.getTask(b.taskId);
        if (row == null || !ACTIVE.equals(row.getState())) {
            throw new IllegalStateException("no open task " + b.taskId);
        }
        ProcInst inst = mapper.getProcInst(row.getProcInstId());
        if (!ACTIVE.equals(inst.getState())) {
            throw new IllegalStateException("process instance " + inst.getProcInstId() + " is " + inst.getState());
        }
        JSONObject process = process(inst.getProcDefId(), inst.getProcDefKey());
        JSONObject next = ProcessDefinitions.next(process, ProcessDefinitions.step(process, row.getStepId()), b.variables);
        Date now = new Date();
        if (mapper.updateTaskState(row.getTaskId(), ACTIVE, COMPLETED, now) == 0) {
            throw new IllegalStateException("task " + b.taskId + " was ended meanwhile");
        }
        if (next == null) {
            mapper.updateProcInstState(inst.getProcInstId(), ACTIVE, ENDED, now);
        }
        return nextTasks(inst, next);
    }

    void suspendProcessInstance(String procInstId) {
        mapper.updateProcInstState(procInstId, ACTIVE, SUSPENDED, null);
    }

    /** Deletes the open (active or suspended) instances the given tasks belong to; unknown ids are skipped. */
    void deleteProcessInstancesOfTasks(List<String> taskIds) {
        Date now = new Date();
        for (String taskId : taskIds == null ? Collections.<String>emptyList() : taskIds) {
            TaskRow row = mapper.getTask(taskId);
            if (row != null) {
                mapper.updateProcInstState(row.getProcInstId(), ACTIVE, DELETED, now);
                mapper.updateProcInstState(row.getProcInstId(), SUSPENDED, DELETED, now);
                mapper.updateTasksOfProcInst(row.getProcInstId(), ACTIVE, DELETED, now);
            }
        }
    }

    private JSONObject process(String procDefId, String procDefKey) {
        JSONObject process = definitions.find(procDefId, procDefKey);
        if (process == null) {
            throw new IllegalArgumentException("no process definition for id " + procDefId + ", key " + procDefKey);
        }
        return process;
    }

    /** Creates the task of step for the instance; a null step means the instance has finished. */
    private NextStepsResult nextTasks(ProcInst inst, JSONObject step) {
        NextStepsResult result = new NextStepsResult();
        result.setIsfinish(step == null);
        result.setTaskList(new ArrayList<>());
        if (step != null) {
            Task task = task(step, inst.getProcDefKey(), inst.getSysCode());
            task.setTaskId(String.valueOf(Sequence.getInstance().nextId()));
            task.setProcInstId(inst.getProcInstId());
            TaskRow row = new TaskRow();
            row.setTaskId(task.getTaskId());
            row.setProcInstId(inst.getProcInstId());
            row.setStepId(task.getStepId());
            row.setState(ACTIVE);
            row.setCreateTime(task.getCreateTime());
            row.setDueTime(task.getDueTime());
            mapper.insertTask(row);
            result.getTaskList().add(task);
        }
        return result;
    }

    /** The step as handed out without an instance; a null step means the flow has finished. */
    private StepWithOutInstance step(JSONObject process, JSONObject step, String sysCode) {
        StepWithOutInstance result = new StepWithOutInstance();
        result.setProcDefId(process.getString("procDefId"));
        result.setProcDefKey(process.getString("procDefKey"));
        if (step == null) {
            result.setIsFinish(true);
            result.setCustomAttributes(new LinkedHashMap<>());
            result.setTaskList(new ArrayList<>());
            return result;
        }
        result.setStepId(step.getString("stepId"));
        result.setStepName(step.getString("stepName"));
        result.setStepDesc(step.getString("stepDesc"));
        result.setTimeOut(timeOut(step));
        Map<String, Object> stations = new LinkedHashMap<>();
        JSONObject defined = step.getJSONObject("stations");
        for (String stationId : defined == null ? Collections.<String>emptySet() : defined.keySet()) {
            stations.put(stationId, defined.getString(stationId));
        }
        result.setCustomAttributes(stations);
        result.setTaskList(new ArrayList<>(Collections.singletonList(task(step, result.getProcDefKey(), sysCode))));
        return result;
    }

    /** The task of a step, without ids; its users become the candidates. It has no single assignee. */
    private Task task(JSONObject step, String procDefKey, String sysCode) {
        Task task = new Task();
        task.setProcDefKey(procDefKey);
        task.setSysCode(sysCode);
        task.setStepId(step.getString("stepId"));
        task.setStepName(step.getString("stepName"));
        task.setStepDesc(step.getString("stepDesc"));
        List<String> candidates = new ArrayList<>();
        JSONArray users = step.getJSONArray("users");
        for (int i = 0; users != null && i < users.size(); i++) {
            JSONObject candidate = new JSONObject(true);
            candidate.put("userId", users.getJSONObject(i).getString("userId"));
            candidate.put("userName", users.getJSONObject(i).getString("userName"));
            candidates.add(candidate.toJSONString());
        }
        task.setCandidates(candidates);
        task.setCreateTime(new Date());
        String timeOut = timeOut(step);
        if (!timeOut.isEmpty()) {
            task.setDueTime(new Date(task.getCreateTime().getTime() + Long.parseLong(timeOut) * 60 * 1000));
        }
        return task;
    }

    private static String timeOut(JSONObject step) {
        String timeOut = step.getString("timeOut");
        return timeOut == null ? "" : timeOut.trim();
    }
}
