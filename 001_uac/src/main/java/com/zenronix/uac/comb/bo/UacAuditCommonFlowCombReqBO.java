/*
 * Request for the common flow. It carries the order and object ids, the operator and department,
 * the task and tache codes, an orderState, and the deal code, name, reason and description, which
 * share their names with OrdBusiOperRecordPO's deal fields. It also holds an audit result string
 * and extra parameters as JSON text in extParamMapJson.
 */
package com.zenronix.uac.comb.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacAuditCommonFlowCombReqBO implements Serializable {

    private static final long serialVersionUID = 2867533846537369174L;

    private Long orderId;
    private Long objId;
    private String operId;
    private String operDept;
    private String taskId;
    private String tacheCode;
    private Integer orderState;
    private String extParamMapJson;
    private String dealCode;
    private String dealName;
    private String dealReason;
    private String dealDesc;
    private String auditResult;
}
