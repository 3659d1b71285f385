/*
 * Handling record for a task: deal code, operator and description, with a creation time and a
 * string orderBy field.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * 任务处理记录 实体
 */
@Data
public class OrdTaskRecordPO implements Serializable {

    private static final long serialVersionUID = 3277493277276969575L;

    private Long id;
    private Long orderId;
    private String taskId;
    private String dealCode;
    private String dealOperId;
    private String dealDesc;
    private Date createTime;
    private String orderBy;
}
