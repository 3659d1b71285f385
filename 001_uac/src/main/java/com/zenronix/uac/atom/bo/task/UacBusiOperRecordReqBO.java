/*
 * Describes one business operation record for an order: what kind of record it is, which order and
 * object it concerns, when it happened, who acted and from which role, department and company,
 * which task was involved, and how it was handled, with a code, a reason and a conclusion. It is a
 * serializable holder whose toString lists every field and comes before the accessors.
 */
package com.zenronix.uac.atom.bo.task;

import java.io.Serializable;
import java.util.Date;

public class UacBusiOperRecordReqBO implements Serializable{
    /**
     * Changing serialVersionUID makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4436147146090525789L;

    /**
     * recordType and objType are Integer codes whose values are not defined in this class; they
     * stay null until set, and unboxing a null throws NullPointerException.
     */
    private Integer recordType;//操作类型
    /**
     * orderId and objId are Long, while taskId further down is a String, so the task is identified
     * here by text rather than by a number.
     */
    private Long orderId;//订单流水
    private Long objId;//对象流水
    private Integer objType;//对象类型

    /**
     * createTime is a mutable Date kept by reference, so changing that instance after setting it
     * also changes this record.
     */
    private Date createTime;//创建时间
    /**
     * Each operator, department and company is stored as an id and name pair; the two are set
     * separately, and this class does not derive one from the other.
     */
    private String dealOperId;//操作员工号
    private String dealOperName;//操作员工名称
    private String dealRole;//操作职责
    private String dealDeptId;//操作部门编码
    private String dealDeptName;//操作部门名称
    private String dealCompId;//操作单位编码
    private String dealCompName;//操作单位名称
    private String taskId;//任务ID
    private String taskName;//任务名称
    /**
     * The handling type and the handling itself also each come as a code and name pair, filled
     * independently like the operator fields.
     */
    private String dealTypeId;//处理类型编码
    private String dealTypeName;//处理类型名称
    private String dealCode;//处理编码
    private String dealName;//处理名称
    /**
     * dealReason and dealDesc are free text with no length or format checks here.
     */
    private String dealReason;//处理原因
    private String dealDesc;//处理结论

    /**
     * String fields print in single quotes, so an unset one shows as 'null'; numeric and date
     * fields print unquoted.
     */
    @Override
    public String toString() {
        return "UacBusiOperRecordReqBO{" +
                "recordType=" + recordType +
                ", orderId=" + orderId +
                ", objId=" + objId +
                ", objType=" + objType +
                ", createTime=" + createTime +
                ", dealOperId='" + dealOperId + '\'' +
                ", dealOperName='" + dealOperName + '\'' +
                ", dealRole='" + dealRole + '\'' +
                ", dealDeptId='" + dealDeptId + '\'' +
                ", dealDeptName='" + dealDeptName + '\'' +
                ", dealCompId='" + dealCompId + '\'' +
                ", dealCompName='" + dealCompName + '\'' +
                ", taskId='" + taskId + '\'' +
                ", taskName='" + taskName + '\'' +
                ", dealTypeId='" + dealTypeId + '\'' +
                ", dealTypeName='" + dealTypeName + '\'' +
                ", dealCode='" + dealCode + '\'' +
                ", dealName='" + dealName + '\'' +
                ", dealReason='" + dealReason + '\'' +
                ", dealDesc='" + dealDesc + '\'' +
                '}';
    }

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getObjId() {
        return objId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getDealOperId() {
        return dealOperId;
    }

    public void setDealOperId(String dealOperId) {
        this.dealOperId = dealOperId;
    }

    public String getDealOperName() {
        return dealOperName;
    }

    public void setDealOperName(String dealOperName) {
        this.dealOperName = dealOperName;
    }

    public String getDealRole() {
        return dealRole;
    }

    public void setDealRole(String dealRole) {
        this.dealRole = dealRole;
    }

    public String getDealDeptId() {
        return dealDeptId;
    }

    public void setDealDeptId(String dealDeptId) {
        this.dealDeptId = dealDeptId;
    }

    public String getDealDeptName() {
        return dealDeptName;
    }

    public void setDealDeptName(String dealDeptName) {
        this.dealDeptName = dealDeptName;
    }

    public String getDealCompId() {
        return dealCompId;
    }

    public void setDealCompId(String dealCompId) {
        this.dealCompId = dealCompId;
    }

    public String getDealCompName() {
        return dealCompName;
    }

    public void setDealCompName(String dealCompName) {
        this.dealCompName = dealCompName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDealTypeId() {
        return dealTypeId;
    }

    public void setDealTypeId(String dealTypeId) {
        this.dealTypeId = dealTypeId;
    }

    public String getDealTypeName() {
        return dealTypeName;
    }

    public void setDealTypeName(String dealTypeName) {
        this.dealTypeName = dealTypeName;
    }

    public String getDealCode() {
        return dealCode;
    }

    public void setDealCode(String dealCode) {
        this.dealCode = dealCode;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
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
}
