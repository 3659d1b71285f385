/*
 * Contract with one method, createTask, turning a UacCreateTaskReqBO request into a
 * UacCreateTaskRspBO.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacCreateTaskReqBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskRspBO;

/**
 * @Description: 订单创建任务原子服务
 */
public interface UacCreateTaskAtomService {

    UacCreateTaskRspBO createTask(UacCreateTaskReqBO reqBO);
}
