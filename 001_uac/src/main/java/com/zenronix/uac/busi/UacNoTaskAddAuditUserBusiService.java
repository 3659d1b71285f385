/*
 * Single-method contract: dealAudit takes a UacNoTaskAddAuditUserReqBO and returns a
 * UacNoTaskAddAuditUserRspBO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacNoTaskAddAuditUserReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAddAuditUserRspBO;

public interface UacNoTaskAddAuditUserBusiService {

    UacNoTaskAddAuditUserRspBO dealAudit(UacNoTaskAddAuditUserReqBO reqBO);
}
