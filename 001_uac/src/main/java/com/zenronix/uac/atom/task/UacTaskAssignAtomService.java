/*
 * Contract with one method, dealTaskAssign, mapping a UacTaskAssignReqBO to a UacTaskAssignRspBO
 * response.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacTaskAssignReqBO;
import com.zenronix.uac.atom.bo.task.UacTaskAssignRspBO;

/**
 * 任务办理原子服务
 */
public interface UacTaskAssignAtomService {

    UacTaskAssignRspBO dealTaskAssign(UacTaskAssignReqBO reqBO);
}
