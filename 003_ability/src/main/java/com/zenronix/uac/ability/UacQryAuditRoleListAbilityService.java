/*
 * Ability-layer match for UacQryAuditRoleBusiService: the same method, qryRoleList, with the same
 * request and response BO types.
 */
package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryAuditRoleListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditRoleListRspBO;

public interface UacQryAuditRoleListAbilityService {

    UacQryAuditRoleListRspBO qryRoleList(UacQryAuditRoleListReqBO reqBO);
}
