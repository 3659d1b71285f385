/*
 * Holds an order id, a task id and an Integer auditResult, plus two separate lists of
 * UacApproveEntrustBO pairs. Both lists start null, not empty, until set.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class UacNoTaskAuditOrderAuditNoticeBO implements Serializable {

    private static final long serialVersionUID = 7053390713740261870L;

    private Long orderId;
    private String taskId;
    private Integer auditResult;

    /**
     * 审批中通知
     */
    private List<UacApproveEntrustBO> approvalInNotice;

    /**
     * 审批完成通知
     */
    private List<UacApproveEntrustBO> approvalEndNotice;
}
