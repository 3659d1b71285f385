/*
 * Collects the objIds of every approval object recorded under the request's order ID and returns
 * them as a list of strings, marked successful.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.ability.bo.UacQryAuditObjReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjRspBO;
import com.zenronix.uac.busi.UacQryAuditObjBusiService;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalObjMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalObjPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询baseobj
 */
@Service("uacQryAuditObjBusiService")
public class UacQryAuditObjBusiServiceImpl implements UacQryAuditObjBusiService {

    @Autowired
    private ApprovalObjMapper approvalObjMapper;

    @Override
    public UacQryAuditObjRspBO qryAuditObj(UacQryAuditObjReqBO reqBO){
        UacQryAuditObjRspBO rspBO = new UacQryAuditObjRspBO();
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        ApprovalObjPO approvalObjPO = new ApprovalObjPO();
        // orderId is the only filter placed on the query object.
        approvalObjPO.setOrderId(reqBO.getOrderId());
        try{
            List<ApprovalObjPO> list = approvalObjMapper.getList(approvalObjPO);
            // A null result returns a success response with objId unset, while an empty result
            // gives an empty list.
            if(list == null){
                return rspBO;
            }
            List<String> ids = new ArrayList<>();
            for(ApprovalObjPO objPO : list) {
                ids.add(objPO.getObjId());
            }
            rspBO.setObjId(ids);
        }catch (Exception e){
            // Failures are rethrown with RESP_CODE_ERROR as the code and the cause's message
            // appended.
            throw new BusinessException(UacRspConstant.RESP_CODE_ERROR,"查询对象失败"+e.getMessage());
        }
        return rspBO;
    }
}
