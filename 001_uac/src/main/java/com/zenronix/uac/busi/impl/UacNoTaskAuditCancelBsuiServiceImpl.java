/*
 * Withdraws an approval order: it finds the order either by approval object (objId with objType)
 * or by orderId, then marks it withdrawn. It then reads the order's step snapshot, logs the
 * withdrawal with that step, deletes the snapshot, and marks the order's unprocessed task as
 * processed. The log has to be written before the snapshot is deleted because it takes the step
 * id, name and description from it. All of this runs in one transaction.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelRspBO;
import com.zenronix.uac.atom.UacCreateAuditLogAtomService;
import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;
import com.zenronix.uac.busi.UacNoTaskAuditCancelBsuiService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.dao.ApprovalStepTempDateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.po.ApprovalStepTempDataPO;
import com.zenronix.uac.po.task.OrdTaskPO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 无环节审批单撤销服务组合实现
 **/
@Service("uacNoTaskAuditCancelBsuiService")
public class UacNoTaskAuditCancelBsuiServiceImpl implements UacNoTaskAuditCancelBsuiService {
    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private TaskService taskService;
    @Autowired
    private UacCreateAuditLogAtomService uocAuditLogAtomService;
    @Autowired
    private ApprovalStepTempDateMapper approvalStepTempDateMapper;

    @Autowired
    private UacOrdTaskMapper uacOrdTaskMapper;

    @Override
    @Transactional
    public UacNoTaskAuditCancelRspBO cancel(UacNoTaskAuditCancelReqBO reqBO) {
        //参数验证
        val(reqBO);
        // objId takes precedence: orderId is used only when objId is null.
        ApprovalOrderPO approvalOrderPO;
        //查询审批单和任务并更新撤回状态
        if (reqBO.getObjId() != null) {
            // The lookup by object uses both objId and objType.
            ApprovalObjPO approvalObjPO = new ApprovalObjPO();
            approvalObjPO.setObjId(reqBO.getObjId());
            approvalObjPO.setObjType(reqBO.getObjType());
            List<ApprovalOrderPO> list = approvalOrderMapper.getListByObjId(approvalObjPO);
            if (CollectionUtils.isEmpty(list)) {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "无流程审批撤销未找到审批单！");
            }
            // When an object belongs to several orders, only the first one returned is withdrawn.
            approvalOrderPO = list.get(0);
        } else {
            approvalOrderPO = new ApprovalOrderPO();
            approvalOrderPO.setOrderId(reqBO.getOrderId());
            approvalOrderPO = approvalOrderMapper.getModelBy(approvalOrderPO);
            if (approvalOrderPO == null) {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "无流程审批撤销未找到审批单！");
            }
        }
        ApprovalOrderPO update = new ApprovalOrderPO();
        //更新审批单
        update.setOperName(reqBO.getOperName());
        // The order's current operator name is kept as the previous operator before the cancelling
        // operator replaces it.
        update.setPreOperName(approvalOrderPO.getOperName());
        update.setFinishTime(new Date());
        update.setStatus(UacCommConstant.STATUS.APPROVAL_WITHDRAWAL);
        update.setRemark(reqBO.getCancelReason());
        update.setOrderId(approvalOrderPO.getOrderId());
        update.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        // Only the fields set on update are meant to change. orderId and auditOrderId identify the
        // row.
        approvalOrderMapper.updateById(update);
        // The snapshot is looked up by the order id and audit order id of the order being
        // withdrawn.
        ApprovalStepTempDataPO dataPO = new ApprovalStepTempDataPO();
        dataPO.setOrderId(approvalOrderPO.getOrderId());
        dataPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        dataPO.setOrderId(approvalOrderPO.getOrderId());
        dataPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        try {
            // A query failure is turned into a BusinessException that includes the exception text.
            dataPO = approvalStepTempDateMapper.getModel(dataPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "查询步骤失败" + e);
        }
        // Runs before the snapshot is deleted, since the log copies the step id, name and
        // description from dataPO.
        saveLog(approvalOrderPO, reqBO, dataPO);
        //删除步骤实例
        approvalStepTempDateMapper.delete(dataPO);

        //更新任务状态
        OrdTaskPO ordTaskPO = new OrdTaskPO();
        // The task is found by the audit order id as its object id, the no-task audit order type,
        // the order id and the unprocessed state.
        ordTaskPO.setObjId(approvalOrderPO.getAuditOrderId());
        ordTaskPO.setObjType(UacCommConstant.ORDER_TYPE.AUDIT_NO_TASK);
        ordTaskPO.setOrderId(approvalOrderPO.getOrderId());
        ordTaskPO.setTaskState(UacCommConstant.TASK_STATE.UNPROCESS);
        ordTaskPO = uacOrdTaskMapper.getModelBy(ordTaskPO);
        OrdTaskPO taskPO = new OrdTaskPO();
        taskPO.setOrderId(ordTaskPO.getOrderId());
        taskPO.setTaskId(ordTaskPO.getTaskId());
        taskPO.setTaskState(UacCommConstant.TASK_STATE.PROCESSED);
        // The task is closed by setting it to processed, keyed by order id and task id.
        uacOrdTaskMapper.updateById(taskPO);
        UacNoTaskAuditCancelRspBO rspBO = new UacNoTaskAuditCancelRspBO();
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        return rspBO;
    }

    /**
     * Records the withdrawal through the audit log atom service as a completed, not-passed audit
     * at the snapshot's step, with the cancel reason as advice.
     */
    private void saveLog(ApprovalOrderPO approvalOrderPO, UacNoTaskAuditCancelReqBO reqBO, ApprovalStepTempDataPO dataPO) {
        //记录日志
        if (reqBO.getSaveLog() != null && !reqBO.getSaveLog()) {
            // Logging is skipped only when saveLog is explicitly false. Null means log.
            return;
        }
        UacCreateAuditLogReqBO logReqBO = new UacCreateAuditLogReqBO();
        BeanUtils.copyProperties(approvalOrderPO, logReqBO);
        logReqBO.setOrderId(approvalOrderPO.getOrderId());
        logReqBO.setAuditAdvice(reqBO.getCancelReason());
        logReqBO.setOperid(reqBO.getCancelOperId());
        logReqBO.setPreOperId(approvalOrderPO.getPreOperId());
        logReqBO.setCreateTime(approvalOrderPO.getCreateTime());
        logReqBO.setStepId(dataPO.getStepId());
        logReqBO.setStepName(dataPO.getStepName());
        logReqBO.setStepDesc(dataPO.getStepDesc());
        logReqBO.setFinish(UacCommConstant.FINISH_FLAG.COMPLETION);
        logReqBO.setAuditAdvice(reqBO.getCancelReason());
        logReqBO.setOperDept(reqBO.getOperDept());
        // This replaces the cancel operator id set earlier, so the log records getOperId.
        logReqBO.setOperid(reqBO.getOperId());
        logReqBO.setOperName(reqBO.getOperName());
        // The not-pass result is held as a string constant and parsed to the integer the log
        // expects.
        logReqBO.setAuditResult(Integer.parseInt(UacCommConstant.AUDIT_RESULT.NOT_PASS));
        UacCreateAuditLogRsqBO logRsqBO = uocAuditLogAtomService.saveLog(logReqBO);
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(logRsqBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "订单审批对象审批组合服务记录日志失败，失败原因：" + logRsqBO.getRespDesc());
        }
    }

    /**
     * Needs a non-null request with at least one of orderId or objId.
     */
    private void val(UacNoTaskAuditCancelReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批撤销入参reqBO不能为空！");
        }
        if (reqBO.getOrderId() == null && reqBO.getObjId() == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批撤销入参objId,orderId不能同时为空！");
        }
    }

    //流程操作
    private StepWithOutInstance proc(UacNoTaskAuditCancelReqBO reqBO) {
        // Completes the step named in the request directly from its fields, using the caller's
        // sysCode rather than a configured one.
        return taskService.newTaskCompleteBuilder().procDefId(reqBO.getProcDefId()).procDefKey(reqBO.getProcDefKey()).sysCode(
                reqBO.getSysCode()).stepId(reqBO.getStepId()).variables(reqBO.getVariables()).completeWithOutInstance();
    }
}
