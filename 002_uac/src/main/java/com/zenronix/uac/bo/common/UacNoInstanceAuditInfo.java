/*
 * Element type of UacNoneInstanceBO's auditInfos list. It holds order and audit order ids, object
 * type, count and status, a single String stepId and a list of object ids.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class UacNoInstanceAuditInfo implements Serializable {

    private static final long serialVersionUID = 8977941113851517125L;

    private Long orderId;
    private Long auditOrderId;
    private Integer objType;
    private Integer objNum;
    private Integer status;
    private String stepId;
    private List<String> objIdList;
}
