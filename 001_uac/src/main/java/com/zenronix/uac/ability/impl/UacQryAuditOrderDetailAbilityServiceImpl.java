/*
 * Publishes the audit order detail query as uacQryAuditOrderDetailAbilityService. Each request is
 * forwarded unchanged to the detail business service, and its response is returned with no
 * mapping.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacQryAuditOrderDetailAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailRspBO;
import com.zenronix.uac.busi.UacQryAuditOrderDetailBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditOrderDetailAbilityService")
public class UacQryAuditOrderDetailAbilityServiceImpl implements UacQryAuditOrderDetailAbilityService {
    /**
     * Spring injects this by type. It is the only collaborator.
     */
    @Autowired
    private UacQryAuditOrderDetailBusiService uacQryAuditOrderDetailBusiService;

    @Override
    public UacQryAuditOrderDetailRspBO qryOrderDetail(UacQryAuditOrderDetailReqBO reqBO) {
        // A null reqBO is passed through without a check. Any error from the business service
        // reaches the caller unchanged.
        return uacQryAuditOrderDetailBusiService.qryOrderDetail(reqBO);
    }
}
