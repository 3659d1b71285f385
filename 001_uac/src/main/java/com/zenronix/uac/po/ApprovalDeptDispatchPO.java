/*
 * Row with an id that maps a source department, tache and role (the from fields) to a target
 * department and role (the to fields); the target side has no tache.
 */
package com.zenronix.uac.po;

import java.io.Serializable;
import lombok.Data;

/**
 * 审批部门调度 实体
 */
@Data
public class ApprovalDeptDispatchPO implements Serializable {

    private static final long serialVersionUID = 6234776655375000385L;

    private Long id;
    private String fromDeptId;
    private String fromTacheId;
    private String fromRoleId;
    private String toDeptId;
    private String toRoleId;
}
