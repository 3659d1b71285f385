/*
 * Holds the response to submitting an approval flow with no existing task: record ids, started
 * flow row ids, the process definition, the first step's details, auto-finish and not-a-record
 * flags, extra attributes, approver and notice lists, and the next step type. It is a plain
 * mutable holder that is filled through setters and read through getters. Beyond that it only adds
 * value equality, hashing and a string form over its fifteen fields, and equality and hashing also
 * fold in the base response.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;

import java.util.List;
import java.util.Map;

/**
 * 申请审批提交流程接口的响应参数
 */
public class UacNoTaskAuditCreateRspBO extends UacRspBaseBO {

    /**
     * A fixed serialization id lets instances written by one build be read by another; changing
     * this value makes previously serialized responses fail to deserialize.
     */
    private static final long serialVersionUID = 3390294596788700339L;

    /***** 流程审批的信息 *****/
    /**
     * 单据ID集合
     */
    private List<Long> orderId;
    /**
     * 流程启动业务表Id
     */
    private List<Long> auditOrderId;
    /**
     * 流程启动实例的id
     */
    private String procDefId;
    /**
     * 流程启动的标识
     */
    private String procDefKey;
    /**
     * 流程启动的名称
     */
    private String procDefName;
    /**
     * 流程启动的消息
     */
    private String sysCode;


    /***** 首环节 当前环节的信息 *****/

    /**
     * 当前提交环节的id
     */
    private String stepId;

    /**
     * 当前环节的名称
     */
    private String stepName;
    /**
     * 当前环节的描述
     */
    private String stepDesc;


    /***** 流程发起时 根据入参来判断 *****/

    /**
     * 用于判断是否是立即 自动审批 到下一环节
     */
    private Boolean finish;

    /**
     * true 标识不是单据
     */
    private Boolean notFindFlag;

    /**
     * 总的所有对象属性
     */
    private Map<String, Object> customAttributes;

    /**
     * 审批人员
     */
    private List<UacApproveEntrustBO> approvalInNotice;

    /**
     * 环节通知信息
     */
    private List<UacNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * 下一环节的类型
     */
    private String nextType;

    /**
     * Checks in this order: the same reference, the runtime type, the other side's canEqual, and
     * the base class fields. It then compares each field in declaration order and returns false at
     * the first mismatch.
     */
    public boolean equals(final Object o) {
      if (o == this) return true;
      if (!(o instanceof UacNoTaskAuditCreateRspBO)) return false;
      final UacNoTaskAuditCreateRspBO other = (UacNoTaskAuditCreateRspBO) o;
      // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
      // canEqual; without it a subclass instance could equal a base instance in one direction
      // only.
      if (!other.canEqual(this)) return false;
      // Includes the inherited response fields, so two responses that differ only in base fields
      // are not considered equal.
      if (!super.equals(o)) return false;
      final Object this$orderId = this.getOrderId();
      final Object other$orderId = other.getOrderId();
      // Null-safe comparison: two nulls match, one null against a value does not. For lists,
      // List.equals also requires the same element order.
      if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
      final Object this$auditOrderId = this.getAuditOrderId();
      final Object other$auditOrderId = other.getAuditOrderId();
      if (this$auditOrderId == null ? other$auditOrderId != null : !this$auditOrderId.equals(other$auditOrderId))
        return false;
      final Object this$procDefId = this.getProcDefId();
      final Object other$procDefId = other.getProcDefId();
      if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId)) return false;
      final Object this$procDefKey = this.getProcDefKey();
      final Object other$procDefKey = other.getProcDefKey();
      if (this$procDefKey == null ? other$procDefKey != null : !this$procDefKey.equals(other$procDefKey)) return false;
      final Object this$procDefName = this.getProcDefName();
      final Object other$procDefName = other.getProcDefName();
      if (this$procDefName == null ? other$procDefName != null : !this$procDefName.equals(other$procDefName))
        return false;
      final Object this$sysCode = this.getSysCode();
      final Object other$sysCode = other.getSysCode();
      if (this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode)) return false;
      final Object this$stepId = this.getStepId();
      final Object other$stepId = other.getStepId();
      if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false;
      final Object this$stepName = this.getStepName();
      final Object other$stepName = other.getStepName();
      if (this$stepName == null ? other$stepName != null : !this$stepName.equals(other$stepName)) return false;
      final Object this$stepDesc = this.getStepDesc();
      final Object other$stepDesc = other.getStepDesc();
      if (this$stepDesc == null ? other$stepDesc != null : !this$stepDesc.equals(other$stepDesc)) return false;
      // Boolean compares by value, so a null finish is not equal to Boolean.FALSE even though both
      // may read as not finished.
      final Object this$finish = this.getFinish();
      final Object other$finish = other.getFinish();
      if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) return false;
      final Object this$notFindFlag = this.getNotFindFlag();
      final Object other$notFindFlag = other.getNotFindFlag();
      if (this$notFindFlag == null ? other$notFindFlag != null : !this$notFindFlag.equals(other$notFindFlag))
        return false;
      final Object this$customAttributes = this.getCustomAttributes();
      final Object other$customAttributes = other.getCustomAttributes();
      // Map equality compares entry sets, so insertion order of customAttributes does not matter,
      // unlike the order-sensitive list fields around it.
      if (this$customAttributes == null ? other$customAttributes != null : !this$customAttributes.equals(other$customAttributes))
        return false;
      final Object this$approvalInNotice = this.getApprovalInNotice();
      final Object other$approvalInNotice = other.getApprovalInNotice();
      if (this$approvalInNotice == null ? other$approvalInNotice != null : !this$approvalInNotice.equals(other$approvalInNotice))
        return false;
      final Object this$auditNoticeList = this.getAuditNoticeList();
      final Object other$auditNoticeList = other.getAuditNoticeList();
      if (this$auditNoticeList == null ? other$auditNoticeList != null : !this$auditNoticeList.equals(other$auditNoticeList))
        return false;
      final Object this$nextType = this.getNextType();
      final Object other$nextType = other.getNextType();
      if (this$nextType == null ? other$nextType != null : !this$nextType.equals(other$nextType)) return false;
      return true;
    }

    /**
     * Returns true for this class and its subclasses; a subclass that adds state should override
     * it so that it does not match plain instances.
     */
    protected boolean canEqual(final Object other) {
      return other instanceof UacNoTaskAuditCreateRspBO;
    }

    /**
     * Starts from the base class hash, then folds in each field in the same order as equals:
     * result = result * 59 + field hash, or 43 for a null field. For example, if the base hash
     * were 1 and orderId null, the first step gives 1 * 59 + 43 = 102. Any field added to equals
     * must be added here too.
     */
    public int hashCode() {
      final int PRIME = 59;
      int result = super.hashCode();
      final Object $orderId = this.getOrderId();
      // Int arithmetic wraps silently on overflow, which is harmless for a hash.
      result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
      final Object $auditOrderId = this.getAuditOrderId();
      result = result * PRIME + ($auditOrderId == null ? 43 : $auditOrderId.hashCode());
      final Object $procDefId = this.getProcDefId();
      result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
      final Object $procDefKey = this.getProcDefKey();
      result = result * PRIME + ($procDefKey == null ? 43 : $procDefKey.hashCode());
      final Object $procDefName = this.getProcDefName();
      result = result * PRIME + ($procDefName == null ? 43 : $procDefName.hashCode());
      final Object $sysCode = this.getSysCode();
      result = result * PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
      final Object $stepId = this.getStepId();
      result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
      final Object $stepName = this.getStepName();
      result = result * PRIME + ($stepName == null ? 43 : $stepName.hashCode());
      final Object $stepDesc = this.getStepDesc();
      result = result * PRIME + ($stepDesc == null ? 43 : $stepDesc.hashCode());
      final Object $finish = this.getFinish();
      // A null finish contributes 43, while Boolean.TRUE and Boolean.FALSE contribute 1231 and
      // 1237, matching how equals keeps null apart from false.
      result = result * PRIME + ($finish == null ? 43 : $finish.hashCode());
      final Object $notFindFlag = this.getNotFindFlag();
      result = result * PRIME + ($notFindFlag == null ? 43 : $notFindFlag.hashCode());
      final Object $customAttributes = this.getCustomAttributes();
      result = result * PRIME + ($customAttributes == null ? 43 : $customAttributes.hashCode());
      final Object $approvalInNotice = this.getApprovalInNotice();
      result = result * PRIME + ($approvalInNotice == null ? 43 : $approvalInNotice.hashCode());
      final Object $auditNoticeList = this.getAuditNoticeList();
      result = result * PRIME + ($auditNoticeList == null ? 43 : $auditNoticeList.hashCode());
      final Object $nextType = this.getNextType();
      result = result * PRIME + ($nextType == null ? 43 : $nextType.hashCode());
      return result;
    }

    /**
     * Getters return the stored reference, not a copy, so changes a caller makes to a returned
     * list alter this object and its hash.
     */
    public List<Long> getOrderId() {
      return this.orderId;
    }

    public List<Long> getAuditOrderId() {
      return this.auditOrderId;
    }

    public String getProcDefId() {
      return this.procDefId;
    }

    public String getProcDefKey() {
      return this.procDefKey;
    }

    public String getProcDefName() {
      return this.procDefName;
    }

    public String getSysCode() {
      return this.sysCode;
    }

    public String getStepId() {
      return this.stepId;
    }

    public String getStepName() {
      return this.stepName;
    }

    public String getStepDesc() {
      return this.stepDesc;
    }

    public Boolean getFinish() {
      return this.finish;
    }

    public Boolean getNotFindFlag() {
      return this.notFindFlag;
    }

    /**
     * Returns the live map; adding entries through it changes equals and hashCode results for this
     * response.
     */
    public Map<String, Object> getCustomAttributes() {
      return this.customAttributes;
    }

    public List<UacApproveEntrustBO> getApprovalInNotice() {
      return this.approvalInNotice;
    }

    /**
     * Returns the same list reference held by the field; it is null until setAuditNoticeList is
     * called.
     */
    public List<UacNoTaskAuditOrderAuditNoticeBO> getAuditNoticeList() {
      return this.auditNoticeList;
    }

    public String getNextType() {
      return this.nextType;
    }

    /**
     * Setters store the given reference as is, with no copy or null check; mutating a list after
     * storing the object in a hash-based collection changes its hash and can make it unfindable
     * there.
     */
    public void setOrderId(final List<Long> orderId) {
      this.orderId = orderId;
    }

    public void setAuditOrderId(final List<Long> auditOrderId) {
      this.auditOrderId = auditOrderId;
    }

    public void setProcDefId(final String procDefId) {
      this.procDefId = procDefId;
    }

    public void setProcDefKey(final String procDefKey) {
      this.procDefKey = procDefKey;
    }

    public void setProcDefName(final String procDefName) {
      this.procDefName = procDefName;
    }

    public void setSysCode(final String sysCode) {
      this.sysCode = sysCode;
    }

    public void setStepId(final String stepId) {
      this.stepId = stepId;
    }

    public void setStepName(final String stepName) {
      this.stepName = stepName;
    }

    public void setStepDesc(final String stepDesc) {
      this.stepDesc = stepDesc;
    }

    /**
     * Accepts null as well as true or false; null is treated as distinct from false by equals and
     * hashCode.
     */
    public void setFinish(final Boolean finish) {
      this.finish = finish;
    }

    /**
     * Stores the flag as given, so true, false and null all remain distinct values of notFindFlag.
     */
    public void setNotFindFlag(final Boolean notFindFlag) {
      this.notFindFlag = notFindFlag;
    }

    public void setCustomAttributes(final Map<String, Object> customAttributes) {
      this.customAttributes = customAttributes;
    }

    /**
     * Keeps the caller's list of UacApproveEntrustBO entries; element equality is left to that
     * class's own equals.
     */
    public void setApprovalInNotice(final List<UacApproveEntrustBO> approvalInNotice) {
      this.approvalInNotice = approvalInNotice;
    }

    public void setAuditNoticeList(final List<UacNoTaskAuditOrderAuditNoticeBO> auditNoticeList) {
      this.auditNoticeList = auditNoticeList;
    }

    public void setNextType(final String nextType) {
      this.nextType = nextType;
    }

    /**
     * Lists only this class's fields, unlike equals and hashCode, which also use the base class.
     * Null fields print as "null", and nested lists and maps use their own toString.
     */
    public String toString() {
      return "UacNoTaskAuditCreateRspBO(orderId=" + this.getOrderId() + ", auditOrderId=" + this.getAuditOrderId() + ", procDefId=" + this.getProcDefId() + ", procDefKey=" +this.getProcDefKey() + ", procDefName=" +this.getProcDefName() + ", sysCode=" +this.getSysCode() + ", stepId=" +this.getStepId() + ", stepName=" +this.getStepName() + ", stepDesc=" +this.getStepDesc() + ", finish=" +this.getFinish() + ", notFindFlag=" +this.getNotFindFlag() + ", customAttributes=" +this.getCustomAttributes() + ", approvalInNotice=" +this.getApprovalInNotice() + ", auditNoticeList=" +this.getAuditNoticeList() + ", nextType=" +this.getNextType() + ")";
    }
}
