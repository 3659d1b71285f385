/*
 * Publishes the task-based order audit operation as uacTaskAuditOrderAuditAbilityService. Unlike
 * most neighbouring ability services, it delegates to a comb-layer service rather than a
 * busi-layer one, forwarding each request unchanged and returning its response directly.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditRspBO;
import com.zenronix.uac.comb.UacTaskAuditOrderAuditCombService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 工单审核
 */
@Service("uacTaskAuditOrderAuditAbilityService")
public class UacTaskAuditOrderAuditAbilityServiceImpl implements UacTaskAuditOrderAuditAbilityService {

    /**
     * This is the comb-layer collaborator, injected by type. All audit handling is done there.
     */
    @Autowired
    private UacTaskAuditOrderAuditCombService uacTaskAuditOrderAuditCombService;

    @Override
    public UacTaskAuditOrderAuditRspBO dealAudit(UacTaskAuditOrderAuditReqBO reqBO) {
        // No validation happens at this layer, so a null reqBO is passed through.
        return uacTaskAuditOrderAuditCombService.dealAudit(reqBO);
    }
}
