/*
 * Holds one order task as a plain serializable value object with no logic of its own. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString over every field. The fields
 * tie the task to its order, main order and process instance, record who owns it, and hold
 * integer-coded states, deadlines, an audit result and the next task.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 订单抽象任务信息 实体
 *
 */
@Data
public class OrdTaskPO implements Serializable {
    /**
     * Fixing the serial version keeps previously serialized instances readable after recompiling;
     * changing it makes their deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4288060093247502278L;

    /**
     * 任务标识
     */
    private String taskId;

    /**
     * 订单标识
     */
    private java.lang.Long orderId;

    /**
     * 主订单标识
     */
    private java.lang.Long objId;

    /**
     * 订单层级
     */
    private java.lang.Integer objType;

    /**
     * 任务名称
     */
    private String taskName;

    /**
     * 环节编号
     */
    private String tacheCode;

    /**
     * 流程实例标识
     */
    private String procInstId;

    /**
     * 业务类型标识
     */
    private String busiCode;

    /**
     * 任务候选组
     */
    private String groupId;

    /**
     * 任务归属人
     */
    private String ownOperId;

    /**
     * 任务归属人名称
     */
    private String ownOperName;

    /**
     * 办理状态
     */
    private java.lang.Integer taskState;

    /**
     * 流程状态
     */
    private java.lang.Integer procTaskState;

    /**
     * 任务类型
     */
    private java.lang.Integer taskType;

    /**
     * 任务属性
     */
    private java.lang.Integer taskProperty;

    /**
     * 创建时间
     */
    private java.util.Date createTime;

    /**
     * 任务时限
     */
    private java.util.Date limitTime;

    /**
     * 完成时间
     */
    private java.util.Date finishTime;

    /**
     * 排序
     */
    private java.lang.String orderBy;

    /**
     * 审核结果
     */
    private java.lang.Integer auditResult;

    /**
     * 下一任务节点
     */
    private java.lang.String nextTaskId;

    /**
     * 下一任务类型
     */
    private java.lang.String nextType;
    
}
