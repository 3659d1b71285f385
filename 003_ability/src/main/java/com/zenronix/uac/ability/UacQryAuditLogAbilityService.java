/*
 * Declares two queries, qryLog and qryLastLog, over one request type. Both return
 * UacQryAuditLogRspBO, which has room for paged rows and one separate logInfo entry.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;

/**
 * 审核定义对象察看工单日志功能
 */
public interface UacQryAuditLogAbilityService {

    UacQryAuditLogRspBO qryLog(UacQryAuditLogReqBO reqBO);

    UacQryAuditLogRspBO qryLastLog(UacQryAuditLogReqBO reqBO);
}
