/*
 * Query request holding a node code and an Integer direction flag; both are null until set, and
 * nothing here checks them.
 */
package com.zenronix.uac.atom.bo.task;

import java.io.Serializable;

public class UacQryTacheIntfReqBO implements Serializable {
    private static final long serialVersionUID = -5425433932518454177L;

    private String tacheCode;//节点代码
    /**
     * flowFlag is an Integer, so a null value must be checked before it is unboxed into an int.
     */
    private Integer flowFlag;//处理方向

    @Override
    public String toString() {
        return "UacQryTacheIntfReqBO{" +
                "tacheCode='" + tacheCode + '\'' +
                ", flowFlag=" + flowFlag +
                '}';
    }

    public String getTacheCode() {
        return tacheCode;
    }

    public void setTacheCode(String tacheCode) {
        this.tacheCode = tacheCode;
    }

    public Integer getFlowFlag() {
        return flowFlag;
    }

    public void setFlowFlag(Integer flowFlag) {
        this.flowFlag = flowFlag;
    }
}
