/*
 * Service contract whose one method, dealAudit, works directly on ability-layer task-audit request
 * and response BOs.
 */
package com.zenronix.uac.comb;

import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditRspBO;

/**
 * 审批对象审批逻辑处理
 */
public interface UacTaskAuditOrderAuditCombService {

    UacTaskAuditOrderAuditRspBO dealAudit(UacTaskAuditOrderAuditReqBO reqBO);
}
