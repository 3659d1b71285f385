/*
 * Two query methods share the same request and response types, so one UacQryAuditLogReqBO can
 * drive either qryLog or qryLastLog.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;

/**
 * 查询审批日志
 */
public interface UacQryAuditLogBusiService {

    UacQryAuditLogRspBO qryLog(UacQryAuditLogReqBO reqBO);

    UacQryAuditLogRspBO qryLastLog(UacQryAuditLogReqBO reqBO);
}
