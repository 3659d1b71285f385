/*
 * Holds request data for an order audit: lists of order and object IDs, the process definition,
 * the step, action, result and advice, the operator, next-step candidates and the submitter's user
 * and organization. Lombok generates the accessors and toString, and equals/hashCode that also
 * take in the inherited ReqInfo fields.
 */
package com.zenronix.uac.ability.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UacNoTaskAuditOrderAuditReqBO extends ReqInfo implements Serializable {
    /**
     * Fixed serialization version. Changing it makes instances serialized with the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -7846686121449079523L;
    //订单ID
    private List<Long> orderId;
    private List<Long> objId;

    private String procDefId;
    //流程定义Key
    private String procDefKey;
    //系统编码
    private String sysCode;
    //步骤ID
    private String stepId;
    //审核动作
    private String actionId;
    private Map<String, Object> variables;
    //审核结果
    private Integer auditResult;
    //审核意见
    private String auditAdvice;
    //审核人
    private String operId;
    //审核人部门
    private String operDept;
    //下载地址
    private String download;
    private Integer objType;
    //拓展参数
    private Map<String, String> ext;
    private Integer msgFlag;
    //下一步审核人
    private Map<String, Object> candidates;
    private String loginName;
    private String orgCode;
    private Long submitUserId;
    private String submitUserCode;
    private String submitUserName;
    //订单提交组织Id
    private Long submitOrgId;
    //订单提交组织编码
    private String submitOrgCode;
    //订单提交组织名称
    private String submitOrgName;
}
