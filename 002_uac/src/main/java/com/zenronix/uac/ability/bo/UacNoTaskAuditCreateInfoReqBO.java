/*
 * Request bean holding an object's type and number, its creator, a remark, extension fields,
 * approval objects, an order id and a download value; Lombok generates the accessors.
 */
package com.zenronix.uac.ability.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacNoTaskAuditCreateInfoReqBO extends ReqInfo implements Serializable {

    private static final long serialVersionUID = -4484926597743274846L;

    private Integer objType;

    private String objNum;

    private String createOperId;

    private String createOperRole;

    private String remark;

    private String extField1;

    private String extField2;

    private List<ApprovalObjBO> approvalObjInfo;

    private Long orderId;

    private String download;

}
