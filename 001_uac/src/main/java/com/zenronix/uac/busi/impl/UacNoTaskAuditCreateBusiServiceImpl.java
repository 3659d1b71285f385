/*
 * Starts an approval for one or more business items when no workflow instance exists yet.
 * auditOrderCreate asks the process service for the first step of the process definition. It
 * returns early when no process is found or the process has already finished. Otherwise, for each
 * item it saves an approval order, its approval objects, a step snapshot row and a task, and it
 * saves a creation log when asked to. It then collects per-item notice data into the response. The
 * approval order is saved first because its auditOrderId feeds every later row, and any failing
 * helper throws BusinessException, which stops the remaining items.
 */
package com.zenronix.uac.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.uac.ability.bo.UacApproveEntrustBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskReqBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskRspBO;
import com.zenronix.uac.atom.task.UacCreateTaskAtomService;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.busi.UacNoTaskAuditCreateBusiService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalLogExtMapMapper;
import com.zenronix.uac.dao.ApprovalLogMapper;
import com.zenronix.uac.dao.ApprovalObjMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.dao.ApprovalStepTempDateMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalLogExtMapPO;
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

@Service("uacNoTaskAuditCreateBusiService")
public class UacNoTaskAuditCreateBusiServiceImpl implements UacNoTaskAuditCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(UacNoTaskAuditCreateBusiServiceImpl.class);

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Autowired
    private ProcessService processService;

    @Autowired
    private ApprovalObjMapper approvalObjMapper;

    @Autowired
    private ApprovalStepTempDateMapper approvalStepTempDateMapper;

    /**
     * Passed to the process start builder as the calling system code on every start request.
     */
    @Value("${CALL_PRC_SYS_CODE}")
    private String sysCode;

    @Autowired
    private UacCreateTaskAtomService uacCreateTaskAtomService;
    @Autowired
    private ApprovalLogMapper approvalLogMapper;
    @Autowired
    private ApprovalLogExtMapMapper approvalLogExtMapMapper;
    /**
     * Field code of the extension row that saveLog stores beside a log when the item carries a
     * download value.
     */
    private static final String DOWNLOAD = "download";

    @Transactional
    @Override
    public UacNoTaskAuditCreateRspBO auditOrderCreate(UacNoTaskAuditCreateReqBO reqBO) {
        // 参数校验
        val(reqBO);
        UacNoTaskAuditCreateRspBO rspBO = new UacNoTaskAuditCreateRspBO();
        // 需要通知的单号列表
        List<UacApproveEntrustBO> approvalInNotice = new ArrayList<>();
        // 每个审批单的通知信息
        List<UacNoTaskAuditOrderAuditNoticeBO> auditNoticeList = new ArrayList<>();
        // 走流程服务
        StepWithOutInstance stepInstance = processService.newProcessStartBuilder().procDefId(reqBO.getProcDefId()).procDefKey(reqBO.getProcDefKey()).sysCode(sysCode).menuId(reqBO.getMenuId()).orgId(reqBO.getOrgId()).orgTreeId(reqBO.getOrgTreeId()).variables(reqBO.getVariables()).startWithOutInstance();

        // 未找到流程 直接返回
        if (stepInstance.getNotFindFlag() != null && stepInstance.getNotFindFlag()) {
            rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
            rspBO.setNotFindFlag(stepInstance.getNotFindFlag());
            rspBO.setFinish(false);
            return rspBO;
        }
        // Set explicitly so that past this point the response carries false rather than null.
        rspBO.setNotFindFlag(false);
        // 流程已经结束了
        if (stepInstance.getIsFinish() != null && stepInstance.getIsFinish()) {
            rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
            rspBO.setFinish(stepInstance.getIsFinish());
            return rspBO;
        }
        rspBO.setFinish(false);


        // One generator supplies order ids, audit order ids and approval object ids within each
        // iteration.
        Sequence sequence = Sequence.getInstance();
        List<Long> orderIds = new ArrayList<>();
        List<Long> auditOrderIds = new ArrayList<>();

        for (UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO : reqBO.getCreateBusiReqBO()) {
            // 统一订单id
            Long orderId;
            // A caller-supplied orderId is kept, and a new id is generated only when it is absent.
            // For example, items with orderId 7 and with no orderId end up with 7 and a fresh
            // sequence id.
            if (uacNoTaskAuditCreateInfoReqBO.getOrderId() != null) {
                orderId = uacNoTaskAuditCreateInfoReqBO.getOrderId();
            } else {
                orderId = sequence.nextId();
            }
            //保存审批单
            ApprovalOrderPO approvalOrderPO = saveApprovalOrder(uacNoTaskAuditCreateInfoReqBO, orderId, reqBO.getAuditConsumerType(), sequence.nextId(), stepInstance.getStepId());
            // 保存审批对象
            saveApprovalObj(uacNoTaskAuditCreateInfoReqBO, orderId, approvalOrderPO.getAuditOrderId(), sequence);
            //记录临时表
            saveTempData(orderId, approvalOrderPO.getAuditOrderId(), stepInstance);
            orderIds.add(orderId);
            auditOrderIds.add(approvalOrderPO.getAuditOrderId());

            // 生成环节实例
            UacCreateTaskRspBO uacCreateTaskRspBO = createTask(orderId, approvalOrderPO.getAuditOrderId(), stepInstance, reqBO);
            // A null flag counts as false, so no creation log is written unless the caller sets it
            // to true.
            if (reqBO.getIsSaveCreateLog() != null && reqBO.getIsSaveCreateLog()) {
                saveLog(approvalOrderPO, reqBO, stepInstance, uacNoTaskAuditCreateInfoReqBO, uacCreateTaskRspBO.getTaskId());
            }
            if (!CollectionUtils.isEmpty(uacCreateTaskRspBO.getApprovalInNotice())) {
                approvalInNotice.addAll(uacCreateTaskRspBO.getApprovalInNotice());
            }

            // The notice's orderId defaults to the unified orderId but is replaced by the first
            // approval object's objId when that parses as a Long. For example, "12345" becomes
            // 12345, while "ABC" throws NumberFormatException, which is swallowed.
            UacNoTaskAuditOrderAuditNoticeBO uacNoTaskAuditOrderAuditNoticeBO = new UacNoTaskAuditOrderAuditNoticeBO();
            uacNoTaskAuditOrderAuditNoticeBO.setOrderId(orderId);
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateInfoReqBO.getApprovalObjInfo()) && !StringUtils.isEmpty(uacNoTaskAuditCreateInfoReqBO.getApprovalObjInfo().get(0).getObjId())) {
                try {
                    uacNoTaskAuditOrderAuditNoticeBO.setOrderId(Long.valueOf(uacNoTaskAuditCreateInfoReqBO.getApprovalObjInfo().get(0).getObjId()));
                } catch (Exception e) {
                    // 转换失败 保留原orderId
                }
            }
            uacNoTaskAuditOrderAuditNoticeBO.setApprovalInNotice(uacCreateTaskRspBO.getApprovalInNotice());
            uacNoTaskAuditOrderAuditNoticeBO.setTaskId(uacCreateTaskRspBO.getTaskId());
            auditNoticeList.add(uacNoTaskAuditOrderAuditNoticeBO);
        }
        // Copies same-named properties of the step instance into the response first. The explicit
        // setters below then overwrite any copied values with the collected lists and the success
        // code.
        BeanUtils.copyProperties(stepInstance, rspBO);
        rspBO.setAuditOrderId(auditOrderIds);
        rspBO.setCustomAttributes(stepInstance.getCustomAttributes());
        rspBO.setOrderId(orderIds);
        rspBO.setApprovalInNotice(approvalInNotice);
        rspBO.setAuditNoticeList(auditNoticeList);
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        return rspBO;
    }

    /**
     * Builds a log row from the approval order's fields and overlays the operator, the advice, the
     * next step, up to 50 next stations and up to 50 next candidates. It inserts the optional
     * download extension row before inserting the log itself.
     */
    private void saveLog(ApprovalOrderPO approvalOrderPO, UacNoTaskAuditCreateReqBO reqBO, StepWithOutInstance stepInstance, UacNoTaskAuditCreateInfoReqBO infoReqBO, String nextTaskId) {
        Sequence sequence = Sequence.getInstance();
        ApprovalLogPO logPO = new ApprovalLogPO();
        BeanUtils.copyProperties(approvalOrderPO, logPO);

        logPO.setId(sequence.nextId());
        logPO.setOrderId(approvalOrderPO.getOrderId());
        logPO.setOperid(reqBO.getCreateOperId());
        logPO.setOperName(reqBO.getCreateOperName());
        if (StringUtils.isNotBlank(infoReqBO.getRemark())) {
            logPO.setAuditAdvice(infoReqBO.getRemark());
        } else {
            // Default audit advice used when the item's remark is blank.
            logPO.setAuditAdvice("发起审批");
        }
        logPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());

        logPO.setNextStepId(stepInstance.getStepId());
        logPO.setNextStepName(stepInstance.getStepName());
        logPO.setNextStepDesc(stepInstance.getStepDesc());
        // Callers only reach here after the early return for a finished process, so from
        // auditOrderCreate this always records ON_THE_WAY.
        logPO.setFinish(Boolean.TRUE.equals(stepInstance.getIsFinish()) ? UacCommConstant.FINISH_FLAG.COMPLETION : UacCommConstant.FINISH_FLAG.ON_THE_WAY);

        logPO.setOperDept(reqBO.getCreateOperDept());
        logPO.setLoginName(reqBO.getLoginName());
        logPO.setOrgCode(reqBO.getOrgCode());
        logPO.setDealTime(new Date());

        // Joins at most 50 attribute keys and their values into parallel comma lists. Each entry
        // is prefixed with a comma and the first comma is stripped, so keys a and b with values x
        // and y give "a,b" and "x,y".
        if (stepInstance.getCustomAttributes() != null && !stepInstance.getCustomAttributes().isEmpty()) {
            int i = 0;
            StringBuilder id = new StringBuilder();
            StringBuilder name = new StringBuilder();
            for (String key : stepInstance.getCustomAttributes().keySet()) {
                name.append(",").append(stepInstance.getCustomAttributes().get(key));
                id.append(",").append(key);
                if (++i == 50) {
                    break;
                }
            }
            logPO.setNextStationId(id.substring(id.indexOf(",") + 1));
            logPO.setNextStationName(name.substring(name.indexOf(",") + 1));
        }
        if (stepInstance.getTaskList() != null && !stepInstance.getTaskList().isEmpty()) {
            // Only the first task's candidates are read. Each candidate is a JSON string whose
            // userId and userName fields fill the next-operator lists, joined the same way as the
            // stations.
            List<String> candidates = stepInstance.getTaskList().get(0).getCandidates();
            if (candidates != null && candidates.size() > 0) {
                int i = 0;
                StringBuilder id = new StringBuilder();
                StringBuilder name = new StringBuilder();
                for (String str : candidates) {
                    JSONObject jsonObject = JSON.parseObject(str);
                    name.append(",").append(jsonObject.getString("userName"));
                    id.append(",").append(jsonObject.getString("userId"));
                    // The loop stops after 50 candidates.
                    if (++i == 50) {
                        break;
                    }
                }
                logPO.setNextOperId(id.substring(id.indexOf(",") + 1));
                logPO.setNextOperName(name.substring(name.indexOf(",") + 1));
            }
        }

        // The extension row points at logPO.getId(), which was assigned at the top, so it can be
        // inserted before the log row exists.
        if (StringUtils.isNotBlank(infoReqBO.getDownload())) {
            ApprovalLogExtMapPO extMapPO = new ApprovalLogExtMapPO();
            extMapPO.setId(sequence.nextId());
            extMapPO.setLogId(logPO.getId());
            extMapPO.setFieldCode(DOWNLOAD);
            extMapPO.setFieldValue(infoReqBO.getDownload());
            approvalLogExtMapMapper.insert(extMapPO);
        }

        // 记录生成的环节实例
        logPO.setNextTaskId(nextTaskId);

        // Insert failures are rethrown as BusinessException with the cause text appended.
        try {
            approvalLogMapper.insert(logPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "保存日志失败" + e);
        }
    }

    /**
     * A blank step timeOut makes a handle task. Otherwise it makes an auto task whose limit is now
     * plus timeOut minutes: "30" gives 30 * 60 * 1000 = 1,800,000 ms ahead. A non-numeric timeOut
     * makes Long.parseLong throw NumberFormatException.
     */
    private UacCreateTaskRspBO createTask(Long orderId, Long auditOrderId, StepWithOutInstance instance, UacNoTaskAuditCreateReqBO reqBO) {
        UacCreateTaskReqBO uacCreateTaskReqBO = new UacCreateTaskReqBO();
        uacCreateTaskReqBO.setAuditOrderId(auditOrderId);
        uacCreateTaskReqBO.setOrderId(orderId);
        uacCreateTaskReqBO.setInstance(instance);
        uacCreateTaskReqBO.setCandidates(reqBO.getCandidates());
        // 配置了超时时间（分钟）则为自动任务
        if (StringUtils.isBlank(instance.getTimeOut())) {
            uacCreateTaskReqBO.setTaskType(UacCommConstant.TASK_TYPE.HANDLE_TASK);
        } else {
            uacCreateTaskReqBO.setTaskType(UacCommConstant.TASK_TYPE.AUTO_TASK);
            uacCreateTaskReqBO.setLimitTime(new Date(System.currentTimeMillis() + (Long.parseLong(instance.getTimeOut()) * 60 * 1000)));
        }
        UacCreateTaskRspBO uacCreateTaskRspBO = uacCreateTaskAtomService.createTask(uacCreateTaskReqBO);
        // A non-success code from the atom service becomes a BusinessException, which aborts the
        // whole create request.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uacCreateTaskRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "创建环节实例失败");
        }
        return uacCreateTaskRspBO;
    }

    /**
     * 保存步骤信息  相当于中转表
     */
    private void saveTempData(Long orderId, Long auditOrderId, StepWithOutInstance instance) {
        // Records which step this order started at, together with the step's name and description
        // and the current time.
        ApprovalStepTempDataPO approvalStepTempDataPO = new ApprovalStepTempDataPO();
        approvalStepTempDataPO.setAuditOrderId(auditOrderId);
        approvalStepTempDataPO.setOrderId(orderId);
        approvalStepTempDataPO.setStepDesc(instance.getStepDesc());
        approvalStepTempDataPO.setStepId(instance.getStepId());
        approvalStepTempDataPO.setStepName(instance.getStepName());
        approvalStepTempDataPO.setCreateTime(new Date());
        try {
            approvalStepTempDateMapper.insert(approvalStepTempDataPO);
        } catch (Exception e) {
            log.debug("保存步骤失败" + e);
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "保存步骤失败" + e);
        }
    }

    /**
     * 保存审批对象
     */
    private void saveApprovalObj(UacNoTaskAuditCreateInfoReqBO reqBO, Long orderId, Long auditOrderId, Sequence sequence) {
        // Each approval object becomes one row. The item's fields are copied first, and the
        // object's own fields then overwrite same-named ones. The ids and the item-level objType
        // are set last, so they win over both copies.
        List<ApprovalObjPO> list = new ArrayList<>();
        for (ApprovalObjBO approvalObjBO : reqBO.getApprovalObjInfo()) {
            ApprovalObjPO approvalObjPO = new ApprovalObjPO();
            BeanUtils.copyProperties(reqBO, approvalObjPO);
            BeanUtils.copyProperties(approvalObjBO, approvalObjPO);
            approvalObjPO.setAuditOrderId(auditOrderId);
            approvalObjPO.setOrderId(orderId);
            approvalObjPO.setId(sequence.nextId());
            approvalObjPO.setObjType(reqBO.getObjType());
            list.add(approvalObjPO);
        }
        try {
            // All of the item's objects go in one batch insert, and any failure is rethrown as
            // BusinessException.
            approvalObjMapper.insertBatch(list);
        } catch (Exception e) {
            log.error("保存审批对象失败" + e);
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "保存审批对象失败");
        }
    }

    /**
     * 保存审批单表
     */
    private ApprovalOrderPO saveApprovalOrder(UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO, Long orderId, Integer auditConsumerType, Long auditId, String stepId) {
        // Starts from the item's fields, then forces the ids, the objType, the converted objNum,
        // the UNDER_REVIEW status, the consumer type, the creation time and the starting stepId.
        ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
        BeanUtils.copyProperties(uacNoTaskAuditCreateInfoReqBO, approvalOrderPO);
        approvalOrderPO.setOrderId(orderId);
        approvalOrderPO.setAuditOrderId(auditId);

        approvalOrderPO.setObjType(uacNoTaskAuditCreateInfoReqBO.getObjType());
        approvalOrderPO.setObjNum(UacCommTools.string2Integer(uacNoTaskAuditCreateInfoReqBO.getObjNum()));
        approvalOrderPO.setStatus(UacCommConstant.STATUS.UNDER_REVIEW);
        approvalOrderPO.setAuditConsumerType(auditConsumerType);
        approvalOrderPO.setCreateTime(new Date());
        approvalOrderPO.setStepId(stepId);
        try {
            approvalOrderMapper.insert(approvalOrderPO);
        } catch (Exception e) {
            log.error("保存审批单表失败" + e);
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "保存审批单表失败");
        }
        return approvalOrderPO;
    }

    /**
     * Checks only that the request is non-null. The item list and the process identifiers are not
     * checked here.
     */
    private void val(UacNoTaskAuditCreateReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单创建入参reqBO不能为空！");
        }
    }
}
