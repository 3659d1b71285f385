/*
 * Paged response that adds no fields of its own; its rows are UacAuditOrderDetailBO, and its
 * equality rests on the inherited page and base fields.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspPageBO;
import com.zenronix.uac.bo.common.UacAuditOrderDetailBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacQryAuditOrderListRspBO extends UacRspPageBO<UacAuditOrderDetailBO> {

    private static final long serialVersionUID = 2345878166901240909L;
}
