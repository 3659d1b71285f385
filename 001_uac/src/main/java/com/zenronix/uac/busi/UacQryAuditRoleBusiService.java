/*
 * Business-layer match for UacQryAuditRoleListAbilityService: the same method, qryRoleList, with
 * the same RoleList request and response BO types.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacQryAuditRoleListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditRoleListRspBO;

public interface UacQryAuditRoleBusiService {

    UacQryAuditRoleListRspBO qryRoleList(UacQryAuditRoleListReqBO reqBO);
}
