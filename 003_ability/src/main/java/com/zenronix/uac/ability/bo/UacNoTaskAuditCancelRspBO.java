/*
 * Response that adds no fields to UacRspBaseBO, so its equality rests wholly on the parent's
 * fields.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacNoTaskAuditCancelRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 700917389101014707L;
}
