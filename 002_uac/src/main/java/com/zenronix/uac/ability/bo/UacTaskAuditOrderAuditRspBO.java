/*
 * Adds nothing to UacRspBaseBO: an empty response subtype whose equals and hashCode rest on the
 * parent's fields.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacTaskAuditOrderAuditRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 2463678225835851697L;
}
