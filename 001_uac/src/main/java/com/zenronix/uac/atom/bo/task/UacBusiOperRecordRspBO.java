/*
 * Result of recording a business operation, adding no fields; toString prefixes an empty marker.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;

public class UacBusiOperRecordRspBO extends UacRspBaseBO {
	private static final long serialVersionUID = 6114228105165754022L;

	@Override
	public String toString() {
		return "UacBusiOperRecordRspBO{}" + " " + super.toString();
	}
}
