/*
 * Service contract with one method that maps UacUpdateAuditAdviceReqBO to
 * UacUpdateAuditAdviceRspBO, using ability-layer BOs.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacUpdateAuditAdviceReqBO;
import com.zenronix.uac.ability.bo.UacUpdateAuditAdviceRspBO;

/**
 * 内部服务，审批流程-审批管理-修改审批意见服务（内部）
 */
public interface UacUpdateAuditAdviceBusiService {

    UacUpdateAuditAdviceRspBO updateAuditAdvice(UacUpdateAuditAdviceReqBO reqBO);
}
