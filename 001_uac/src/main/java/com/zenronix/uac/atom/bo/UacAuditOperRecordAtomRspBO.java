/*
 * Adds no fields to UacRspBaseBO; toString puts this class name in front of the base class text.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.UacRspBaseBO;

public class UacAuditOperRecordAtomRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 2239150124272869096L;

    @Override
    public String toString() {
        return "UacAuditOperRecordAtomRspBO{} " + super.toString();
    }
}
