/*
 * Holds the request fields for the audit-user compensation call: order and process object ids,
 * audit advice, operator and organization identity, candidate user and organization details, and a
 * string map of extra parameters. It extends ReqInfo and is serializable.
 */
package com.zenronix.uac.ability.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Map;

/**
 * Lombok generates accessors, toString, equals and hashCode, and callSuper makes equality also
 * compare the inherited ReqInfo fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UacNoTaskAddAuditUserReqBO extends ReqInfo implements Serializable {

    /**
     * A fixed value keeps serialized instances compatible when fields change.
     */
    private static final long serialVersionUID = -7846686121449079523L;

    private Long orderId;
    private Long objId;
    private String auditAdvice;

    /**
     * 操作人id
     */
    private String operId;

    /**
     * 部门
     */
    private String operDept;

    /**
     * 流程对象类型
     * 0---任务
     * 1---申请单
     */
    private Integer objType;

    /**
     * 其他参数
     */
    private Map<String,String> ext;

    /**
     * 工号 或 手机号 或 邮箱号
     */
    private String loginName;

    /**
     * 组织编码
     */
    private String orgCode;

    /* 候选人信息begin */
    /**
     * 人员id
     */
    private Long candidateUserId;

    /**
     * 人员工号
     */
    private String candidateUserCode;

    /**
     * 人员姓名
     */
    private String candidateUserName;

    /**
     * 组织机构id
     */
    private Long candidateOrgId;

    /**
     * 组织机构编码
     */
    private String candidateOrgCode;

    /**
     * 组织机构名称
     */
    private String candidateOrgName;
    /* 候选人信息end */

}
