/*
 * Declares one operation that takes object, operator and approval details and returns the creation
 * response.
 */
package com.zenronix.uac.atom;

import com.zenronix.uac.atom.bo.UacAuditOrderCreateAtomReqBO;
import com.zenronix.uac.atom.bo.UacAuditOrderCreateAtomRspBO;

/**
 * 审计单生成原子服务接口
 */
public interface UacAuditOrderCreateAtomService {

    UacAuditOrderCreateAtomRspBO dealAuditOrderCreate(UacAuditOrderCreateAtomReqBO reqBO);
}
