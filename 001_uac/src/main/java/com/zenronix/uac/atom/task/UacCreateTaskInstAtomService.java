/*
 * Contract with one method, dealCoreCreateTaskInst, taking a UacCreateTaskInstReqBO and returning
 * a UacCreateTaskInstRspBO response.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacCreateTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskInstRspBO;

/**
 * @Description : 订单创建任务实例原子服务
 */
public interface UacCreateTaskInstAtomService {

    UacCreateTaskInstRspBO dealCoreCreateTaskInst(UacCreateTaskInstReqBO reqBO);
}
