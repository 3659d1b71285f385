/*
 * Configuration row that pairs an interface code with a system code; Lombok generates the
 * accessors.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import lombok.Data;

/**
 * 接口配置 实体
 */
@Data
public class ConfInterfacePO implements Serializable {

    private static final long serialVersionUID = 8831076390040742705L;

    private String interCode;
    private String sysCode;
}
