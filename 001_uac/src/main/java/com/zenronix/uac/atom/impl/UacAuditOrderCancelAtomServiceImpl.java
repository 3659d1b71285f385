/*
 * Withdraws an order approval in one of two ways, chosen by the request's audit flag. When a flag
 * is present, it only removes workflow process instances for the supplied tasks. When there is no
 * flag, it rewrites the stored approval order row as withdrawn and then asks the core cancel-order
 * service to cancel the order. validateParam runs first and decides which identifier is required,
 * and dealAuditOrderCancel does the lookup and the branching. The two private builders prepare the
 * rewritten row and the core cancel request, and everything runs inside one Spring transaction.
 */
package com.zenronix.uac.atom.impl;

import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.uac.atom.UacAuditOrderCancelAtomService;
import com.zenronix.uac.atom.bo.UacAuditOrderCancelAtomReqBO;
import com.zenronix.uac.atom.bo.UacAuditOrderCancelAtomRspBO;
import com.zenronix.uac.atom.bo.task.UacCancelOrderReqBO;
import com.zenronix.uac.atom.bo.task.UacCancelOrderRspBO;
import com.zenronix.uac.atom.task.UacCancelOrderAtomService;
import com.zenronix.uac.bo.common.TaskBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalOrderPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @describe 订单审批单撤销原子服务实现类
 */
@Service("uacAuditOrderCancelAtomService")
public class UacAuditOrderCancelAtomServiceImpl implements UacAuditOrderCancelAtomService {

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Autowired
    private UacCancelOrderAtomService uacCancelOrderAtomService;

    @Autowired
    private ProcessService processService;

    @Override
    @Transactional
    public UacAuditOrderCancelAtomRspBO dealAuditOrderCancel(UacAuditOrderCancelAtomReqBO reqBO) {
        //入参是否为空校验
        validateParam(reqBO);
        UacAuditOrderCancelAtomRspBO rspBO = new UacAuditOrderCancelAtomRspBO();
        // Becomes true only when orderId is present and the lookup returns a row; it picks the
        // branch below and guards every later use of modelBy, whose initial empty object is
        // replaced by the lookup result, possibly null.
        Boolean orderFound = false;
        ApprovalOrderPO modelBy = new ApprovalOrderPO();
        if (null != reqBO.getOrderId()) {
            ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
            approvalOrderPO.setOrderId(reqBO.getOrderId());
            modelBy = approvalOrderMapper.getModelBy(approvalOrderPO);
            if (null != modelBy) {
                orderFound = true;
            }
        }

        if (null != reqBO.getAuditFlag()) {
            // Tasks are removed when approval was still required, or for any other flag when no
            // approval order row matches, including when orderId was null; a non-NEED_APPROVAL
            // flag with a stored row removes nothing and still returns success.
            if (UacCommConstant.AUDIT_FLAG.NEED_APPROVAL.equals(reqBO.getAuditFlag()) || orderFound.equals(false)) {
                if (CollectionUtils.isNotEmpty(reqBO.getTaskList())) {
                    List<String> taskIds = new ArrayList<>();
                    for (TaskBO taskBO : reqBO.getTaskList()) {
                        taskIds.add(taskBO.getTaskId());
                    }
                    // All collected task IDs go in one batch call; a null or empty task list skips
                    // the call.
                    processService.deleteProcessInstanceBatch(taskIds);
                }
            }
        } else {
            // With no audit flag, validateParam has already required orderId; if no stored row
            // matches, nothing changes and success is still returned.
            if (orderFound) {
                //删除审批单信息
                int deleteCount = approvalOrderMapper.deleteBy(modelBy);
                if (1 != deleteCount) {
                    throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "订单审批订单撤销原子服务删除审批单表(UOC_APPROVAL_ORDER)数量不对，数量 = " + deleteCount);
                }
                //审批单修改实体
                ApprovalOrderPO approvalOrderPO = approvalOrderMapperParam(modelBy);
                try {
                    int insert = approvalOrderMapper.insert(approvalOrderPO);
                    if (1 != insert) {
                        throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "订单审批订单撤销原子服务插入审批单表(UOC_APPROVAL_ORDER)数量不对，数量 = " + insert);
                    }
                } catch (Exception e) {
                    throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "订单审批订单撤销原子服务插入审批单表(UOC_APPROVAL_ORDER)异常！" + e.getMessage());
                }
                //调用订单基础订单撤销服务
                UacCancelOrderReqBO uacCancelOrderReqBO = uacCancelOrderAtomParam(reqBO);
                // The core cancel runs only after the approval row has been rewritten; a
                // non-success response code becomes an exception carrying the response
                // description.
                UacCancelOrderRspBO uacCancelOrderRspBO = uacCancelOrderAtomService.dealCoreCancelOrder(uacCancelOrderReqBO);
                if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uacCancelOrderRspBO.getRespCode())) {
                    throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "调用订单基础订单撤销原子服务失败，失败原因：" + uacCancelOrderRspBO.getRespDesc());
                }
            }
        }

        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("订单审批订单撤销原子服务成功！");
        return rspBO;
    }

    /**
     * @param reqBO
     * @describe 入参是否为空校验
     */
    private void validateParam(UacAuditOrderCancelAtomReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单撤销原子服务入参（reqBO）不能为空！");
        }
        // A present flag other than NEED_APPROVAL needs the operator ID; a null flag or
        // NEED_APPROVAL needs orderId instead, which the deletion branch and the lookup depend on.
        if (null != reqBO.getAuditFlag() && !UacCommConstant.AUDIT_FLAG.NEED_APPROVAL.equals(reqBO.getAuditFlag())) {
            if (null == reqBO.getCancelOperId()) {
                throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单撤销原子服务入参操作者（cancelOperId）不能为空！");
            }
        } else {
            if (null == reqBO.getOrderId()) {
                throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单撤销原子服务入参审批单ID（orderId）不能为空！");
            }
        }
    }

    /**
     * 撤销参数
     *
     * @param approvalOrderPO
     * @return
     */
    private ApprovalOrderPO approvalOrderMapperParam(ApprovalOrderPO approvalOrderPO) {
        //审批单修改实体设置状态
        approvalOrderPO.setStatus(UacCommConstant.STATUS.APPROVAL_WITHDRAWAL);
        //审批单修改实体设置完成时间
        approvalOrderPO.setFinishTime(new Date());
        // Returns the same instance it was given, changed in place.
        return approvalOrderPO;
    }

    /**
     * 基础订单撤销参数
     *
     * @param reqBO
     * @return
     */
    private UacCancelOrderReqBO uacCancelOrderAtomParam(UacAuditOrderCancelAtomReqBO reqBO) {
        UacCancelOrderReqBO uacCancelOrderReqBO = new UacCancelOrderReqBO();
        // Same-named properties are copied first, then orderId and cancelOperId are set explicitly
        // so they hold the request's values whatever the copy matched.
        BeanUtils.copyProperties(reqBO, uacCancelOrderReqBO);
        //订单id
        uacCancelOrderReqBO.setOrderId(reqBO.getOrderId());
        //操作人
        uacCancelOrderReqBO.setCancelOperId(reqBO.getCancelOperId());
        return uacCancelOrderReqBO;
    }
}
