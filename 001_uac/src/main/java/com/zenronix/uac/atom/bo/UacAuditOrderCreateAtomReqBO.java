/*
 * Collects the input for creating an audit order. It holds the object type and number, the
 * creating operator and role, a remark, the approval object list and a business code. It also
 * holds two extension fields, a parameter map, a consumer type and an order id. It is a mutable
 * holder without validation, equals or hashCode, and performs no checks of its own.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UacAuditOrderCreateAtomReqBO implements Serializable{

    private static final long serialVersionUID = 3359168606756644724L;

    /**
     * Object type and number that identify what the order is about; both are stored as strings
     * with no format checks.
     */
    private String objType;

    private String objNum;

    /**
     * Id and role of the operator creating the order.
     */
    private String createOperId;

    private String createOperRole;

    private String remark;

    /**
     * Approval objects for the order; the list reference is kept as given.
     */
    private List<ApprovalObjBO> approvalObjInfo;

    //业务单号，采购流程中合同采购单号
    private String busiCode;

    /**
     * 扩展字段1
     * 使用场景：
     * 留存商品模板审核 为记录审核类型 1=增模 2=删模 3=改模
     */
    private String extField1;

    /**
     * 扩展字段2
     * 使用场景：
     * 留存合同数量限制 针对增模审核 记录数据权限参数
     */
    private String extField2;

    /**
     * 参数
     */
    private Map<String, Object> paramMap;

    /**
     * 审计单消费者类型  1=订单流程消费  2=留存商品模板 0=无
     */
    private Integer auditConsumerType;
    /**
     * 审核单id，用于内部进行审批流
     */
    private Long orderId;

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public String getObjNum() {
        return objNum;
    }

    public void setObjNum(String objNum) {
        this.objNum = objNum;
    }

    public String getCreateOperId() {
        return createOperId;
    }

    public void setCreateOperId(String createOperId) {
        this.createOperId = createOperId;
    }

    public String getCreateOperRole() {
        return createOperRole;
    }

    public void setCreateOperRole(String createOperRole) {
        this.createOperRole = createOperRole;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ApprovalObjBO> getApprovalObjInfo() {
        return approvalObjInfo;
    }

    public void setApprovalObjInfo(List<ApprovalObjBO> approvalObjInfo) {
        this.approvalObjInfo = approvalObjInfo;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getExtField1() {
        return extField1;
    }

    public void setExtField1(String extField1) {
        this.extField1 = extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public void setExtField2(String extField2) {
        this.extField2 = extField2;
    }

    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    /**
     * Keeps the caller's map. Its values are untyped Object, so each reader must cast an entry to
     * the type it expects.
     */
    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    /**
     * Omits auditConsumerType and orderId, so text built from it does not show them; paramMap is
     * printed through the map's own toString.
     */
    @Override
    public String toString() {
        return "UacAuditOrderCreateAtomReqBO{" +
                "objType='" + objType + '\'' +
                ", objNum='" + objNum + '\'' +
                ", createOperId='" + createOperId + '\'' +
                ", createOperRole='" + createOperRole + '\'' +
                ", remark='" + remark + '\'' +
                ", approvalObjInfo=" + approvalObjInfo +
                ", busiCode='" + busiCode + '\'' +
                ", extField1='" + extField1 + '\'' +
                ", extField2='" + extField2 + '\'' +
                ", paramMap=" + paramMap +
                '}';
    }

    public Integer getAuditConsumerType() {
        return auditConsumerType;
    }

    /**
     * Accepts any Integer; the values listed in the field comment are not checked here.
     */
    public void setAuditConsumerType(Integer auditConsumerType) {
        this.auditConsumerType = auditConsumerType;
    }

    public Long getOrderId() {
        return orderId;
    }

    /**
     * The order id may be left null; nothing here requires it.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
