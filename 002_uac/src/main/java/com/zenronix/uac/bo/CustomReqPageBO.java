/*
 * Nullable Integer pageNo and pageSize for a page request, the same fields as UacReqPageBO but not
 * a subtype of it.
 */
package com.zenronix.uac.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class CustomReqPageBO implements Serializable {

    private static final long serialVersionUID = 1513693224094471258L;

    private Integer pageNo;
    private Integer pageSize;
}
