/*
 * Service contract with one method that maps a UacAuditCommonFlowBusiReqBO to a
 * UacAuditCommonFlowBusiRspBO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.busi.bo.UacAuditCommonFlowBusiReqBO;
import com.zenronix.uac.busi.bo.UacAuditCommonFlowBusiRspBO;

/**
 * 审批通用流转业务服务
 */
public interface UacAuditCommonFlowBusiService {

    UacAuditCommonFlowBusiRspBO dealCommonFlow(UacAuditCommonFlowBusiReqBO reqBO);
}
