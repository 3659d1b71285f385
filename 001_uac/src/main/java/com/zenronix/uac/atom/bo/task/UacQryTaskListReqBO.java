/*
 * Serializable request with a single operId string field; Lombok @Data generates its accessors.
 */
package com.zenronix.uac.atom.bo.task;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacQryTaskListReqBO implements Serializable {

    private static final long serialVersionUID = 3261006761526886046L;

    private String operId;
}
