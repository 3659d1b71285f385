/*
 * Ability-layer match for UacQryAuditStepIdByObjIdBusiService: the same method, qryStepIdByObjId,
 * with the same request and response BO types.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryAuditStepIdByObjIdReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditStepIdByObjIdRspBO;

public interface UacQryAuditStepIdByObjIdAbilityService {

    UacQryAuditStepIdByObjIdRspBO qryStepIdByObjId(UacQryAuditStepIdByObjIdReqBO reqBO);
}
