/*
 * Publishes the audit order status sync operation as uacNoTaskAuditOrderSyncAbilityService. Each
 * request is forwarded unchanged to the sync business service, and its response is returned to the
 * caller with no mapping or validation added.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacNoTaskAuditOrderSyncAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderSyncReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderSyncRspBO;
import com.zenronix.uac.busi.UacNoTaskAuditOrderSyncBsuiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 工单状态同步服务
 */
@Service("uacNoTaskAuditOrderSyncAbilityService")
public class UacNoTaskAuditOrderSyncAbilityServiceImpl implements UacNoTaskAuditOrderSyncAbilityService {

    /**
     * Spring injects this by type, so the field name plays no part in resolution.
     */
    @Autowired
    private UacNoTaskAuditOrderSyncBsuiService uocAuditOrderSyncBsuiService;

    @Override
    public UacNoTaskAuditOrderSyncRspBO dealAuditOrderSync(UacNoTaskAuditOrderSyncReqBO reqBO) {
        // Any exception thrown by the business service propagates to the caller unchanged.
        return uocAuditOrderSyncBsuiService.dealAuditOrderSync(reqBO);
    }
}
