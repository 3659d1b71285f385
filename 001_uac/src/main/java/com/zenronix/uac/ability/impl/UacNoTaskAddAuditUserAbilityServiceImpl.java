/*
 * Spring service bean whose dealAudit passes each request straight to the injected business
 * service and returns that service's response unchanged, adding no logic of its own.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacNoTaskAddAuditUserAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAddAuditUserReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAddAuditUserRspBO;
import com.zenronix.uac.busi.UacNoTaskAddAuditUserBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAddAuditUserAbilityServiceImpl implements UacNoTaskAddAuditUserAbilityService {

    /**
     * Set by Spring field injection, so dealAudit relies on the container having wired this bean.
     */
    @Autowired
    private UacNoTaskAddAuditUserBusiService uacNoTaskAddAuditUserBusiService;

    @Override
    public UacNoTaskAddAuditUserRspBO dealAudit(UacNoTaskAddAuditUserReqBO reqBO) {
        return uacNoTaskAddAuditUserBusiService.dealAudit(reqBO);
    }
}
