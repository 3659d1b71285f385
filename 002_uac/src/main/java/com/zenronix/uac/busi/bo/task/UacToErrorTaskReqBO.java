/*
 * Request with a Long orderId and five Strings: taskId, tacheCode, orderState, dealOper and
 * dealDesc.
 */
package com.zenronix.uac.busi.bo.task;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacToErrorTaskReqBO implements Serializable {

    private static final long serialVersionUID = 7095525261528764817L;

    private Long orderId;
    private String taskId;
    private String tacheCode;
    private String orderState;
    private String dealOper;
    private String dealDesc;
}
