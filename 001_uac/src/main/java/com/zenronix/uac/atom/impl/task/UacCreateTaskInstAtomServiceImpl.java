/*
 * Stores workflow task instances for one order in a single transaction: one task row per TaskBO,
 * followed by that task's candidate rows. `dealCoreCreateTaskInst` checks the order id, object
 * type and task list, then for each task inserts the task and batch-inserts candidates built by
 * `candidate`. Candidate ids and the assignee are JSON strings holding userId and userName. The
 * assignee becomes both the task owner and an extra candidate row.
 */
package com.zenronix.uac.atom.impl.task;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.uac.atom.bo.task.UacCreateTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskInstRspBO;
import com.zenronix.uac.atom.task.UacCreateTaskInstAtomService;
import com.zenronix.uac.bo.task.TaskBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacOrdTaskCandidateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.OrdTaskCandidatePO;
import com.zenronix.uac.po.task.OrdTaskPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service("UacCreateTaskInstAtomService")
public class UacCreateTaskInstAtomServiceImpl implements UacCreateTaskInstAtomService {
    /**
     * Both mappers are injected through the constructor and are used only inside the transactional
     * method.
     */
    private UacOrdTaskMapper ordTaskMapper;
    private UacOrdTaskCandidateMapper ordTaskCandidateMapper;
    private static final Logger LOGGER = LoggerFactory.getLogger(UacCreateTaskInstAtomServiceImpl.class);

    @Autowired
    public UacCreateTaskInstAtomServiceImpl(UacOrdTaskMapper ordTaskMapper,
                                            UacOrdTaskCandidateMapper ordTaskCandidateMapper) {
        this.ordTaskMapper = ordTaskMapper;
        this.ordTaskCandidateMapper = ordTaskCandidateMapper;
    }

    /**
     * With Spring's default rules, an unchecked exception from any task rolls back all task and
     * candidate rows inserted earlier in the same call.
     */
    @Override
    @Transactional
    public UacCreateTaskInstRspBO dealCoreCreateTaskInst(UacCreateTaskInstReqBO createTaskInstBO) {
        LOGGER.debug("订单基础任务创建原子服务实现入参" + JSON.toJSONString(createTaskInstBO));
        // 1.参数校验
        Long orderId = createTaskInstBO.getOrderId();
        Integer objType = createTaskInstBO.getObjType();
        List<TaskBO> taskList = createTaskInstBO.getTaskList();
        // An empty task list counts as missing, so no partial call with zero tasks is accepted.
        if (orderId == null || objType == null || taskList == null || taskList.size() == 0) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单ID、单据类型、任务列表不能为空");
        }

        // 2.参数读取
        UacCreateTaskInstRspBO createTaskInstRspBO = new UacCreateTaskInstRspBO();

        // 3.业务处理
        // 3.1创建任务
        OrdTaskPO ordTaskPO;
        // 3.2创建候选人
        List<OrdTaskCandidatePO> ordTaskCandidatePO;
        // Task ids come from the input instead of the sequence, and objId and objType are shared
        // by every task in the list.
        for (TaskBO taskInfo : taskList) {
            ordTaskPO = new OrdTaskPO();
            ordTaskPO.setTaskId(taskInfo.getTaskId());
            ordTaskPO.setOrderId(orderId);
            ordTaskPO.setObjId(createTaskInstBO.getObjId());
            ordTaskPO.setObjType(objType);
            ordTaskPO.setTaskName(taskInfo.getTaskName());
            ordTaskPO.setTacheCode(taskInfo.getTacheCode());
            ordTaskPO.setProcInstId(taskInfo.getProcInstId());
            ordTaskPO.setBusiCode(taskInfo.getBusiCode());
            ordTaskPO.setGroupId(taskInfo.getGroupId());
            // The assignee is a JSON string holding userId and userName, as for its candidate row.
            if (taskInfo.getTaskAssignee() != null) {
                JSONObject assignee = JSON.parseObject(taskInfo.getTaskAssignee());
                ordTaskPO.setOwnOperId(assignee.getString("userId"));
                ordTaskPO.setOwnOperName(assignee.getString("userName"));
            }
            // 3.1.1处理类任务，环节属性默认为处理类
            ordTaskPO.setTaskType(UacCommConstant.TASK_TYPE.HANDLE_TASK);
            ordTaskPO.setTaskState(UacCommConstant.TASK_STATE.UNPROCESS);
            ordTaskPO.setProcTaskState(UacCommConstant.TASK_CREATE);
            // 3.1.2普通任务
            ordTaskPO.setTaskProperty(UacCommConstant.TASK_PROPERTY.COMMON_TASK);
            // Both times are parsed from strings by DateUtils.strToDateLong, and the parsed values
            // are stored as the task's creation and limit times.
            ordTaskPO.setCreateTime(DateUtils.strToDateLong(taskInfo.getCreateTime()));
            ordTaskPO.setLimitTime(DateUtils.strToDateLong(taskInfo.getDueDate()));

            // The task row is inserted before its candidates, and both carry the same task id.
            this.ordTaskMapper.insert(ordTaskPO);
            // 3.2创建候选人
            ordTaskCandidatePO = new ArrayList<>();
            // Each candidate id is a JSON string and is parsed in `candidate`, not stored as it
            // is.
            if(!CollectionUtils.isEmpty(taskInfo.getCandidateIds())){
                for (String operId : taskInfo.getCandidateIds()) {
                    candidate(ordTaskCandidatePO, operId, orderId, taskInfo);
                }
            }
            // The assignee is added as a candidate too, so an assignee who also appears in
            // candidateIds gets two candidate rows.
            if (taskInfo.getTaskAssignee()!=null){
                candidate(ordTaskCandidatePO, taskInfo.getTaskAssignee(), orderId, taskInfo);
            }
            // The batch insert is skipped when a task has neither candidates nor an assignee.
            if (!CollectionUtils.isEmpty(ordTaskCandidatePO)){
                this.ordTaskCandidateMapper.insertBatch(ordTaskCandidatePO);
            }

        }

        // 4.出参
        createTaskInstRspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        createTaskInstRspBO.setRespDesc("任务创建成功");
        return createTaskInstRspBO;
    }

    /**
     * Parses one JSON operator string into a candidate row with a new sequence id and appends it
     * to the caller's list; malformed JSON throws and rolls back the whole call.
     */
    private void candidate(List<OrdTaskCandidatePO> ordTaskCandidatePO, String operId, Long orderId, TaskBO taskInfo) {
        OrdTaskCandidatePO ordTaskCandidate = new OrdTaskCandidatePO();
        Sequence sequence = Sequence.getInstance();
        ordTaskCandidate.setId(sequence.nextId());
        ordTaskCandidate.setOrderId(orderId);
        ordTaskCandidate.setTaskId(taskInfo.getTaskId());
        JSONObject jsonObject = JSON.parseObject(operId);
        ordTaskCandidate.setOperId(jsonObject.getString("userId"));
        ordTaskCandidate.setOperName(jsonObject.getString("userName"));
        ordTaskCandidatePO.add(ordTaskCandidate);
    }

}
