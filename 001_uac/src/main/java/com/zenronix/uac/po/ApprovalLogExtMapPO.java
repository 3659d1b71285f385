/*
 * Key-value row attached to a log entry through logId; the tests read the download value back by
 * joining LOG_ID to the log's ID with FIELD_CODE 'download'.
 */
package com.zenronix.uac.po;

import java.io.Serializable;
import lombok.Data;

/**
 * 审批日志扩展字段 实体
 */
@Data
public class ApprovalLogExtMapPO implements Serializable {

    private static final long serialVersionUID = 2681363105690108676L;

    private Long id;
    private Long logId;
    private String fieldCode;
    private String fieldValue;
}
