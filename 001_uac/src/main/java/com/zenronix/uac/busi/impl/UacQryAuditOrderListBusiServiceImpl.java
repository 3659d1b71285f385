/*
 * Lists approval orders one page at a time, each with all of its approval objects. It converts the
 * request's string date bounds and object type, sets them on a query BO, and runs a paged query
 * for approval orders. For each order it builds a fresh object filter from the request's
 * same-named properties plus that order's order id and audit order id. It then loads the matching
 * objects without paging and wraps the order and its objects into a detail BO with translated
 * order fields. Paging totals come from the Page after the order query, and an order row lacking
 * an order id aborts the whole call.
 */
package com.zenronix.uac.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.ability.bo.UacQryAuditOrderListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderListRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.bo.common.ApprovalOrderBO;
import com.zenronix.uac.bo.common.UacAuditOrderDetailBO;
import com.zenronix.uac.busi.UacQryAuditOrderListBusiService;
import com.zenronix.uac.busi.bo.QryApprovalOrderBO;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalObjMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.util.FieldTranslationUtil;
import com.zenronix.uac.util.UacCommTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditOrderListBusiService")
public class UacQryAuditOrderListBusiServiceImpl implements UacQryAuditOrderListBusiService {

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private ApprovalObjMapper approvalObjMapper;


    @Override
    public UacQryAuditOrderListRspBO qryOrderList(UacQryAuditOrderListReqBO reqBO) {
        //入参检查
            validateParam(reqBO);
            Page<Map<String, Object>> pageApproval = pageReqParam(reqBO);
            // The four date bounds arrive as strings and are converted with UacCommTools before
            // being placed on the query BO.
            Date createTimeEff = UacCommTools.string2Date(reqBO.getCreateTimeEff());
            Date createTimeExp = UacCommTools.string2Date(reqBO.getCreateTimeExp());
            Date auditTimeEff = UacCommTools.string2Date(reqBO.getAuditTimeEff());
            Date auditTimeExp = UacCommTools.string2Date(reqBO.getAuditTimeExp());
            QryApprovalOrderBO qryApprovalOrderBO = new QryApprovalOrderBO();
            // Spring's copy skips properties whose types are not assignable. For that reason
            // objType and the four date bounds are set explicitly afterwards with converted
            // values.
            BeanUtils.copyProperties(reqBO, qryApprovalOrderBO);
            qryApprovalOrderBO.setObjType(UacCommTools.string2Integer(reqBO.getObjType()));
            qryApprovalOrderBO.setAuditTimeEff(auditTimeEff);
            qryApprovalOrderBO.setAuditTimeExp(auditTimeExp);
            qryApprovalOrderBO.setCreateTimeEff(createTimeEff);
            qryApprovalOrderBO.setCreateTimeExp(createTimeExp);
            List<ApprovalOrderPO> approvalOrderPOList;
            try {
                // This is the only paged query here. Its Page instance later supplies the
                // response's paging fields.
                approvalOrderPOList = approvalOrderMapper.getListPage(qryApprovalOrderBO, pageApproval);
            } catch (Exception e) {
                // Only the exception message is appended here, not the whole exception.
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "订单审批订单列表查询业务服务查询审批单表(ApprovalOrderMapper)异常！" + e.getMessage());
            }
            // Must run after the order query, because it reads page number, total count and total
            // pages from the same Page instance.
            UacQryAuditOrderListRspBO rspBO = pageRspParam(pageApproval);
            List<UacAuditOrderDetailBO> rows = new ArrayList<>();
            
            //遍历审批单
            for(ApprovalOrderPO approvalOrderPO: approvalOrderPOList){
               
                //查询审批对象参数，并构造审批对象BO
                ApprovalObjPO approvalObjPO = approvalObjMapperParam(reqBO);
    
                //向审批对象(ApprovalObjPO)表添加审批单ID及订单ID查询条件
                if(null != approvalOrderPO.getOrderId()) {
                    approvalObjPO.setOrderId(approvalOrderPO.getOrderId());
                    approvalObjPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
    
                    //查询审批单所属订单的审批对象
                    List<ApprovalObjPO> approvalObjPOList;
                    try {
                            // getList is not paged, so every approval object matching the filter
                            // is returned for this order.
                            approvalObjPOList = approvalObjMapper.getList(approvalObjPO);
                    } catch (Exception e) {
                        throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "订单审批订单列表查询业务服务查询审批对象表(ApprovalObjMapper)异常！" + e.getMessage());
                    }
                    
                    //构建返回参数
                    UacAuditOrderDetailBO auditOrderDetailBO = auditOrderDetailParam(approvalOrderPO,approvalObjPOList);
                    // Translation applies only to the order part of the detail BO. The approval
                    // objects are returned as copied.
                    ApprovalOrderBO approvalOrderBO = approvalOrderFieldTranslation(auditOrderDetailBO.getApprovalOrderBO());
                    auditOrderDetailBO.setApprovalOrderBO(approvalOrderBO);
                    rows.add(auditOrderDetailBO);
                } else {
                    throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "订单审批订单列表查询业务服务查询订单表（UOC_ORDER）后没有返回订单ID（orderId），无法查询审批对象表(ApprovalObjMapper)！");
                }
            }
            // With an empty order page, rows is an empty list and the call still reports success.
            rspBO.setRows(rows);
            rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("订单审批订单列表查询业务服务成功！");
        return rspBO;
    }


    /**
     * 请求参数校验
     *
     * @param reqBO
     */
    private void validateParam(UacQryAuditOrderListReqBO reqBO) {
        if(null == reqBO){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单列表查询业务服务入参（reqBO）不能为空！");
        }
        // Both paging fields are required because pageReqParam copies them straight into the Page.
        if(null == reqBO.getPageNo()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单列表查询业务服务入参页号（pageNo）不能为空！");
        }
        if(null == reqBO.getPageSize()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单列表查询业务服务入参每页数量（pageSize）不能为空！");
        }
    }

    /**
     * 请求参数分页入参构建
     * @param reqBO
     * @return
     */
    private Page<Map<String,Object>> pageReqParam(UacQryAuditOrderListReqBO reqBO) {
        Page<Map<String,Object>> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        return page;
    }


    /**
     * 查询审批对象参数
     *
     * @param reqBO
     * @return
     */
    private ApprovalObjPO approvalObjMapperParam(UacQryAuditOrderListReqBO reqBO) {
        ApprovalObjPO approvalObjPO = new ApprovalObjPO();
        // Any request property whose name and type match an ApprovalObjPO property is copied. Such
        // request fields therefore also act as filters on the per-order object query.
        BeanUtils.copyProperties(reqBO, approvalObjPO);
        return approvalObjPO;
    }
    
    /**
     * 请求参数分页返回参数构建
     * @param page
     * @return
     */
    private UacQryAuditOrderListRspBO pageRspParam(Page<Map<String, Object>> page) {
        UacQryAuditOrderListRspBO uocAuditQryOrderListBusiRspBO = new UacQryAuditOrderListRspBO();
        // Page and response property names differ for totals, so totalCount and totalPages are
        // mapped explicitly after the generic copy. Examples are totalCount to totalRecords.
        BeanUtils.copyProperties(page, uocAuditQryOrderListBusiRspBO);
        uocAuditQryOrderListBusiRspBO.setPageNo(page.getPageNo());
        uocAuditQryOrderListBusiRspBO.setTotalRecords(page.getTotalCount());
        uocAuditQryOrderListBusiRspBO.setTotalPages(page.getTotalPages());
        return uocAuditQryOrderListBusiRspBO;
    }


    /**
     * 审批单详情返回结果
     *
     * @param approvalOrderPO
     * @param approvalObjPOList
     * @return
     */
    private UacAuditOrderDetailBO auditOrderDetailParam(ApprovalOrderPO approvalOrderPO, List<ApprovalObjPO> approvalObjPOList) {

        // Each approval object PO becomes one BO in the same order. An empty object list yields an
        // empty, non-null list on the detail BO.
        UacAuditOrderDetailBO auditOrderDetailBO = new UacAuditOrderDetailBO();
        ApprovalOrderBO approvalOrderBO = new ApprovalOrderBO();
        BeanUtils.copyProperties(approvalOrderPO, approvalOrderBO);

        auditOrderDetailBO.setApprovalOrderBO(approvalOrderBO);
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        for (ApprovalObjPO approvalObjPO : approvalObjPOList) {
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            BeanUtils.copyProperties(approvalObjPO, approvalObjBO);
            approvalObjBOList.add(approvalObjBO);
        }
        auditOrderDetailBO.setApprovalObjBOList(approvalObjBOList);

        return auditOrderDetailBO;
    }

    /**
     *订单审批订单数据信息字段转换
     * @param approvalOrderBO
     * @return
     */
    private ApprovalOrderBO approvalOrderFieldTranslation(ApprovalOrderBO approvalOrderBO){
        // The same BO instance is returned; the utility calls' return values are ignored.
        FieldTranslationUtil.approvalObjTypeStr(approvalOrderBO);
        FieldTranslationUtil.approvalStatusStr(approvalOrderBO);
        return approvalOrderBO;
    }
    
}
