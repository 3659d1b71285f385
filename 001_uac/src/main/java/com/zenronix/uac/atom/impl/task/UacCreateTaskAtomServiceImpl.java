/*
 * Records one workflow approval task for an order, then its candidate rows, and returns the new
 * task id with any approval-entrust notices. `createTask` builds the task row from the request and
 * its workflow step and inserts it. It then picks the candidates: the request's own map when it
 * has one, or otherwise the step's custom attributes (stations) plus the user JSON strings of the
 * step's first task. `save` writes those candidates under the task id. For station candidates it
 * also calls `saveApproveEntrust`, which looks up entrust rules for the stations, stores them and
 * builds the notice list.
 */
package com.zenronix.uac.atom.impl.task;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import com.zenronix.uac.ability.bo.UacApproveEntrustBO;
import com.zenronix.uac.atom.UacApproveEntrustStationSelectAtomService;
import com.zenronix.uac.atom.bo.UacApproveEntrustStationSelectAtomBO;
import com.zenronix.uac.atom.bo.UacApproveEntrustStationSelectAtomReqBO;
import com.zenronix.uac.atom.bo.UacApproveEntrustStationSelectAtomRspBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskReqBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskRspBO;
import com.zenronix.uac.atom.task.UacCreateTaskAtomService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.UocOrdTaskApproveEntrustMapper;
import com.zenronix.uac.dao.task.UacOrdTaskCandidateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.UocOrdTaskApproveEntrustPO;
import com.zenronix.uac.po.task.OrdTaskCandidatePO;
import com.zenronix.uac.po.task.OrdTaskPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("uacCreateTaskAtomService")
public class UacCreateTaskAtomServiceImpl implements UacCreateTaskAtomService {

    private final static Logger log = LoggerFactory.getLogger(UacCreateTaskAtomServiceImpl.class);

    @Autowired
    private UacOrdTaskMapper uacOrdTaskMapper;

    @Autowired
    private UacOrdTaskCandidateMapper uacOrdTaskCandidateMapper;

    @Autowired
    private UacApproveEntrustStationSelectAtomService uacApproveEntrustStationSelectAtomService;

    @Autowired
    private UocOrdTaskApproveEntrustMapper uocOrdTaskApproveEntrustMapper;

    @Override
    public UacCreateTaskRspBO createTask(UacCreateTaskReqBO createTaskBO) {
        UacCreateTaskRspBO createTaskRspBO = new UacCreateTaskRspBO();
        createTaskRspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        createTaskRspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        // One Sequence instance supplies the task id here and every candidate id in `save`.
        Sequence sequence = Sequence.getInstance();

        OrdTaskPO ordTaskPO = new OrdTaskPO();
        ordTaskPO.setOrderId(createTaskBO.getOrderId());
        ordTaskPO.setObjId(createTaskBO.getAuditOrderId());
        ordTaskPO.setObjType(UacCommConstant.ORDER_TYPE.AUDIT_NO_TASK);
        ordTaskPO.setTaskState(UacCommConstant.TASK_STATE.UNPROCESS);

        // The workflow step supplies the step id, process keys and task name, so a request without
        // an instance fails here with a NullPointerException.
        StepWithOutInstance activityInstance = createTaskBO.getInstance();
        ordTaskPO.setTacheCode(activityInstance.getStepId());
        ordTaskPO.setProcInstId(activityInstance.getProcDefId());
        ordTaskPO.setBusiCode(activityInstance.getProcDefKey());
        ordTaskPO.setTaskName(activityInstance.getStepName());
        ordTaskPO.setProcTaskState(UacCommConstant.TASK_CREATE);
        ordTaskPO.setCreateTime(new Date());
        // The task id is the numeric sequence id as a string, and the candidate and entrust rows
        // reuse this same string.
        ordTaskPO.setTaskId(String.valueOf(sequence.nextId()));
        ordTaskPO.setTaskType(createTaskBO.getTaskType());
        ordTaskPO.setLimitTime(createTaskBO.getLimitTime());
        // A failed insert is rethrown with the driver message appended, and no candidate rows are
        // written.
        try {
            uacOrdTaskMapper.insert(ordTaskPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "创建任务失败" + e.getMessage());
        }

        // Step-derived candidates are used only when the request brings no candidate map of its
        // own.
        if (createTaskBO.getCandidates() == null || createTaskBO.getCandidates().isEmpty()) {
            if (activityInstance.getCustomAttributes() != null && !activityInstance.getCustomAttributes().isEmpty()) {
                Map<String, Object> customAttributes = activityInstance.getCustomAttributes();
                // Custom attribute keys are read as station ids and their values as names, and the
                // STATION type is what triggers the entrust lookup.
                List<UacApproveEntrustBO> list = save(customAttributes, createTaskBO, sequence, ordTaskPO, UacCommConstant.CandidateType.STATION);
                createTaskRspBO.setApprovalInNotice(list);
            }
            if (activityInstance.getTaskList() != null && !activityInstance.getTaskList().isEmpty()) {
                // Only the first task in the step's task list is read; any later entries are
                // ignored.
                List<String> userCandidates = activityInstance.getTaskList().get(0).getCandidates();
                if (userCandidates != null && userCandidates.size() > 0) {
                    Map<String, Object> userMap = new HashMap<>();
                    for (String user : userCandidates) {
                        // Each entry is a JSON string such as {"userId":"u1","userName":"Ann"},
                        // giving key u1 and value Ann; a repeated userId keeps the last name seen.
                        JSONObject jsonObject = JSON.parseObject(user);
                        userMap.put(jsonObject.getString("userId"), jsonObject.getString("userName"));
                    }
                    List<UacApproveEntrustBO> list = save(userMap, createTaskBO, sequence, ordTaskPO, UacCommConstant.CandidateType.USER);
                    // A USER save always returns an empty list, so merging keeps the station
                    // notices, and the empty check covers the case where the station branch did
                    // not run.
                    if(CollectionUtils.isEmpty(createTaskRspBO.getApprovalInNotice())) {
                        createTaskRspBO.setApprovalInNotice(list);
                    } else {
                        createTaskRspBO.getApprovalInNotice().addAll(list);
                    }
                }
            }
        } else {
            // Request candidates are saved with a null type, so no entrust lookup or notice
            // follows for them.
            List<UacApproveEntrustBO> list = save(createTaskBO.getCandidates(), createTaskBO, sequence, ordTaskPO, null);
            createTaskRspBO.setApprovalInNotice(list);
        }
        createTaskRspBO.setTaskId(ordTaskPO.getTaskId());
        return createTaskRspBO;
    }

    /**
     * Turns each map entry into one candidate row (key as operator id, value as name),
     * batch-inserts the rows and returns entrust notices for station candidates only.
     */
    private List<UacApproveEntrustBO> save(Map<String, Object> map, UacCreateTaskReqBO createTaskBO, Sequence sequence, OrdTaskPO ordTaskPO, Integer type) {
        List<OrdTaskCandidatePO> ordTaskCandidatePOS = new ArrayList<>(map.size());
        for (String operId : map.keySet()) {
            OrdTaskCandidatePO ordTaskCandidatePO = new OrdTaskCandidatePO();
            // Values are cast to String, so a non-string attribute value throws ClassCastException
            // before anything is inserted.
            ordTaskCandidatePO.setOperName((String) map.get(operId));
            ordTaskCandidatePO.setOperId(operId);
            ordTaskCandidatePO.setType(type);
            ordTaskCandidatePO.setOrderId(createTaskBO.getOrderId());
            ordTaskCandidatePO.setId(sequence.nextId());
            ordTaskCandidatePO.setTaskId(ordTaskPO.getTaskId());
            ordTaskCandidatePOS.add(ordTaskCandidatePO);
        }

        try {
            // A batch failure becomes a BusinessException, but the task row inserted earlier in
            // `createTask` is not removed by this method.
            uacOrdTaskCandidateMapper.insertBatch(ordTaskCandidatePOS);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "创建任务候选人失败" + e.getMessage());
        }
        List<UacApproveEntrustBO> list = new ArrayList<>();
        if (type != null && UacCommConstant.CandidateType.STATION.equals(type)) {
            list = saveApproveEntrust(map, ordTaskPO);
        }
        return list;
    }

    /**
     * Loads entrust rules for the station ids and stores one entrust row per returned rule, linked
     * to the task and order, and returns notices for the qualifying rules.
     */
    private List<UacApproveEntrustBO> saveApproveEntrust(Map<String, Object> map, OrdTaskPO ordTaskPO) {
        List<UacApproveEntrustBO> list = new ArrayList<>();
        log .info("UacCreateTaskAtomService查询处理是否有审批委托，入参map:" + map.keySet());
        try {
            Set<Long> stationIdSet = new HashSet<>();
            for (String stationId : map.keySet()) {
                // A key that is not numeric throws NumberFormatException, which the catch below
                // logs, so no entrust rows are saved and an empty list comes back.
                stationIdSet.add(Long.valueOf(stationId));
            }
            // The set removes duplicate station ids before the lookup.
            if(!CollectionUtils.isEmpty(stationIdSet)) {
                UacApproveEntrustStationSelectAtomReqBO reqBO = new UacApproveEntrustStationSelectAtomReqBO();
                reqBO.setStationIds(new ArrayList<>(stationIdSet));
                UacApproveEntrustStationSelectAtomRspBO rspBO = uacApproveEntrustStationSelectAtomService.selectApproveEntrustStation(reqBO);
                if(!CollectionUtils.isEmpty(rspBO.getUserList())) {
                    Date nowDate = new Date();
                    List<UocOrdTaskApproveEntrustPO> approveEntrustPOS = new ArrayList<>();
                    for(UacApproveEntrustStationSelectAtomBO co : rspBO.getUserList()) {
                        UocOrdTaskApproveEntrustPO po = new UocOrdTaskApproveEntrustPO();
                        // Entrust rows take ids from Sequence.getInstance() directly instead of
                        // the instance passed to `save`.
                        po.setId(Sequence.getInstance().nextId());
                        po.setTaskId(ordTaskPO.getTaskId());
                        po.setOrderId(ordTaskPO.getOrderId());
                        po.setEntrustUserId(co.getEntrustUserId());
                        po.setEntrustUserCode(co.getEntrustUserCode());
                        po.setEntrustUserName(co.getEntrustUserName());
                        po.setCommissionedUserId(co.getCommissionedUserId());
                        po.setCommissionedUserCode(co.getCommissionedUserCode());
                        po.setCommissionedUserName(co.getCommissionedUserName());
                        po.setIsApprovalInNotice(co.getIsApprovalInNotice());
                        po.setIsApprovalEndNotice(co.getIsApprovalEndNotice());
                        // All rows of one call share a single creation timestamp.
                        po.setCreateTime(nowDate);
                        approveEntrustPOS.add(po);

                        // A notice is built only when the in-notice flag equals 0 and an
                        // entrusting user is present.
                        if(co.getIsApprovalInNotice() != null && co.getIsApprovalInNotice().intValue() == 0 && co.getEntrustUserId() != null) {
                            UacApproveEntrustBO nt = new UacApproveEntrustBO();
                            nt.setEntrustUserId(co.getEntrustUserId());
                            nt.setEntrustUserCode(co.getEntrustUserCode());
                            nt.setEntrustUserName(co.getEntrustUserName());
                            nt.setCommissionedUserId(co.getCommissionedUserId());
                            nt.setCommissionedUserCode(co.getCommissionedUserCode());
                            nt.setCommissionedUserName(co.getCommissionedUserName());
                            list.add(nt);
                        }
                    }
                    // Rows are inserted only after the loop, so if this insert fails, the notices
                    // already gathered are still returned.
                    uocOrdTaskApproveEntrustMapper.insertBatch(approveEntrustPOS);
                }
            }
        } catch (Exception e) {
            log.error("处理是否有审批委托失败", e);
        }
        return list;
    }
}
