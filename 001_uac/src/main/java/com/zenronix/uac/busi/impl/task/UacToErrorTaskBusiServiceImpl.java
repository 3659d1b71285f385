/*
 * Marks an order's task instance as an error task and records it. dealCoreToErrorTask asks
 * UacQryTaskInstAtomService for the task matching the order id, tache code, task id and order
 * state. On success it sets the task's property to ERROR_TASK, inserts a task record with deal
 * code ERROR, and adds the order's creator as a candidate of the task. A failure in those writes
 * is reported through the response code rather than thrown, and the three writes either all
 * persist or are all rolled back.
 */
package com.zenronix.uac.busi.impl.task;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstRspBO;
import com.zenronix.uac.atom.task.UacQryTaskInstAtomService;
import com.zenronix.uac.bo.task.TaskInstBO;
import com.zenronix.uac.busi.bo.task.UacToErrorTaskReqBO;
import com.zenronix.uac.busi.bo.task.UacToErrorTaskRspBO;
import com.zenronix.uac.busi.task.UacToErrorTaskBusiService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacOrdTaskCandidateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.dao.task.UacOrdTaskRecordMapper;
import com.zenronix.uac.dao.task.UacOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.OrdTaskCandidatePO;
import com.zenronix.uac.po.task.OrdTaskPO;
import com.zenronix.uac.po.task.OrdTaskRecordPO;
import com.zenronix.uac.po.task.OrderPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service("uacToErrorTaskBusiService")
public class UacToErrorTaskBusiServiceImpl implements UacToErrorTaskBusiService {

    private static final Logger logger = LoggerFactory.getLogger(UacToErrorTaskBusiServiceImpl.class);
    private UacQryTaskInstAtomService qryTaskInstAtomService;
    private UacOrdTaskMapper ordTaskMapper;
    private UacOrderMapper orderMapper;
    private UacOrdTaskCandidateMapper ordTaskCandidateMapper;
    private UacOrdTaskRecordMapper ordTaskRecordMapper;

    /**
     * Spring injects all five collaborators through this constructor, and the fields are not
     * reassigned anywhere else.
     */
    @Autowired
    public UacToErrorTaskBusiServiceImpl(UacQryTaskInstAtomService qryTaskInstAtomService,
                                         UacOrdTaskMapper ordTaskMapper,
                                         UacOrderMapper orderMapper,
                                         UacOrdTaskCandidateMapper ordTaskCandidateMapper,
                                         UacOrdTaskRecordMapper ordTaskRecordMapper) {
        this.qryTaskInstAtomService = qryTaskInstAtomService;
        this.ordTaskMapper = ordTaskMapper;
        this.orderMapper = orderMapper;
        this.ordTaskCandidateMapper = ordTaskCandidateMapper;
        this.ordTaskRecordMapper = ordTaskRecordMapper;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public UacToErrorTaskRspBO dealCoreToErrorTask(UacToErrorTaskReqBO reqBO) {
        // Only the order id is checked; tache code, task id and state are passed to the query as
        // given.
        if (reqBO.getOrderId() == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单ID不能为空");
        }
        Long orderId = reqBO.getOrderId();
        UacToErrorTaskRspBO rspBO = new UacToErrorTaskRspBO();
        UacQryTaskInstReqBO qryTaskInstAtomReqBO = new UacQryTaskInstReqBO();
        qryTaskInstAtomReqBO.setOrderId(orderId);
        qryTaskInstAtomReqBO.setTacheCode(reqBO.getTacheCode());
        qryTaskInstAtomReqBO.setTaskId(reqBO.getTaskId());
        qryTaskInstAtomReqBO.setCurState(reqBO.getOrderState());
        UacQryTaskInstRspBO qryTaskInstAtomRspBO = qryTaskInstAtomService.qryTaskInst(qryTaskInstAtomReqBO);
        // A non-success code from the query skips all writes, and that code and its description
        // are copied into the response.
        if (UacRspConstant.RESP_CODE_SUCCESS.equals(qryTaskInstAtomRspBO.getRespCode())){
            TaskInstBO taskInstBO = qryTaskInstAtomRspBO.getTaskInstBO();
            // The update object carries only the order id, the queried task id and the new
            // property.
            OrdTaskPO ordTaskPO = new OrdTaskPO();
            ordTaskPO.setOrderId(orderId);
            ordTaskPO.setTaskId(taskInstBO.getTaskId());
            ordTaskPO.setTaskProperty(UacCommConstant.TASK_PROPERTY.ERROR_TASK);
            try {
                ordTaskMapper.updateById(ordTaskPO);
                OrdTaskRecordPO ordTaskRecordPO = new OrdTaskRecordPO();
                // One Sequence instance supplies both new ids, the record's and the candidate's.
                Sequence sequence = Sequence.getInstance();
                ordTaskRecordPO.setId(sequence.nextId());
                ordTaskRecordPO.setOrderId(orderId);
                ordTaskRecordPO.setTaskId(taskInstBO.getTaskId());
                ordTaskRecordPO.setDealDesc(reqBO.getDealDesc());
                ordTaskRecordPO.setDealOperId(reqBO.getDealOper());
                ordTaskRecordPO.setDealCode("ERROR");
                ordTaskRecordMapper.insert(ordTaskRecordPO);
                // The order's creator becomes the candidate. If the order row is missing, the
                // following call throws and the method ends in the 8888 branch, with the writes
                // above rolled back.
                OrderPO orderPO = orderMapper.getModelById(orderId);
                OrdTaskCandidatePO candidatePO = new OrdTaskCandidatePO();
                candidatePO.setId(sequence.nextId());
                candidatePO.setOrderId(orderId);
                // Only id, order id, operator id and task id are set on this candidate; no
                // operator name or type is filled in.
                candidatePO.setOperId(orderPO.getCreateOperId());
                // This reads the same task id as taskInstBO above.
                candidatePO.setTaskId(qryTaskInstAtomRspBO.getTaskInstBO().getTaskId());
                ordTaskCandidateMapper.insert(candidatePO);
            } catch (Exception e) {
                logger.error("修改任务属性异常", e);
                // Because the exception is caught, Spring would otherwise commit on return.
                // Marking the current transaction rollback-only undoes the task update and record
                // insert made before the failure.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                // The caller gets the error code and a fixed description, and the cause appears
                // only in the log.
                rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("修改任务属性异常");
                return rspBO;
            }
            rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("修改任务属性成功");
        }else {
            rspBO.setRespCode(qryTaskInstAtomRspBO.getRespCode());
            rspBO.setRespDesc(qryTaskInstAtomRspBO.getRespDesc());
        }

        return rspBO;
    }
}
