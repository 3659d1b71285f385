/*
 * Publishes the query for an audit order's candidates as uacTaskAuditQryCandidateAbilityService.
 * Each request is forwarded unchanged to the candidate business service, and its response is
 * returned as is.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacTaskAuditQryCandidateAbilityService;
import com.zenronix.uac.ability.bo.UacTaskAuditQryCandidateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditQryCandidateRspBO;
import com.zenronix.uac.busi.UacTaskAuditQryCandidateBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询工单候选者
 */
@Service("uacTaskAuditQryCandidateAbilityService")
public class UacTaskAuditQryCandidateAbilityServiceImpl implements UacTaskAuditQryCandidateAbilityService {

    /**
     * Spring injects this by type. It is the only dependency.
     */
    @Autowired
    private UacTaskAuditQryCandidateBusiService uacTaskAuditQryCandidateBusiService;

    @Override
    public UacTaskAuditQryCandidateRspBO qryCandidate(UacTaskAuditQryCandidateReqBO reqBO) {
        // The request is not checked or altered here. Exceptions from the business service
        // propagate to the caller.
        return uacTaskAuditQryCandidateBusiService.qryCandidate(reqBO);
    }
}
