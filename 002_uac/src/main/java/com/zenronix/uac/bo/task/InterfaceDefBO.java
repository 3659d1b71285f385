/*
 * Two strings, interCode and sysCode, with Integer sort and flowFlag, both boxed and so nullable.
 */
package com.zenronix.uac.bo.task;

import java.io.Serializable;
import lombok.Data;

@Data
public class InterfaceDefBO implements Serializable {

    private static final long serialVersionUID = 4346025383815874435L;

    private String interCode;
    private String sysCode;
    private Integer sort;
    private Integer flowFlag;
}
