/*
 * Declares one operation that takes an operation-record request and returns a base response.
 */
package com.zenronix.uac.atom;

import com.zenronix.uac.atom.bo.UacAuditOperRecordAtomReqBO;
import com.zenronix.uac.atom.bo.UacAuditOperRecordAtomRspBO;

/**
 * 审计操作记录原子服务接口
 */
public interface UacAuditOperRecordAtomService {

    UacAuditOperRecordAtomRspBO dealBusiOperRecord(UacAuditOperRecordAtomReqBO reqBO);
}
