/*
 * Copies workflow engine Task records into TaskBO transfer objects, one per task and in input
 * order. Along the way it renames fields and turns dates into strings through
 * DateUtils.dateToStrLong.
 */
package com.zenronix.uac.util;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.uac.bo.task.TaskBO;

import java.util.ArrayList;
import java.util.List;

public class ParamUtils {
    public static List<TaskBO> getTask(List<Task> stepInstances) {
        // The capacity of 2 is only a sizing hint: the list grows for longer inputs, and an empty
        // input gives an empty list.
        List<TaskBO> taskList = new ArrayList<TaskBO>(2);
        for (Task instance : stepInstances) {
            TaskBO taskBO = new TaskBO();
            taskBO.setBusiCode(instance.getProcDefKey());
            taskBO.setCandidateIds(instance.getCandidates());
            taskBO.setTaskAssigneeName(instance.getAssigneeName());
            taskBO.setCreateTime(DateUtils.dateToStrLong(instance.getCreateTime()));
            taskBO.setDueDate(DateUtils.dateToStrLong(instance.getDueTime()));
            taskBO.setProcInstId(instance.getProcInstId());
            taskBO.setSysCode(instance.getSysCode());
            // The engine's step id is stored as the task's tacheCode.
            taskBO.setTacheCode(instance.getStepId());
            taskBO.setTaskAssignee(instance.getAssignee());
            taskBO.setTaskDesc(instance.getStepDesc());
            taskBO.setTaskId(instance.getTaskId());
            taskBO.setTaskName(instance.getStepName());
            taskList.add(taskBO);
        }

        return taskList;
    }
}
