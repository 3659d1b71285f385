/*
 * Replaces the candidate list of the pending audit task tied to an approval order. updateCandidate
 * checks the request, resolves the approval order from its audit order id, finds the unprocessed
 * task whose object is that audit order, deletes every candidate row of that task, and then
 * inserts one row per entry of the request's candidates map. The steps must run in that order
 * because the task query uses the order id read from the approval order. A missing record at any
 * step ends in a BusinessException rather than a response.
 */
package com.zenronix.uac.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.uac.ability.bo.UacTaskAuditUpdateCandidateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditUpdateCandidateRspBO;
import com.zenronix.uac.busi.UacTaskAuditUpdateCandidateBusiService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.dao.task.UacOrdTaskCandidateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.po.task.OrdTaskCandidatePO;
import com.zenronix.uac.po.task.OrdTaskPO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UacTaskAuditUpdateCandidateBusiServiceImpl implements UacTaskAuditUpdateCandidateBusiService {

    private static final Logger log = LoggerFactory.getLogger(UacTaskAuditUpdateCandidateBusiServiceImpl.class);

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Autowired
    private UacOrdTaskMapper uacOrdTaskMapper;

    @Autowired
    private UacOrdTaskCandidateMapper uacOrdTaskCandidateMapper;

    @Override
    @Transactional
    public UacTaskAuditUpdateCandidateRspBO updateCandidate(UacTaskAuditUpdateCandidateReqBO reqBO) {
        if (null == reqBO.getAuditOrderId()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "审批单号不能为空");
        }
        // An empty map is rejected as well as a null one, so the batch insert further down never
        // receives an empty list.
        if (null == reqBO.getCandidates() || reqBO.getCandidates().size() == 0) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "候选人集合不能为空");
        }

        ApprovalOrderPO selectApprovalOrderPO = new ApprovalOrderPO();
        selectApprovalOrderPO.setAuditOrderId(reqBO.getAuditOrderId());
        // The approval order is looked up by audit order id alone, and its order id is what the
        // task query needs.
        ApprovalOrderPO approvalOrderPO = approvalOrderMapper.getModelBy(selectApprovalOrderPO);
        if (approvalOrderPO != null) {
            // The task is matched on four fields: the order id, the audit order id as object id,
            // the audit object type, and the unprocessed state. A task that has already been
            // handled is therefore not found, and the method fails with the not-found error.
            OrdTaskPO selectOrdTaskPO = new OrdTaskPO();
            selectOrdTaskPO.setOrderId(approvalOrderPO.getOrderId());
            selectOrdTaskPO.setObjId(approvalOrderPO.getAuditOrderId());
            selectOrdTaskPO.setObjType(UacCommConstant.ORDER_TYPE.AUDIT_NO_TASK);
            selectOrdTaskPO.setTaskState(UacCommConstant.TASK_STATE.UNPROCESS);

            OrdTaskPO ordTaskPO = null;
            try{
                ordTaskPO = uacOrdTaskMapper.getModelBy(selectOrdTaskPO);
            } catch (Exception e) {
                // Only the cause's message is logged, at debug level, before a generic business
                // error replaces it.
                log.debug("查询环节实例失败" + e.getMessage());
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "查询环节实例失败");
            }
            if (ordTaskPO != null) {
                try {
                    OrdTaskCandidatePO deleteOrdTaskCandidatePO = new OrdTaskCandidatePO();
                    deleteOrdTaskCandidatePO.setTaskId(ordTaskPO.getTaskId());
                    // All existing candidates of the task are removed first, so the result is a
                    // full replacement rather than a merge; the delete and the insert run in this
                    // method's transaction.
                    uacOrdTaskCandidateMapper.deleteBy(deleteOrdTaskCandidatePO);

                    List<OrdTaskCandidatePO> taskCandidatePOS = new ArrayList<OrdTaskCandidatePO>();

                    // Each map key becomes operId and its value becomes operName. For example,
                    // {"op1":"name1","op2":"name2"} yields two rows that share the task id, order
                    // id and request type, each with its own id from Sequence.
                    Iterator<String> it = reqBO.getCandidates().keySet().iterator();
                    while (it.hasNext()) {
                        String key = it.next();
                        OrdTaskCandidatePO candidatePO = new OrdTaskCandidatePO();
                        // The value is cast to String, so a non-String value throws
                        // ClassCastException, which the catch below turns into the
                        // create-candidate error with the cause's message appended.
                        candidatePO.setOperName((String) reqBO.getCandidates().get(key));
                        candidatePO.setOperId(key);
                        candidatePO.setType(reqBO.getType());
                        candidatePO.setOrderId(ordTaskPO.getOrderId());
                        candidatePO.setId(Sequence.getInstance().nextId());
                        candidatePO.setTaskId(ordTaskPO.getTaskId());
                        taskCandidatePOS.add(candidatePO);
                    }
                    uacOrdTaskCandidateMapper.insertBatch(taskCandidatePOS);
                } catch (Exception e) {
                    throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "创建任务候选人失败" + e.getMessage());
                }

                UacTaskAuditUpdateCandidateRspBO rspBO = new UacTaskAuditUpdateCandidateRspBO();
                rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
                rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
                return rspBO;
            } else {
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "未查询到环节实例");
            }
        } else {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "auditOrderId为：" + reqBO.getAuditOrderId() + "的订单审批单不存在");
        }
    }
}
