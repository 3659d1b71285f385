/*
 * Order row with a string creator id, an integer orderState, a finishFlag and a finish time.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 订单 实体
 */
@Data
public class OrderPO implements Serializable {

    private static final long serialVersionUID = 4215406718555187213L;

    private Long orderId;
    private String createOperId;
    private Integer orderState;
    private Integer finishFlag;
    private Date finishTime;
}
