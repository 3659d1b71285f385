/*
 * Pairs one same-package ApprovalOrderBO with one ApprovalObjBO; both references start null until
 * set.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacAuditObjDetailBO implements Serializable {

    private static final long serialVersionUID = 6769619449777911621L;

    private ApprovalOrderBO approvalOrderInfo;
    private ApprovalObjBO approvalObjInfo;
}
