/*
 * Response adding no fields to UacRspBaseBO; only its type sets it apart from the parent.
 */
package com.zenronix.uac.busi.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacToErrorTaskRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 8912027318697727176L;
}
