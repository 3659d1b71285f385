/*
 * Contract whose single method takes no input and returns a UacGetOrderIdRspBO.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacGetOrderIdRspBO;

public interface UacGetOrderIdAtomService {

    UacGetOrderIdRspBO queryCoreGetOrderId();
}
