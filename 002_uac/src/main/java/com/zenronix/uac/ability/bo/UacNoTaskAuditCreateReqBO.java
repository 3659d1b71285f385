package com.zenronix.uac.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class UacNoTaskAuditCreateReqBO implements Serializable {

    private static final long serialVersionUID = -1370582323339129089L;

    private String procDefId;

    private String procDefKey;

    private String sysCode;

    /**
     * Serializing this object fails unless the map and every value in it are serializable.
     */
    private Map<String, Object> variables;

    /**
     * The generated equals compares this list element by element, so order matters.
     */
    private List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO;

    private Integer auditConsumerType;

    private String createOperId;
    private String createOperName;
    private String createOperDept;

    private Boolean isSaveCreateLog;

    private Map<String, Object> candidates;

    private String menuId;

    private String orgId;

    private String loginName;

    private String orgCode;

    private String orgTreeId;
}
