/*
 * Serializable request whose only field is an orderId; Lombok supplies the accessors.
 */
package com.zenronix.uac.atom.bo.task;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacFinishOrderReqBO implements Serializable {

    private static final long serialVersionUID = 8692475236415639951L;

    private Long orderId;
}
