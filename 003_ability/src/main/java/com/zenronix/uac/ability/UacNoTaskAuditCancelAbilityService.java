/*
 * Single-method contract: auditCancel takes a UacNoTaskAuditCancelReqBO and returns a
 * UacNoTaskAuditCancelRspBO.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelRspBO;

/**
 * 审核任务中心工单取消服务实现
 */
public interface UacNoTaskAuditCancelAbilityService {

    UacNoTaskAuditCancelRspBO auditCancel(UacNoTaskAuditCancelReqBO reqBO);
}
