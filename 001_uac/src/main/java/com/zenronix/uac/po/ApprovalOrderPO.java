/*
 * Approval order row: its ids, object type and count, status, business code, creator and updater
 * with times, finish time, remark, consumer type, previous operator, operator names and the
 * current stepId. The tests expect STATUS 1 while steps remain, 2 after the last pass, 3 after a
 * reject and 4 after a cancel.
 */
package com.zenronix.uac.po;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 审批单 实体
 */
@Data
public class ApprovalOrderPO implements Serializable {

    private static final long serialVersionUID = 1496409867774516145L;

    private Long auditOrderId;
    private Long orderId;
    private Integer objType;
    private Integer objNum;
    private Integer status;
    private String busiCode;
    private String createOperId;
    private Date createTime;
    private Date finishTime;
    private String updateOperId;
    private Date updateTime;
    private String remark;
    private Integer auditConsumerType;
    private String preOperId;
    private String operName;
    private String preOperName;
    private String stepId;

    /**
     * 审批前的步骤，乐观校验用，非表字段
     */
    private String oldStepId;
    private String extField1;
}
