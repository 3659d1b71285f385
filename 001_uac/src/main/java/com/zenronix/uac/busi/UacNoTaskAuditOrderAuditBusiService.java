/*
 * Service contract with one method, dealObjectAudit, that maps a UacNoTaskAuditOrderAuditReqBO to
 * its response BO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;

public interface UacNoTaskAuditOrderAuditBusiService {

    UacNoTaskAuditOrderAuditRspBO dealObjectAudit(UacNoTaskAuditOrderAuditReqBO reqBO);
}
