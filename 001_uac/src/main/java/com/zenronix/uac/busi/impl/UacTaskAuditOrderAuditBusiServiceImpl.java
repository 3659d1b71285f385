/*
 * Records an audit decision on an existing approval order and returns the objects under it.
 * dealObjectAudit finds the order by order ID or, when none is given, by object type and object
 * ID. It writes the advice, previous and current operator and update time onto that order and
 * saves it. It then lists the IDs of every approval object belonging to the order. The response
 * copy of the order is taken right after the lookup, before the update fields are set, so it shows
 * the remark and operator values as they were before this call.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.bo.common.ApprovalOrderBO;
import com.zenronix.uac.busi.UacTaskAuditOrderAuditBusiService;
import com.zenronix.uac.busi.bo.UacTaskAuditOrderAuditBusiReqBO;
import com.zenronix.uac.busi.bo.UacTaskAuditOrderAuditBusiRspBO;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalObjMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.util.FieldTranslationUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("uacTaskAuditOrderAuditBusiService")
public class UacTaskAuditOrderAuditBusiServiceImpl implements UacTaskAuditOrderAuditBusiService{

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private ApprovalObjMapper approvalObjMapper;

    @Override
    @Transactional
    public UacTaskAuditOrderAuditBusiRspBO dealObjectAudit(UacTaskAuditOrderAuditBusiReqBO reqBO) {

        // Ensures at least one of orderId or objId is present, which the two lookup branches below
        // depend on.
        validateParam(reqBO);

        UacTaskAuditOrderAuditBusiRspBO rspBO = new UacTaskAuditOrderAuditBusiRspBO();

        // Query probe holding only the order ID, which may be null.
        ApprovalOrderPO approvalOrderObjTypeParam= getApprovalOrderObjTypeParam(reqBO);

        ApprovalOrderPO modelBy;
        ApprovalOrderBO approvalOrderBO = new ApprovalOrderBO();
        try {
            // With an order ID the order is read directly. Otherwise it is searched by object type
            // plus object ID, and only the first match is used when several orders contain that
            // object.
            if (approvalOrderObjTypeParam.getOrderId() != null){
                modelBy = approvalOrderMapper.getModelBy(approvalOrderObjTypeParam);
            } else {
                ApprovalObjPO approvalObjPO = new ApprovalObjPO();
                approvalObjPO.setObjType(reqBO.getObjType());
                approvalObjPO.setObjId(reqBO.getObjId());
                List<ApprovalOrderPO> list = approvalOrderMapper.getByObjId(approvalObjPO);
                // No order found for the object; this exception is caught below and rethrown with
                // the same message.
                if (CollectionUtils.isEmpty(list)) {
                    throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,"通过订单ID（orderId）调用审批单表（ApprovalOrderMapper）查询对应的对象类型异常！");
                }
                modelBy = list.get(0);
            }
            BeanUtils.copyProperties(modelBy, approvalOrderBO);
        }catch(Exception e) {
            e.printStackTrace();
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,"通过订单ID（orderId）调用审批单表（ApprovalOrderMapper）查询对应的对象类型异常！");
        }
        // A null advice keeps the order's existing remark; any non-null value, even empty,
        // replaces it.
        if(null != reqBO.getAuditAdvice()){
            modelBy.setRemark(reqBO.getAuditAdvice());
        }
        // The previous updater must be moved into preOperId before updateOperId is overwritten, or
        // the prior operator would be lost.
        modelBy.setPreOperId(modelBy.getUpdateOperId());
        modelBy.setUpdateOperId(reqBO.getOperId());
        modelBy.setUpdateTime(new Date());
        approvalOrderMapper.updateById(modelBy);

        // The object query uses the order ID from the row found, so it also works on the objId
        // path where the request had no order ID.
        ApprovalObjPO approvalObjPO = buildApprovalObjParam(modelBy);

        List<ApprovalObjPO> approvalObjPOList = approvalObjMapper.getList(approvalObjPO);

        List<String> objIdList = new ArrayList<>();

        for (ApprovalObjPO approvalObjPOL : approvalObjPOList) {
            objIdList.add(approvalObjPOL.getObjId());
        }

        rspBO.setObjIdList(objIdList);

        // Translation runs on the copy taken before the update, filling readable strings for
        // object type and approval status.
        ApprovalOrderBO approvalOrderBOTranslation = approvalOrderFieldTranslation(approvalOrderBO);

        rspBO.setApprovalOrderInfo(approvalOrderBOTranslation);
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("订单审批对象审批业务服务成功！");
        return rspBO;
    }

    private void validateParam(UacTaskAuditOrderAuditBusiReqBO reqBO) {
        if(null == reqBO) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象审批业务服务入参（reqBO）不能为空！");
        }
        // Either identifier is enough; the request fails only when both orderId and objId are
        // null.
        if(null == reqBO.getOrderId() && null == reqBO.getObjId()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象审批业务服务入参订单ID（orderId）不能为空！");
        }
        if(null == reqBO.getAuditResult()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象审批业务服务入参审批结果（auditResult）不能为空！");
        }
        if(null == reqBO.getOperId()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象审批业务服务入参处理人（operId）不能为空！");
        }
    }

    private ApprovalOrderPO getApprovalOrderObjTypeParam(UacTaskAuditOrderAuditBusiReqBO reqBO) {
        ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
        approvalOrderPO.setOrderId(reqBO.getOrderId());
        return approvalOrderPO;
    }



    /**
     * 构建入参（ApprovalObjPO）
     * @param reqBO
     * @return
     */
    private ApprovalObjPO buildApprovalObjParam(ApprovalOrderPO reqBO) {
        // Probe holding only the order ID, so getList returns every approval object of that order.
        ApprovalObjPO approvalObjPO = new ApprovalObjPO();
        approvalObjPO.setOrderId(reqBO.getOrderId());
        return approvalObjPO;
    }

    /**
     * 字段翻译
     * @param approvalOrderBO
     * @return
     */
    private ApprovalOrderBO approvalOrderFieldTranslation(ApprovalOrderBO approvalOrderBO) {
        // 审批对象类型
        FieldTranslationUtil.approvalObjTypeStr(approvalOrderBO);
        // 审批状态
        FieldTranslationUtil.approvalStatusStr(approvalOrderBO);
        // Returns the same instance that was passed in, changed in place by the two utility calls.
        return approvalOrderBO;
    }

    
}
