/*
 * Builds a detail view for one approval object. The approval order is looked up by orderId and the
 * approval object by its id, and each is copied into a BO. Status and type text is filled in on
 * the order, and both BOs are packed into one detail response. The three required request values
 * are checked before any query runs. Mapper failures are logged at debug level and replaced by a
 * BusinessException with a fixed message.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.ability.bo.UacQryAuditObjDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjDetailRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.bo.common.ApprovalOrderBO;
import com.zenronix.uac.bo.common.UacAuditObjDetailBO;
import com.zenronix.uac.busi.UacQryAuditObjDetailBusiService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalObjMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.util.FieldTranslationUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditObjDetailBusiService")
public class UacQryAuditObjDetailBusiServiceImpl implements UacQryAuditObjDetailBusiService {

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private ApprovalObjMapper approvalObjMapper;

    private static final Logger logger = LoggerFactory.getLogger(UacQryAuditObjDetailBusiServiceImpl.class);

    @Override
    public UacQryAuditObjDetailRspBO qryObjDetail(UacQryAuditObjDetailReqBO reqBO) {
        // Throws a parameter error if reqBO, orderId or id is null, so the lookups below never see
        // a null key.
        validateParam(reqBO);
        UacQryAuditObjDetailRspBO rspBO = new UacQryAuditObjDetailRspBO();
        UacAuditObjDetailBO auditObjDetailnfo = new UacAuditObjDetailBO();
        ApprovalOrderBO approvalOrderBO = new ApprovalOrderBO();
        ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
        approvalOrderPO.setOrderId(reqBO.getOrderId());
        try {
            ApprovalOrderPO modelBy = approvalOrderMapper.getModelBy(approvalOrderPO);
            // A missing order is not an error. The order BO stays empty but is still translated
            // and returned.
            if(null != modelBy){
                BeanUtils.copyProperties(modelBy, approvalOrderBO);
            }
        }catch (Exception e){
            // The cause's message goes only to the debug log; the caller sees only the fixed text.
            logger.debug("订单审批对象详情查询业务服务查询审批单表(ApprovalOrderMapper)异常" + e.getMessage());
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "订单审批对象详情查询业务服务查询审批单表异常");
        }
        //字段转换
        ApprovalOrderBO approvalOrderBOTranslation = approvalOrderFieldTranslation(approvalOrderBO);
        auditObjDetailnfo.setApprovalOrderInfo(approvalOrderBOTranslation);

        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        //查询审批单对象表对象
        try {
            // The object is fetched by id alone; orderId is not applied to this query.
            ApprovalObjPO modelById = approvalObjMapper.getModelById(reqBO.getId());
            // No null check is made here. Spring's copyProperties rejects a null source with an
            // IllegalArgumentException, so a missing object ends up in the catch below.
            BeanUtils.copyProperties(modelById, approvalObjBO);
        }catch (Exception e){
            logger.debug("订单审批对象详情查询业务服务查询审批单表(ApprovalOrderMapper)异常" + e.getMessage());
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "订单审批对象详情查询业务服务查询审批单表异常");
        }
        auditObjDetailnfo.setApprovalObjInfo(approvalObjBO);

        rspBO.setAuditObjDetailnfo(auditObjDetailnfo);
        // The success code is set only once both lookups have completed without throwing.
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("订单审批对象详情查询业务服务成功！");
        return rspBO;
    }
    private void validateParam(UacQryAuditObjDetailReqBO reqBO){
        if(null == reqBO){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象详情查询业务服务入参（reqBO）不能为空！");
        }
        if(null == reqBO.getOrderId()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象详情查询业务服务入参订单ID（orderId）不能为空！");
        }
        if(null == reqBO.getId()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象详情查询业务服务入参审批对象ID（id）不能为空！");
        }
    }

    /**
     * The util calls receive the BO itself, and that same instance is returned, so any changes
     * they make land on the caller's object.
     */
    private ApprovalOrderBO approvalOrderFieldTranslation(ApprovalOrderBO approvalOrderBO){
        //审批对象类型（approvalObjType）
        FieldTranslationUtil.approvalObjTypeStr(approvalOrderBO);
        //审批状态（approvalStatus）
        FieldTranslationUtil.approvalStatusStr(approvalOrderBO);
        return approvalOrderBO;
    }
}
