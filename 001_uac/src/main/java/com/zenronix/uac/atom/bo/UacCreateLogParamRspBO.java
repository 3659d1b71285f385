/*
 * Response that hands an audit log request back to the caller along with the inherited base
 * response fields; the request is kept by reference, and toString prints only that request.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.UacRspBaseBO;

public class UacCreateLogParamRspBO extends UacRspBaseBO {
    private static final long serialVersionUID = -3919274298990599920L;

    private UacCreateAuditLogReqBO logReqBO;

    public UacCreateAuditLogReqBO getLogReqBO() {
        return logReqBO;
    }

    public void setLogReqBO(UacCreateAuditLogReqBO logReqBO) {
        this.logReqBO = logReqBO;
    }

    @Override
    public String toString() {
        return "UacCreateLogParamRspBO{" +
                "logReqBO=" + logReqBO +
                '}';
    }
}
