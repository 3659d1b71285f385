/*
 * Wraps the user list returned by the station query on top of the shared UacRspBaseBO response
 * base.
 */
package com.zenronix.uac.atom.bo;

import com.zenronix.uac.bo.UacRspBaseBO;

import java.util.List;

/**
 * 根据岗位ID查询代办类型为commissioned的用户信息返回值
 */
public class UacApproveEntrustStationSelectAtomRspBO extends UacRspBaseBO {

    /**
     * May be null, and equals and hashCode treat a null list as different from an empty one.
     */
    private List<UacApproveEntrustStationSelectAtomBO> userList;

    public List<UacApproveEntrustStationSelectAtomBO> getUserList() {
        return userList;
    }

    public void setUserList(final List<UacApproveEntrustStationSelectAtomBO> userList) {
        this.userList = userList;
    }

    /**
     * Only userList is compared. No super.equals call is made, so fields inherited from
     * UacRspBaseBO do not affect equality.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UacApproveEntrustStationSelectAtomRspBO)) return false;
        final UacApproveEntrustStationSelectAtomRspBO other = (UacApproveEntrustStationSelectAtomRspBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$userList = this.getUserList();
        final Object other$userList = other.getUserList();
        if (this$userList == null ? other$userList != null : !this$userList.equals(other$userList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UacApproveEntrustStationSelectAtomRspBO;
    }

    /**
     * Hashes only userList, consistent with equals; a null list gives 1*59+43=102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userList = this.getUserList();
        result = result * PRIME + ($userList == null ? 43 : $userList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text shows userList only, with no inherited fields.
        return "UacApproveEntrustStationSelectAtomRspBO(userList=" + this.getUserList() + ")";
    }
}
