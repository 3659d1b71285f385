/*
 * Single-method contract: qryCandidate takes a UacTaskAuditQryCandidateReqBO and returns a
 * UacTaskAuditQryCandidateRspBO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacTaskAuditQryCandidateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditQryCandidateRspBO;

public interface UacTaskAuditQryCandidateBusiService {

    UacTaskAuditQryCandidateRspBO qryCandidate(UacTaskAuditQryCandidateReqBO reqBO);
}
