/*
 * Lists the task instances for which an operator is a candidate. It first reads the operator's
 * candidate rows, collects their task ids, and then loads those tasks in one batch query. Each
 * task is copied into a TaskInstBO. The success code is returned even when nothing is found, with
 * an empty list.
 */
package com.zenronix.uac.atom.impl.task;

import com.zenronix.uac.atom.bo.task.UacQryTaskListReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskListRspBO;
import com.zenronix.uac.atom.task.UacQryTaskListAtomService;
import com.zenronix.uac.bo.task.TaskInstBO;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacOrdTaskCandidateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.OrdTaskCandidatePO;
import com.zenronix.uac.po.task.OrdTaskPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("uacQryTaskListAtomService")
public class UacQryTaskListAtomServiceImpl implements UacQryTaskListAtomService {


    private UacOrdTaskCandidateMapper ordTaskCandidateMapper;

    private UacOrdTaskMapper ordTaskMapper;

    @Autowired
    public UacQryTaskListAtomServiceImpl(UacOrdTaskCandidateMapper ordTaskCandidateMapper, UacOrdTaskMapper ordTaskMapper){
        this.ordTaskCandidateMapper = ordTaskCandidateMapper;
        this.ordTaskMapper = ordTaskMapper;
    }

    @Override
    public UacQryTaskListRspBO qryTaskList(UacQryTaskListReqBO uacQryTaskListReqBO) {
        //入参不能为空
        if(null == uacQryTaskListReqBO || StringUtils.isBlank(uacQryTaskListReqBO.getOperId())){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "入参待办人ID不能为空");
        }

        UacQryTaskListRspBO uacQryTaskListRspBO = new UacQryTaskListRspBO();
        //根据待办人ID查询任务候选人列表
        OrdTaskCandidatePO ordTaskCandidatePO = new OrdTaskCandidatePO();
        ordTaskCandidatePO.setOperId(uacQryTaskListReqBO.getOperId());
        // Candidate rows link an operator to tasks; only their taskId is used here.
        List<OrdTaskCandidatePO> candidatePOList = ordTaskCandidateMapper.getList(ordTaskCandidatePO);

        List<String> taskIds = new ArrayList<>();
        List<TaskInstBO> taskBOList = new ArrayList<>();

        //取出任务Id
        if(!CollectionUtils.isEmpty(candidatePOList)){
            for(OrdTaskCandidatePO taskCandidatePO : candidatePOList){
                // Ids are appended as found, with no de-duplication or null filtering, so the
                // batch query receives them exactly as stored.
                taskIds.add(taskCandidatePO.getTaskId());
            }

            //根据任务ID列表查询任务实例列表
            List<OrdTaskPO> taskPOList = ordTaskMapper.qryTaskListByIds(taskIds);

            if(!CollectionUtils.isEmpty(taskPOList)){
                for(OrdTaskPO taskPO : taskPOList){
                    TaskInstBO taskBO = new TaskInstBO();
                    // Copies same-named properties from each task row into a new business object.
                    BeanUtils.copyProperties(taskPO, taskBO);
                    taskBOList.add(taskBO);
                }
            }
        }
        uacQryTaskListRspBO.setTaskList(taskBOList);
        uacQryTaskListRspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        uacQryTaskListRspBO.setRespDesc("查询任务列表成功");
        return uacQryTaskListRspBO;
    }
}
