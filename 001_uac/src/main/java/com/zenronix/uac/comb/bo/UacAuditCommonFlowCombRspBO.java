/*
 * Response that extends UacRspBaseBO with a finish flag and a list of TaskBO entries; finish is a
 * boxed Boolean, so it may be null as well as true or false.
 */
package com.zenronix.uac.comb.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.common.TaskBO;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacAuditCommonFlowCombRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 3347800599611344234L;

    private Boolean finish;
    private List<TaskBO> taskList;
}
