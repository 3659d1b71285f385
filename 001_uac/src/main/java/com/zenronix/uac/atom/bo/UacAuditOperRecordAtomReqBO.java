/*
 * Carries the input for recording a business operation on an audit order. It holds the record
 * type, order id, operator id and department, operation type, result code, reason and description
 * texts, plus an object id. It is a plain mutable holder with no validation and no equals or
 * hashCode, so two instances compare by identity.
 */
package com.zenronix.uac.atom.bo;

import java.io.Serializable;

public class UacAuditOperRecordAtomReqBO implements Serializable {

    /**
     * Fixed serialization version; keep it unchanged while the serialized field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 7473612715929189386L;

    // =1 审批日志表
    private Integer recordType;

    // 审计单id
    private Long orderId;

    // 操作工号
    private String dealOperId;

    // 操作部门id
    private Long dealDeptId;

    // 操作人部门名称
    private String dealCompName;

    // 操作类型id
    private String dealTypeId;

    // 操作成功或者失败码
    private String dealCode;

    // 操作描述
    private String dealReason;

    // 用户操作描述
    private String dealDesc;

    /**
     * Object id, which toString leaves out, so text logged from this request does not show it.
     */
    private Long objId;

    public Integer getRecordType() {
        return recordType;
    }

    /**
     * Setters store values as given; null is accepted for every field.
     */
    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getDealOperId() {
        return dealOperId;
    }

    public void setDealOperId(String dealOperId) {
        this.dealOperId = dealOperId;
    }

    public Long getDealDeptId() {
        return dealDeptId;
    }

    public void setDealDeptId(Long dealDeptId) {
        this.dealDeptId = dealDeptId;
    }

    public String getDealCompName() {
        return dealCompName;
    }

    public void setDealCompName(String dealCompName) {
        this.dealCompName = dealCompName;
    }

    public String getDealTypeId() {
        return dealTypeId;
    }

    public void setDealTypeId(String dealTypeId) {
        this.dealTypeId = dealTypeId;
    }

    public String getDealCode() {
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public String getDealReason() {
        return dealReason;
    }

    public void setDealReason(String dealReason) {
        this.dealReason = dealReason;
    }

    public String getDealDesc() {
        return dealDesc;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    /**
     * Lists every field except objId. String fields are wrapped in single quotes, so a null prints
     * as 'null' in quotes and looks the same as the text null.
     */
    @Override
    public String toString() {
        return "UacAuditOperRecordAtomReqBO{" +
                "recordType=" + recordType +
                ", orderId=" + orderId +
                ", dealOperId='" + dealOperId + '\'' +
                ", dealDeptId=" + dealDeptId +
                ", dealCompName='" + dealCompName + '\'' +
                ", dealTypeId='" + dealTypeId + '\'' +
                ", dealCode='" + dealCode + '\'' +
                ", dealReason='" + dealReason + '\'' +
                ", dealDesc='" + dealDesc + '\'' +
                '}';
    }

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }
}
