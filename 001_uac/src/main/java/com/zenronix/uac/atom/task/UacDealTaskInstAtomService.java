/*
 * Task-handling contract; the audit flow sends COMPLETE requests and reads back the next tasks and
 * a finish flag.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacDealTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacDealTaskInstRspBO;

/**
 * @Description : 订单任务处理原子服务
 */
public interface UacDealTaskInstAtomService {

    UacDealTaskInstRspBO dealCoreDealTaskInst(UacDealTaskInstReqBO reqBO);
}
