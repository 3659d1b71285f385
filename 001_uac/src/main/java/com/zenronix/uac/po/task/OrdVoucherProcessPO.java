/*
 * Associates an order and an object (a string objId plus objType) with a process instance id, a
 * string process state and a finish time.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 订单单据流程关系 实体
 */
@Data
public class OrdVoucherProcessPO implements Serializable {

    private static final long serialVersionUID = 7009959755843259924L;

    private Long id;
    private Long orderId;
    private String objId;
    private Integer objType;
    private String procInstId;
    private String procState;
    private Date finishTime;
}
