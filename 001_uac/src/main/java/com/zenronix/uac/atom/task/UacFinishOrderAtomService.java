/*
 * Contract with one method, dealCoreFinishOrder, mapping a UacFinishOrderReqBO to a
 * UacFinishOrderRspBO.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacFinishOrderReqBO;
import com.zenronix.uac.atom.bo.task.UacFinishOrderRspBO;

public interface UacFinishOrderAtomService {

    UacFinishOrderRspBO dealCoreFinishOrder(UacFinishOrderReqBO reqBO);
}
