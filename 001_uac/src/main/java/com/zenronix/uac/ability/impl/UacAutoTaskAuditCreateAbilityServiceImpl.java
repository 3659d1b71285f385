/*
 * Exposes the automatic audit order creation entry point as a Spring bean and passes each request
 * unchanged to the injected business service. It uses the same request and response types as the
 * no-task creation service, but it routes to a separate business service.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacAutoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.busi.UacAutoTaskAuditCreateBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 生成自动审核工单
 */
@Service
public class UacAutoTaskAuditCreateAbilityServiceImpl implements UacAutoTaskAuditCreateAbilityService {

    @Autowired
    private UacAutoTaskAuditCreateBusiService uacAutoTaskAuditCreateBusiService;

    @Override
    public UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO) {
        // No check is made here. A null reqBO, the result and any exception all pass straight
        // through.
        return uacAutoTaskAuditCreateBusiService.auditOrderCreate(reqBO);
    }
}
