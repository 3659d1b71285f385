/*
 * Declares auditOrderCreate, which takes a UacNoTaskAuditCreateReqBO and returns a
 * UacNoTaskAuditCreateRspBO, the same pair as UacAutoTaskAuditCreateAbilityService.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;

/**
 * 审核定义对象创建工单
 */
public interface UacNoTaskAuditCreateAbilityService {

    UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO);
}
