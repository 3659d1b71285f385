/*
 * Page request holding pageNo and pageSize as boxed Integers, so either may be left null.
 */
package com.zenronix.uac.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacReqPageBO implements Serializable {

    private static final long serialVersionUID = 7733808931253384859L;

    private Integer pageNo;
    private Integer pageSize;
}
