/*
 * Publishes the audit role list query as uacQryAuditRoleListAbilityService. Each request is
 * forwarded unchanged to the role business service, and its response is returned with no changes.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacQryAuditRoleListAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditRoleListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditRoleListRspBO;
import com.zenronix.uac.busi.UacQryAuditRoleBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditRoleListAbilityService")
public class UacQryAuditRoleListAbilityServiceImpl implements UacQryAuditRoleListAbilityService {

    /**
     * The field name does not match its type name; Spring injects it by type, so wiring is
     * unaffected.
     */
    @Autowired
    private UacQryAuditRoleBusiService uocAuditQryRoleBusiService;

    @Override
    public UacQryAuditRoleListRspBO qryRoleList(UacQryAuditRoleListReqBO reqBO) {
        // The request and the response pass through untouched, and so does any exception.
        return uocAuditQryRoleBusiService.qryRoleList(reqBO);
    }
}
