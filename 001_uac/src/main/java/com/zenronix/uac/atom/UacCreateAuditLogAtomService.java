/*
 * Declares one operation, saveLog, that takes a log request and returns its response object.
 */
package com.zenronix.uac.atom;

import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;

/**
 * 审计日志保存原子服务接口
 */
public interface UacCreateAuditLogAtomService {

    UacCreateAuditLogRsqBO saveLog(UacCreateAuditLogReqBO reqBO);
}
