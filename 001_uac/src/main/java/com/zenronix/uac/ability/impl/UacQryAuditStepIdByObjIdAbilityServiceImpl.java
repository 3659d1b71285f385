/*
 * Publishes the lookup of audit step ids by object id as uacQryAuditStepIdByObjIdAbilityService.
 * Each request is handed unchanged to the business service, and its response is returned directly.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacQryAuditStepIdByObjIdAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditStepIdByObjIdReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditStepIdByObjIdRspBO;
import com.zenronix.uac.busi.UacQryAuditStepIdByObjIdBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditStepIdByObjIdAbilityService")
public class UacQryAuditStepIdByObjIdAbilityServiceImpl implements UacQryAuditStepIdByObjIdAbilityService {
    /**
     * Spring injects this by type. It is the only collaborator.
     */
    @Autowired
    private UacQryAuditStepIdByObjIdBusiService uacQryAuditStepIdByObjIdBusiService;
    /**
     * No check on reqBO or its object id is made here. A missing id is left to the business
     * service.
     */
    @Override
    public UacQryAuditStepIdByObjIdRspBO qryStepIdByObjId(UacQryAuditStepIdByObjIdReqBO reqBO) {
        return uacQryAuditStepIdByObjIdBusiService.qryStepIdByObjId(reqBO);
    }
}
