/*
 * Declares one operation that takes an order id with cancel details and returns a base response.
 */
package com.zenronix.uac.atom;

import com.zenronix.uac.atom.bo.UacAuditOrderCancelAtomReqBO;
import com.zenronix.uac.atom.bo.UacAuditOrderCancelAtomRspBO;

/**
 * 废弃审计单原子服务接口
 */
public interface UacAuditOrderCancelAtomService {

    UacAuditOrderCancelAtomRspBO dealAuditOrderCancel(UacAuditOrderCancelAtomReqBO reqBO);
}
