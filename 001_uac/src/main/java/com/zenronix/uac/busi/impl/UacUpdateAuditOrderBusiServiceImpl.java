/*
 * Updates an approval order row from a request object. update uses Spring's BeanUtils to copy the
 * request's same-named, type-compatible properties onto a new ApprovalOrderPO, then passes it to
 * updateById, so which row changes depends on the id copied from the request.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.busi.UacUpdateAuditOrderBusiService;
import com.zenronix.uac.busi.bo.UacUpdateAuditOrderReqBO;
import com.zenronix.uac.busi.bo.UacUpdateAuditOrderRspBO;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.po.ApprovalOrderPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 修改审批单
 */
@Service("uacUpdateAuditOrderBusiService")
public class UacUpdateAuditOrderBusiServiceImpl implements UacUpdateAuditOrderBusiService {

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Override
    @Transactional
    public UacUpdateAuditOrderRspBO update(UacUpdateAuditOrderReqBO reqBO) {
        ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
        BeanUtils.copyProperties(reqBO,approvalOrderPO);
        // The affected-row count is not read, so the success code is returned whether or not a row
        // matched.
        approvalOrderMapper.updateById(approvalOrderPO);

        UacUpdateAuditOrderRspBO rspBO = new UacUpdateAuditOrderRspBO();
        // Only the code is set here; the response description is left unset.
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);

        return rspBO;
    }

}
