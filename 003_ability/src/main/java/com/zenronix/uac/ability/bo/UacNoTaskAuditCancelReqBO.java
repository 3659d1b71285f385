package com.zenronix.uac.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * This class extends no base class, so the generated equals and hashCode cover only the fields
 * declared here. objId is a String here, not the Long used in the add-audit request.
 */
@Data
public class UacNoTaskAuditCancelReqBO implements Serializable {

    /**
     * Keep this value fixed so instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = -4476531792579101644L;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 取消人id
     */
    private String cancelOperId;

    /**
     * 取消原因
     */
    private String cancelReason;

    // 流程相关
    /**
     * 流程对象id
     */
    private String objId;

    /**
     * 流程对象类型
     * 0---任务
     * 1---申请单
     */
    private Integer objType;

    /**
     * 流程定义id
     */
    private String procDefId;

    /**
     * 流程定义Key
     */
    private String procDefKey;

    /**
     * 系统标识
     */
    private String sysCode;

    /**
     * 步骤id
     */
    private String stepId;

    /**
     * 动作标识
     */
    private String actionId;

    /**
     * 流程变量
     */
    private Map<String,Object> variables;

    /* 操作人与操作人所属部门信息 */
    /**
     * 操作人id
     */
    private String operId;

    /**
     * 所属部门id
     */
    private String operDept;

    /**
     * 操作人名称
     */
    private String operName;

    /* 配置信息项 */
    /**
     * 是否需要记录流程日志
     * true---需要记录
     * false---不需要记录
     */
    private Boolean saveLog;

    /* 操作人的信息：工号 或 手机号 或 邮箱号 */
    /**
     * 登录名
     */
    private String loginName;

    /**
     * 操作人的当前组织编码
     */
    private String orgCode;

}
