/*
 * Single-method ability contract: qryAuditObj maps a UacQryAuditObjReqBO to a UacQryAuditObjRspBO.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryAuditObjReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjRspBO;

public interface UacQryAuditObjAbilityService {

    UacQryAuditObjRspBO qryAuditObj( UacQryAuditObjReqBO reqBO);
}
