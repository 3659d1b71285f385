/*
 * Response carrying a list of interface definitions, followed in toString by the base response
 * text.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.task.InterfaceDefBO;

import java.util.List;

public class UacQryTacheIntfRspBO extends UacRspBaseBO {
    private static final long serialVersionUID = 4051960688850861529L;

    /**
     * The list is null until set, so readers must tell an unset list from an empty one; it is
     * stored by reference.
     */
    private List<InterfaceDefBO> interfaceList;

    @Override
    public String toString() {
        return "UacQryTacheIntfRspBO{" +
                "interfaceList=" + interfaceList +
                "} " + super.toString();
    }

    public List<InterfaceDefBO> getInterfaceList() {
        return interfaceList;
    }

    public void setInterfaceList(List<InterfaceDefBO> interfaceList) {
        this.interfaceList = interfaceList;
    }
}
