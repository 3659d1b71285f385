/*
 * Publishes audit log queries as uacQryAuditLogAbilityService. Two operations share one request
 * type and one response type: a full log query and a latest-log query. Both delegate unchanged to
 * the same business service, which alone decides what each returns.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uac.busi.UacQryAuditLogBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 审核定义对象察看工单日志功能
 */
@Service("uacQryAuditLogAbilityService")
public class UacQryAuditLogAbilityServiceImpl implements UacQryAuditLogAbilityService {

    /**
     * This single injected service backs both methods below.
     */
    @Autowired
    private UacQryAuditLogBusiService uocAuditQryLogBusiService;

    @Override
    public UacQryAuditLogRspBO qryLog(UacQryAuditLogReqBO reqBO) {
        // The request is forwarded as is, with no null or field checks here.
        return uocAuditQryLogBusiService.qryLog(reqBO);
    }

    @Override
    public UacQryAuditLogRspBO qryLastLog(UacQryAuditLogReqBO reqBO) {
        // This takes the same request type as qryLog, but it calls the business service's
        // qryLastLog instead.
        return uocAuditQryLogBusiService.qryLastLog(reqBO);
    }
}
