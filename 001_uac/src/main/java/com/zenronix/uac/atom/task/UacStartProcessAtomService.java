/*
 * Contract with one method, dealCoreStartProcess, mapping a UacStartProcessReqBO to a
 * UacStartProcessRspBO response.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacStartProcessReqBO;
import com.zenronix.uac.atom.bo.task.UacStartProcessRspBO;

/**
 * @Description : 流程启动原子服务
 */
public interface UacStartProcessAtomService {

    UacStartProcessRspBO dealCoreStartProcess(UacStartProcessReqBO reqBO);
}
