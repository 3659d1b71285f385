/*
 * Single-method contract: auditOrderCreate maps a UacTaskAuditCreateReqBO to a
 * UacTaskAuditCreateRspBO.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateRspBO;

/**
 * 审核定义对象创建工单
 */
public interface UacTaskAuditCreateAbilityService {

    UacTaskAuditCreateRspBO auditOrderCreate(UacTaskAuditCreateReqBO reqBO);
}
