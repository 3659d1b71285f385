/*
 * Result of creating task instances, adding no fields; toString prefixes an empty marker to the
 * base text.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;

public class UacCreateTaskInstRspBO extends UacRspBaseBO {
    private static final long serialVersionUID = -208479990524520194L;

    @Override
    public String toString() {
        return "UacCreateTaskInstRspBO{}" + " " + super.toString();
    }
}
