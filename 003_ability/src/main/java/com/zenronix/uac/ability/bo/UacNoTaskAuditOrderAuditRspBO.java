/*
 * Returns an order audit result on top of the base response fields, adding instance data, custom
 * attributes, the next type and a list of audit notices; Lombok builds the accessors, and
 * equals/hashCode that include the parent's fields.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Map;

/**
 * 无任务审核订单审核响应包装类
 *
 */

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UacNoTaskAuditOrderAuditRspBO extends UacRspBaseBO {
    private static final long serialVersionUID = 8716986823346384494L;
    //无实例信息包装BO
    private UacNoneInstanceBO noneInstanceBO;
    //自定义属性信息
    private Map<String, Object> customAttributes;
    /**
     * 下一步类型
     */
    private String nextType;
    /**
     * 审批通知集合
     */
    private List<UacNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

}
