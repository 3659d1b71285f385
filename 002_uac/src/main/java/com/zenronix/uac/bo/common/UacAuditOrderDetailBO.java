/*
 * One ApprovalOrderBO with a List of ApprovalObjBO; the list is not created here and stays null
 * until set.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class UacAuditOrderDetailBO implements Serializable {

    private static final long serialVersionUID = 6235768311107426673L;

    private ApprovalOrderBO approvalOrderBO;
    private List<ApprovalObjBO> approvalObjBOList;
}
