/*
 * Empty response subtype of UacRspBaseBO, whose equals and hashCode defer to the parent's fields.
 */
package com.zenronix.uac.busi.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacUpdateAuditOrderRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 8160789053079373472L;
}
