/*
 * Carries nothing beyond UacRspBaseBO; it adds only a distinct type, and its equality rests on the
 * parent's fields.
 */
package com.zenronix.uac.busi.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacAuditOrderCancelBusiRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 3178805298270571254L;
}
