/*
 * Contract with one method, qryTaskList, mapping a UacQryTaskListReqBO to a UacQryTaskListRspBO.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacQryTaskListReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskListRspBO;

public interface UacQryTaskListAtomService {

    UacQryTaskListRspBO qryTaskList(UacQryTaskListReqBO reqBO);
}
