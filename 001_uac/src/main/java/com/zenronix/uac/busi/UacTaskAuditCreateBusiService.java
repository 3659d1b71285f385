/*
 * Single-method contract: auditOrderCreate maps a UacTaskAuditCreateReqBO to a
 * UacTaskAuditCreateRspBO, sharing its method name with UacNoTaskAuditCreateBusiService.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateRspBO;

public interface UacTaskAuditCreateBusiService {

    UacTaskAuditCreateRspBO auditOrderCreate(UacTaskAuditCreateReqBO reqBO);
}
