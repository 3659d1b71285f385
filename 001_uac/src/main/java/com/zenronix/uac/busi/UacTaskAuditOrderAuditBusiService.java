/*
 * Single-method contract: dealObjectAudit takes and returns BOs from the busi.bo package, not the
 * ability.bo types that most of the other services here use.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.busi.bo.UacTaskAuditOrderAuditBusiReqBO;
import com.zenronix.uac.busi.bo.UacTaskAuditOrderAuditBusiRspBO;

public interface UacTaskAuditOrderAuditBusiService {

    UacTaskAuditOrderAuditBusiRspBO dealObjectAudit(UacTaskAuditOrderAuditBusiReqBO reqBO);
}
