/*
 * Single-method contract: auditOrderCreate maps a UacNoTaskAuditCreateReqBO to a
 * UacNoTaskAuditCreateRspBO; UacTaskAuditCreateBusiService uses the same method name with other BO
 * types.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;

public interface UacNoTaskAuditCreateBusiService {

    UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO);
}
