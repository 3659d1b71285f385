/*
 * Single-method contract whose qryCandidate takes the orgId, tacheCode and roleId request and
 * returns a UacTaskAuditQryCandidateRspBO.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacTaskAuditQryCandidateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditQryCandidateRspBO;

/**
 * 查询工单候选者
 */
public interface UacTaskAuditQryCandidateAbilityService {

    UacTaskAuditQryCandidateRspBO qryCandidate(UacTaskAuditQryCandidateReqBO reqBO);
}
