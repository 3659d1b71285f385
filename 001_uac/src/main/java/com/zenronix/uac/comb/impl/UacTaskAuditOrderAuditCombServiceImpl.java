/*
 * Processes one approval decision on an approval order. It validates the request, records the
 * decision through the object-audit business service, then advances the approval workflow through
 * the common flow service. When the flow reports it has finished, the approval order's status is
 * set to completed or rejected. An audit log entry is then written, and a notification describing
 * the approval object is published unless msgFlag says otherwise. The log request is assembled
 * before the flow advances, so its previous operator, task and step description reflect the state
 * at that point; the approval order info returned by the business service feeds the log, the flow
 * request and the message.
 */
package com.zenronix.uac.comb.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditRspBO;
import com.zenronix.uac.ability.impl.UacTaskAuditOrderAuditAbilityServiceImpl;
import com.zenronix.uac.atom.UacCreateAuditLogAtomService;
import com.zenronix.uac.atom.UacCreateLogParamAtomService;
import com.zenronix.uac.atom.UacQryUserNameAtomService;
import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;
import com.zenronix.uac.atom.bo.UacCreateLogParamReqBO;
import com.zenronix.uac.atom.bo.UacCreateLogParamRspBO;
import com.zenronix.uac.atom.bo.UacQryUserNameReqBO;
import com.zenronix.uac.bo.common.ApprovalObjInfoMQBO;
import com.zenronix.uac.bo.common.ApprovalOrderBO;
import com.zenronix.uac.busi.UacTaskAuditOrderAuditBusiService;
import com.zenronix.uac.busi.UacUpdateAuditOrderBusiService;
import com.zenronix.uac.busi.bo.UacTaskAuditOrderAuditBusiReqBO;
import com.zenronix.uac.busi.bo.UacTaskAuditOrderAuditBusiRspBO;
import com.zenronix.uac.busi.bo.UacUpdateAuditOrderReqBO;
import com.zenronix.uac.comb.UacAuditCommonFlowCombService;
import com.zenronix.uac.comb.UacTaskAuditOrderAuditCombService;
import com.zenronix.uac.comb.bo.UacAuditCommonFlowCombReqBO;
import com.zenronix.uac.comb.bo.UacAuditCommonFlowCombRspBO;
import com.zenronix.uac.config.ProperticeVo;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.dao.task.UacOrdTaskRecordMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.OrdTaskPO;
import com.zenronix.uac.po.task.OrdTaskRecordPO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 审批对象审批逻辑处理
 */
@Service("uacTaskAuditOrderAuditCombService")
public class UacTaskAuditOrderAuditCombServiceImpl implements UacTaskAuditOrderAuditCombService {
    private static final Logger LOGGER = LoggerFactory.getLogger(UacTaskAuditOrderAuditAbilityServiceImpl.class);

    @Autowired
    private UacTaskAuditOrderAuditBusiService uocAuditObjectAuditBusiService;

    @Autowired
    private UacAuditCommonFlowCombService uocAuditCommonFlowCombService;

    /**
     * Producer for the approval-result notification; the topic and tag it sends to come from
     * properticeVo, not from this class.
     */
    @Resource(name = "approvalObjInfoMQ")
    private ProxyMessageProducer approvalObjInfoMQ;

    @Autowired
    private ProperticeVo properticeVo;

    @Autowired
    private UacUpdateAuditOrderBusiService uocAuditUpdateAuditOrderBusiService;

    @Autowired
    private UacCreateAuditLogAtomService uocAuditLogAtomService;

    @Autowired
    private UacOrdTaskMapper uacOrdTaskMapper;

    @Autowired
    private UacOrdTaskRecordMapper uacOrdTaskRecordMapper;

    @Autowired
    private UacCreateLogParamAtomService uacCreateLogParamAtomService;

    @Autowired
    private UacQryUserNameAtomService uacQryUserNameAtomService;

    /**
     * Key under which the request's download value is stored in the log's ext map.
     */
    private static final String DOWNLOAD = "download";

    @Override
    @Transactional
    public UacTaskAuditOrderAuditRspBO dealAudit(UacTaskAuditOrderAuditReqBO reqBO) {
        // 入参校验
        validateParam(reqBO);
        // 出参
        UacTaskAuditOrderAuditRspBO rspBO = new UacTaskAuditOrderAuditRspBO();
        // 订单审批对象审批业务服务入参
        UacTaskAuditOrderAuditBusiReqBO uocAuditObjectAuditBusiReqBO = uocAuditObjectAuditBusiParam(reqBO);
        // 调用订单审批对象审批业务服务
        UacTaskAuditOrderAuditBusiRspBO uocAuditObjectAuditBusiRspBO = uocAuditObjectAuditBusiService.dealObjectAudit(uocAuditObjectAuditBusiReqBO);
        // Any non-success code from the object-audit service stops the whole decision here, before
        // any log, flow or message work; the service's description is carried in the exception
        // text.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uocAuditObjectAuditBusiRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.COMB_SERVICE_COMMON_EXCEPTION, "调用订单审批对象审批业务服务失败，失败原因：" + uocAuditObjectAuditBusiRspBO.getRespDesc());
        }
        // 组装日志信息
        UacCreateAuditLogReqBO logReqBO = buildLogReqBO(reqBO, uocAuditObjectAuditBusiRspBO);
        // 订单审批通用流转服务组合服务入参
        UacAuditCommonFlowCombReqBO uocAuditCommonFlowCombReqBO = uocAuditCommonFlowCombParam(reqBO);
        // 需关联业务ID
        if (StringUtils.isNotBlank(reqBO.getObjId())) {
            // objId arrives as a string; "42" becomes 42L, while a non-numeric value such as "A12"
            // throws and leaves the flow request's objId null instead of failing the audit.
            try {
                uocAuditCommonFlowCombReqBO.setObjId(Long.valueOf(reqBO.getObjId()));
            } catch (Exception e) {
                uocAuditCommonFlowCombReqBO.setObjId(null);
            }
        }
        // When the caller sent only objId, the order id is taken from the approval order the
        // business service resolved.
        if (uocAuditCommonFlowCombReqBO.getOrderId() == null) {
            uocAuditCommonFlowCombReqBO.setOrderId(uocAuditObjectAuditBusiRspBO.getApprovalOrderInfo().getOrderId());
        }
        // Falls back to the approval order's creator when the copied request carries no operator
        // id.
        if (uocAuditCommonFlowCombReqBO.getOperId() == null) {
            uocAuditCommonFlowCombReqBO.setOperId(uocAuditObjectAuditBusiRspBO.getApprovalOrderInfo().getCreateOperId());
        }
        uocAuditCommonFlowCombReqBO.setAuditResult(reqBO.getAuditResult());
        // 调用订单审批通用流转服务组合服务
        UacAuditCommonFlowCombRspBO uocAuditCommonFlowCombRspBO = uocAuditCommonFlowCombService.dealCommonFlow(uocAuditCommonFlowCombReqBO);
        // A failed flow step aborts before the order status, log or message is touched.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uocAuditCommonFlowCombRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.COMB_SERVICE_COMMON_EXCEPTION, "调用订单审批通用流转处理组合服务失败，失败原因：" + uocAuditCommonFlowCombRspBO.getRespDesc());
        }
        /**
         * 任务流程全部走完 更新审批状态
         */
        if (uocAuditCommonFlowCombRspBO.getFinish()) {
            UacUpdateAuditOrderReqBO approvalOrderBO = new UacUpdateAuditOrderReqBO();
            approvalOrderBO.setOrderId(uocAuditObjectAuditBusiRspBO.getApprovalOrderInfo().getOrderId());
            // Any result other than PASS counts as a rejection here, so an unexpected result code
            // is recorded as APPROVAL_REJECTION.
            if (reqBO.getAuditResult().equals(UacCommConstant.AUDIT_RESULT.PASS)) {
                approvalOrderBO.setStatus(UacCommConstant.STATUS.REVIEW_COMPLETED);
            } else {
                approvalOrderBO.setStatus(UacCommConstant.STATUS.APPROVAL_REJECTION);
            }
            approvalOrderBO.setUpdateTime(new Date());
            uocAuditUpdateAuditOrderBusiService.update(approvalOrderBO);
        }
        //保存日志
        saveLog(reqBO, uocAuditCommonFlowCombRspBO, logReqBO);
        // 订单审批对象审批组合服务发送消息队列MQ入参BO
        ApprovalObjInfoMQBO approvalObjInfoMQBO = approvalObjInfoMQParam(reqBO, uocAuditObjectAuditBusiRspBO, uocAuditCommonFlowCombRspBO);
        // A missing msgFlag is treated the same as YES, so only an explicit non-YES value
        // suppresses the notification.
        if (reqBO.getMsgFlag() == null || UacCommConstant.MSG_GLAG.YES.equals(reqBO.getMsgFlag())) {
            try {
                LOGGER.debug("订单审批回调内容："+JSON.toJSONString(approvalObjInfoMQBO));
                approvalObjInfoMQ.send(new ProxyMessage(properticeVo.getUacNotifyTopic(), properticeVo.getUacNotifyTag(), JSON.toJSONString(approvalObjInfoMQBO)));
                LOGGER.debug("订单审批回调完成 !");
            } catch (Exception e) {
                // Any send failure is rethrown as a BusinessException, so a decision whose
                // notification cannot be published is reported to the caller as failed.
                throw new BusinessException(UacExceptionConstant.COMB_SERVICE_COMMON_EXCEPTION, "订单审批对象审批组合服务发送消息队列MQ数据失败，失败原因：" + e.getMessage());
            }
        }
        // The same BO that was (or would have been) published is returned, so callers see exactly
        // the notified content.
        rspBO.setApprovalObjInfo(approvalObjInfoMQBO);
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("订单审批对象审批组合服务成功！");
        return rspBO;
    }

    /**
     * 审批对象审批逻辑处理入参校验
     */
    private void validateParam(UacTaskAuditOrderAuditReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象审批组合服务入参（reqBO）不能为空！");
        }
        // At least one of orderId or objId must be present; the message names only orderId, but a
        // request with objId alone passes.
        if (null == reqBO.getOrderId() && null == reqBO.getObjId()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象审批组合服务入参订单ID（orderId）不能为空！");
        }
        if (null == reqBO.getAuditResult()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象审批组合服务入参审批结果（auditResult）不能为空！");
        }
        if (null == reqBO.getOperId()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批对象审批组合服务入参处理人（operId）不能为空！");
        }
    }

    /**
     * 订单审批对象审批业务服务入参
     */
    private UacTaskAuditOrderAuditBusiReqBO uocAuditObjectAuditBusiParam(UacTaskAuditOrderAuditReqBO reqBO) {
        UacTaskAuditOrderAuditBusiReqBO uocAuditObjectAuditBusiReqBO = new UacTaskAuditOrderAuditBusiReqBO();
        // Bulk copy first, then the key fields are set explicitly so they hold the request's
        // values whatever the property copy did.
        BeanUtils.copyProperties(reqBO, uocAuditObjectAuditBusiReqBO);
        uocAuditObjectAuditBusiReqBO.setOrderId(reqBO.getOrderId());
        uocAuditObjectAuditBusiReqBO.setAuditResult(reqBO.getAuditResult());
        uocAuditObjectAuditBusiReqBO.setOperId(reqBO.getOperId());
        uocAuditObjectAuditBusiReqBO.setObjId(reqBO.getObjId());
        return uocAuditObjectAuditBusiReqBO;
    }

    /**
     * 订单审批通用流转服务组合服务入参
     */
    private UacAuditCommonFlowCombReqBO uocAuditCommonFlowCombParam(UacTaskAuditOrderAuditReqBO reqBO) {
        UacAuditCommonFlowCombReqBO uocAuditCommonFlowCombReqBO = new UacAuditCommonFlowCombReqBO();
        // Only matching properties are copied; objId, the order id and operator fallbacks and
        // auditResult are filled in by dealAudit afterwards.
        BeanUtils.copyProperties(reqBO, uocAuditCommonFlowCombReqBO);
        uocAuditCommonFlowCombReqBO.setOrderId(reqBO.getOrderId());
        return uocAuditCommonFlowCombReqBO;
    }

    /**
     * 订单审批对象审批组合服务发送消息队列MQ入参
     */
    private ApprovalObjInfoMQBO approvalObjInfoMQParam(UacTaskAuditOrderAuditReqBO reqBO, UacTaskAuditOrderAuditBusiRspBO uocAuditObjectAuditBusiRspBO, UacAuditCommonFlowCombRspBO combRspBO) {
        ApprovalObjInfoMQBO approvalObjInfoMQBO = new ApprovalObjInfoMQBO();
        ApprovalOrderBO approvalOrderBO = uocAuditObjectAuditBusiRspBO.getApprovalOrderInfo();
        // Starts from every matching property of the approval order, then overrides the fields the
        // message must carry from this decision.
        BeanUtils.copyProperties(approvalOrderBO, approvalObjInfoMQBO);
        // The approval order's orderId, so it is set also when only objId was sent.
        approvalObjInfoMQBO.setOrderId(approvalOrderBO.getOrderId());
        approvalObjInfoMQBO.setAuditResult(reqBO.getAuditResult());
        // Set only when present, so a null advice does not overwrite whatever the property copy
        // put there.
        if (null != reqBO.getAuditAdvice()) {
            approvalObjInfoMQBO.setAuditAdvice(reqBO.getAuditAdvice());
        }
        approvalObjInfoMQBO.setOperId(reqBO.getOperId());
        approvalObjInfoMQBO.setAuditOrderId(approvalOrderBO.getAuditOrderId());
        approvalObjInfoMQBO.setObjType(approvalOrderBO.getObjType());
        approvalObjInfoMQBO.setObjNum(approvalOrderBO.getObjNum());
        // Mirrors the status rule in dealAudit: a finished flow reports completed or rejected,
        // while an unfinished one reports the approval order's current status unchanged.
        if (combRspBO.getFinish()) {
            if (reqBO.getAuditResult().equals(UacCommConstant.AUDIT_RESULT.PASS)) {
                approvalObjInfoMQBO.setStatus(UacCommConstant.STATUS.REVIEW_COMPLETED);
            } else {
                approvalObjInfoMQBO.setStatus(UacCommConstant.STATUS.APPROVAL_REJECTION);
            }
        } else {
            approvalObjInfoMQBO.setStatus(approvalOrderBO.getStatus());
        }
        approvalObjInfoMQBO.setTaskList(combRspBO.getTaskList());
        // The object id list comes from the object-audit service, not from the request, so it
        // covers every object that service resolved.
        approvalObjInfoMQBO.setObjIdList(uocAuditObjectAuditBusiRspBO.getObjIdList());
        approvalObjInfoMQBO.setAuditConsumerType(approvalOrderBO.getAuditConsumerType());
        return approvalObjInfoMQBO;
    }
    // 组装日志入参
    private UacCreateAuditLogReqBO buildLogReqBO(UacTaskAuditOrderAuditReqBO reqBO, UacTaskAuditOrderAuditBusiRspBO uocAuditObjectAuditBusiRspBO) {
        UacCreateAuditLogReqBO logReqBO = new UacCreateAuditLogReqBO();
        // Starts from the approval order's matching properties; the explicit sets below take
        // precedence over anything copied.
        BeanUtils.copyProperties(uocAuditObjectAuditBusiRspBO.getApprovalOrderInfo(), logReqBO);
        logReqBO.setOrderId(uocAuditObjectAuditBusiRspBO.getApprovalOrderInfo().getOrderId());
        logReqBO.setDownload(reqBO.getDownload());
        logReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        logReqBO.setAuditOrderId(uocAuditObjectAuditBusiRspBO.getApprovalOrderInfo().getAuditOrderId());
        logReqBO.setAuditResult(Integer.parseInt(reqBO.getAuditResult()));
        logReqBO.setOperDept(reqBO.getOperDept());
        logReqBO.setCreateTime(uocAuditObjectAuditBusiRspBO.getApprovalOrderInfo().getCreateTime());
        logReqBO.setPreOperId(uocAuditObjectAuditBusiRspBO.getApprovalOrderInfo().getPreOperId());
        // Both names are looked up through the user-name service, one call per id, for the
        // previous operator and for the current operator.
        logReqBO.setPreOperName(getName(logReqBO.getPreOperId()));
        logReqBO.setOperid(reqBO.getOperId());
        logReqBO.setOperName(getName(reqBO.getOperId()));
        OrdTaskPO taskPO = task(reqBO);
        //流程审批的意见 taskId、taskDesc
        if (reqBO.getTaskId() == null) {
            logReqBO.setStepId(taskPO == null ? null : taskPO.getTaskId());
        } else {
            logReqBO.setStepId(reqBO.getTaskId());
        }
        // The step name always comes from the looked-up task, even when the step id came from the
        // request.
        logReqBO.setStepName(taskPO == null ? null : taskPO.getTaskName());
        logReqBO.setStepDesc(taskDesc(logReqBO.getStepId()));
        return logReqBO;
    }
    // 调用通用保存日志服务
    private void saveLog(UacTaskAuditOrderAuditReqBO reqBO, UacAuditCommonFlowCombRspBO uocAuditCommonFlowCombRspBO, UacCreateAuditLogReqBO logReqBO) {
        UacCreateLogParamReqBO uacCreateLogParamReqBO = new UacCreateLogParamReqBO();
        uacCreateLogParamReqBO.setLogReqBO(logReqBO);
        uacCreateLogParamReqBO.setTaskList(uocAuditCommonFlowCombRspBO.getTaskList());
        // The atom service returns the log request to use from here on; the local variable is
        // replaced so later settings apply to that returned object.
        UacCreateLogParamRspBO uacCreateLogParamRspBO = uacCreateLogParamAtomService.buildLogParam(uacCreateLogParamReqBO);
        logReqBO = uacCreateLogParamRspBO.getLogReqBO();
        logReqBO.setFinish(uocAuditCommonFlowCombRspBO.getFinish() ? UacCommConstant.FINISH_FLAG.COMPLETION : UacCommConstant.FINISH_FLAG.ON_THE_WAY);
        Map<String, String> map;
        // The download value is added to the map returned by getExt, or to a new map when ext is
        // null.
        if (reqBO.getExt() != null) {
            map = reqBO.getExt();
        } else {
            map = new HashMap<>();
        }
        // The ext map is attached to the log only when download is present; it then holds the
        // caller's ext entries plus the download key.
        if (reqBO.getDownload() != null) {
            map.put(DOWNLOAD, reqBO.getDownload());
            logReqBO.setExt(map);
        }
        UacCreateAuditLogRsqBO logRsqBO = uocAuditLogAtomService.saveLog(logReqBO);
        // A log failure aborts the decision before the notification message is built or sent.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(logRsqBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.COMB_SERVICE_COMMON_EXCEPTION, "订单审批对象审批组合服务记录日志失败，失败原因：" + logRsqBO.getRespDesc());
        }
    }
    //获取任务信息
    private OrdTaskPO task(UacTaskAuditOrderAuditReqBO reqBO) {
        OrdTaskPO taskPO = new OrdTaskPO();
        taskPO.setOrderId(reqBO.getOrderId());
        taskPO.setTaskId(reqBO.getTaskId());
        taskPO.setTacheCode(reqBO.getTacheCode());
        // Newest first, so get(0) below is the most recently created task matching orderId, taskId
        // and tacheCode.
        taskPO.setOrderBy("CREATE_TIME DESC");
        try {
            List<OrdTaskPO> taskPOS = uacOrdTaskMapper.getList(taskPO);
            if (!CollectionUtils.isNotEmpty(taskPOS)) {
                return null;
            } else {
                return taskPOS.get(0);
            }
        } catch (Exception e) {
            // A lookup failure is logged and treated like no task: the step id and name become
            // null rather than failing the audit.
            LOGGER.error("审批时写日志查询task失败" + e.getMessage());
            return null;
        }
    }
    // 审批记录
    private String taskDesc(String taskId) {
        // No step id means no record lookup; the step description stays null.
        if (taskId == null) {
            return null;
        }
        OrdTaskRecordPO ordTaskRecordPO = new OrdTaskRecordPO();
        ordTaskRecordPO.setTaskId(taskId);
        ordTaskRecordPO.setOrderBy("CREATE_TIME DESC");
        try {
            List<OrdTaskRecordPO> list = uacOrdTaskRecordMapper.getList(ordTaskRecordPO);
            // Returns the deal description of the newest record for the task; an empty list makes
            // get(0) throw, which the catch turns into null.
            return list.get(0).getDealDesc();
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * 根据用户id 获取userName
     */
    private String getName(String id) {
        UacQryUserNameReqBO uacQryUserNameReqBO = new UacQryUserNameReqBO();
        uacQryUserNameReqBO.setUserId(id);
        // The returned user name is used directly as the operator or previous-operator name in the
        // log.
        return uacQryUserNameAtomService.qryUserName(uacQryUserNameReqBO).getUserName();
    }

}
