/*
 * Hands a pending no-task audit step on to a named candidate user and logs the handover. dealAudit
 * finds the approval order, either by orderId among orders under review or by object id and type.
 * It then loads that order's unprocessed no-task audit step and passes it to dealTask. dealTask
 * closes that step, inserts a copy with a new task id and records the candidate user against the
 * copy. saveLog runs after dealTask because the new log entry points at the copy's task id.
 */
package com.zenronix.uac.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.uac.ability.bo.UacNoTaskAddAuditUserReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAddAuditUserRspBO;
import com.zenronix.uac.busi.UacNoTaskAddAuditUserBusiService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalLogMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.dao.task.UocOrdTaskCandidateUserMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalLogPO;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.po.task.OrdTaskPO;
import com.zenronix.uac.po.task.UocOrdTaskCandidateUserPO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class UacNoTaskAddAuditUserBusiServiceImpl implements UacNoTaskAddAuditUserBusiService {
    private static final Logger log = LoggerFactory.getLogger(UacNoTaskAddAuditUserBusiServiceImpl.class);
    /**
     * Filled from the CALL_PRC_SYS_CODE property when the bean is created; without that property
     * Spring cannot build this service.
     */
    @Value("${CALL_PRC_SYS_CODE}")
    private String sysCode;
    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private UacOrdTaskMapper uacOrdTaskMapper;
    @Autowired
    private UocOrdTaskCandidateUserMapper uocOrdTaskCandidateUserMapper;
    @Autowired
    private ApprovalLogMapper approvalLogMapper;

    @Override
    public UacNoTaskAddAuditUserRspBO dealAudit(UacNoTaskAddAuditUserReqBO reqBO) {
        //1.获取审批单
        Long id = null;
        // orderId takes priority: objId is used only when orderId is null, so a request carrying
        // both is looked up by orderId alone.
        boolean flag = true;//true为0rderId查询false为ObjId
        if (reqBO.getOrderId() != null) {
            id = reqBO.getOrderId();
        } else {
            // If both ids are null, id stays null and the object lookup below runs with the text
            // "null" as objId.
            id = reqBO.getObjId();
            flag = false;
        }
        ApprovalOrderPO approvalOrderPO;
        if (!flag) {
            ApprovalObjPO approvalObjPO = new ApprovalObjPO();
            approvalObjPO.setObjId(String.valueOf(id));
            approvalObjPO.setObjType(reqBO.getObjType());
            // Unlike the orderId branch, this lookup sets no under-review status filter, and when
            // several orders match only the first returned is used.
            List<ApprovalOrderPO> approvalOrderPOList = approvalOrderMapper.getByObjId(approvalObjPO);
            if (CollectionUtils.isEmpty(approvalOrderPOList)) {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "objId为：" + id + "的订单审批单不存在");
            }
            approvalOrderPO = approvalOrderPOList.get(0);
        } else {
            approvalOrderPO = new ApprovalOrderPO();
            approvalOrderPO.setOrderId(id);
            approvalOrderPO.setStatus(UacCommConstant.STATUS.UNDER_REVIEW);
            approvalOrderPO = approvalOrderMapper.getModelBy(approvalOrderPO);
            if (approvalOrderPO == null) {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "orderId为：" + id + "的订单审批单不存在");
            }
        }

        //2.获取审核实例
        OrdTaskPO ordTaskPO = new OrdTaskPO();
        // The step is matched on four fields: the order id, the unprocessed state, the no-task
        // audit type and the approval order's auditOrderId, which is stored as the step's objId.
        ordTaskPO.setOrderId(approvalOrderPO.getOrderId());
        ordTaskPO.setTaskState(UacCommConstant.TASK_STATE.UNPROCESS);
        ordTaskPO.setObjType(UacCommConstant.ORDER_TYPE.AUDIT_NO_TASK);
        ordTaskPO.setObjId(approvalOrderPO.getAuditOrderId());
        // Any mapper failure becomes a BusinessException with a fixed message, and the original
        // exception is not kept as its cause.
        try {
            ordTaskPO = uacOrdTaskMapper.getModelBy(ordTaskPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "查询环节实例失败");
        }
        //3.实例的完成
        if (ordTaskPO == null || ordTaskPO.getTaskId() == null) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "未查询到环节实例");
        }
        // From here on ordTaskPO is the newly inserted copy, so both the log entry and the
        // returned stepId carry the new task id, not the id of the step just closed.
        ordTaskPO = dealTask(ordTaskPO, reqBO);
        //4.保存审批日志
        saveLog(approvalOrderPO, ordTaskPO, reqBO);
        UacNoTaskAddAuditUserRspBO rspBO = new UacNoTaskAddAuditUserRspBO();
        rspBO.setStepId(ordTaskPO.getTaskId());
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        return rspBO;
    }

    private void saveLog(ApprovalOrderPO approvalOrderPO, OrdTaskPO ordTaskPO, UacNoTaskAddAuditUserReqBO reqBO) {
        //获取上一条审批日志
        ApprovalLogPO logPO = new ApprovalLogPO();
        logPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        // Only the latest log of this approval order is read; it serves as a template for the new
        // entry.
        logPO = approvalLogMapper.getLastByAuditOrderId(logPO);
        // With no earlier log entry, nothing is written and dealAudit still reports success.
        if (logPO == null || logPO.getId() == null) {
            return;
        }
        ApprovalLogPO insert = new ApprovalLogPO();
        // Every field that is not set below keeps the previous entry's value, including any field
        // added to ApprovalLogPO later.
        BeanUtils.copyProperties(logPO, insert);
        // The new row gets its own sequence id so it does not replace the copied entry.
        insert.setId(Sequence.getInstance().nextId());
        insert.setOrderId(approvalOrderPO.getOrderId());
        insert.setPreOperId(approvalOrderPO.getPreOperId());
        insert.setOperid(reqBO.getOperId());
        insert.setOperName(reqBO.getUsername());
        insert.setOperDept(reqBO.getOperDept());
        insert.setAuditResult(3);
        insert.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        insert.setAuditAdvice("分配审批人");
        insert.setLoginName(reqBO.getLoginName());
        insert.setOrgCode(reqBO.getOrgCode());
        insert.setCreateTime(new Date());
        insert.setDealTime(new Date());
        // dealTime is set twice with separate Date objects, and the later value is the one kept.
        insert.setDealTime(new Date());
        insert.setNextType(ordTaskPO.getNextType());
        insert.setNextStationId("-999");
        insert.setNextStationName("分配审批人");
        insert.setNextTaskId(ordTaskPO.getTaskId());
        // The next-step fields describe the new task's tache code and name, so the log entry
        // points at the step now waiting for the assigned user.
        insert.setNextStepId(ordTaskPO.getTacheCode());
        insert.setNextStepName(ordTaskPO.getTaskName());
        insert.setNextStepDesc(ordTaskPO.getTaskName());
        approvalLogMapper.insert(insert);


    }

    private OrdTaskPO dealTask(OrdTaskPO ordTaskPO, UacNoTaskAddAuditUserReqBO reqBO) {

        //修改该节点
        OrdTaskPO updateTaskPO = new OrdTaskPO();
        // Only the id, order, finish time, state, result and owner fields are set on this object,
        // so the update changes just those columns and leaves the loaded step's other values in
        // place.
        updateTaskPO.setTaskId(ordTaskPO.getTaskId());
        updateTaskPO.setOrderId(ordTaskPO.getOrderId());

        updateTaskPO.setFinishTime(new Date());
        updateTaskPO.setTaskState(UacCommConstant.TASK_STATE.PROCESSED);
        updateTaskPO.setAuditResult(0);
        updateTaskPO.setOwnOperId(reqBO.getOperId());
        updateTaskPO.setOwnOperName(reqBO.getUsername());
        try {
            uacOrdTaskMapper.updateById(updateTaskPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "修改环节实例失败");
        }
        //生成实例
        OrdTaskPO insert = new OrdTaskPO();
        // The copy is taken from the step as loaded, not from updateTaskPO, so it stays UNPROCESS
        // with the same order, type and objId. A later call with the same order will therefore
        // find this copy.
        BeanUtils.copyProperties(ordTaskPO, insert);
        insert.setCreateTime(new Date());
        // The sequence's numeric id is stored as a string because taskId is a String.
        insert.setTaskId(String.valueOf(Sequence.getInstance().nextId()));
        uacOrdTaskMapper.insert(insert);
        //保存处理人

        UocOrdTaskCandidateUserPO userPO = new UocOrdTaskCandidateUserPO();
        userPO.setId(Sequence.getInstance().nextId());
        // The candidate row is tied to the copy's task id, not to the closed step.
        userPO.setTaskId(insert.getTaskId());
        userPO.setOrderId(ordTaskPO.getOrderId());
        userPO.setCandidateUserId(reqBO.getCandidateUserId());
        userPO.setCandidateUserCode(reqBO.getCandidateUserCode());
        userPO.setCandidateUserName(reqBO.getCandidateUserName());
        userPO.setCandidateOrgId(reqBO.getCandidateOrgId());
        userPO.setCandidateOrgCode(reqBO.getCandidateOrgCode());
        userPO.setCandidateOrgName(reqBO.getCandidateOrgName());
        userPO.setCreateTime(new Date());
        userPO.setUpdateTime(new Date());
        // The row is written with the NOT_DEL flag, so it starts out not deleted.
        userPO.setIsDeleted(UacCommConstant.NOT_DEL);
        uocOrdTaskCandidateUserMapper.insert(userPO);
        return insert;
    }
}
