/*
 * Single-method contract: dealAuditOrderSync takes a UacNoTaskAuditOrderSyncReqBO and returns a
 * UacNoTaskAuditOrderSyncRspBO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderSyncReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderSyncRspBO;

public interface UacNoTaskAuditOrderSyncBsuiService {

    UacNoTaskAuditOrderSyncRspBO dealAuditOrderSync(UacNoTaskAuditOrderSyncReqBO reqBO);
}
