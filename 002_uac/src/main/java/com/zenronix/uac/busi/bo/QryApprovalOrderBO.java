/*
 * Plain serializable bean holding approval-order fields, with no behaviour of its own; every value
 * is read and written through accessors that Lombok generates.
 */
package com.zenronix.uac.busi.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class QryApprovalOrderBO implements Serializable {

    private static final long serialVersionUID = -7666766733012201409L;

    private Long auditOrderId;
    private Long orderId;
    private Integer objType;
    private Integer objNum;
    private Integer status;
    private String busiCode;
    private String createOperId;
    private Date createTime;
    private Date finishTime;
    private String updateOperId;
    private Date updateTime;
    private String remark;
    private String orderBy;
    private Integer auditConsumerType;
    private String preOperId;
    private String stepId;
    private String oldStepId;
    private String extField1;

    private String auditOperId;
    private String auditStatus;
    private Date createTimeEff;
    private Date createTimeExp;
    private Date auditTimeEff;
    private Date auditTimeExp;


}
