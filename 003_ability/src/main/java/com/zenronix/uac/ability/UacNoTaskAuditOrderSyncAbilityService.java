/*
 * Single-method contract: dealAuditOrderSync maps a UacNoTaskAuditOrderSyncReqBO to a
 * UacNoTaskAuditOrderSyncRspBO, an empty response subtype.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderSyncReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderSyncRspBO;

/**
 * 工单状态同步服务
 */
public interface UacNoTaskAuditOrderSyncAbilityService {

    UacNoTaskAuditOrderSyncRspBO dealAuditOrderSync(UacNoTaskAuditOrderSyncReqBO reqBO);
}
