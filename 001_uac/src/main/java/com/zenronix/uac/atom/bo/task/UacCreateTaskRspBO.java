/*
 * Lombok generates accessors, and because callSuper is true, equality and hash cover the inherited
 * base response fields as well as these three.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.ability.bo.UacApproveEntrustBO;
import com.zenronix.uac.bo.UacRspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacCreateTaskRspBO extends UacRspBaseBO {
    private static final long serialVersionUID = 4283731012488868214L;
    private String nextType;
    private String taskId;
    private List<UacApproveEntrustBO> approvalInNotice;
}
