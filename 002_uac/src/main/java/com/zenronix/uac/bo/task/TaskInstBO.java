/*
 * Task instance record with a String taskId, Long orderId and objId, type, name, tache code,
 * process instance id, Integer state and type, and a Date. Its objId is a Long, while
 * ApprovalObjBO keeps objId as a String.
 */
package com.zenronix.uac.bo.task;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class TaskInstBO implements Serializable {

    private static final long serialVersionUID = 6343793390074345000L;

    private String taskId;
    private Long orderId;
    private Long objId;
    private Integer objType;
    private String taskName;
    private String tacheCode;
    private String procInstId;
    private Integer taskState;
    private Integer taskType;
    private Date createTime;
}
