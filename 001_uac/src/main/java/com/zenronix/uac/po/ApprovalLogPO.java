/*
 * One approval log row: the order and approval order it belongs to, the result and advice, the
 * acting and previous operators, the current step, and the next step, operator, station and task.
 * It also holds a finish flag and creation and deal times. Lombok names the accessors getOperid
 * and setOperid after the lowercase field. The tests read AUDIT_RESULT, OPER_NAME and
 * NEXT_TASK_ID; for example they expect AUDIT_RESULT 3 on the log written when a pending task is
 * handed to a chosen approver.
 */
package com.zenronix.uac.po;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 审批日志 实体
 */
@Data
public class ApprovalLogPO implements Serializable {

    private static final long serialVersionUID = 6455575702116130546L;

    private Long id;
    private Long orderId;
    private Long auditOrderId;
    private Integer objType;
    private Integer objNum;
    private Integer auditResult;
    private String auditAdvice;
    private String operid;
    private String operName;
    private String operDept;
    private String loginName;
    private String orgCode;
    private String preOperId;
    private String preOperName;
    private String stepId;
    private String stepName;
    private String stepDesc;
    private String nextStepId;
    private String nextStepName;
    private String nextStepDesc;
    private String nextOperId;
    private String nextOperName;
    private String nextStationId;
    private String nextStationName;
    private String nextType;
    private String taskId;
    private String nextTaskId;
    private Integer finish;
    private Date createTime;
    private Date dealTime;
    private String orderBy;
}
