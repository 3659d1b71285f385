/*
 * Serializable request with two Long fields, orderId and id; Lombok @Data generates its accessors,
 * equals and hashCode.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacQryAuditObjDetailReqBO implements Serializable {

    private static final long serialVersionUID = 4664832466539060399L;

    private Long orderId;

    /**
     * 审批对象ID
     */
    private Long id;
}
