/*
 * Business-layer match for UacQryAuditObjDetailAbilityService: the same method, qryObjDetail, with
 * the same request and response BO types.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacQryAuditObjDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjDetailRspBO;

public interface UacQryAuditObjDetailBusiService {

    UacQryAuditObjDetailRspBO qryObjDetail(UacQryAuditObjDetailReqBO reqBO);
}
