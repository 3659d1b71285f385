/*
 * Publishes task-based audit order creation as uacTaskAuditCreateAbilityService. The class comment
 * matches the no-task creation service's, but this class uses the task request and response types
 * and its own business service, forwarding each request unchanged.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateRspBO;
import com.zenronix.uac.busi.UacTaskAuditCreateBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 审核定义对象创建工单
 */
@Service("uacTaskAuditCreateAbilityService")
public class UacTaskAuditCreateAbilityServiceImpl implements UacTaskAuditCreateAbilityService {

    /**
     * Spring injects this by type. It is the sole dependency.
     */
    @Autowired
    private UacTaskAuditCreateBusiService uacTaskAuditCreateBusiService;

    @Override
    public UacTaskAuditCreateRspBO auditOrderCreate(UacTaskAuditCreateReqBO reqBO) {
        // The result or exception from the business service is returned unchanged.
        return uacTaskAuditCreateBusiService.auditOrderCreate(reqBO);
    }
}
