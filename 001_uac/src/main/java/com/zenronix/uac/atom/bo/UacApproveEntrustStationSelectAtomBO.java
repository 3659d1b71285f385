/*
 * Carries one row that pairs an entrust user with a commissioned user, each by id, code and name,
 * plus two Integer notice settings. It is the element type of the user list in
 * UacApproveEntrustStationSelectAtomRspBO. equals, hashCode and toString each read all eight
 * fields through their getters. A field added later must therefore be added to all three, or equal
 * objects may stop hashing alike.
 */
package com.zenronix.uac.atom.bo;

import java.io.Serializable;

/**
 * 代办用户信息实体
 */
public class UacApproveEntrustStationSelectAtomBO implements Serializable{

    /**
     * Entrust-side id, code and name. All three may be null, and equals and hashCode treat null as
     * an ordinary value.
     */
    private Long entrustUserId;

    private String entrustUserCode;

    private String entrustUserName;

    /**
     * Integer rather than boolean, so a null is possible, and equals counts it as different from
     * any number.
     */
    private Integer isApprovalInNotice;

    private Integer isApprovalEndNotice;

    /**
     * Commissioned-side counterpart of the three entrust fields above.
     */
    private Long commissionedUserId;

    private String commissionedUserCode;

    private String commissionedUserName;

    /**
     * Getters return the stored reference. equals, hashCode and toString read fields through them,
     * so a subclass that overrides a getter changes what those methods see.
     */
    public Long getEntrustUserId() {
        return entrustUserId;
    }

    public String getEntrustUserCode() {
        return entrustUserCode;
    }

    public String getEntrustUserName() {
        return entrustUserName;
    }

    public Integer getIsApprovalInNotice() {
        return isApprovalInNotice;
    }

    public Integer getIsApprovalEndNotice() {
        return isApprovalEndNotice;
    }

    public Long getCommissionedUserId() {
        return commissionedUserId;
    }

    public String getCommissionedUserCode() {
        return commissionedUserCode;
    }

    public String getCommissionedUserName() {
        return commissionedUserName;
    }

    /**
     * Setters store the given value unchanged, with no checks; null is accepted.
     */
    public void setEntrustUserId(final Long entrustUserId) {
        this.entrustUserId = entrustUserId;
    }

    public void setEntrustUserCode(final String entrustUserCode) {
        this.entrustUserCode = entrustUserCode;
    }

    public void setEntrustUserName(final String entrustUserName) {
        this.entrustUserName = entrustUserName;
    }

    public void setIsApprovalInNotice(final Integer isApprovalInNotice) {
        this.isApprovalInNotice = isApprovalInNotice;
    }

    public void setIsApprovalEndNotice(final Integer isApprovalEndNotice) {
        this.isApprovalEndNotice = isApprovalEndNotice;
    }

    public void setCommissionedUserId(final Long commissionedUserId) {
        this.commissionedUserId = commissionedUserId;
    }

    public void setCommissionedUserCode(final String commissionedUserCode) {
        this.commissionedUserCode = commissionedUserCode;
    }

    public void setCommissionedUserName(final String commissionedUserName) {
        this.commissionedUserName = commissionedUserName;
    }

    /**
     * Returns true for the same instance. Returns false for any object that is not this type or
     * whose canEqual rejects this one. Otherwise it compares the eight fields in declaration order
     * and returns false at the first mismatch. Each field test is null-safe: two nulls match, a
     * null against a value does not, and two values are compared with their own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UacApproveEntrustStationSelectAtomBO)) return false;
        final UacApproveEntrustStationSelectAtomBO other = (UacApproveEntrustStationSelectAtomBO) o;
        // Asking the other side's canEqual lets a subclass that overrides canEqual refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$entrustUserId = this.getEntrustUserId();
        final Object other$entrustUserId = other.getEntrustUserId();
        if (this$entrustUserId == null ? other$entrustUserId != null : !this$entrustUserId.equals(other$entrustUserId))
            return false;
        final Object this$entrustUserCode = this.getEntrustUserCode();
        final Object other$entrustUserCode = other.getEntrustUserCode();
        if (this$entrustUserCode == null ? other$entrustUserCode != null : !this$entrustUserCode.equals(other$entrustUserCode))
            return false;
        final Object this$entrustUserName = this.getEntrustUserName();
        final Object other$entrustUserName = other.getEntrustUserName();
        if (this$entrustUserName == null ? other$entrustUserName != null : !this$entrustUserName.equals(other$entrustUserName))
            return false;
        final Object this$isApprovalInNotice = this.getIsApprovalInNotice();
        final Object other$isApprovalInNotice = other.getIsApprovalInNotice();
        if (this$isApprovalInNotice == null ? other$isApprovalInNotice != null : !this$isApprovalInNotice.equals(other$isApprovalInNotice))
            return false;
        final Object this$isApprovalEndNotice = this.getIsApprovalEndNotice();
        final Object other$isApprovalEndNotice = other.getIsApprovalEndNotice();
        if (this$isApprovalEndNotice == null ? other$isApprovalEndNotice != null : !this$isApprovalEndNotice.equals(other$isApprovalEndNotice))
            return false;
        final Object this$commissionedUserId = this.getCommissionedUserId();
        final Object other$commissionedUserId = other.getCommissionedUserId();
        if (this$commissionedUserId == null ? other$commissionedUserId != null : !this$commissionedUserId.equals(other$commissionedUserId))
            return false;
        final Object this$commissionedUserCode = this.getCommissionedUserCode();
        final Object other$commissionedUserCode = other.getCommissionedUserCode();
        if (this$commissionedUserCode == null ? other$commissionedUserCode != null : !this$commissionedUserCode.equals(other$commissionedUserCode))
            return false;
        final Object this$commissionedUserName = this.getCommissionedUserName();
        final Object other$commissionedUserName = other.getCommissionedUserName();
        if (this$commissionedUserName == null ? other$commissionedUserName != null : !this$commissionedUserName.equals(other$commissionedUserName))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass that overrides it to
     * require its own type makes equals fail in both directions against plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UacApproveEntrustStationSelectAtomBO;
    }

    /**
     * Folds the eight fields in the same order as equals. The result starts at 1, and each step
     * multiplies by 59 and adds the field's hash, or 43 for a null field. With every field null,
     * the first two steps give 1*59+43=102, then 102*59+43=6061. The arithmetic is plain int, so
     * large values wrap around without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $entrustUserId = this.getEntrustUserId();
        result = result * PRIME + ($entrustUserId == null ? 43 : $entrustUserId.hashCode());
        final Object $entrustUserCode = this.getEntrustUserCode();
        result = result * PRIME + ($entrustUserCode == null ? 43 : $entrustUserCode.hashCode());
        final Object $entrustUserName = this.getEntrustUserName();
        result = result * PRIME + ($entrustUserName == null ? 43 : $entrustUserName.hashCode());
        final Object $isApprovalInNotice = this.getIsApprovalInNotice();
        result = result * PRIME + ($isApprovalInNotice == null ? 43 : $isApprovalInNotice.hashCode());
        final Object $isApprovalEndNotice = this.getIsApprovalEndNotice();
        result = result * PRIME + ($isApprovalEndNotice == null ? 43 : $isApprovalEndNotice.hashCode());
        final Object $commissionedUserId = this.getCommissionedUserId();
        result = result * PRIME + ($commissionedUserId == null ? 43 : $commissionedUserId.hashCode());
        final Object $commissionedUserCode = this.getCommissionedUserCode();
        result = result * PRIME + ($commissionedUserCode == null ? 43 : $commissionedUserCode.hashCode());
        final Object $commissionedUserName = this.getCommissionedUserName();
        result = result * PRIME + ($commissionedUserName == null ? 43 : $commissionedUserName.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declaration order; null fields print as the word null.
     */
    @Override
    public String toString() {
        return "UacApproveEntrustStationSelectAtomBO(entrustUserId=" + this.getEntrustUserId() + ", entrustUserCode=" + this.getEntrustUserCode() + ", entrustUserName=" + this.getEntrustUserName() + ", isApprovalInNotice=" + this.getIsApprovalInNotice() + ", isApprovalEndNotice=" + this.getIsApprovalEndNotice() + ", commissionedUserId=" + this.getCommissionedUserId() + ", commissionedUserCode=" + this.getCommissionedUserCode() + ", commissionedUserName=" + this.getCommissionedUserName() + ")";
    }
}
