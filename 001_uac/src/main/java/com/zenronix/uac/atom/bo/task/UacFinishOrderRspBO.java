/*
 * Result of finishing an order, adding no fields; toString returns only a fixed class marker.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;

public class UacFinishOrderRspBO extends UacRspBaseBO {
	private static final long serialVersionUID = 8881467918797007291L;

	@Override
	public String toString() {
		return "UacFinishOrderRspBO{}";
	}
}
