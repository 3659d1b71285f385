/*
 * Holds the inputs for creating audit records as a mutable, serializable bean: process
 * identifiers, a system code, a map of variables, a list of per-item create requests, operator and
 * submitter details and a log flag. Callers fill it through the setters and read it back through
 * the getters. Nothing here validates, defaults or copies any value. Equality, hashing and the
 * string form all cover the same 22 instance fields, read through the getters in declaration
 * order, so two instances match only when every one of those fields matches.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null, including the
 * Boolean, Integer and Long wrappers. Code reading this object must handle nulls that were never
 * set. The class is not final, so a subclass can add state; the canEqual hook below keeps equality
 * symmetric in that case.
 */
public class UacNoTaskAuditCreateReqBO implements Serializable {


    /**
     * Keep this constant unchanged while the serialized form stays compatible. A different value
     * makes Java serialization reject previously written instances with an InvalidClassException.
     * Serializing also needs every value in variables and candidates, and every element of
     * createBusiReqBO, to be serializable, or writing the object throws NotSerializableException.
     */
    private static final long serialVersionUID = -1370582323339129089L;
    /**
     * 流程ID，以此区分不同流程
     */
    private String procDefId;

    /**
     * 流程KEY，以此区分不同流程大类
     */
    private String procDefKey;
    /**
     * 系统标识
     */
    private String sysCode;
    /**
     * 审批流程全局变量
     */
    private Map<String,Object> variables;

    /**
     * 创建审批单参数
     */
    private List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO;

    /**
     * 审批后续动作处理人
     */
    private Integer auditConsumerType;

    /**
     * 操作人ID
     */
    private String createOperId;

    /**
     * 操作人名
     */
    private String createOperName;


    /**
     * 操作人机构
     */
    private String createOperDept;
    /**
     *  false 不保存审批日志 true 保存
     */
    private Boolean isSaveCreateLog;


    /**
     * Like variables, this is stored exactly as passed in. This class reads no keys from it, so
     * any expected structure is set by whoever builds or consumes it.
     */
    private Map<String,Object> candidates;

    /**
     * These five context fields are plain strings with no format checks. Note that orgId is a
     * String while submitOrgId below is a Long, and nothing here converts between the two.
     */
    private String menuId;
    private String orgId;
    private String loginName;
    private String orgCode;
    private String orgTreeId;

    //发起人id
    private Long submitUserId;
    //发起人工号
    private String submitUserCode;
    //发起人名称
    private String submitUserName;
    //发起人所在部门id
    private Long submitOrgId;
    //发起人所在部门编码
    private String submitOrgCode;
    //发起人所在部门名称
    private String submitOrgName;

    /**
     * Each getter returns the field itself. For the map and list fields the caller gets the same
     * instance, so changing what it returns changes this object's state, its equals result and its
     * hashCode.
     */
    public String getProcDefId() {
        return procDefId;
    }

    public String getProcDefKey() {
        return procDefKey;
    }

    public String getSysCode() {
        return sysCode;
    }

    /**
     * The returned map is the one given to setVariables, not a copy. Adding entries to it through
     * this reference alters the request in place.
     */
    public Map<String, Object> getVariables() {
        return variables;
    }

    /**
     * This returns null when nothing was set, not an empty list. Iterate only after a null check.
     */
    public List<UacNoTaskAuditCreateInfoReqBO> getCreateBusiReqBO() {
        return createBusiReqBO;
    }

    public Integer getAuditConsumerType() {
        return auditConsumerType;
    }

    public String getCreateOperId() {
        return createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public String getCreateOperDept() {
        return createOperDept;
    }

    /**
     * The return type is the Boolean wrapper and the field defaults to null. Unboxing into a
     * primitive boolean, for example in an if condition, throws NullPointerException when the flag
     * was never set. Compare with Boolean.TRUE.equals(...) to treat null as false.
     */
    public Boolean getIsSaveCreateLog() {
        return isSaveCreateLog;
    }

    public Map<String, Object> getCandidates() {
        return candidates;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgTreeId() {
        return orgTreeId;
    }

    public Long getSubmitUserId() {
        return submitUserId;
    }

    public String getSubmitUserCode() {
        return submitUserCode;
    }

    public String getSubmitUserName() {
        return submitUserName;
    }

    public Long getSubmitOrgId() {
        return submitOrgId;
    }

    public String getSubmitOrgCode() {
        return submitOrgCode;
    }

    public String getSubmitOrgName() {
        return submitOrgName;
    }

    /**
     * Setters accept any value, null included, with no trimming or validation. Nothing prevents
     * overwriting a field after the object has been handed to another component.
     */
    public void setProcDefId(final String procDefId) {
        this.procDefId = procDefId;
    }

    public void setProcDefKey(final String procDefKey) {
        this.procDefKey = procDefKey;
    }

    public void setSysCode(final String sysCode) {
        this.sysCode = sysCode;
    }

    /**
     * The map reference is kept as given. If the caller keeps modifying that map after this call,
     * the request changes with it.
     */
    public void setVariables(final Map<String, Object> variables) {
        this.variables = variables;
    }

    public void setCreateBusiReqBO(final List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO) {
        this.createBusiReqBO = createBusiReqBO;
    }

    public void setAuditConsumerType(final Integer auditConsumerType) {
        this.auditConsumerType = auditConsumerType;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateOperDept(final String createOperDept) {
        this.createOperDept = createOperDept;
    }

    /**
     * The getter and setter pair uses the names getIsSaveCreateLog and setIsSaveCreateLog.
     * Standard JavaBeans introspection of a Boolean wrapper therefore exposes the property as
     * isSaveCreateLog, and renaming either method changes that property name.
     */
    public void setIsSaveCreateLog(final Boolean isSaveCreateLog) {
        this.isSaveCreateLog = isSaveCreateLog;
    }

    public void setCandidates(final Map<String, Object> candidates) {
        this.candidates = candidates;
    }

    public void setMenuId(final String menuId) {
        this.menuId = menuId;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setLoginName(final String loginName) {
        this.loginName = loginName;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgTreeId(final String orgTreeId) {
        this.orgTreeId = orgTreeId;
    }

    public void setSubmitUserId(final Long submitUserId) {
        this.submitUserId = submitUserId;
    }

    public void setSubmitUserCode(final String submitUserCode) {
        this.submitUserCode = submitUserCode;
    }

    public void setSubmitUserName(final String submitUserName) {
        this.submitUserName = submitUserName;
    }

    public void setSubmitOrgId(final Long submitOrgId) {
        this.submitOrgId = submitOrgId;
    }

    public void setSubmitOrgCode(final String submitOrgCode) {
        this.submitOrgCode = submitOrgCode;
    }

    public void setSubmitOrgName(final String submitOrgName) {
        this.submitOrgName = submitOrgName;
    }

    /**
     * Fields are compared one at a time in declaration order, and the first mismatch returns
     * false. Each comparison is null-safe: two nulls count as equal, and a null against a non-null
     * value counts as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Because instanceof is false for null, equals(null) returns false here without reaching
        // any field access.
        if (!(o instanceof UacNoTaskAuditCreateReqBO)) return false;
        final UacNoTaskAuditCreateReqBO other = (UacNoTaskAuditCreateReqBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to require its own type will not compare equal to a plain
        // instance from either side.
        if (!other.canEqual(this)) return false;
        final Object this$procDefId = this.getProcDefId();
        final Object other$procDefId = other.getProcDefId();
        if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId)) return false;
        final Object this$procDefKey = this.getProcDefKey();
        final Object other$procDefKey = other.getProcDefKey();
        if (this$procDefKey == null ? other$procDefKey != null : !this$procDefKey.equals(other$procDefKey))
            return false;
        final Object this$sysCode = this.getSysCode();
        final Object other$sysCode = other.getSysCode();
        if (this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode)) return false;
        final Object this$variables = this.getVariables();
        final Object other$variables = other.getVariables();
        // This uses Map.equals, which compares entries rather than implementation. A HashMap and a
        // TreeMap with the same key/value pairs are therefore equal here, and values are compared
        // with their own equals.
        if (this$variables == null ? other$variables != null : !this$variables.equals(other$variables)) return false;
        final Object this$createBusiReqBO = this.getCreateBusiReqBO();
        final Object other$createBusiReqBO = other.getCreateBusiReqBO();
        // List.equals depends on order, so the same create items in a different order make two
        // requests unequal.
        if (this$createBusiReqBO == null ? other$createBusiReqBO != null : !this$createBusiReqBO.equals(other$createBusiReqBO))
            return false;
        final Object this$auditConsumerType = this.getAuditConsumerType();
        final Object other$auditConsumerType = other.getAuditConsumerType();
        if (this$auditConsumerType == null ? other$auditConsumerType != null : !this$auditConsumerType.equals(other$auditConsumerType))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$createOperDept = this.getCreateOperDept();
        final Object other$createOperDept = other.getCreateOperDept();
        if (this$createOperDept == null ? other$createOperDept != null : !this$createOperDept.equals(other$createOperDept))
            return false;
        final Object this$isSaveCreateLog = this.getIsSaveCreateLog();
        final Object other$isSaveCreateLog = other.getIsSaveCreateLog();
        // Boolean.FALSE and null are treated as different values, so an unset flag does not equal
        // an explicit false.
        if (this$isSaveCreateLog == null ? other$isSaveCreateLog != null : !this$isSaveCreateLog.equals(other$isSaveCreateLog))
            return false;
        final Object this$candidates = this.getCandidates();
        final Object other$candidates = other.getCandidates();
        if (this$candidates == null ? other$candidates != null : !this$candidates.equals(other$candidates))
            return false;
        final Object this$menuId = this.getMenuId();
        final Object other$menuId = other.getMenuId();
        if (this$menuId == null ? other$menuId != null : !this$menuId.equals(other$menuId)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$loginName = this.getLoginName();
        final Object other$loginName = other.getLoginName();
        if (this$loginName == null ? other$loginName != null : !this$loginName.equals(other$loginName)) return false;
        final Object this$orgCode = this.getOrgCode();
        final Object other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
        final Object this$orgTreeId = this.getOrgTreeId();
        final Object other$orgTreeId = other.getOrgTreeId();
        if (this$orgTreeId == null ? other$orgTreeId != null : !this$orgTreeId.equals(other$orgTreeId)) return false;
        final Object this$submitUserId = this.getSubmitUserId();
        final Object other$submitUserId = other.getSubmitUserId();
        if (this$submitUserId == null ? other$submitUserId != null : !this$submitUserId.equals(other$submitUserId))
            return false;
        final Object this$submitUserCode = this.getSubmitUserCode();
        final Object other$submitUserCode = other.getSubmitUserCode();
        if (this$submitUserCode == null ? other$submitUserCode != null : !this$submitUserCode.equals(other$submitUserCode))
            return false;
        final Object this$submitUserName = this.getSubmitUserName();
        final Object other$submitUserName = other.getSubmitUserName();
        if (this$submitUserName == null ? other$submitUserName != null : !this$submitUserName.equals(other$submitUserName))
            return false;
        final Object this$submitOrgId = this.getSubmitOrgId();
        final Object other$submitOrgId = other.getSubmitOrgId();
        if (this$submitOrgId == null ? other$submitOrgId != null : !this$submitOrgId.equals(other$submitOrgId))
            return false;
        final Object this$submitOrgCode = this.getSubmitOrgCode();
        final Object other$submitOrgCode = other.getSubmitOrgCode();
        if (this$submitOrgCode == null ? other$submitOrgCode != null : !this$submitOrgCode.equals(other$submitOrgCode))
            return false;
        final Object this$submitOrgName = this.getSubmitOrgName();
        final Object other$submitOrgName = other.getSubmitOrgName();
        if (this$submitOrgName == null ? other$submitOrgName != null : !this$submitOrgName.equals(other$submitOrgName))
            return false;
        return true;
    }

    /**
     * This returns true for this type and any subclass. A subclass adding fields should override
     * it so that equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UacNoTaskAuditCreateReqBO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and for each field it multiplies by 59 and adds that field's hash,
        // using 43 for null. With every field null, the first two steps give 1*59+43=102 and then
        // 102*59+43=6061. Int overflow in later steps wraps silently, which is harmless for a
        // hash. It uses the same fields as equals, so equal objects hash the same.
        final int PRIME = 59;
        int result = 1;
        final Object $procDefId = this.getProcDefId();
        result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
        final Object $procDefKey = this.getProcDefKey();
        result = result * PRIME + ($procDefKey == null ? 43 : $procDefKey.hashCode());
        final Object $sysCode = this.getSysCode();
        result = result * PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
        final Object $variables = this.getVariables();
        // This is the map's content-based hash. Mutating the map after this object is placed in a
        // HashSet or used as a HashMap key moves its hash and makes it unfindable there.
        result = result * PRIME + ($variables == null ? 43 : $variables.hashCode());
        final Object $createBusiReqBO = this.getCreateBusiReqBO();
        result = result * PRIME + ($createBusiReqBO == null ? 43 : $createBusiReqBO.hashCode());
        final Object $auditConsumerType = this.getAuditConsumerType();
        result = result * PRIME + ($auditConsumerType == null ? 43 : $auditConsumerType.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createOperDept = this.getCreateOperDept();
        result = result * PRIME + ($createOperDept == null ? 43 : $createOperDept.hashCode());
        final Object $isSaveCreateLog = this.getIsSaveCreateLog();
        // Boolean.hashCode yields 1231 for true and 1237 for false, and null contributes 43. The
        // three states of the flag therefore contribute three distinct values.
        result = result * PRIME + ($isSaveCreateLog == null ? 43 : $isSaveCreateLog.hashCode());
        final Object $candidates = this.getCandidates();
        result = result * PRIME + ($candidates == null ? 43 : $candidates.hashCode());
        final Object $menuId = this.getMenuId();
        result = result * PRIME + ($menuId == null ? 43 : $menuId.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $loginName = this.getLoginName();
        result = result * PRIME + ($loginName == null ? 43 : $loginName.hashCode());
        final Object $orgCode = this.getOrgCode();
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        final Object $orgTreeId = this.getOrgTreeId();
        result = result * PRIME + ($orgTreeId == null ? 43 : $orgTreeId.hashCode());
        final Object $submitUserId = this.getSubmitUserId();
        result = result * PRIME + ($submitUserId == null ? 43 : $submitUserId.hashCode());
        final Object $submitUserCode = this.getSubmitUserCode();
        result = result * PRIME + ($submitUserCode == null ? 43 : $submitUserCode.hashCode());
        final Object $submitUserName = this.getSubmitUserName();
        result = result * PRIME + ($submitUserName == null ? 43 : $submitUserName.hashCode());
        final Object $submitOrgId = this.getSubmitOrgId();
        result = result * PRIME + ($submitOrgId == null ? 43 : $submitOrgId.hashCode());
        final Object $submitOrgCode = this.getSubmitOrgCode();
        result = result * PRIME + ($submitOrgCode == null ? 43 : $submitOrgCode.hashCode());
        final Object $submitOrgName = this.getSubmitOrgName();
        // The last field is folded in the same way. Fields added later must be appended to equals,
        // hashCode and toString together to keep the three consistent.
        result = result * PRIME + ($submitOrgName == null ? 43 : $submitOrgName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each field is concatenated through its getter, and unset fields print as "null". The map
        // and list fields print through their own toString, so the whole variables and candidates
        // contents and every create item appear in the output, which can make it long.
        return "UacNoTaskAuditCreateReqBO(procDefId=" + this.getProcDefId() + ", procDefKey=" + this.getProcDefKey() + ", sysCode=" + this.getSysCode() + ", variables=" + this.getVariables() + ", createBusiReqBO=" + this.getCreateBusiReqBO() + ", auditConsumerType=" + this.getAuditConsumerType() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", createOperDept=" + this.getCreateOperDept() + ", isSaveCreateLog=" + this.getIsSaveCreateLog() + ", candidates=" + this.getCandidates() + ", menuId=" + this.getMenuId() + ", orgId=" + this.getOrgId() + ", loginName=" + this.getLoginName() + ", orgCode=" + this.getOrgCode() + ", orgTreeId=" + this.getOrgTreeId() + ", submitUserId=" + this.getSubmitUserId() + ", submitUserCode=" + this.getSubmitUserCode() + ", submitUserName=" + this.getSubmitUserName() + ", submitOrgId=" + this.getSubmitOrgId() + ", submitOrgCode=" + this.getSubmitOrgCode() + ", submitOrgName=" + this.getSubmitOrgName() + ")";
    }
}
