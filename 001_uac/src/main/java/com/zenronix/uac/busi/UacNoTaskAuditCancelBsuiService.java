/*
 * Service contract with one cancel method that takes a UacNoTaskAuditCancelReqBO and returns its
 * response BO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelRspBO;

/**
 * 无环节审批单撤销服务组合实现
 **/
public interface UacNoTaskAuditCancelBsuiService {

    UacNoTaskAuditCancelRspBO cancel(UacNoTaskAuditCancelReqBO reqBO);
}
