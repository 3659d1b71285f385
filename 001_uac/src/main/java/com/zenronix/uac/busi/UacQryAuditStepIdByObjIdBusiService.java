/*
 * Business-layer match for UacQryAuditStepIdByObjIdAbilityService: the same method,
 * qryStepIdByObjId, with the same request and response BO types.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacQryAuditStepIdByObjIdReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditStepIdByObjIdRspBO;

public interface UacQryAuditStepIdByObjIdBusiService {

    UacQryAuditStepIdByObjIdRspBO qryStepIdByObjId(UacQryAuditStepIdByObjIdReqBO reqBO);
}
