/*
 * Request data for acting on one audit task, naming the order, task and step code, the operator
 * and their department, and the result and advice. It also carries handling details, attachment
 * text and a message flag. Extension data comes in two forms: extParamMapJson as a raw string and
 * ext as a string-to-string map, which callers must keep consistent themselves.
 */
package com.zenronix.uac.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * Lombok supplies the accessors, equals, hashCode and toString, so every field takes part in
 * equality.
 */
@Data
public class UacTaskAuditOrderAuditReqBO implements Serializable {
    private static final long serialVersionUID = 4748701154175353562L;
    /**
     * 工单编号
     */
    private Long orderId;
    /**
     * 任务的审核结果
     */
    private String auditResult;
    /**
     * 任务的审核意见
     */
    private String auditAdvice;
    /**
     * 用户id
     */
    private String operId;
    /**
     * 用户所属部门id
     */
    private String operDept;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 环节代码
     */
    private String tacheCode;
    /**
     * 工单状态
     */
    private Integer orderState;
    /**
     * 扩展字段参数
     */
    private String extParamMapJson;
    /**
     * 处理环节
     */
    private String dealCode;
    /**
     * 处理环节名字
     */
    private String dealName;
    /**
     * 处理原因
     */
    private String dealReason;
    /**
     * 处理结果描述
     */
    private String dealDesc;
    /**
     * 附件信息
     */
    private String download;
    /**
     * 扩展字段
     */
    private Map<String,String> ext;
    /**
     * 是否发送消息 0 发送邮件 1发送站内消息
     */
    private Integer msgFlag;
    /**
     * 业务id
     */
    private String objId;
    /**
     * 工单类型
     */
    private Integer objType;

}
