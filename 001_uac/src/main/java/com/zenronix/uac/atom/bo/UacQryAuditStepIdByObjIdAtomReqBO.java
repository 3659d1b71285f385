/*
 * Serializable request holding an object id string and an integer object type; Lombok @Data
 * generates the accessors.
 */
package com.zenronix.uac.atom.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacQryAuditStepIdByObjIdAtomReqBO implements Serializable {

    private static final long serialVersionUID = 8326130099580606138L;

    private String objId;
    private Integer objType;
}
