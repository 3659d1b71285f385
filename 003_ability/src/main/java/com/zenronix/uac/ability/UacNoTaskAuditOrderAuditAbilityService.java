/*
 * Single-method contract: dealAudit maps a UacNoTaskAuditOrderAuditReqBO to a
 * UacNoTaskAuditOrderAuditRspBO.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;

/**
 * 工单审核
 */
public interface UacNoTaskAuditOrderAuditAbilityService {

    UacNoTaskAuditOrderAuditRspBO dealAudit(UacNoTaskAuditOrderAuditReqBO reqBO);
}
