/*
 * Serializable request whose only field is a userId string; Lombok generates its accessors.
 */
package com.zenronix.uac.atom.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacQryUserNameReqBO implements Serializable {

    private static final long serialVersionUID = 4064668780622220574L;

    private String userId;
}
