/*
 * Starts a workflow process without creating an engine-side instance, completes its first step
 * with the request variables, and, if the flow has not already ended, records one approval order
 * per entry in createBusiReqBO. For each entry it inserts the approval order, its approval objects
 * and a step snapshot, then creates a task, and can also write a creation log. All of this runs in
 * one transaction, and any failed insert or failed task creation is rethrown as a
 * BusinessException. The response carries the resulting step's fields and the order ids in request
 * order.
 */
package com.zenronix.uac.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskReqBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskRspBO;
import com.zenronix.uac.atom.task.UacCreateTaskAtomService;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.busi.UacAutoTaskAuditCreateBusiService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalLogMapper;
import com.zenronix.uac.dao.ApprovalObjMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.dao.ApprovalStepTempDateMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalLogPO;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.po.ApprovalStepTempDataPO;
import com.zenronix.uac.util.UacCommTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * 无环节审批单新建组合服务实现
 **/
@Service
public class UacAutoTaskAuditCreateBusiServiceImpl implements UacAutoTaskAuditCreateBusiService {
    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private ProcessService processService;
    @Autowired
    private ApprovalObjMapper approvalObjMapper;
    @Autowired
    private ApprovalStepTempDateMapper approvalStepTempDateMapper;
    /**
     * System code passed to the workflow engine both when starting the process and when completing
     * its first step.
     */
    @Value("${CALL_PRC_SYS_CODE}")
    private String sysCode;
    private static final Logger LOGGER = LoggerFactory.getLogger(UacAutoTaskAuditCreateBusiServiceImpl.class);
    @Autowired
    private UacCreateTaskAtomService uacCreateTaskAtomService;
    @Autowired
    private ApprovalLogMapper approvalLogMapper;
    @Autowired
    private TaskService taskService;

    @Override
    @Transactional
    public UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO) {
        // Rejects a null request, a request with neither procDefId nor procDefKey, and an empty
        // createBusiReqBO before any engine call is made.
        val(reqBO);
        UacNoTaskAuditCreateRspBO rspBO = new UacNoTaskAuditCreateRspBO();
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        //调用osworkflow
        StepWithOutInstance stepInstance =
                processService.newProcessStartBuilder().procDefId(reqBO.getProcDefId()).procDefKey(reqBO.getProcDefKey()).sysCode(sysCode)
                        .startWithOutInstance();
        // One id generator serves the whole call: missing order ids, audit order ids, approval
        // object ids and log ids all come from it.
        Sequence sequence = Sequence.getInstance();
        //执行环节
        stepInstance = proc(stepInstance, reqBO);
        //判断流程是否结束
        if (stepInstance.getIsFinish() != null && stepInstance.getIsFinish()) {
            //创建订单后流程走向结束后，不保存审批日志，审批订单，审批对象，审批临时数据
            rspBO.setFinish(true);
            // When completing the first step already ends the flow, no order, object, snapshot,
            // task or log is written, and the response has no order ids or step fields.
            return rspBO;
        }
        // From here on, the stepInstance returned by proc is the current step shared by every
        // order in the batch.
        rspBO.setFinish(false);
        List<Long> orderIds = new ArrayList<>();
        // Each entry becomes its own approval order, but all of them point at the same step and
        // task instance.
        for (UacNoTaskAuditCreateInfoReqBO bo : reqBO.getCreateBusiReqBO()) {
            Long orderId;
            // A caller-supplied order id is kept as is. When it is null, a new one is generated,
            // so two entries without ids never share an order id.
            if (bo.getOrderId() == null) {
                orderId = sequence.nextId();
            } else {
                orderId = bo.getOrderId();
            }
            // Ids are collected in loop order, so the returned list lines up index for index with
            // createBusiReqBO.
            orderIds.add(orderId);
            //保存审批订单表
            ApprovalOrderPO approvalOrderPO =
                    saveApprovalOrder(bo, orderId, reqBO.getAuditConsumerType(), sequence.nextId(), stepInstance.getStepId());
            //保存审批对象表
            saveApprovalObj(bo, orderId, approvalOrderPO.getAuditOrderId(), sequence);
            //保存信息到步骤暂存表
            saveTempData(orderId, approvalOrderPO.getAuditOrderId(), stepInstance);
            //创建任务
            createTask(orderId, approvalOrderPO.getAuditOrderId(), stepInstance, reqBO);
            //判断是否保存审批日志
            if (reqBO.getIsSaveCreateLog() != null && reqBO.getIsSaveCreateLog()) {
                // A log is written only when isSaveCreateLog is exactly true. Null or false skips
                // it.
                saveLog(approvalOrderPO, reqBO, stepInstance, bo);
            }
        }
        // Matching properties of the current step are copied onto the response. Custom attributes
        // and order ids are then set directly.
        BeanUtils.copyProperties(stepInstance, rspBO);
        rspBO.setCustomAttributes(stepInstance.getCustomAttributes());
        rspBO.setOrderId(orderIds);
        return rspBO;
    }

    /**
     * Completes the process's first step with the caller's variables and returns the step that
     * follows, which may be flagged as finished.
     */
    private StepWithOutInstance proc(StepWithOutInstance stepInstance, UacNoTaskAuditCreateReqBO reqBO) {
        return taskService.newTaskCompleteBuilder().procDefId(stepInstance.getProcDefId()).procDefKey(stepInstance.getProcDefKey())
                .sysCode(sysCode).stepId(stepInstance.getStepId()).variables(reqBO.getVariables()).completeWithOutInstance();
    }

    /**
     * Builds one approval log row for a new order. It starts from the order's fields, then records
     * the creator, the advice text, the next step, and up to 50 next stations and 50 next
     * operators.
     */
    private void saveLog(ApprovalOrderPO approvalOrderPO, UacNoTaskAuditCreateReqBO reqBO,
                         StepWithOutInstance stepInstance, UacNoTaskAuditCreateInfoReqBO infoReqBO) {

        Sequence sequence = Sequence.getInstance();
        ApprovalLogPO logPO = new ApprovalLogPO();
        BeanUtils.copyProperties(approvalOrderPO, logPO);
        logPO.setId(sequence.nextId());
        logPO.setOrderId(approvalOrderPO.getOrderId());
        logPO.setOperid(reqBO.getCreateOperId());
        logPO.setOperName(reqBO.getCreateOperName());
        logPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        if (StringUtils.isNotBlank(infoReqBO.getRemark())) {
            logPO.setAuditAdvice(infoReqBO.getRemark());
        } else {
            logPO.setAuditAdvice("发起审批");
        }
        logPO.setNextStepId(stepInstance.getStepId());
        logPO.setNextStepName(stepInstance.getStepName());
        logPO.setNextStepDesc(stepInstance.getStepDesc());
        // Only an explicit TRUE counts as completed. A null isFinish is logged as still on the
        // way.
        logPO.setFinish(Boolean.TRUE.equals(stepInstance.getIsFinish()) ? UacCommConstant.FINISH_FLAG.COMPLETION : UacCommConstant.FINISH_FLAG.ON_THE_WAY);
        logPO.setOperDept(reqBO.getCreateOperDept());
        logPO.setDealTime(new Date());
        // Keys and values are joined in the map's iteration order, with at most 50 entries. For
        // example, {a=X, b=Y} builds ",a,b" and ",X,Y".
        if (stepInstance.getCustomAttributes() != null && !stepInstance.getCustomAttributes().isEmpty()) {
            int i = 0;
            StringBuilder id = new StringBuilder();
            StringBuilder name = new StringBuilder();
            for (String key : stepInstance.getCustomAttributes().keySet()) {
                i++;
                name.append(",").append(stepInstance.getCustomAttributes().get(key));
                id.append(",").append(key);
                if (i == 50) {
                    break;
                }
            }
            // Each builder starts with a comma, so cutting after the first comma drops only that
            // leading separator: ",a,b" becomes "a,b".
            logPO.setNextStationId(id.substring(id.indexOf(",") + 1));
            logPO.setNextStationName(name.substring(name.indexOf(",") + 1));
        }
        if (stepInstance.getTaskList() != null && !stepInstance.getTaskList().isEmpty()) {
            // Only the first task's candidates are read. Each candidate is a JSON string whose
            // userId and userName fields are joined the same way as the stations.
            List<String> candidates = stepInstance.getTaskList().get(0).getCandidates();
            if (candidates != null && candidates.size() > 0) {
                int i = 0;
                StringBuilder id = new StringBuilder();
                StringBuilder name = new StringBuilder();
                for (String str : candidates) {
                    JSONObject jsonObject = JSON.parseObject(str);
                    name.append(",").append(jsonObject.getString("userName"));
                    id.append(",").append(jsonObject.getString("userId"));
                    i++;
                    if (i == 50) {
                        break;
                    }
                }
                logPO.setNextOperId(id.substring(id.indexOf(",") + 1));
                logPO.setNextOperName(name.substring(name.indexOf(",") + 1));
            }
        }
        try {
            approvalLogMapper.insert(logPO);
        } catch (Exception e) {
            // Any insert failure becomes a BusinessException, so the whole creation call fails for
            // this order.
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "保存日志失败");
        }
    }

    /**
     * Delegates task creation to the atom service, passing the shared step instance and the
     * request-level candidates. Any response code other than success aborts the call.
     */
    private void createTask(Long orderId, Long auditOrderId, StepWithOutInstance instance, UacNoTaskAuditCreateReqBO reqBO) {
        UacCreateTaskReqBO uacCreateTaskReqBO = new UacCreateTaskReqBO();
        uacCreateTaskReqBO.setAuditOrderId(auditOrderId);
        uacCreateTaskReqBO.setOrderId(orderId);
        uacCreateTaskReqBO.setCandidates(reqBO.getCandidates());
        uacCreateTaskReqBO.setInstance(instance);
        UacCreateTaskRspBO uacCreateTaskRspBO = uacCreateTaskAtomService.createTask(uacCreateTaskReqBO);
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uacCreateTaskRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "创建环节实例失败");
        }
    }

    /**
     * Stores which step the order is currently at (id, name, description), keyed by order id and
     * audit order id, so later operations can read the current step back.
     */
    private void saveTempData(Long orderId, Long auditOrderId, StepWithOutInstance instance) {
        ApprovalStepTempDataPO dataPO = new ApprovalStepTempDataPO();
        dataPO.setAuditOrderId(auditOrderId);
        dataPO.setStepId(instance.getStepId());
        dataPO.setStepName(instance.getStepName());
        dataPO.setCreateTime(new Date());
        dataPO.setOrderId(orderId);
        dataPO.setStepDesc(instance.getStepDesc());
        try {
            approvalStepTempDateMapper.insert(dataPO);
        } catch (Exception e) {
            // The exception text is also appended to the BusinessException message.
            LOGGER.debug("保存步骤失败" + e);
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "保存步骤失败" + e);
        }

    }

    /**
     * Builds one approval object row per entry in approvalObjInfo and inserts them all in a single
     * batch.
     */
    private void saveApprovalObj(UacNoTaskAuditCreateInfoReqBO reqBO, Long orderId, Long auditOrderId, Sequence sequence) {
        List<ApprovalObjPO> list = new ArrayList<>();
        for (ApprovalObjBO approvalObjBO : reqBO.getApprovalObjInfo()) {
            ApprovalObjPO approvalObjPO = new ApprovalObjPO();
            // Entry-level fields are copied first and object-level fields second, so same-named
            // object fields win. The ids and objType set afterwards override both.
            BeanUtils.copyProperties(reqBO, approvalObjPO);
            BeanUtils.copyProperties(approvalObjBO, approvalObjPO);
            approvalObjPO.setAuditOrderId(auditOrderId);
            approvalObjPO.setId(sequence.nextId());
            approvalObjPO.setObjType(reqBO.getObjType());
            approvalObjPO.setOrderId(orderId);
            list.add(approvalObjPO);
        }
        try {
            approvalObjMapper.insertBatch(list);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "保存审批对象失败");
        }
    }

    /**
     * Inserts the approval order in the under-review state, bound to the given order id, a newly
     * generated audit order id and the current step id. It returns the row so its audit order id
     * can be reused.
     */
    private ApprovalOrderPO saveApprovalOrder(UacNoTaskAuditCreateInfoReqBO reqBO, Long orderId,
                                              Integer auditConsumerType, Long auditId, String stepId) {
        ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
        BeanUtils.copyProperties(reqBO, approvalOrderPO);
        approvalOrderPO.setOrderId(orderId);
        approvalOrderPO.setAuditOrderId(auditId);
        approvalOrderPO.setObjType(reqBO.getObjType());
        // objNum arrives as a string and is converted through UacCommTools before storage.
        approvalOrderPO.setObjNum(UacCommTools.string2Integer(reqBO.getObjNum()));
        approvalOrderPO.setStatus(UacCommConstant.STATUS.UNDER_REVIEW);
        approvalOrderPO.setAuditConsumerType(auditConsumerType);
        approvalOrderPO.setStepId(stepId);
        approvalOrderPO.setCreateTime(new Date());
        try {
            approvalOrderMapper.insert(approvalOrderPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "保存审批单表失败");
        }
        return approvalOrderPO;
    }

    /**
     * Only the request-level fields needed to start the process are checked here. Entries inside
     * createBusiReqBO are not validated.
     */
    private void val(UacNoTaskAuditCreateReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单创建入参reqBO不能为空！");
        }
        if (reqBO.getProcDefId() == null && reqBO.getProcDefKey() == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单创建入参procDefKey,procDefId都为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getCreateBusiReqBO())) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单创建入参createBusiReqBO不能为空！");
        }
    }
}
