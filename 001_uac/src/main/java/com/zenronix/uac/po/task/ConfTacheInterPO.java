/*
 * Links a tache code to an interface and system code, with an integer flowFlag and an integer sort
 * field.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import lombok.Data;

/**
 * 环节接口配置 实体
 */
@Data
public class ConfTacheInterPO implements Serializable {

    private static final long serialVersionUID = 748822497759051057L;

    private String tacheCode;
    private Integer flowFlag;
    private String interCode;
    private String sysCode;
    private Integer sort;
}
