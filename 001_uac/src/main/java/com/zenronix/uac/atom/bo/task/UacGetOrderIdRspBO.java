/*
 * Response that extends UacRspBaseBO and returns one orderId; equals and hashCode also cover the
 * inherited fields.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacGetOrderIdRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 3910251443017431376L;

    private Long orderId;
}
