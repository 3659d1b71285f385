/*
 * Empty response subtype of UacRspBaseBO; its type alone sets it apart, and its equality comes
 * from the parent.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacNoTaskAuditOrderSyncRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 2404337027176319017L;
}
