/*
 * Ability-layer match for UacQryAuditObjDetailBusiService: the same method, qryObjDetail, with the
 * same request and response BO types.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryAuditObjDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjDetailRspBO;

public interface UacQryAuditObjDetailAbilityService {

    UacQryAuditObjDetailRspBO qryObjDetail(UacQryAuditObjDetailReqBO reqBO);
}
