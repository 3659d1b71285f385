/*
 * A pair of strings, orgId and roleId, with Lombok-generated accessors, equals and hashCode.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import lombok.Data;

@Data
public class RoleInfoBo implements Serializable {

    private static final long serialVersionUID = 5080232593734977964L;

    private String orgId;
    private String roleId;
}
