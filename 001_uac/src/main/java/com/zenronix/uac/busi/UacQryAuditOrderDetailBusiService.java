/*
 * Business-layer match for UacQryAuditOrderDetailAbilityService: the same method, qryOrderDetail,
 * with the same request and response BO types.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailRspBO;

public interface UacQryAuditOrderDetailBusiService {

    UacQryAuditOrderDetailRspBO qryOrderDetail(UacQryAuditOrderDetailReqBO reqBO);
}
