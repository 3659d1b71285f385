/*
 * Carries an audit order id, an integer type and a map of candidates as a serializable request,
 * and builds equals, hashCode and toString from exactly those three fields. The setters store the
 * given references as they are, so a caller who later changes the candidates map also changes what
 * equals and hashCode see.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 动态更新审批实例待办办地
 */
public class UacTaskAuditUpdateCandidateReqBO implements Serializable {

    private static final long serialVersionUID = -6035075365994660514L;

    private Long auditOrderId;

    private Integer type;

    /**
     * Compared through Map.equals, so two maps with the same entries match whatever their
     * iteration order; a null map matches only another null map.
     */
    private Map<String,Object> candidates;

    public Long getAuditOrderId() {
        return auditOrderId;
    }

    public Integer getType() {
        return type;
    }

    public Map<String, Object> getCandidates() {
        return candidates;
    }

    public void setAuditOrderId(Long auditOrderId) {
        this.auditOrderId = auditOrderId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCandidates(Map<String, Object> candidates) {
        this.candidates = candidates;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UacTaskAuditUpdateCandidateReqBO)) {
            return false;
        }
        final UacTaskAuditUpdateCandidateReqBO other = (UacTaskAuditUpdateCandidateReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$auditOrderId = this.getAuditOrderId();
        final Object other$auditOrderId = other.getAuditOrderId();
        if (this$auditOrderId == null ? other$auditOrderId != null : !this$auditOrderId.equals(other$auditOrderId)) {
            return false;
        }
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        final Object this$candidates = this.getCandidates();
        final Object other$candidates = other.getCandidates();
        if (this$candidates == null ? other$candidates != null : !this$candidates.equals(other$candidates)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UacTaskAuditUpdateCandidateReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field folds in as result * 59 plus its hash, with 43 standing for null; with all
        // three fields null the running values are 102, 6061 and finally 357642.
        int result = 1;
        final Object $auditOrderId = this.getAuditOrderId();
        result = result * PRIME + ($auditOrderId == null ? 43 : $auditOrderId.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $candidates = this.getCandidates();
        result = result * PRIME + ($candidates == null ? 43 : $candidates.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UacTaskAuditUpdateCandidateReqBO(auditOrderId=" + this.getAuditOrderId() + ", type=" + this.getType() + ", candidates=" + this.getCandidates() + ")";
    }
}
