/*
 * Lists the target roles an approval step can be dispatched to. It requires org id and step code,
 * then queries dispatch rows whose source dept and source step come from those values, adding the
 * source role only when the request gives one. Each matching row becomes a RoleInfoBo whose org id
 * and role id are the row's destination dept and destination role.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.ability.bo.UacQryAuditRoleListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditRoleListRspBO;
import com.zenronix.uac.bo.common.RoleInfoBo;
import com.zenronix.uac.busi.UacQryAuditRoleBusiService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalDeptDispatchMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalDeptDispatchPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditRoleBusiService")
public class UacQryAuditRoleBusiServiceImpl implements UacQryAuditRoleBusiService {

    @Autowired
    private ApprovalDeptDispatchMapper approvalDeptDispatchMapper;

    @Override
    public UacQryAuditRoleListRspBO qryRoleList(UacQryAuditRoleListReqBO reqBO) {
        //入参校验
            validateParam(reqBO);
            UacQryAuditRoleListRspBO rspBO = new UacQryAuditRoleListRspBO();
            ApprovalDeptDispatchPO approvalDeptDispatchPO = buildApprovalDeptDispatchParam(reqBO);
            // The mapper call is not wrapped, so any exception it raises propagates unchanged
            // rather than as BusinessException.
            List<ApprovalDeptDispatchPO> approvalDeptDispatchList = approvalDeptDispatchMapper.getList(approvalDeptDispatchPO);
            List<RoleInfoBo> roleInfoList = new ArrayList<>();
            for(ApprovalDeptDispatchPO deptDispatchPO: approvalDeptDispatchList){
                RoleInfoBo roleInfoBo = new RoleInfoBo();
                // The generic copy runs first, and orgId and roleId are then overwritten with the
                // destination dept and role. The explicit values therefore win over any same-named
                // properties copied from the row.
                BeanUtils.copyProperties(deptDispatchPO, roleInfoBo);
                roleInfoBo.setOrgId(deptDispatchPO.getToDeptId());
                roleInfoBo.setRoleId(deptDispatchPO.getToRoleId());
                roleInfoList.add(roleInfoBo);
            }
            // No matching rows gives an empty role list with a success code.
            rspBO.setRoleInfoList(roleInfoList);
            rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("订单审批角色列表查询业务服务成功！");
        return rspBO;
    }


    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void validateParam(UacQryAuditRoleListReqBO reqBO) {
        if(null == reqBO){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批角色列表查询业务服务入参（reqBO）不能为空！");
        }
        // orgId and tacheCode are both required because they become the mandatory source dept and
        // source step conditions of the dispatch query.
        if(null == reqBO.getOrgId()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批角色列表查询业务服务入参机构ID（orgId）不能为空！");
        }
        if(null == reqBO.getTacheCode()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批角色列表查询业务服务入参环节编码（tacheCode）不能为空！");
        }
    }


    /**
     * 构建审批部门调度表PO入参
     *
     * @param reqBO
     * @return
     */
    private ApprovalDeptDispatchPO buildApprovalDeptDispatchParam(UacQryAuditRoleListReqBO reqBO) {
        ApprovalDeptDispatchPO approvalDeptDispatchPO = new ApprovalDeptDispatchPO();
        // The generic copy runs before the explicit setters, so the source fields always reflect
        // the request's orgId, tacheCode and, when given, roleId.
        BeanUtils.copyProperties(reqBO, approvalDeptDispatchPO);
        approvalDeptDispatchPO.setFromDeptId(reqBO.getOrgId());
        approvalDeptDispatchPO.setFromTacheId(reqBO.getTacheCode());
        // roleId is optional. When it is null, fromRoleId is left as the copy step left it.
        if(null != reqBO.getRoleId()) {
            approvalDeptDispatchPO.setFromRoleId(reqBO.getRoleId());
        }
        return approvalDeptDispatchPO;
    }
}
