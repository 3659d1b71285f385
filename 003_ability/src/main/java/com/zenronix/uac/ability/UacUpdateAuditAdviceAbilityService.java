/*
 * Single-method contract: updateAuditAdvice returns a UacUpdateAuditAdviceRspBO, a response with
 * no fields of its own.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacUpdateAuditAdviceReqBO;
import com.zenronix.uac.ability.bo.UacUpdateAuditAdviceRspBO;

/**
 * 更新审核意见
 */
public interface UacUpdateAuditAdviceAbilityService {

    UacUpdateAuditAdviceRspBO updateAuditAdvice(UacUpdateAuditAdviceReqBO reqBO);
}
