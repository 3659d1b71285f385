/*
 * Single-method contract: dealCoreToErrorTask takes and returns BOs from the busi.bo.task package.
 */
package com.zenronix.uac.busi.task;

import com.zenronix.uac.busi.bo.task.UacToErrorTaskReqBO;
import com.zenronix.uac.busi.bo.task.UacToErrorTaskRspBO;

public interface UacToErrorTaskBusiService {

    UacToErrorTaskRspBO dealCoreToErrorTask(UacToErrorTaskReqBO reqBO);
}
