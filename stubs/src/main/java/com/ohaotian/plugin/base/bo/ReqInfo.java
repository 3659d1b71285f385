// Stand-in for the plugin library's request base (com.ohaotian.plugin.base.bo.ReqInfo): the
// caller's name, the one member the request BOs' callers use (getUsername()).
package com.ohaotian.plugin.base.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;
}
