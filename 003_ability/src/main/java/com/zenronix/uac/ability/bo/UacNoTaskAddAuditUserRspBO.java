/*
 * Response carrying one String stepId beyond UacRspBaseBO's fields; equals and hashCode cover both
 * it and the parent.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacNoTaskAddAuditUserRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 4134865839711872269L;

    /**
     * 新生成的环节实例ID
     */
    private String stepId;
}
