/*
 * Serializable request of orgId, tacheCode and roleId strings, field for field the same as
 * UacQryAuditRoleListReqBO.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacTaskAuditQryCandidateReqBO implements Serializable {

    private static final long serialVersionUID = 4280636817925085430L;

    private String orgId;
    private String tacheCode;
    private String roleId;
}
