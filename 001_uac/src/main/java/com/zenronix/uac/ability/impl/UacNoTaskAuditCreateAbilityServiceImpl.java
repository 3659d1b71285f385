/*
 * Registers the no-task audit order creation operation as uacNoTaskAuditCreateAbilityService. It
 * forwards every request unchanged to the business service. The request and response types are
 * also used by the automatic creation service, which calls a different business service.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.busi.UacNoTaskAuditCreateBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 审核定义对象创建工单
 */
@Service("uacNoTaskAuditCreateAbilityService")
public class UacNoTaskAuditCreateAbilityServiceImpl implements UacNoTaskAuditCreateAbilityService {

    /**
     * Spring injects this by type. It is the only dependency of this class.
     */
    @Autowired
    private UacNoTaskAuditCreateBusiService uacNoTaskAuditCreateBusiService;

    @Override
    public UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO) {
        // No input check or mapping happens here. A null reqBO reaches the business service as is.
        return uacNoTaskAuditCreateBusiService.auditOrderCreate(reqBO);
    }
}
