/*
 * Holds one audit-order sync request as a serializable value object, with Lombok generating
 * accessors, toString, equals and hashCode from its fields.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing compare only the fields declared here, lists and map included, so two
 * requests with equal contents are equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UacNoTaskAuditOrderSyncReqBO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible field changes; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5536164348163535086L;

    //数据ID
    private Long id;
    //审核ID
    private Long auditOrderId;
    //审核结果
    private Integer auditResult;
    //审批意见
    private String auditAdvice;
    //操作人
    private String operid;
    //操作人部门
    private String operDept;
    //步骤ID
    private String stepId;
    //步骤名称
    private String stepName;
    //步骤具体描述
    private String stepDesc;
    //审批操作人
    private String preOperId;
    //申请单ID
    private List<Long> orderId;
    //主数据ID
    private List<String> objId;
    //审批类型
    private Integer objType;
    private String download;
    //扩展字段
    private Map<String, String> ext;
    //登录名
    private String loginName;
    //操作员部门
    private String orgCode;
}
