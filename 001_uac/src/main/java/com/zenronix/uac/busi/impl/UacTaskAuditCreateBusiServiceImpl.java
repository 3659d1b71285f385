/*
 * Starts an approval for one or more objects and records a log entry for it. auditOrderCreate
 * checks the request, copies it into a request for the audit-order create atom service, and stops
 * with an exception if that service does not answer with the success code. On success it copies
 * the atom result into the response and then calls saveLog, which builds a log entry from both the
 * atom result and the original request. Both the create call and the log write run inside the
 * single transaction opened by auditOrderCreate, and the log is written last.
 */
package com.zenronix.uac.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateRspBO;
import com.zenronix.uac.atom.UacAuditOrderCreateAtomService;
import com.zenronix.uac.atom.UacCreateAuditLogAtomService;
import com.zenronix.uac.atom.UacCreateLogParamAtomService;
import com.zenronix.uac.atom.UacQryUserNameAtomService;
import com.zenronix.uac.atom.bo.UacAuditOrderCreateAtomReqBO;
import com.zenronix.uac.atom.bo.UacAuditOrderCreateAtomRspBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;
import com.zenronix.uac.atom.bo.UacCreateLogParamReqBO;
import com.zenronix.uac.atom.bo.UacQryUserNameReqBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.busi.UacTaskAuditCreateBusiService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.exception.BusinessException;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("uacTaskAuditCreateBusiService")
public class UacTaskAuditCreateBusiServiceImpl implements UacTaskAuditCreateBusiService{


    /**
     * Atom service that creates the audit order; its response supplies the approval order PO, task
     * list and order id used later by saveLog.
     */
    @Autowired
    private UacAuditOrderCreateAtomService uocAuditOrderCreateAtomService;
    @Autowired
    private UacCreateLogParamAtomService uacCreateLogParamAtomService;
    @Autowired
    private UacCreateAuditLogAtomService uocAuditLogAtomService;

    private Logger logger = LoggerFactory.getLogger(UacNoTaskAuditCreateBusiServiceImpl.class);

    @Autowired
    private UacQryUserNameAtomService uacQryUserNameAtomService;

    @Override
    @Transactional
    public UacTaskAuditCreateRspBO auditOrderCreate(UacTaskAuditCreateReqBO reqBO) {

        // Validation runs first, so the atom service is never called with a null request or
        // missing required fields.
        validateParam(reqBO);

        UacTaskAuditCreateRspBO rspBO = new UacTaskAuditCreateRspBO();

        UacAuditOrderCreateAtomReqBO uocAuditOrderCreateAtomReqBO = uocAuditOrderCreateAtomParam(reqBO);

        UacAuditOrderCreateAtomRspBO uocAuditOrderCreateAtomRspBO = uocAuditOrderCreateAtomService
                .dealAuditOrderCreate(uocAuditOrderCreateAtomReqBO);

        // A non-success code aborts here with the atom's own description appended, so saveLog is
        // never reached for a failed create.
        if(!UacRspConstant.RESP_CODE_SUCCESS.equals(uocAuditOrderCreateAtomRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "调用订单审批订单创建原子服务失败，失败原因："+ uocAuditOrderCreateAtomRspBO.getRespDesc());
        }

        // Copies same-named properties from the atom response; the task list is then set
        // explicitly from the atom response.
        BeanUtils.copyProperties(uocAuditOrderCreateAtomRspBO,rspBO);
        rspBO.setTaskList(uocAuditOrderCreateAtomRspBO.getTaskList());
        // The code and description are overwritten after the copy, so any code or description
        // carried over by copyProperties does not reach the caller.
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("订单审批订单创建业务服务成功！");
        // The log is written only after the response is fully built; a failure inside saveLog
        // still throws out of this transactional method.
        saveLog(uocAuditOrderCreateAtomRspBO, reqBO);
        return rspBO;
    }

    /**
     * 发起审批时 记录日志
     * @param rspBO
     * @param reqBO
     */
    private void saveLog(UacAuditOrderCreateAtomRspBO rspBO, UacTaskAuditCreateReqBO reqBO) {
        // Any exception in this block is replaced by one generic BusinessException; this includes
        // the BusinessException thrown for a failed save and any error from the lookups. Only the
        // original message is kept, logged at debug level.
        try {
            logger.debug("创建日志log："+ JSON.toJSONString(rspBO));
            // 审批记录日志
            UacCreateAuditLogReqBO logReqBO = new UacCreateAuditLogReqBO();
            // The operator who started the approval becomes the log operator; the same id is used
            // to look up the operator name.
            logReqBO.setOperid(reqBO.getCreateOperId());
            // 填充默认值
            if (StringUtils.isNotBlank(reqBO.getRemark())) {
                // A non-blank remark becomes the audit advice; a null, empty or whitespace-only
                // remark gets the default text instead.
                logReqBO.setAuditAdvice(reqBO.getRemark());
            } else {
                logReqBO.setAuditAdvice("发起审批");
            }
            // Resolved through getName, which costs one extra user-name query per approval
            // started.
            logReqBO.setOperName(getName(reqBO.getCreateOperId()));
            // 优先取审批单的创建时间，为空时取当前时间
            logReqBO.setCreateTime(rspBO.getApprovalOrderPO().getCreateTime() == null? new Date() : rspBO.getApprovalOrderPO().getCreateTime());
            UacCreateLogParamReqBO uacCreateLogParamReqBO = new UacCreateLogParamReqBO();
            uacCreateLogParamReqBO.setLogReqBO(logReqBO);
            uacCreateLogParamReqBO.setTaskList(rspBO.getTaskList());
            // buildLogParam receives the partly filled log request plus the task list and returns
            // the request that is actually saved. The audit order id and order id are set after
            // this call, so they always come from the create result.
            logReqBO= uacCreateLogParamAtomService.buildLogParam(uacCreateLogParamReqBO).getLogReqBO();
            logReqBO.setAuditOrderId(rspBO.getApprovalOrderPO().getAuditOrderId());
            logReqBO.setOrderId(rspBO.getOrderId());
            UacCreateAuditLogRsqBO logRsqBO = uocAuditLogAtomService.saveLog(logReqBO);
            // A non-success save is turned into an exception, which the catch below replaces with
            // the generic log-failure exception.
            if(!UacRspConstant.RESP_CODE_SUCCESS.equals(logRsqBO.getRespCode())){
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,logRsqBO.getRespDesc());
            }
        } catch(Exception e) {
            logger.debug("审批记录日志失败"+e.getMessage());
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,"审批记录日志失败");
        }

    }


    /**
     * Only null is rejected for each field, so an empty approvalObjInfo list passes and its loop
     * checks nothing. Each element of a non-empty list must carry an objId.
     */
    private void validateParam(UacTaskAuditCreateReqBO reqBO) {
        if(null == reqBO) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建业务服务入参（reqBO）不能为空！");
        }
        if(null == reqBO.getObjType()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建业务服务入参对象类型（objType）不能为空！");
        }
        if(null == reqBO.getObjNum()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建业务服务入参对象数量（objNum）不能为空！");
        }
        if(null == reqBO.getApprovalObjInfo()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建业务服务入参审批对象信息（approvalObjInfo）不能为空！");
        }
        if(null == reqBO.getBusiCode()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建业务服务入参业务编码（busiCode）不能为空！");
        }
        if(null != reqBO.getApprovalObjInfo()) {
            for (ApprovalObjBO approvalObjBO : reqBO.getApprovalObjInfo()) {
                if(null == approvalObjBO.getObjId()) {
                    throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建业务服务入参审批对象信息中对象ID（objId）不能为空！");
                }
            }
        }

    }

    /**
     * copyProperties fills same-named fields first, and the setters below restate the key ones.
     * extField1 and paramMap are set only when non-null, so a null in the request leaves whatever
     * the copy put there.
     */
    private UacAuditOrderCreateAtomReqBO uocAuditOrderCreateAtomParam(UacTaskAuditCreateReqBO reqBO) {
        UacAuditOrderCreateAtomReqBO uocAuditOrderCreateAtomReqBO = new UacAuditOrderCreateAtomReqBO();
        BeanUtils.copyProperties(reqBO,uocAuditOrderCreateAtomReqBO);
        uocAuditOrderCreateAtomReqBO.setObjType(reqBO.getObjType());
        uocAuditOrderCreateAtomReqBO.setObjNum(reqBO.getObjNum());
        uocAuditOrderCreateAtomReqBO.setBusiCode(reqBO.getBusiCode());
        uocAuditOrderCreateAtomReqBO.setAuditConsumerType(reqBO.getAuditConsumerType());
        if(null != reqBO.getExtField1()) {
            uocAuditOrderCreateAtomReqBO.setExtField1(reqBO.getExtField1());
        }
        if(null != reqBO.getParamMap()) {
            uocAuditOrderCreateAtomReqBO.setParamMap(reqBO.getParamMap());
        }
        uocAuditOrderCreateAtomReqBO.setOrderId(reqBO.getOrderId());
        uocAuditOrderCreateAtomReqBO.setCreateOperId(reqBO.getCreateOperId());
        uocAuditOrderCreateAtomReqBO.setApprovalObjInfo(reqBO.getApprovalObjInfo());
        return uocAuditOrderCreateAtomReqBO;
    }

    /**
     * Returns the user name reported by the user-name atom service for the given id; it is used
     * only as the log's operator name.
     */
    private String getName(String id) {
        UacQryUserNameReqBO uacQryUserNameReqBO = new UacQryUserNameReqBO();
        uacQryUserNameReqBO.setUserId(id);
        return uacQryUserNameAtomService.qryUserName(uacQryUserNameReqBO).getUserName();

    }    

}
