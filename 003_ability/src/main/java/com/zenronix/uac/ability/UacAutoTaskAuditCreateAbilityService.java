/*
 * Single-method contract whose auditOrderCreate takes and returns the same request and response
 * types as UacNoTaskAuditCreateAbilityService.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;

/**
 * 生成自动审核工单
 */
public interface UacAutoTaskAuditCreateAbilityService {

    UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO);
}
