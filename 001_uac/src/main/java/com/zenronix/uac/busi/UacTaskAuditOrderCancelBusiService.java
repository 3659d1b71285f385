/*
 * Service contract whose one method takes a UacAuditOrderCancelBusiReqBO and returns the matching
 * cancel response BO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.busi.bo.UacAuditOrderCancelBusiReqBO;
import com.zenronix.uac.busi.bo.UacAuditOrderCancelBusiRspBO;

public interface UacTaskAuditOrderCancelBusiService {

    UacAuditOrderCancelBusiRspBO dealAuditOrderCancel(UacAuditOrderCancelBusiReqBO reqBO);
}
