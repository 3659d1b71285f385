/*
 * Lists the approval orders linked to an object identified by objId and objType. When isToBeAudit
 * is true it uses getByObjId, which the code comments describe as unprocessed orders. Otherwise it
 * uses getListByObjId ordered by create time, newest first. The results are copied into BOs and
 * returned as a successful response.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.ability.bo.UacQryAuditOrderReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderRspBO;
import com.zenronix.uac.bo.common.ApprovalOrderBO;
import com.zenronix.uac.busi.UacQryAuditOrderBusiService;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询审批单
 */
@Service("uacQryAuditOrderBusiService")
public class UacQryAuditOrderBusiServiceImpl implements UacQryAuditOrderBusiService {

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Override
    public UacQryAuditOrderRspBO qryAuditOrders(UacQryAuditOrderReqBO reqBO) {
        ApprovalObjPO approvalObjPO = new ApprovalObjPO();
        approvalObjPO.setObjId(reqBO.getObjId());
        approvalObjPO.setObjType(reqBO.getObjType());
        List<ApprovalOrderPO> list;
        // A null isToBeAudit counts as false and takes the full-list branch.
        if (reqBO.getIsToBeAudit() != null && reqBO.getIsToBeAudit()) {
            //获取未处理的审批单
            list = approvalOrderMapper.getByObjId(approvalObjPO);
        }else {
            // The ordering is set only for the full list; the pending query gets none from here.
            approvalObjPO.setOrderBy("CREATE_TIME DESC");
            list = approvalOrderMapper.getListByObjId(approvalObjPO);
        }
        // Sizing calls list.size(), so this relies on the mapper returning a list rather than
        // null. An empty result gives an empty approvalOrders.
        List<ApprovalOrderBO> bos = new ArrayList<>(list.size());
        if(CollectionUtils.isNotEmpty(list)){
            for(ApprovalOrderPO po : list) {
                ApprovalOrderBO bo = new ApprovalOrderBO();
                // Copies properties whose names and types match from the PO into the new BO.
                BeanUtils.copyProperties(po,bo);
                bos.add(bo);
            }
        }
        UacQryAuditOrderRspBO rspBO = new UacQryAuditOrderRspBO();
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        rspBO.setApprovalOrders(bos);
        return rspBO;
    }
}
