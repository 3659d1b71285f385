/*
 * Exposes updating an audit order's candidates as a Spring bean. No bean name is given, so
 * Spring's default applies. Each request is passed unchanged to the business service, and its
 * response is returned directly.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacTaskAuditUpdateCandidateAbilityService;
import com.zenronix.uac.ability.bo.UacTaskAuditUpdateCandidateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditUpdateCandidateRspBO;
import com.zenronix.uac.busi.UacTaskAuditUpdateCandidateBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 更新候选者
 */
@Service
public class UacTaskAuditUpdateCandidateAbilityServiceImpl implements UacTaskAuditUpdateCandidateAbilityService {

    /**
     * Spring injects this by type. It is the sole collaborator.
     */
    @Autowired
    private UacTaskAuditUpdateCandidateBusiService uacTaskAuditUpdateCandidateBusiService;

    @Override
    public UacTaskAuditUpdateCandidateRspBO updateCandidate(UacTaskAuditUpdateCandidateReqBO reqBO) {
        // No checks are made here. All validation and persistence belong to the business service.
        return uacTaskAuditUpdateCandidateBusiService.updateCandidate(reqBO);
    }
}
