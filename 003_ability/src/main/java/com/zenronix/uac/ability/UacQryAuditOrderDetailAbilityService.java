/*
 * Ability-layer match for UacQryAuditOrderDetailBusiService: the same method, qryOrderDetail, with
 * the same request and response BO types.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailRspBO;

public interface UacQryAuditOrderDetailAbilityService {

    UacQryAuditOrderDetailRspBO qryOrderDetail(UacQryAuditOrderDetailReqBO reqBO);
}
