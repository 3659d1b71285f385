/*
 * Publishes the audit object detail query as uacQryAuditObjDetailAbilityService. Each request is
 * forwarded unchanged to the detail business service, and that service's response is returned as
 * is.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacQryAuditObjDetailAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditObjDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjDetailRspBO;
import com.zenronix.uac.busi.UacQryAuditObjDetailBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditObjDetailAbilityService")
public class UacQryAuditObjDetailAbilityServiceImpl implements UacQryAuditObjDetailAbilityService {
    /**
     * Spring injects this by type. It is the only collaborator of this class.
     */
    @Autowired
    private UacQryAuditObjDetailBusiService uacQryAuditObjDetailBusiService;

    @Override
    public UacQryAuditObjDetailRspBO qryObjDetail(UacQryAuditObjDetailReqBO reqBO) {
        // No checks are made here. A null reqBO or missing fields are left for the business
        // service to handle.
        return uacQryAuditObjDetailBusiService.qryObjDetail(reqBO);
    }
}
