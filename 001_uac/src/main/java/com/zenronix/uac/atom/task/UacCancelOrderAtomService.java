/*
 * Contract with one method, dealCoreCancelOrder, mapping a UacCancelOrderReqBO request to a
 * UacCancelOrderRspBO response.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacCancelOrderReqBO;
import com.zenronix.uac.atom.bo.task.UacCancelOrderRspBO;

/**
 * @Description : 核心订单取消原子服务
 */
public interface UacCancelOrderAtomService {

    UacCancelOrderRspBO dealCoreCancelOrder(UacCancelOrderReqBO reqBO);
}
