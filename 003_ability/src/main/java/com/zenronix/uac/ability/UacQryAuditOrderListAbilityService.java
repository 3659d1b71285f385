/*
 * Ability-layer match for UacQryAuditOrderListBusiService: the same method, qryOrderList, with the
 * same request and response BO types.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryAuditOrderListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderListRspBO;

public interface UacQryAuditOrderListAbilityService {

    UacQryAuditOrderListRspBO qryOrderList( UacQryAuditOrderListReqBO reqBO);
}
