/*
 * Serializable request that names an order by orderId, the operator cancelling it, and an integer
 * ifProcess flag.
 */
package com.zenronix.uac.atom.bo.task;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacCancelOrderReqBO implements Serializable {

    private static final long serialVersionUID = 6836266504123353828L;

    private Long orderId;
    private String cancelOperId;

    /**
     * 1 不进行流程处理
     */
    private Integer ifProcess;
}
