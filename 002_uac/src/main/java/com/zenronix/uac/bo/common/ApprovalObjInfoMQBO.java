/*
 * Serializable bundle of order and audit order ids, object type, count and status, result and
 * advice text, the operator, the object id and TaskBO lists, and one nested UacNoneInstanceBO.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class ApprovalObjInfoMQBO implements Serializable {

    private static final long serialVersionUID = 5022901817273989459L;

    private Long orderId;
    private Long auditOrderId;
    private Integer objType;
    private Integer objNum;
    private Integer status;
    private Integer auditConsumerType;
    private String auditResult;
    private String auditAdvice;
    private String operId;
    private List<String> objIdList;
    /**
     * This is the same-package common.TaskBO, not the field-identical bo.task.TaskBO; the two
     * types do not interchange.
     */
    private List<TaskBO> taskList;

    /**
     * 无流程审批信息
     */
    private UacNoneInstanceBO noneInstance;
}
