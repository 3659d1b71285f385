/*
 * Single-method contract: dealAudit maps a UacTaskAuditOrderAuditReqBO to a
 * UacTaskAuditOrderAuditRspBO, which adds no fields.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditRspBO;

/**
 * 工单审核
 */
public interface UacTaskAuditOrderAuditAbilityService {

    UacTaskAuditOrderAuditRspBO dealAudit(UacTaskAuditOrderAuditReqBO reqBO);
}
