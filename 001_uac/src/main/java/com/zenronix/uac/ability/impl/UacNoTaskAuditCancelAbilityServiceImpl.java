/*
 * Publishes the audit order cancel operation under the bean name
 * uacNoTaskAuditCancelAbilityService. Each request is forwarded unchanged to the business
 * service's cancel method, so validation and state changes happen only there.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacNoTaskAuditCancelAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelRspBO;
import com.zenronix.uac.busi.UacNoTaskAuditCancelBsuiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 审核任务中心工单取消服务实现
 */
@Service("uacNoTaskAuditCancelAbilityService")
public class UacNoTaskAuditCancelAbilityServiceImpl implements UacNoTaskAuditCancelAbilityService {

    /**
     * This is the only collaborator. Spring injects it by type.
     */
    @Autowired
    private UacNoTaskAuditCancelBsuiService uacNoTaskAuditCancelBsuiService;

    @Override
    public UacNoTaskAuditCancelRspBO auditCancel(UacNoTaskAuditCancelReqBO reqBO) {
        // The method names differ across the two layers: auditCancel here maps to cancel below.
        // The response or exception is returned to the caller unchanged.
        return uacNoTaskAuditCancelBsuiService.cancel(reqBO);
    }
}
