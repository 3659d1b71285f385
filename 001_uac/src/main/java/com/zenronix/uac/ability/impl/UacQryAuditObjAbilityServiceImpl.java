/*
 * Publishes the audit object query as uacQryAuditObjAbilityService. Each request is handed
 * unchanged to the business service, and its response is returned directly, with no validation at
 * this layer.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacQryAuditObjAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditObjReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjRspBO;
import com.zenronix.uac.busi.UacQryAuditObjBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditObjAbilityService")
public class UacQryAuditObjAbilityServiceImpl implements UacQryAuditObjAbilityService {
    /**
     * Spring injects this by type. It is the only dependency.
     */
    @Autowired
    private UacQryAuditObjBusiService uacQryAuditObjBusiService;

    @Override
    public UacQryAuditObjRspBO qryAuditObj( UacQryAuditObjReqBO reqBO) {
        // The result or exception passes through unchanged.
        return uacQryAuditObjBusiService.qryAuditObj(reqBO);
    }
}
