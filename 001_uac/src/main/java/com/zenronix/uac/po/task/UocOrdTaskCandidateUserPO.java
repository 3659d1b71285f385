/*
 * Designated-approver row for a task and an order, naming the user and the org by id, code and
 * name, with create and update times and an isDeleted flag. The tests find the user chosen at
 * hand-over here by the new task's id.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 任务指定审批人 实体
 */
@Data
public class UocOrdTaskCandidateUserPO implements Serializable {

    private static final long serialVersionUID = 6749123202215598724L;

    private Long id;
    private String taskId;
    private Long orderId;
    private Long candidateUserId;
    private String candidateUserCode;
    private String candidateUserName;
    private Long candidateOrgId;
    private String candidateOrgCode;
    private String candidateOrgName;
    private Date createTime;
    private Date updateTime;
    private Integer isDeleted;
}
