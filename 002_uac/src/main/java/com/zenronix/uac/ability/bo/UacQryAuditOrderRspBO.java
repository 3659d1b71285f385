/*
 * Response for an audit-order query, adding a list of approval orders to the fields of its base
 * response type. Equality and hashing first defer to the base class and then compare the list, so
 * two responses match only when both the base part and the list contents agree.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import com.zenronix.uac.bo.common.ApprovalOrderBO;

import java.util.List;

public class UacQryAuditOrderRspBO extends UacRspBaseBO {

	private static final long serialVersionUID = 440906273727662631L;
	
	private List<ApprovalOrderBO> approvalOrders;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof UacQryAuditOrderRspBO)) return false;
		final UacQryAuditOrderRspBO other = (UacQryAuditOrderRspBO) o;
		if (!other.canEqual(this)) return false;
		// Base-class fields must match too; the list is compared with List.equals, element by
		// element in order.
		if (!super.equals(o)) return false;
		final Object this$approvalOrders = this.getApprovalOrders();
		final Object other$approvalOrders = other.getApprovalOrders();
		if (this$approvalOrders == null ? other$approvalOrders != null : !this$approvalOrders.equals(other$approvalOrders))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof UacQryAuditOrderRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $approvalOrders = this.getApprovalOrders();
		result = result * PRIME + ($approvalOrders == null ? 43 : $approvalOrders.hashCode());
		return result;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it show up in this object and
	 * in its hash.
	 */
	public List<ApprovalOrderBO> getApprovalOrders() {
		return approvalOrders;
	}

	public void setApprovalOrders(final List<ApprovalOrderBO> approvalOrders) {
		this.approvalOrders = approvalOrders;
	}

	@Override
	public String toString() {
		return "UacQryAuditOrderRspBO(approvalOrders=" + this.getApprovalOrders() + ")";
	}
}
