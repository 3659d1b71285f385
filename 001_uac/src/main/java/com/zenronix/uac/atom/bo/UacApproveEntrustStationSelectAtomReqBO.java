/*
 * Holds the query input: a list of station ids and a system code. Its equals and hashCode cover
 * both fields, null-safe, with the same 59/43 scheme as the user record class.
 */
package com.zenronix.uac.atom.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 根据岗位ID查询代办类型为commissioned的用户信息查询参数
 */
public class UacApproveEntrustStationSelectAtomReqBO implements Serializable {

    /**
     * 岗位id集合
     */
    private List<Long> stationIds;
    /**
     * 所属系统编码
     */
    private String belongSystemCode;

    public List<Long> getStationIds() {
        return stationIds;
    }

    public String getBelongSystemCode() {
        return belongSystemCode;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here and in
     * equals and hashCode.
     */
    public void setStationIds(final List<Long> stationIds) {
        this.stationIds = stationIds;
    }

    public void setBelongSystemCode(final String belongSystemCode) {
        this.belongSystemCode = belongSystemCode;
    }

    /**
     * Compares stationIds first, with List.equals, which is order-sensitive: [1, 2] and [2, 1] are
     * unequal. It then compares belongSystemCode.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UacApproveEntrustStationSelectAtomReqBO)) return false;
        final UacApproveEntrustStationSelectAtomReqBO other = (UacApproveEntrustStationSelectAtomReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$stationIds = this.getStationIds();
        final Object other$stationIds = other.getStationIds();
        if (this$stationIds == null ? other$stationIds != null : !this$stationIds.equals(other$stationIds))
            return false;
        final Object this$belongSystemCode = this.getBelongSystemCode();
        final Object other$belongSystemCode = other.getBelongSystemCode();
        if (this$belongSystemCode == null ? other$belongSystemCode != null : !this$belongSystemCode.equals(other$belongSystemCode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UacApproveEntrustStationSelectAtomReqBO;
    }

    /**
     * Hashes the two fields. With both null this gives 1*59+43=102, then 102*59+43=6061. The list
     * hash depends on element order, which matches equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $stationIds = this.getStationIds();
        result = result * PRIME + ($stationIds == null ? 43 : $stationIds.hashCode());
        final Object $belongSystemCode = this.getBelongSystemCode();
        result = result * PRIME + ($belongSystemCode == null ? 43 : $belongSystemCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The station ids are printed through the list's own toString.
        return "UacApproveEntrustStationSelectAtomReqBO(stationIds=" + this.getStationIds() + ", belongSystemCode=" + this.getBelongSystemCode() + ")";
    }
}
