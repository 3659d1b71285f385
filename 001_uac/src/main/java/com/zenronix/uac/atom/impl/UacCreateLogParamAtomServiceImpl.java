/*
 * Fills the next-operator and next-step fields of an audit log request from a workflow task list,
 * then returns that same log request inside a success response. buildLogParam reads the task list
 * and the log request from its input, and only changes the log when the list holds exactly one
 * task. Within that task, a direct assignee takes precedence over a candidate list. getName is
 * called only for candidates whose JSON has no userName, and it delegates to the injected
 * user-name service.
 */
package com.zenronix.uac.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.uac.atom.UacCreateLogParamAtomService;
import com.zenronix.uac.atom.UacQryUserNameAtomService;
import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateLogParamReqBO;
import com.zenronix.uac.atom.bo.UacCreateLogParamRspBO;
import com.zenronix.uac.atom.bo.UacQryUserNameReqBO;
import com.zenronix.uac.bo.common.TaskBO;
import com.zenronix.uac.constant.UacRspConstant;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacCreateLogParamAtomService")
public class UacCreateLogParamAtomServiceImpl implements UacCreateLogParamAtomService {

    /**
     * User-name lookup that getName uses to fill candidate names the task data does not carry.
     */
    @Autowired
    private UacQryUserNameAtomService uacQryUserNameAtomService;

    /**
     * 根据唯一的流程任务填充日志的下一步操作人及步骤信息
     * @param reqBO
     * @return
     */
    @Override
    public UacCreateLogParamRspBO buildLogParam(UacCreateLogParamReqBO reqBO) {

        List<TaskBO> taskList = reqBO.getTaskList();
        UacCreateAuditLogReqBO logReqBO = reqBO.getLogReqBO();

        // With zero or several tasks nothing is filled, and the log request goes back exactly as
        // received.
        if (CollectionUtils.isNotEmpty(taskList) && taskList.size() == 1) {

            TaskBO taskBO = taskList.get(0);
            // When the assignee has no name, the assignee id is used as the display name; the
            // candidate branch is skipped entirely.
            if (taskBO.getTaskAssignee() != null) {
                if (taskBO.getTaskAssigneeName() != null) {
                    logReqBO.setNextOperName(taskBO.getTaskAssigneeName());
                }else{
                    logReqBO.setNextOperName(taskBO.getTaskAssignee());
                }
                logReqBO.setNextOperId(taskBO.getTaskAssignee());
            }
            else if (CollectionUtils.isNotEmpty(taskBO.getCandidateIds())){
                StringBuilder id = new StringBuilder();
                StringBuilder name = new StringBuilder();
                // 最多拼接10个候选人，其余以"..."表示
                for (int i = 0; i < taskBO.getCandidateIds().size(); i++){
                    // Only the first ten candidates are read, and the eleventh adds ",..." to the
                    // names only. So with 12 candidates the ids hold ten entries and the names
                    // hold ten plus the ellipsis.
                    if (i == 10){
                        name.append(",").append("...");
                        break;
                    }
                    // Each candidate is a JSON string with a userId and an optional userName.
                    JSONObject jsonObject = JSON.parseObject(taskBO.getCandidateIds().get(i));
                    id.append(",").append(jsonObject.getString("userId"));
                    if (jsonObject.getString("userName") != null) {
                        name.append(",").append(jsonObject.getString("userName"));
                    }else{
                        name.append(",").append(getName(jsonObject.getString("userId")));
                    }
                }
                // Every entry is prefixed with a comma, so cutting after the first comma drops the
                // leading one: ",u1,u2" becomes "u1,u2".
                logReqBO.setNextOperId(id.substring(id.indexOf(",") + 1));
                logReqBO.setNextOperName(name.substring(name.indexOf(",") + 1));
            }
            // The step fields are set from the single task even when it has neither an assignee
            // nor candidates.
            logReqBO.setNextStepId(taskBO.getTaskId());
            logReqBO.setNextStepName(taskBO.getTaskName());
            logReqBO.setNextStepDesc(taskBO.getTaskDesc());
        }
        UacCreateLogParamRspBO rspBO = new UacCreateLogParamRspBO();
        rspBO.setLogReqBO(logReqBO);
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        return rspBO;
    }
    private String getName(String id){
        UacQryUserNameReqBO uacQryUserNameReqBO = new UacQryUserNameReqBO();
        uacQryUserNameReqBO.setUserId(id);
        return uacQryUserNameAtomService.qryUserName(uacQryUserNameReqBO).getUserName();
    }
}
