/*
 * Operation record row for an order and an object. It holds the handling operator with role,
 * department and company ids and names, the task, the deal type, and the deal code, name, reason
 * and description. The deal fields share their names with UacAuditCommonFlowCombReqBO's, so a copy
 * by property name carries them across.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 订单业务操作记录 实体
 */
@Data
public class OrdBusiOperRecordPO implements Serializable {

    private static final long serialVersionUID = 8052059807955686384L;

    private Long id;
    private Integer recordType;
    private Long orderId;
    private Long objId;
    private Integer objType;
    private Date createTime;
    private String dealOperId;
    private String dealOperName;
    private String dealRole;
    private String dealDeptId;
    private String dealDeptName;
    private String dealCompId;
    private String dealCompName;
    private String taskId;
    private String taskName;
    private String dealTypeId;
    private String dealTypeName;
    private String dealCode;
    private String dealName;
    private String dealReason;
    private String dealDesc;
}
