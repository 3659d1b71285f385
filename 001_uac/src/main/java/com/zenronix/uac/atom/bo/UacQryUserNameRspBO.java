/*
 * Response that extends UacRspBaseBO with a single userName; equals and hashCode also compare the
 * inherited base fields.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UacQryUserNameRspBO extends UacRspBaseBO {

    private static final long serialVersionUID = 7081283006820794494L;

    private String userName;
}
