/*
 * Single-method ability contract: qryAuditOrders maps a UacQryAuditOrderReqBO to a
 * UacQryAuditOrderRspBO.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryAuditOrderReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderRspBO;

public interface UacQryAuditOrderAbilityService {

    UacQryAuditOrderRspBO qryAuditOrders( UacQryAuditOrderReqBO reqBO);
}
