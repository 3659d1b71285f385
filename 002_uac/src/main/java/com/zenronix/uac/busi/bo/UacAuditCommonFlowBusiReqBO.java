/*
 * Serializable request bean bundling order, operator and decision fields with no logic; Lombok's
 * @Data supplies its accessors, equals, hashCode and toString.
 */
package com.zenronix.uac.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacAuditCommonFlowBusiReqBO implements Serializable {
    /**
     * Keeping this ID unchanged keeps previously serialized instances readable after the class
     * changes.
     */
    private static final long serialVersionUID = -7114485850018704264L;
    private Long orderId;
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
    private Long objId;
    private String auditResult;

}
