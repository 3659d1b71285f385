/*
 * Links one business object, a string objId plus objType, to an order and an approval order; the
 * tests join UOC_APPROVAL_OBJ to UOC_APPROVAL_ORDER on AUDIT_ORDER_ID.
 */
package com.zenronix.uac.po;

import java.io.Serializable;
import lombok.Data;

/**
 * 审批对象 实体
 */
@Data
public class ApprovalObjPO implements Serializable {

    private static final long serialVersionUID = 1299748381856108809L;

    private Long id;
    private Long orderId;
    private Long auditOrderId;
    private String objId;
    private Integer objType;
    private String orderBy;
}
