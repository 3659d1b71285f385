/*
 * Paged response whose rows are ApprovalLogBO entries. It also carries one separate ApprovalLogBO
 * and two lists of Long user ids, and its equality includes the inherited page and base fields.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspPageBO;
import com.zenronix.uac.bo.common.ApprovalLogBO;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacQryAuditLogRspBO extends UacRspPageBO<ApprovalLogBO> {

    private static final long serialVersionUID = 1252674931086102878L;

    /**
     * 最后一条日志
     */
    private ApprovalLogBO logInfo;
    private List<Long> commissionedUserIds;
    private List<Long> entrustUserIds;
}
