/*
 * Serializable entity with no fields of its own beyond the serialization version id.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import lombok.Data;

/**
 * 订单接口日志 实体
 */
@Data
public class OrdInterLogPO implements Serializable {

    private static final long serialVersionUID = 682359935741231794L;
}
