/*
 * Holds one fieldCode and fieldValue string pair together with its own id and a Long logId.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import lombok.Data;

@Data
public class ApprovalLogExtMapBO implements Serializable {

    private static final long serialVersionUID = 214641439439652547L;

    private Long id;
    private Long logId;
    private String fieldCode;
    private String fieldValue;
}
