/*
 * Holds the step id, name and description for an order and approval order; the tests expect no
 * rows left for an order once it is cancelled.
 */
package com.zenronix.uac.po;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 审批步骤暂存 实体
 */
@Data
public class ApprovalStepTempDataPO implements Serializable {

    private static final long serialVersionUID = 8951997064813080765L;

    private Long orderId;
    private Long auditOrderId;
    private String stepId;
    private String stepName;
    private String stepDesc;
    private Date createTime;
}
