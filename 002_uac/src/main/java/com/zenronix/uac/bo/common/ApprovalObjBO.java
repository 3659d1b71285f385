/*
 * Serializable holder of an approval object's ids, String objId, Integer objType and operator. It
 * also has paired start and end Dates for create and deal time, and stepId as a List of strings
 * beside a single stepName.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class ApprovalObjBO implements Serializable {

    private static final long serialVersionUID = 2541051732101628685L;

    private Long id;
    private Long orderId;
    private Long auditOrderId;
    private String objId;
    private Integer objType;
    private String operId;

    /**
     * 查询日志的步骤
     */
    private List<String> stepId;
    private String stepName;
    private Date createTimeStart;
    private Date createTimeEnd;
    private Date dealTimeStart;
    private Date dealTimeEnd;
}
