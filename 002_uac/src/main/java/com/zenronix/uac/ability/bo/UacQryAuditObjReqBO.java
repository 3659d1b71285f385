/*
 * Serializable request whose only field is a Long orderId, with Lombok-generated accessors.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacQryAuditObjReqBO implements Serializable {

    private static final long serialVersionUID = 8152418685145251691L;

    private Long orderId;
}
