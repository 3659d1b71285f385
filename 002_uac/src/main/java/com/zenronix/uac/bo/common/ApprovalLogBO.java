/*
 * Flat, serializable holder of one log entry. It carries three Long ids, an Integer result with
 * its text, the operator and the previous operator, and the current and next step with the next
 * operator and station. It also has task ids, an Integer finish flag, create and deal Dates, a
 * duration as both a Long and a String, and an open map.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import lombok.Data;

@Data
public class ApprovalLogBO implements Serializable {

    private static final long serialVersionUID = 823828546506886360L;

    private Long id;
    private Long orderId;
    private Long auditOrderId;
    private Integer auditResult;

    /**
     * 审批结果描述
     */
    private String audit;
    private String auditAdvice;
    private String operid;
    private String operName;
    private String operDept;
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
    private String taskId;
    private String nextTaskId;
    private Integer finish;
    private Date createTime;
    private Date dealTime;

    /**
     * 处理时长（毫秒）
     */
    private Long processTime;
    /**
     * Text form of processTime; no code here links the two, so each must be set on its own.
     */
    private String processTimeStr;
    private Map<String, Object> ext;
}
