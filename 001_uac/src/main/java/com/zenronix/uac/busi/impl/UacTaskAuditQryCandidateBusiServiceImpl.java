/*
 * Checks that an audit task has candidate roles by querying the roles that match the request's org
 * ID, tache code and role ID. The method throws when the role query fails or returns no roles.
 * Otherwise it returns a bare success response. The role list itself is not copied into the
 * response.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.ability.bo.UacQryAuditRoleListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditRoleListRspBO;
import com.zenronix.uac.ability.bo.UacTaskAuditQryCandidateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditQryCandidateRspBO;
import com.zenronix.uac.busi.UacQryAuditRoleBusiService;
import com.zenronix.uac.busi.UacTaskAuditQryCandidateBusiService;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.exception.BusinessException;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacTaskAuditQryCandidateBusiService")
public class UacTaskAuditQryCandidateBusiServiceImpl implements UacTaskAuditQryCandidateBusiService {

    private static final Logger LOGGER  = LoggerFactory.getLogger(UacTaskAuditQryCandidateBusiServiceImpl.class);

    /**
     * Role query service whose response code and role list decide the outcome.
     */
    @Autowired
    private UacQryAuditRoleBusiService uocAuditQryRoleBusiService;
    private static final String FLAG = "*";

    @Override
    public UacTaskAuditQryCandidateRspBO qryCandidate(UacTaskAuditQryCandidateReqBO reqBO) {

        UacTaskAuditQryCandidateRspBO rspBO = new UacTaskAuditQryCandidateRspBO();

        // Success is set up front and only stands if both checks below pass, since every failure
        // throws.
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);

        UacQryAuditRoleListReqBO uocAuditQryRoleListBusiReqBO = new UacQryAuditRoleListReqBO();
        uocAuditQryRoleListBusiReqBO.setOrgId(reqBO.getOrgId());
        uocAuditQryRoleListBusiReqBO.setTacheCode(reqBO.getTacheCode());
        uocAuditQryRoleListBusiReqBO.setRoleId(reqBO.getRoleId());
        // All three filter values are passed as received, including nulls.
        UacQryAuditRoleListRspBO roleList = uocAuditQryRoleBusiService.qryRoleList(uocAuditQryRoleListBusiReqBO);
        // Both failures use the generic error code from the response constants rather than an
        // exception constant.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(roleList.getRespCode())) {
            throw new BusinessException(UacRspConstant.RESP_CODE_ERROR,"查询角色列表失败");
        }
        // A null or empty role list is treated as a failure, not as an empty successful result.
        if (CollectionUtils.isEmpty(roleList.getRoleInfoList())) {
            throw new BusinessException(UacRspConstant.RESP_CODE_ERROR,"查询角色列表为空");
        }

        return rspBO;

    }
}
