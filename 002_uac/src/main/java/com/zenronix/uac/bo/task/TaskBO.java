/*
 * Same fields as com.zenronix.uac.bo.common.TaskBO, declared again as a separate type, so one
 * cannot be passed where the other is expected. Times are Strings, and both flags are nullable
 * Booleans.
 */
package com.zenronix.uac.bo.task;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class TaskBO implements Serializable {

    private static final long serialVersionUID = 2930335600635079121L;

    private String taskId;
    private String taskName;
    private String taskDesc;
    private String tacheCode;
    private String procInstId;
    private String busiCode;
    private String sysCode;
    private String groupId;
    private String taskAssignee;
    private String taskAssigneeName;

    /**
     * 候选人JSON
     */
    private List<String> candidateIds;
    private String createTime;
    private String dueDate;
    private Boolean isSendMqMsg;
    private Boolean isCallService;
}
