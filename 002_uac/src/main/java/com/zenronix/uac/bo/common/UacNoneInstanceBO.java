/*
 * Holds a process definition id and key, one step's id, name and description, a Boolean finish,
 * result, advice and operator, and a list of UacNoInstanceAuditInfo. ApprovalObjInfoMQBO holds one
 * of these as noneInstance.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class UacNoneInstanceBO implements Serializable {

    private static final long serialVersionUID = 7118147208396851827L;

    private String procDefId;
    private String procDefKey;
    private String stepId;
    private String stepName;
    private String stepDesc;
    private Boolean finish;
    private String auditResult;
    private String auditAdvice;
    private String operId;
    private List<UacNoInstanceAuditInfo> auditInfos;
}
