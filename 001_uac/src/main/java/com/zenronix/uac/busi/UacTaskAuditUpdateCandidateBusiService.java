/*
 * Single-method contract: updateCandidate takes a UacTaskAuditUpdateCandidateReqBO and returns a
 * UacTaskAuditUpdateCandidateRspBO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacTaskAuditUpdateCandidateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditUpdateCandidateRspBO;

public interface UacTaskAuditUpdateCandidateBusiService {

    UacTaskAuditUpdateCandidateRspBO updateCandidate(UacTaskAuditUpdateCandidateReqBO reqBO);
}
