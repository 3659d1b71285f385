/*
 * Maps a tache code to an order state and a state type, all stored as strings; OrderPO's
 * orderState is an Integer.
 */
package com.zenronix.uac.po.task;

import java.io.Serializable;
import lombok.Data;

/**
 * 环节状态配置 实体
 */
@Data
public class ConfTacheStatePO implements Serializable {

    private static final long serialVersionUID = 7628710020564682106L;

    private String tacheCode;
    private String ordState;
    private String stateType;
}
