/*
 * Audit log creation response that adds no fields; toString returns only the base text.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.UacRspBaseBO;

public class UacCreateAuditLogRsqBO extends UacRspBaseBO {
	private static final long serialVersionUID = 4436702741494653328L;

	@Override
	public String toString() {
		return super.toString();
	}

}
