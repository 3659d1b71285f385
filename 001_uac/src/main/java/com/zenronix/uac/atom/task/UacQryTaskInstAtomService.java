/*
 * Task-instance lookup; the audit flow passes order and object IDs and reads the TaskInstBO.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacQryTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstRspBO;

public interface UacQryTaskInstAtomService {

    UacQryTaskInstRspBO qryTaskInst(UacQryTaskInstReqBO reqBO);
}
