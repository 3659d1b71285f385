/*
 * Candidate row that binds an operator id and name to a task within an order; the meaning of type
 * is given on that field.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import lombok.Data;

/**
 * 任务候选人 实体
 */
@Data
public class OrdTaskCandidatePO implements Serializable {

    private static final long serialVersionUID = 6009350101632922779L;

    private Long id;
    private Long orderId;
    private String taskId;
    private String operId;
    private String operName;

    /**
     * 候选类型 1用户 2岗位
     */
    private Integer type;
}
