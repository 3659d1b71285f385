/*
 * Response type with no fields of its own; its content and its equality both come from
 * UacRspBaseBO.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacUpdateAuditAdviceRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 1526920580966580069L;
}
