/*
 * Result of cancelling an order, adding no fields; toString prefixes an empty marker to the base
 * text.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;

public class UacCancelOrderRspBO extends UacRspBaseBO {
	private static final long serialVersionUID = -8786172817298763675L;

	@Override
	public String toString() {
		return "UacCancelOrderRspBO{}" + " " + super.toString();
	}
}
