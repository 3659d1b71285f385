/*
 * Response listing candidate user IDs as strings on top of the shared base response fields.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.UacRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality includes the inherited base fields as well as candidateList.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class UacTaskAuditQryCandidateRspBO extends UacRspBaseBO {
	private static final long serialVersionUID = 6405550932383084480L;
	/**
	 * 用户id列表
	 */
	private List<String> candidateList;
}
