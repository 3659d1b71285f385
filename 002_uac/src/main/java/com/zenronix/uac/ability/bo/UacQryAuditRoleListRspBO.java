/*
 * Response for an approval-role list query, holding role entries on top of the base response
 * fields. Equality and hashing chain to the base class first and then cover the role list,
 * mirroring the other response types in this package.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.common.RoleInfoBo;

import java.util.List;

/**
 * 审批角色列表查询返回对象
 */
public class UacQryAuditRoleListRspBO extends UacRspBaseBO {

	private static final long serialVersionUID = -3538546180468492006L;

	private List<RoleInfoBo> roleInfoList;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UacQryAuditRoleListRspBO)) return false;
		final UacQryAuditRoleListRspBO other = (UacQryAuditRoleListRspBO) o;
		if (!other.canEqual(this)) return false;
		// Equality needs both the inherited fields and the ordered role list to match; a null list
		// equals only a null list.
		if (!super.equals(o)) return false;
		final Object this$roleInfoList = this.getRoleInfoList();
		final Object other$roleInfoList = other.getRoleInfoList();
		if (this$roleInfoList == null ? other$roleInfoList != null : !this$roleInfoList.equals(other$roleInfoList))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof UacQryAuditRoleListRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $roleInfoList = this.getRoleInfoList();
		result = result * PRIME + ($roleInfoList == null ? 43 : $roleInfoList.hashCode());
		return result;
	}

	public List<RoleInfoBo> getRoleInfoList() {
		return roleInfoList;
	}

	public void setRoleInfoList(final List<RoleInfoBo> roleInfoList) {
		this.roleInfoList = roleInfoList;
	}

	@Override
	public String toString() {
		// Only the role list is printed; inherited fields are left out of this text.
		return "UacQryAuditRoleListRspBO(roleInfoList=" + this.getRoleInfoList() + ")";
	}
}
