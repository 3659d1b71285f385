/*
 * Serializable request of three String fields, orgId, tacheCode and roleId, matching
 * UacTaskAuditQryCandidateReqBO field for field.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacQryAuditRoleListReqBO implements Serializable {

    private static final long serialVersionUID = 5581471216078765248L;

    private String orgId;
    private String tacheCode;
    private String roleId;
}
