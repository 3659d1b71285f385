/*
 * Adds no fields to UacRspBaseBO; toString puts this class name in front of the base class text.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.UacRspBaseBO;

public class UacAuditOrderCancelAtomRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = -2662685417406474718L;

    @Override
    public String toString() {
        return "UacAuditOrderCancelAtomRspBO{} " + super.toString();
    }
}
