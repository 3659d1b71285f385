/*
 * Publishes the audit order query as uacQryAuditOrderAbilityService. Each request is handed
 * unchanged to the business service, and its response is returned directly.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacQryAuditOrderAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditOrderReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderRspBO;
import com.zenronix.uac.busi.UacQryAuditOrderBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditOrderAbilityService")
public class UacQryAuditOrderAbilityServiceImpl implements UacQryAuditOrderAbilityService {
    /**
     * Spring injects this by type. It is the sole dependency.
     */
    @Autowired
    private UacQryAuditOrderBusiService uacQryAuditOrderBusiService;

    @Override
    public UacQryAuditOrderRspBO qryAuditOrders( UacQryAuditOrderReqBO reqBO) {
        // The request is not validated or altered before delegation. Exceptions propagate
        // unchanged.
        return uacQryAuditOrderBusiService.qryAuditOrders(reqBO);
    }
}
