/*
 * Publishes the no-task order audit operation as uacNoTaskAuditOrderAuditAbilityService. It
 * translates the dealAudit call into the business service's dealObjectAudit, with no checks or
 * changes to the request.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.busi.UacNoTaskAuditOrderAuditBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 工单审核
 */
@Service("uacNoTaskAuditOrderAuditAbilityService")
public class UacNoTaskAuditOrderAuditAbilityServiceImpl implements UacNoTaskAuditOrderAuditAbilityService {

    /**
     * The field name differs from its type name; Spring injects it by type, so the name does not
     * affect wiring.
     */
    @Autowired
    private UacNoTaskAuditOrderAuditBusiService uocAuditOrderAuditBusiService;

    @Override
    public UacNoTaskAuditOrderAuditRspBO dealAudit(UacNoTaskAuditOrderAuditReqBO reqBO) {
        // The method changes name here, from dealAudit to dealObjectAudit. The request object and
        // the returned response pass through untouched.
        return uocAuditOrderAuditBusiService.dealObjectAudit(reqBO);
    }
}
