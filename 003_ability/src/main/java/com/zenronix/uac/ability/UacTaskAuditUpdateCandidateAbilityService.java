/*
 * Single-method contract: updateCandidate takes a UacTaskAuditUpdateCandidateReqBO and returns a
 * UacTaskAuditUpdateCandidateRspBO.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacTaskAuditUpdateCandidateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditUpdateCandidateRspBO;

/**
 * 更新候选者
 */
public interface UacTaskAuditUpdateCandidateAbilityService {

    UacTaskAuditUpdateCandidateRspBO updateCandidate(UacTaskAuditUpdateCandidateReqBO reqBO);
}
