/*
 * Service contract with one update method that maps UacUpdateAuditOrderReqBO to its response BO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.busi.bo.UacUpdateAuditOrderReqBO;
import com.zenronix.uac.busi.bo.UacUpdateAuditOrderRspBO;

/**
 * 修改审批单
 */
public interface UacUpdateAuditOrderBusiService {

    UacUpdateAuditOrderRspBO update(UacUpdateAuditOrderReqBO reqBO);
}
