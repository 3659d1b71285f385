/*
 * Request carrying order and object ids, the object type, a busiCode, an operator and a free-form
 * paramMap. Here objId is a Long, while ApprovalObjPO stores objId as a String.
 */
package com.zenronix.uac.atom.bo.task;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

@Data
public class UacStartProcessReqBO implements Serializable {

    private static final long serialVersionUID = 3938830505915643661L;

    private Long orderId;
    private Long objId;
    private Integer objType;
    private String busiCode;
    private String operId;
    private Map<String, Object> paramMap;
}
