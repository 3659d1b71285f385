/*
 * Builds the detail view of one approval order. It checks that an order id is present, then loads
 * the approval order row matching the order id and audit order id and translates its type and
 * status fields. It then fetches one page of the approval objects for the same two ids. The
 * translated order goes into the detail block, the paged objects become the response rows, and
 * page number, total records and total pages are read from the same Page instance after the paged
 * query. Mapper failures are rethrown as BusinessException with the common busi code.
 */
package com.zenronix.uac.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.bo.common.ApprovalOrderBO;
import com.zenronix.uac.bo.common.UacAuditOrderDetailBO;
import com.zenronix.uac.busi.UacQryAuditOrderDetailBusiService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalObjMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.util.FieldTranslationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so callers can inject it by that name.
 */
@Service("uacQryAuditOrderDetailBusiService")
public class UacQryAuditOrderDetailBusiServiceImpl implements UacQryAuditOrderDetailBusiService {

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private ApprovalObjMapper approvalObjMapper;


    @Override
    public UacQryAuditOrderDetailRspBO qryOrderDetail(UacQryAuditOrderDetailReqBO reqBO) {
        // 入参检查
            validateParam(reqBO);

            UacQryAuditOrderDetailRspBO rspBO = new UacQryAuditOrderDetailRspBO();
            UacAuditOrderDetailBO auditOrderDetailnfo = new UacAuditOrderDetailBO();

            // approvalOrderBO starts empty. If no row matches, it stays empty, still goes through
            // field translation and is returned in the detail block; no error is raised.
            ApprovalOrderBO approvalOrderBO = new ApprovalOrderBO();
            ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
            approvalOrderPO.setOrderId(reqBO.getOrderId());
            // Only orderId is checked by validateParam, so auditOrderId is passed on exactly as
            // given, possibly null.
            approvalOrderPO.setAuditOrderId(reqBO.getAuditOrderId());
            try {
                ApprovalOrderPO modelBy = approvalOrderMapper.getModelBy(approvalOrderPO);
                if(null != modelBy) {
                    // Spring's copyProperties copies each same-named property whose getter and
                    // setter types are compatible from the PO onto the BO.
                    BeanUtils.copyProperties(modelBy, approvalOrderBO);
                }
            } catch (Exception e) {
                // The caught exception is concatenated by its toString, so the message carries
                // both the exception class and its text.
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,"订单审批订单详情查询业务服务查询审批单表(ApprovalOrderMapper)异常！"+e);
            }
            ApprovalOrderBO approvalOrderBOTranslation = approvalOrderFieldTranslation(approvalOrderBO);
            auditOrderDetailnfo.setApprovalOrderBO(approvalOrderBOTranslation);
            List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
            // The Page carries the request's pageNo and pageSize into the object query. No null
            // check on either happens in this service.
            Page<Map<String, Object>> page = pageReqParam(reqBO);

            ApprovalObjPO approvalObjPO = new ApprovalObjPO();
            approvalObjPO.setOrderId(reqBO.getOrderId());
            approvalObjPO.setAuditOrderId(reqBO.getAuditOrderId());
            try {
                // The paging fields are read from this same Page instance after the call. Any
                // totals recorded on it during the query therefore flow into the response.
                List<ApprovalObjPO> approvalObjPOList = approvalObjMapper.getListPage(approvalObjPO, page);
                for (ApprovalObjPO approvalObjPOL : approvalObjPOList) {
                    ApprovalObjBO approvalObjBO = new ApprovalObjBO();
                    BeanUtils.copyProperties(approvalObjPOL, approvalObjBO);
                    approvalObjBOList.add(approvalObjBO);

                }
                rspBO.setPageNo(page.getPageNo());
                rspBO.setTotalRecords(page.getTotalCount());
                rspBO.setTotalPages(page.getTotalPages());
            } catch (Exception e) {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,"订单审批订单详情查询业务服务查询审批对象表(ApprovalObjMapper)异常！"+e);
            }
            // Rows and the detail block are set only after both queries succeed, because either
            // failure throws before reaching here.
            rspBO.setRows(approvalObjBOList);
            rspBO.setAuditOrderDetailnfo(auditOrderDetailnfo);
            rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("订单审批订单详情查询业务服务成功！");
        return rspBO;
    }


    /**
     * 请求参数校验
     *
     * @param reqBO
     */
    private void validateParam(UacQryAuditOrderDetailReqBO reqBO) {
        // A null request or a missing orderId is rejected with PARAM_VERIFY_EXCEPTION before any
        // query runs.
        if(null == reqBO){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单详情查询业务服务入参（reqBO）不能为空！");
        }
        if(null == reqBO.getOrderId()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单详情查询业务服务入参订单ID（orderId）不能为空！");
        }
    }


    /**
     * 请求参数分页入参构建
     * @param reqBO
     * @return
     */
    private Page<Map<String,Object>> pageReqParam(UacQryAuditOrderDetailReqBO reqBO) {
        Page<Map<String,Object>> page = new Page<>();
        // pageNo and pageSize are copied unchanged, with no default applied.
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        return page;
    }


    /**
     *订单审批订单数据信息字段转换
     * @param approvalOrderBO
     * @return
     */
    private ApprovalOrderBO approvalOrderFieldTranslation(ApprovalOrderBO approvalOrderBO){
        // The return values of both utility calls are ignored and the same BO instance is
        // returned. Any translation they perform therefore has to land on the passed object.
        FieldTranslationUtil.approvalObjTypeStr(approvalOrderBO);
        FieldTranslationUtil.approvalStatusStr(approvalOrderBO);
        return approvalOrderBO;
    }
}
