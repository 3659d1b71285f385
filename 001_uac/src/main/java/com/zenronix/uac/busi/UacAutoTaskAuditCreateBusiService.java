/*
 * Service contract whose single method takes and returns the same no-task create BOs that
 * UacNoTaskAuditCreateBusiService uses.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;

/**
 * 无环节审批单新建组合服务实现
 **/
public interface UacAutoTaskAuditCreateBusiService {

    UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO);
}
