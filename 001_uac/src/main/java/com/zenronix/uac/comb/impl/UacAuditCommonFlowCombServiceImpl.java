/*
 * Validates an order audit-flow request, copies it into a request for the audit flow business
 * service and calls that service. A non-success response triggers an error-task record for the
 * order and then a BusinessException. A success response has its finish flag and task list copied
 * into a success reply. The two injected services are the only state kept between calls.
 */
package com.zenronix.uac.comb.impl;

import com.zenronix.uac.busi.UacAuditCommonFlowBusiService;
import com.zenronix.uac.busi.bo.UacAuditCommonFlowBusiReqBO;
import com.zenronix.uac.busi.bo.UacAuditCommonFlowBusiRspBO;
import com.zenronix.uac.busi.bo.task.UacToErrorTaskReqBO;
import com.zenronix.uac.busi.bo.task.UacToErrorTaskRspBO;
import com.zenronix.uac.busi.task.UacToErrorTaskBusiService;
import com.zenronix.uac.comb.UacAuditCommonFlowCombService;
import com.zenronix.uac.comb.bo.UacAuditCommonFlowCombReqBO;
import com.zenronix.uac.comb.bo.UacAuditCommonFlowCombRspBO;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.exception.BusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean looked up by this name; it keeps no per-request fields, so concurrent calls share
 * only the injected services.
 */
@Service("uacAuditCommonFlowCombService")
public class UacAuditCommonFlowCombServiceImpl implements UacAuditCommonFlowCombService {

    /**
     * Performs the actual flow transition; its response code decides between the success path and
     * the error-task path.
     */
    @Autowired
    private UacAuditCommonFlowBusiService uocAuditCommonFlowBusiService;
    /**
     * Used only on the failure path, to record the flow service's failure description against the
     * order.
     */
    @Autowired
    private UacToErrorTaskBusiService uacToErrorTaskBusiService;


    /**
     * @Description: 审批通用流转业务处理
     * 1、入参校验
     * 2、拼装入参并调用审批通用流转业务服务
     * 3、调用失败时插入异常任务
     * 4、返回流转结果
     */
    @Override
    @Transactional
    public UacAuditCommonFlowCombRspBO dealCommonFlow(UacAuditCommonFlowCombReqBO reqBO) {

        /**入参及订单ID非空校验*/
        validateParam(reqBO);

        /**响应报文定义*/
        UacAuditCommonFlowCombRspBO rspBO = new UacAuditCommonFlowCombRspBO();

        /**审核结果组装入参*/
        UacAuditCommonFlowBusiReqBO uocAuditCommonFlowBusiReqBO = uocAuditCommonFlowBusiParam(reqBO);
        // Set explicitly after the bean copy, so the audit result reaches the flow service even if
        // the copy did not match that property.
        uocAuditCommonFlowBusiReqBO.setAuditResult(reqBO.getAuditResult());

        /**调用审批通用流转业务服务*/
        UacAuditCommonFlowBusiRspBO uocAuditCommonFlowBusiRspBO = uocAuditCommonFlowBusiService.dealCommonFlow(uocAuditCommonFlowBusiReqBO);
        // The success constant is compared first, so a null response code counts as failure
        // instead of raising a NullPointerException.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uocAuditCommonFlowBusiRspBO.getRespCode())) {
            // The error task is written in its own transaction before throwing, so the failure
            // reason from the flow service stays recorded with the order when this one rolls back.
            // If writing it fails, that exception is thrown instead of the one below.
            toErrorTask(reqBO, uocAuditCommonFlowBusiRspBO.getRespDesc());
            // BusinessException must be unchecked because no throws clause is declared, so by
            // Spring's default rule this throw rolls back the surrounding @Transactional work.
            throw new BusinessException(UacExceptionConstant.COMB_SERVICE_COMMON_EXCEPTION, "调用订单审批通用流转业务服务失败，失败原因：" + uocAuditCommonFlowBusiRspBO.getRespDesc());
        }

        /**后续流程是否结束*/
        rspBO.setFinish(uocAuditCommonFlowBusiRspBO.getFinish());
        // Finish flag and task list are passed on exactly as the flow service returned them, so
        // the caller reads the flow outcome from these two fields.
        rspBO.setTaskList(uocAuditCommonFlowBusiRspBO.getTaskList());
        /**返回成功响应*/
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("订单审批通用流转处理组合服务成功！");
        return rspBO;

    }

    /**
     * @Description: 入参及订单ID非空校验
     */
    private void validateParam(UacAuditCommonFlowCombReqBO reqBO) {

        /**入参非空校验*/
        if (null == reqBO) {
            // Must run before the orderId check, which would otherwise fail with a
            // NullPointerException on a null request.
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批通用流转组合服务入参（reqBO）不能为空！");
        }

        // Only orderId is required; objId and the audit result may be null and are forwarded
        // unchanged.
        if(null == reqBO.getOrderId() ){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批通用流转组合服务入参订单ID（orderId）不能为空！");
        }

    }

    /**
     * @Description: 拼装审批通用流转业务服务入参
     */
    private UacAuditCommonFlowBusiReqBO uocAuditCommonFlowBusiParam(UacAuditCommonFlowCombReqBO reqBO) {

        UacAuditCommonFlowBusiReqBO uocAuditCommonFlowBusiReqBO = new UacAuditCommonFlowBusiReqBO();
        // copyProperties copies same-named properties whose types are compatible, so the explicit
        // setters below override or supply orderId and objId.
        BeanUtils.copyProperties(reqBO, uocAuditCommonFlowBusiReqBO);
        uocAuditCommonFlowBusiReqBO.setOrderId(reqBO.getOrderId());
        uocAuditCommonFlowBusiReqBO.setObjId(reqBO.getObjId());

        return uocAuditCommonFlowBusiReqBO;

    }

    /**
     * @Description: 插入异常任务
     */
    private void toErrorTask(UacAuditCommonFlowCombReqBO reqBO, String exceptionDesc) {
        UacToErrorTaskReqBO uacToErrorTaskReqBO = new UacToErrorTaskReqBO();
        BeanUtils.copyProperties(reqBO, uacToErrorTaskReqBO);
        uacToErrorTaskReqBO.setOrderId(reqBO.getOrderId());
        // The flow service's respDesc is stored as the task's deal description, so the recorded
        // task shows why the flow failed.
        uacToErrorTaskReqBO.setDealDesc(exceptionDesc);
        UacToErrorTaskRspBO uacToErrorTaskRspBO = uacToErrorTaskBusiService.dealCoreToErrorTask(uacToErrorTaskReqBO);
        // Checked the same constant-first way, so a null code here also counts as failure.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uacToErrorTaskRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.COMB_SERVICE_COMMON_EXCEPTION, "调用订单基础转异常任务业务服务失败，失败原因：" + uacToErrorTaskRspBO.getRespDesc());
        }

    }

}
