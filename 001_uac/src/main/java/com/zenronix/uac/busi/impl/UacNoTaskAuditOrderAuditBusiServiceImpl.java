/*
 * Records one approval decision for one or more approval orders, handled as tasks that run without
 * a stored workflow instance. dealObjectAudit checks the request and picks the ids, taken from
 * orderId or else from objId. When no process is named, it takes one from the first order's
 * pending task, and it makes sure the variables carry approvalResult. dealAudit then asks the
 * workflow TaskService for the next step once and applies that single result to every order. For
 * each order it updates the order row, closes the current task, opens the next task and moves the
 * temp step record forward, and it builds log rows along the way. The log rows are inserted after
 * the loop, an MQ notice is sent if requested, and the response carries the combined step data
 * plus one notice per order. Every failure is raised as an unchecked BusinessException inside the
 * @Transactional entry method, so the writes made so far are rolled back.
 */
package com.zenronix.uac.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import com.zenronix.uac.ability.bo.UacApproveEntrustBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskReqBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskRspBO;
import com.zenronix.uac.atom.task.UacCreateTaskAtomService;
import com.zenronix.uac.bo.common.ApprovalObjInfoMQBO;
import com.zenronix.uac.bo.common.UacNoInstanceAuditInfo;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.busi.UacNoTaskAuditOrderAuditBusiService;
import com.zenronix.uac.config.ProperticeVo;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalLogExtMapMapper;
import com.zenronix.uac.dao.ApprovalLogMapper;
import com.zenronix.uac.dao.ApprovalObjMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.dao.ApprovalStepTempDateMapper;
import com.zenronix.uac.dao.UocOrdTaskApproveEntrustMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalLogExtMapPO;
import com.zenronix.uac.po.ApprovalLogPO;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.po.ApprovalStepTempDataPO;
import com.zenronix.uac.po.UocOrdTaskApproveEntrustPO;
import com.zenronix.uac.po.task.OrdTaskPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean registered under an explicit name; all of its state is injected collaborators and
 * configuration, so one instance can serve concurrent requests.
 */
@Service("uacNoTaskAuditOrderAuditBusiService")
public class UacNoTaskAuditOrderAuditBusiServiceImpl implements UacNoTaskAuditOrderAuditBusiService {



    private static final Logger log = LoggerFactory.getLogger(UacNoTaskAuditOrderAuditBusiServiceImpl.class);

    @Autowired
    private TaskService taskService;

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Autowired
    private ApprovalLogMapper approvalLogMapper;

    @Autowired
    private ApprovalObjMapper approvalObjMapper;

    @Autowired
    private ApprovalLogExtMapMapper approvalLogExtMapMapper;

    /**
     * Field code used for the extra log row that stores the request's download value, next to the
     * caller-supplied ext entries.
     */
    private static final String DOWNLOAD = "download";

    @Resource(name = "approvalObjInfoMQ")
    private ProxyMessageProducer approvalObjInfoMQ;

    /**
     * System code read from configuration; it always overwrites whatever sysCode the request
     * carried before the workflow engine is called.
     */
    @Value("${CALL_PRC_SYS_CODE}")
    private String sysCode;

    /**
     * Supplies the proc-key switch and the MQ topic and tag used for the notification.
     */
    @Autowired
    private ProperticeVo properticeVo;

    @Autowired
    private ApprovalStepTempDateMapper approvalStepTempDateMapper;

    @Autowired
    private UacOrdTaskMapper uacOrdTaskMapper;

    @Autowired
    private UacCreateTaskAtomService uacCreateTaskAtomService;


    private Logger logger = LoggerFactory.getLogger(UacNoTaskAuditOrderAuditBusiService.class);

    @Autowired
    private UocOrdTaskApproveEntrustMapper uocOrdTaskApproveEntrustMapper;


    /**
     * Entry point. Validates, resolves the ids and process identity, fills the approvalResult
     * variable, then hands off to dealAudit. The transaction covers every database write made by
     * the private helpers.
     */
    @Override
    @Transactional
    public UacNoTaskAuditOrderAuditRspBO dealObjectAudit(UacNoTaskAuditOrderAuditReqBO reqBO) {
        val(reqBO);
        reqBO.setSysCode(sysCode);
        List<Long> ids;
        // flag true means the ids are approval order ids; false means they are business object ids
        // that getApproval maps to orders through objType.
        boolean flag = true;
        if (CollectionUtils.isNotEmpty(reqBO.getOrderId())) {
            ids = reqBO.getOrderId();
        } else {
            ids = reqBO.getObjId();
            flag = false;
        }

        // Only the first id is used to derive the process, so the process found here is applied to
        // every id in the batch.
        if (reqBO.getProcDefId() == null && reqBO.getProcDefKey() == null) {
            ApprovalOrderPO approvalOrderPO = getApproval(ids.get(0), reqBO, flag);
            if (approvalOrderPO == null) {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "没有找到该审批单");
            }
            OrdTaskPO ordTaskPO = new OrdTaskPO();
            ordTaskPO.setOrderId(approvalOrderPO.getOrderId());
            ordTaskPO.setObjId(approvalOrderPO.getAuditOrderId());
            ordTaskPO.setObjType(UacCommConstant.ORDER_TYPE.AUDIT_NO_TASK);
            ordTaskPO.setTaskState(UacCommConstant.TASK_STATE.UNPROCESS);
            try {
                // The lookup matches the unprocessed no-task audit task of this order. It must
                // exist, because it is the task that dealTask later closes.
                ordTaskPO = uacOrdTaskMapper.getModelBy(ordTaskPO);
            } catch (Exception e) {
                logger.debug("查询环节实例失败" + e.getMessage());
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "查询环节实例失败");
            }
            if (ordTaskPO == null) {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "未查询到环节实例");
            }

            // The configured switch decides whether the task's busiCode is sent as the process key
            // or its procInstId is sent as the process id. The other field stays null.
            String isProcKey = properticeVo.getIsProcKey();
            if (UacCommConstant.IS_PROC_KEY.equals(isProcKey)) {
                reqBO.setProcDefKey(ordTaskPO.getBusiCode());
            } else {
                reqBO.setProcDefId(ordTaskPO.getProcInstId());
            }
        }
        // The engine needs approvalResult among its variables. For example, null variables become
        // {approvalResult: 1} when auditResult is 1. A caller map {approvalResult: 0} keeps 0. A
        // caller map without the key, or with the key mapped to null, gets auditResult.
        if (reqBO.getVariables() == null) {
            Map<String, Object> map = new HashMap<>(1);
            map.put("approvalResult", reqBO.getAuditResult());
            reqBO.setVariables(map);
        } else {
            if (reqBO.getVariables().size() > 0) {
                reqBO.getVariables().computeIfAbsent("approvalResult", k -> reqBO.getAuditResult());
            } else {
                reqBO.getVariables().put("approvalResult", reqBO.getAuditResult());
            }
        }


        // The resolved ids and flag are passed along so that dealAudit looks up each order the
        // same way as above.
        return dealAudit(reqBO, ids, flag);
    }

    /**
     * Computes the next step once, then walks the ids in order. Each order's database updates
     * happen inside the loop, while log rows are only collected and are inserted after the loop
     * ends.
     */
    private UacNoTaskAuditOrderAuditRspBO dealAudit(UacNoTaskAuditOrderAuditReqBO reqBO, List<Long> ids, boolean flag) {
        // The single step result is shared by every order in the batch, so all of them move to the
        // same step and get the same finish state.
        StepWithOutInstance stepInstance = proc(reqBO);
        // Ids come from this sequence. logParam assigns the log id before logExtMap runs, so each
        // ext row can point at its log.
        Sequence sequence = Sequence.getInstance();
        List<ApprovalLogPO> logPOS = new ArrayList<>();
        List<ApprovalLogExtMapPO> extMapPOS = new ArrayList<>();
        List<UacNoInstanceAuditInfo> auditInfos = new ArrayList<>();
        List<UacNoTaskAuditOrderAuditNoticeBO> auditNoticeList = new ArrayList<>();
        for (Long orderId : ids) {
            // Writes the order row immediately. If a later order fails, the exception rolls back
            // the updates to the earlier ones.
            ApprovalOrderPO approvalOrderPO = updateApproval(orderId, reqBO, stepInstance, flag);

            // These lists are filled as side effects of dealTask, for entrust completion, and of
            // createTask, for notices on the new task.
            List<UacApproveEntrustBO> approvalInNotice = new ArrayList<>();
            List<UacApproveEntrustBO> approvalEndNotice = new ArrayList<>();
            ApprovalLogPO logPO = logParam(approvalOrderPO, stepInstance, reqBO, sequence, approvalInNotice, approvalEndNotice);
            logPOS.add(logPO);
            // Every ext entry becomes its own row for this order's log. For example, 3 orders and
            // 2 ext keys give 6 rows, plus 3 more if download is set.
            if (reqBO.getExt() != null && reqBO.getExt().size() > 0) {
                Set<String> keys = reqBO.getExt().keySet();
                for (String k : keys) {
                    extMapPOS.add(logExtMap(logPO, k, reqBO.getExt().get(k), sequence));
                }
            }
            if (reqBO.getDownload() != null) {
                extMapPOS.add(logExtMap(logPO, DOWNLOAD, reqBO.getDownload(), sequence));
            }
            auditInfos.add(auditInfo(approvalOrderPO));

            UacNoTaskAuditOrderAuditNoticeBO noticeBO = new UacNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(orderId);
            noticeBO.setApprovalEndNotice(approvalEndNotice);
            noticeBO.setApprovalInNotice(approvalInNotice);
            // The task id on the notice is the id of the task just closed, copied from the log.
            noticeBO.setTaskId(logPO.getTaskId());
            noticeBO.setAuditResult(reqBO.getAuditResult());
            auditNoticeList.add(noticeBO);
        }

        // Copies the fields of the shared step result with matching names, then overlays the
        // request data and the per-order audit infos.
        UacNoneInstanceBO noneInstanceBO = new UacNoneInstanceBO();
        BeanUtils.copyProperties(stepInstance, noneInstanceBO);
        noneInstanceBO.setAuditAdvice(reqBO.getAuditAdvice());
        // auditResult was checked non-null in val, so this yields its digits, such as "1", never
        // the text "null".
        noneInstanceBO.setAuditResult(String.valueOf(reqBO.getAuditResult()));
        noneInstanceBO.setOperId(reqBO.getOperId());
        noneInstanceBO.setAuditInfos(auditInfos);
        noneInstanceBO.setFinish(stepInstance.getIsFinish());
        // Logs are inserted only after every order has been processed successfully.
        saveLog(logPOS, extMapPOS);
        // The message is sent only when msgFlag equals the YES constant. A send failure becomes a
        // BusinessException, which rolls back the order, task and log writes already made.
        if (reqBO.getMsgFlag() != null) {
            if (UacCommConstant.MSG_GLAG.YES.equals(reqBO.getMsgFlag())) {
                ApprovalObjInfoMQBO approvalObjInfoMQBO = new ApprovalObjInfoMQBO();
                approvalObjInfoMQBO.setNoneInstance(noneInstanceBO);
                try {
                    approvalObjInfoMQ.send(new ProxyMessage(properticeVo.getUacNotifyTopic(), properticeVo.getUacNotifyTag(), JSON.toJSONString(approvalObjInfoMQBO)));
                } catch (Exception e) {
                    throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "无流程审批单审批发送消息队列MQ数据失败，失败原因：" + e.getMessage());
                }
            }
        }
        UacNoTaskAuditOrderAuditRspBO rspBO = new UacNoTaskAuditOrderAuditRspBO();
        rspBO.setNoneInstanceBO(noneInstanceBO);
        rspBO.setAuditNoticeList(auditNoticeList);
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        return rspBO;
    }

    /**
     * Copies the order's fields with matching names onto the audit info, then attaches the object
     * ids bound to the order. When no object is bound, it returns without setting objIdList.
     */
    private UacNoInstanceAuditInfo auditInfo(ApprovalOrderPO approvalOrderPO) {
        ApprovalObjPO approvalObjPO = new ApprovalObjPO();
        approvalObjPO.setOrderId(approvalOrderPO.getOrderId());
        approvalObjPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        // Objects are matched on both orderId and auditOrderId.
        List<ApprovalObjPO> list = approvalObjMapper.getList(approvalObjPO);
        List<String> ids = new ArrayList<>();
        UacNoInstanceAuditInfo auditInfo = new UacNoInstanceAuditInfo();
        BeanUtils.copyProperties(approvalOrderPO, auditInfo);
        if (list.isEmpty()) {
            return auditInfo;
        }
        for (ApprovalObjPO objPO : list) {
            ids.add(objPO.getObjId());
        }
        auditInfo.setObjIdList(ids);
        return auditInfo;
    }

    /**
     * Inserts the log rows first and then their ext rows. It does nothing when there are no logs
     * and skips the second insert when there are no ext rows. Any mapper error is wrapped with its
     * message.
     */
    private void saveLog(List<ApprovalLogPO> logPOS, List<ApprovalLogExtMapPO> extMapPOS) {
        if (logPOS.isEmpty()) {
            return;
        }
        try {
            approvalLogMapper.insertBatch(logPOS);
            if (!extMapPOS.isEmpty()) {
                approvalLogExtMapMapper.insertBatch(extMapPOS);
            }
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "审批记录日志,失败原因：" + e.getMessage());
        }
    }

    /**
     * Builds one log row per order. It starts from the order's fields, then overrides the
     * operator, result and next-step data. As side effects it closes the task, creates the next
     * task and moves the temp step record forward.
     */
    private ApprovalLogPO logParam(ApprovalOrderPO approvalOrderPO, StepWithOutInstance stepInstance, UacNoTaskAuditOrderAuditReqBO reqBO, Sequence sequence, List<UacApproveEntrustBO> approvalInNotice, List<UacApproveEntrustBO> approvalEndNotice) {
        ApprovalLogPO logPO = new ApprovalLogPO();
        BeanUtils.copyProperties(approvalOrderPO, logPO);
        // A fresh id is taken every time, so copied order fields never decide the log's id.
        logPO.setId(sequence.nextId());
        logPO.setOrderId(approvalOrderPO.getOrderId());
        logPO.setPreOperId(approvalOrderPO.getPreOperId());
        logPO.setOperid(reqBO.getOperId());
        logPO.setOperName(reqBO.getUsername());
        logPO.setOperDept(reqBO.getOperDept());
        logPO.setAuditResult(reqBO.getAuditResult());
        logPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        logPO.setAuditAdvice(reqBO.getAuditAdvice());
        // When the process is finished, a fixed end-node label replaces the step name and
        // description.
        if (stepInstance.getIsFinish()) {
            logPO.setNextStepName("流程结束节点");
            logPO.setNextStepDesc("流程结束节点");
        } else {
            logPO.setNextStepName(stepInstance.getStepName());
            logPO.setNextStepDesc(stepInstance.getStepDesc());
        }
        logPO.setNextStepId(stepInstance.getStepId());
        logPO.setFinish(stepInstance.getIsFinish() ? UacCommConstant.FINISH_FLAG.COMPLETION : UacCommConstant.FINISH_FLAG.ON_THE_WAY);
        logPO.setDealTime(new Date());
        logPO.setOrgCode(reqBO.getOrgCode());
        logPO.setLoginName(reqBO.getLoginName());
        // dealTask must run before dealTempDate, because dealTempDate falls back to the returned
        // task's tacheCode and name when there is no temp record.
        OrdTaskPO ordTaskPO = dealTask(approvalOrderPO, stepInstance, reqBO.getAuditResult(), reqBO, approvalInNotice, logPO, approvalEndNotice);
        dealTempDate(approvalOrderPO, stepInstance, logPO, ordTaskPO);
        logPO.setTaskId(ordTaskPO.getTaskId());
        String nextTaskId = ordTaskPO.getNextTaskId();
        // Joins at most 50 custom attribute keys and values into comma lists. For example, {a:X,
        // b:Y} builds ",a,b", and cutting after the first comma leaves "a,b". nextTaskId is only
        // copied inside this branch.
        if (stepInstance.getCustomAttributes() != null && !stepInstance.getCustomAttributes().isEmpty()) {
            int i = 0;
            StringBuilder id = new StringBuilder();
            StringBuilder name = new StringBuilder();
            for (String key : stepInstance.getCustomAttributes().keySet()) {
                id.append(",").append(key);
                name.append(",").append(stepInstance.getCustomAttributes().get(key));
                if (++i == 50) {
                    break;
                }
            }
            logPO.setNextStationName(name.substring(name.indexOf(",") + 1));
            logPO.setNextStationId(id.substring(id.indexOf(",") + 1));
            logPO.setNextTaskId(nextTaskId);
        }
        // Only the first task's candidates are used. Each candidate is a JSON string read for
        // userName and userId, with the same 50-entry cap and leading-comma trim as above.
        if (stepInstance.getTaskList() != null && !stepInstance.getTaskList().isEmpty()) {
            List<String> candidates = stepInstance.getTaskList().get(0).getCandidates();
            if (candidates != null && candidates.size() > 0) {
                int i = 0;
                StringBuilder id = new StringBuilder();
                StringBuilder name = new StringBuilder();
                for (String str : candidates) {
                    JSONObject jsonObject = JSON.parseObject(str);
                    name.append(",").append(jsonObject.getString("userName"));
                    id.append(",").append(jsonObject.getString("userId"));
                    if (++i == 50) {
                        break;
                    }
                }
                logPO.setNextOperId(id.substring(id.indexOf(",") + 1));
                logPO.setNextOperName(name.substring(name.indexOf(",") + 1));
            }
        }
        return logPO;
    }

    /**
     * Finds this order's unprocessed task, marks it processed with the result and operator, and
     * creates the next task unless the process is finished. It then checks the entrust records of
     * the closed task to fill approvalEndNotice and to tag the operator name on the log.
     */
    private OrdTaskPO dealTask(ApprovalOrderPO approvalOrderPO, StepWithOutInstance stepInstance, Integer auditResult, UacNoTaskAuditOrderAuditReqBO reqBO, List<UacApproveEntrustBO> approvalInNotice, ApprovalLogPO logPO, List<UacApproveEntrustBO> approvalEndNotice) {
        OrdTaskPO ordTaskPO = new OrdTaskPO();
        ordTaskPO.setOrderId(approvalOrderPO.getOrderId());
        ordTaskPO.setObjType(UacCommConstant.ORDER_TYPE.AUDIT_NO_TASK);
        ordTaskPO.setTaskState(UacCommConstant.TASK_STATE.UNPROCESS);
        ordTaskPO.setObjId(approvalOrderPO.getAuditOrderId());
        try {
            ordTaskPO = uacOrdTaskMapper.getModelBy(ordTaskPO);
        } catch (Exception e) {
            logger.debug("查询环节实例失败" + e.getMessage());
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "查询环节实例失败");
        }
        if (ordTaskPO == null) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "未查询到环节实例");
        }
        // The update carries only the changed fields and is keyed by the task id just found.
        OrdTaskPO updateTaskPO = new OrdTaskPO();
        updateTaskPO.setTaskId(ordTaskPO.getTaskId());
        updateTaskPO.setOrderId(approvalOrderPO.getOrderId());
        updateTaskPO.setFinishTime(new Date());
        updateTaskPO.setTaskState(UacCommConstant.TASK_STATE.PROCESSED);
        updateTaskPO.setAuditResult(auditResult);
        updateTaskPO.setOwnOperId(reqBO.getOperId());
        updateTaskPO.setOwnOperName(reqBO.getUsername());
        try {
            uacOrdTaskMapper.updateById(updateTaskPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "修改环节实例失败");
        }
        // nextTaskId is set only on the in-memory object and is returned to logParam. It is not
        // part of the task update above.
        if (!stepInstance.getIsFinish()) {
            String nextTaskId = createTask(approvalOrderPO.getOrderId(), approvalOrderPO.getAuditOrderId(), stepInstance, reqBO, approvalInNotice);
            ordTaskPO.setNextTaskId(nextTaskId);
        }

        Boolean approveEntrust = false;
        String taskId = ordTaskPO.getTaskId();
        // The entrust lookup needs both the closed task id and a numeric operId. A non-numeric
        // operId throws inside the try block, is caught and logged, and leaves approveEntrust
        // false.
        if (!StringUtils.isEmpty(taskId) && !StringUtils.isEmpty(reqBO.getOperId())) {
            try {
                List<UocOrdTaskApproveEntrustPO> entrustPOS = uocOrdTaskApproveEntrustMapper.selectByTaskIdAndUserId(taskId, Long.valueOf(reqBO.getOperId()));
                if (!CollectionUtils.isEmpty(entrustPOS)) {
                    approveEntrust = true;
                    for (UocOrdTaskApproveEntrustPO entrustPO : entrustPOS) {
                        // 添加审批完成通知
                        if (entrustPO.getIsApprovalEndNotice() != null && entrustPO.getIsApprovalEndNotice() == 0) {
                            UacApproveEntrustBO uacApproveEntrustBO = new UacApproveEntrustBO();
                            uacApproveEntrustBO.setEntrustUserId(entrustPO.getEntrustUserId());
                            uacApproveEntrustBO.setEntrustUserCode(entrustPO.getEntrustUserCode());
                            uacApproveEntrustBO.setEntrustUserName(entrustPO.getEntrustUserName());
                            uacApproveEntrustBO.setCommissionedUserId(entrustPO.getCommissionedUserId());
                            uacApproveEntrustBO.setCommissionedUserCode(entrustPO.getCommissionedUserCode());
                            uacApproveEntrustBO.setCommissionedUserName(entrustPO.getCommissionedUserName());
                            approvalEndNotice.add(uacApproveEntrustBO);
                        }
                    }
                }
            } catch (Exception e) {
                // A failed entrust lookup is only logged, so the approval itself still goes
                // through.
                log.error("查询是否有审批委托失败", e);
            }
        }

        // 已办被委托人
        if (approveEntrust) {
            // Marks the log's operator name when any entrust record matched, whatever the notice
            // flags were.
            logPO.setOperName(logPO.getOperName() + "（被委托）");
        }


        return ordTaskPO;
    }

    /**
     * Creates the next task through the atom service. A blank step timeout makes a handle task,
     * and any other value makes an auto task whose limit is now plus that many minutes. For
     * example, "30" gives now + 1,800,000 ms. A non-numeric timeout throws NumberFormatException.
     */
    private String createTask(Long orderId, Long auditOrderId, StepWithOutInstance instance, UacNoTaskAuditOrderAuditReqBO reqBO, List<UacApproveEntrustBO> approvalInNotice) {

        UacCreateTaskReqBO uacCreateTaskReqBO = new UacCreateTaskReqBO();
        uacCreateTaskReqBO.setInstance(instance);
        uacCreateTaskReqBO.setAuditOrderId(auditOrderId);
        uacCreateTaskReqBO.setOrderId(orderId);
        uacCreateTaskReqBO.setCandidates(reqBO.getCandidates());
        if (StringUtils.isBlank(instance.getTimeOut())) {
            uacCreateTaskReqBO.setTaskType(UacCommConstant.TASK_TYPE.HANDLE_TASK);
        } else {
            uacCreateTaskReqBO.setTaskType(UacCommConstant.TASK_TYPE.AUTO_TASK);
            uacCreateTaskReqBO.setLimitTime(new Date(System.currentTimeMillis() + Long.parseLong(instance.getTimeOut()) * 60 * 1000L));
        }

        UacCreateTaskRspBO uacCreateTaskRspBO = uacCreateTaskAtomService.createTask(uacCreateTaskReqBO);
        // A response code other than success aborts the whole request.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uacCreateTaskRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "创建环节实例失败");
        }
        // Notices returned by the task creation are appended to the caller's list for this order.
        if(!CollectionUtils.isEmpty(uacCreateTaskRspBO.getApprovalInNotice())){
            approvalInNotice.addAll(uacCreateTaskRspBO.getApprovalInNotice());
        }
        return uacCreateTaskRspBO.getTaskId();
    }

    /**
     * Uses the temp step record to fill the log's current step, then moves that record to the next
     * step unless the process is finished. A failed query is only logged and treated like a
     * missing record. A failed update aborts the request.
     */
    private void dealTempDate(ApprovalOrderPO approvalOrderPO, StepWithOutInstance stepInstance, ApprovalLogPO logPO, OrdTaskPO ordTaskPO) {
        ApprovalStepTempDataPO tempDataPO = new ApprovalStepTempDataPO();
        tempDataPO.setOrderId(approvalOrderPO.getOrderId());
        tempDataPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        ApprovalStepTempDataPO dataPO = null;
        try {
            dataPO = approvalStepTempDateMapper.getModel(tempDataPO);
        } catch (Exception e) {
            log.error("查询步骤失败" + e);
        }
        if (dataPO != null) {
            logPO.setStepId(dataPO.getStepId());
            logPO.setStepName(dataPO.getStepName());
            logPO.setStepDesc(dataPO.getStepDesc());
            if (!stepInstance.getIsFinish()) {
                ApprovalStepTempDataPO update = new ApprovalStepTempDataPO();
                update.setAuditOrderId(dataPO.getAuditOrderId());
                update.setOrderId(dataPO.getOrderId());
                update.setStepId(stepInstance.getStepId());
                update.setStepName(stepInstance.getStepName());
                update.setStepDesc(stepInstance.getStepDesc());
                try {
                    approvalStepTempDateMapper.update(update);
                } catch (Exception e) {
                    log.debug(e.getMessage());
                    throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "修改步骤失败");
                }
            }
        } else {
            // With no temp record, the closed task's tacheCode and name stand in for the current
            // step. The description reuses the name.
            logPO.setStepId(ordTaskPO.getTacheCode());
            logPO.setStepName(ordTaskPO.getTaskName());
            logPO.setStepDesc(ordTaskPO.getTaskName());
        }
    }

    /**
     * Builds one ext row that points at the given log. The log's id must already be set, which
     * logParam does before returning.
     */
    private ApprovalLogExtMapPO logExtMap(ApprovalLogPO logPO, String key, String val, Sequence sequence) {
        ApprovalLogExtMapPO extMapPO = new ApprovalLogExtMapPO();
        extMapPO.setId(sequence.nextId());
        extMapPO.setLogId(logPO.getId());
        extMapPO.setFieldCode(key);
        extMapPO.setFieldValue(val);
        return extMapPO;
    }

    /**
     * Reloads the order and moves the current operator into the previous-operator fields. It sets
     * the new step and, when the process is finished, the finish time and a status that depends on
     * the result.
     */
    private ApprovalOrderPO updateApproval(Long orderId, UacNoTaskAuditOrderAuditReqBO reqBO, StepWithOutInstance stepInstance, boolean flag) {
        ApprovalOrderPO approvalOrderPO = getApproval(orderId, reqBO, flag);

        approvalOrderPO.setPreOperId(approvalOrderPO.getUpdateOperId());
        approvalOrderPO.setPreOperName(approvalOrderPO.getOperName());
        approvalOrderPO.setOperName(reqBO.getUsername());
        approvalOrderPO.setUpdateOperId(reqBO.getOperId());
        approvalOrderPO.setUpdateTime(new Date());
        approvalOrderPO.setStepId(stepInstance.getStepId());
        // A null next step id is stored as a two-space string instead of null.
        if (stepInstance.getStepId() == null) {
            approvalOrderPO.setStepId("  ");
        }
        if (stepInstance.getIsFinish()) {
            approvalOrderPO.setFinishTime(new Date());
            // Results are compared as strings against the pass and not-pass constants. Any other
            // result leaves the status unchanged.
            if (UacCommConstant.AUDIT_RESULT.PASS.equals(reqBO.getAuditResult().toString())) {
                approvalOrderPO.setStatus(UacCommConstant.STATUS.REVIEW_COMPLETED);
            } else if (UacCommConstant.AUDIT_RESULT.NOT_PASS.equals(reqBO.getAuditResult().toString())) {
                approvalOrderPO.setStatus(UacCommConstant.STATUS.APPROVAL_REJECTION);
            }
            approvalOrderPO.setFinishTime(new Date());
        }
        // oldStepId carries the step the caller is approving into the update.
        approvalOrderPO.setOldStepId(reqBO.getStepId());
        // Zero updated rows is treated as the order having already left that state, and the
        // request fails.
        int count = approvalOrderMapper.updateById(approvalOrderPO);
        if (count < 1) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "审批单状态对应不上，预计是已被其他人处理");
        }
        return approvalOrderPO;
    }

    /**
     * Loads one approval order. With flag false it searches by objType plus the id as a string
     * object id and takes the first match. With flag true it loads by orderId. Both paths throw
     * when nothing is found, naming the id.
     */
    private ApprovalOrderPO getApproval(Long orderId, UacNoTaskAuditOrderAuditReqBO reqBO, boolean flag) {
        ApprovalOrderPO approvalOrderPO;
        if (!flag) {
            ApprovalObjPO approvalObjPO = new ApprovalObjPO();
            approvalObjPO.setObjType(reqBO.getObjType());
            approvalObjPO.setObjId(String.valueOf(orderId));
            List<ApprovalOrderPO> approvalOrderPOList = approvalOrderMapper.getByObjId(approvalObjPO);
            if (CollectionUtils.isEmpty(approvalOrderPOList)) {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "orderId为：" + orderId + "的订单审批单不存在");
            }
            approvalOrderPO = approvalOrderPOList.get(0);
        } else {
            approvalOrderPO = new ApprovalOrderPO();
            approvalOrderPO.setOrderId(orderId);

            approvalOrderPO = approvalOrderMapper.getModelBy(approvalOrderPO);
            if (approvalOrderPO == null) {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "orderId为：" + orderId + "的订单审批单不存在");
            }
        }
        return approvalOrderPO;
    }

    /**
     * Asks the workflow TaskService to complete the given step with the variables and returns the
     * resulting step. Both procDefId and procDefKey are passed even though one of them may be
     * null.
     */
    private StepWithOutInstance proc(UacNoTaskAuditOrderAuditReqBO reqBO) {
        return taskService.newTaskCompleteBuilder().procDefId(reqBO.getProcDefId()).procDefKey(reqBO.getProcDefKey()).sysCode(reqBO.getSysCode()).stepId(reqBO.getStepId()).
                variables(reqBO.getVariables()).completeWithOutInstance();
    }

    /**
     * Requires a non-null request, at least one of orderId or objId non-empty, and non-null
     * stepId, operId and auditResult. The later steps read these without further null checks.
     */
    private void val(UacNoTaskAuditOrderAuditReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单入参reqBO不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderId()) && CollectionUtils.isEmpty(reqBO.getObjId())) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单orderId不能为空！");
        }
        if (reqBO.getStepId() == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单入参stepId不能为空！");
        }
        if (reqBO.getOperId() == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单入参operId不能为空！");
        }
        if (reqBO.getAuditResult() == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单入参auditResult不能为空！");
        }
    }
}
