/*
 * Business-layer match for UacQryAuditOrderListAbilityService: the same method, qryOrderList, with
 * the same request and response BO types.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacQryAuditOrderListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderListRspBO;

public interface UacQryAuditOrderListBusiService {

    UacQryAuditOrderListRspBO qryOrderList(UacQryAuditOrderListReqBO reqBO);
}
