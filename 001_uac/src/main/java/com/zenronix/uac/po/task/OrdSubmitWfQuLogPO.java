/*
 * Serializable entity with no fields of its own beyond the serialization version id.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import lombok.Data;

/**
 * 流程提交队列日志 实体
 */
@Data
public class OrdSubmitWfQuLogPO implements Serializable {

    private static final long serialVersionUID = 2109073614565699036L;
}
