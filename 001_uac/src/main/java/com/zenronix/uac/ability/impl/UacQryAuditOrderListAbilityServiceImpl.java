/*
 * Publishes the audit order list query as uacQryAuditOrderListAbilityService. Each request is
 * handed unchanged to the list business service, and its response is returned directly.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacQryAuditOrderListAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditOrderListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderListRspBO;
import com.zenronix.uac.busi.UacQryAuditOrderListBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditOrderListAbilityService")
public class UacQryAuditOrderListAbilityServiceImpl implements UacQryAuditOrderListAbilityService {
    /**
     * Spring injects this by type. It is the sole dependency of this class.
     */
    @Autowired
    private UacQryAuditOrderListBusiService uacQryAuditOrderListBusiService;

    @Override
    public UacQryAuditOrderListRspBO qryOrderList( UacQryAuditOrderListReqBO reqBO) {
        // There is no validation or paging logic here. The request passes through as is.
        return uacQryAuditOrderListBusiService.qryOrderList(reqBO);
    }
}
