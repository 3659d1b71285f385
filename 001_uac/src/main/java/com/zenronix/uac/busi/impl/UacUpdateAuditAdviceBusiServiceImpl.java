/*
 * Overwrites the audit advice text on the last approval log of an approval object.
 * updateAuditAdvice fetches that log through getLastLog using the object's id and type, then
 * updates the log row using its id and order id with the new advice. If no log is found, it throws
 * instead of returning a response.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.ability.bo.UacUpdateAuditAdviceReqBO;
import com.zenronix.uac.ability.bo.UacUpdateAuditAdviceRspBO;
import com.zenronix.uac.bo.common.ApprovalLogBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.busi.UacUpdateAuditAdviceBusiService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalLogMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalLogPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 内部服务，审批流程-审批管理-修改审批意见服务（内部）
 */
@Service
public class UacUpdateAuditAdviceBusiServiceImpl implements UacUpdateAuditAdviceBusiService {

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Autowired
    private ApprovalLogMapper approvalLogMapper;

    @Override
    @Transactional
    public UacUpdateAuditAdviceRspBO updateAuditAdvice(UacUpdateAuditAdviceReqBO reqBO) {
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        // Appending "" turns the request's object id into the String that ApprovalObjBO expects,
        // whatever type the request holds.
        approvalObjBO.setObjId(reqBO.getObjId()+"");
        approvalObjBO.setObjType(reqBO.getObjType());
        ApprovalLogBO lastLog = approvalLogMapper.getLastLog(approvalObjBO);
        if (lastLog != null) {
            ApprovalLogPO approvalLogPO = new ApprovalLogPO();

            //利用审批流程id修改审批流程内容
            approvalLogPO.setId(lastLog.getId());
            // Only id, orderId and auditAdvice are set on the update object; every other field
            // stays null.
            approvalLogPO.setOrderId(lastLog.getOrderId());
            approvalLogPO.setAuditAdvice(reqBO.getAuditAdvice());

            approvalLogMapper.updateById(approvalLogPO);
        } else {
            throw new BusinessException(UacExceptionConstant.COMB_SERVICE_COMMON_EXCEPTION, "未查询到审批记录");
        }
        UacUpdateAuditAdviceRspBO rspBO = new UacUpdateAuditAdviceRspBO();
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        return rspBO;
    }
}
