/*
 * Response that extends UacRspBaseBO with one approval-order record. Its fields match
 * ApprovalOrderPO by name and type, except that operName, preOperName, oldStepId and extField1 are
 * left out, so copying by property name fills every field here. @EqualsAndHashCode(callSuper =
 * true) makes equality include the inherited fields.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacQryAuditStepIdByObjIdAtomRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 4370928734615387635L;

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
    private Integer auditConsumerType;
    private String preOperId;
    private String stepId;
}
