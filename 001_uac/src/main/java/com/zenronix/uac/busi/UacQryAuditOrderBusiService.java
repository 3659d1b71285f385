/*
 * Service contract with a single query method that maps UacQryAuditOrderReqBO to
 * UacQryAuditOrderRspBO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacQryAuditOrderReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderRspBO;

/**
 * 查询审批单
 */
public interface UacQryAuditOrderBusiService {

    UacQryAuditOrderRspBO qryAuditOrders(UacQryAuditOrderReqBO reqBO);
}
