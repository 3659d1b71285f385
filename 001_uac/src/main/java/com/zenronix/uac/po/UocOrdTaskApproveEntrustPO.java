/*
 * Entrust row that ties a task and an order to an entrusting user and a commissioned user, each
 * given by id, code and name, plus two notice flags. In the tests, only entrusts whose in-approval
 * flag is 0 reach the create response's notice list.
 */
package com.zenronix.uac.po;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 任务审批委托 实体
 */
@Data
public class UocOrdTaskApproveEntrustPO implements Serializable {

    private static final long serialVersionUID = 3145382135490968392L;

    private Long id;
    private String taskId;
    private Long orderId;
    private Long entrustUserId;
    private String entrustUserCode;
    private String entrustUserName;
    private Long commissionedUserId;
    private String commissionedUserCode;
    private String commissionedUserName;
    private Integer isApprovalInNotice;
    private Integer isApprovalEndNotice;
    private Date createTime;
}
