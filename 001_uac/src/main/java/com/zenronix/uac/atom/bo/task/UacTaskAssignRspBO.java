/*
 * Response for task assignment that adds no fields of its own, so only the inherited code and
 * description are carried and printed.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;

public class UacTaskAssignRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = -6576853634016827976L;

    @Override
    public String toString() {
        return "UacTaskAssignRspBO{" +
                "} " + super.toString();
    }
}
