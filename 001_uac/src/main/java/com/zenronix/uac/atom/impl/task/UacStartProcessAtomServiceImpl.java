/*
 * Starts a workflow process for an order or another object and records the resulting link. After
 * validating the input, it starts a process instance through the engine's ProcessService. It then
 * inserts an order-voucher-process row holding the instance id and marked active. Finally it hands
 * the engine's first tasks to the create-task-instance atom service. Engine failures propagate,
 * while failures in the insert or in task creation come back as error response codes.
 */
package com.zenronix.uac.atom.impl.task;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.uac.atom.bo.task.UacCreateTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskInstRspBO;
import com.zenronix.uac.atom.bo.task.UacStartProcessReqBO;
import com.zenronix.uac.atom.bo.task.UacStartProcessRspBO;
import com.zenronix.uac.atom.task.UacCreateTaskInstAtomService;
import com.zenronix.uac.atom.task.UacStartProcessAtomService;
import com.zenronix.uac.bo.task.TaskBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacOrdVoucherProcessMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.OrdVoucherProcessPO;
import com.zenronix.uac.util.ParamUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("uacStartProcessAtomService")
public class UacStartProcessAtomServiceImpl implements UacStartProcessAtomService {

    private static final Logger logger = LoggerFactory.getLogger(UacStartProcessAtomServiceImpl.class);

    /**
     * System code passed to the workflow engine on every start, read from the CALL_PRC_SYS_CODE
     * property.
     */
    @Value("${CALL_PRC_SYS_CODE}")
    private String prcSysCode;

    private ProcessService processService;

    private UacCreateTaskInstAtomService uacCreateTaskInstAtomService;

    private UacOrdVoucherProcessMapper ordVoucherProcessMapper;

    @Autowired
    public UacStartProcessAtomServiceImpl(ProcessService processService, UacCreateTaskInstAtomService uacCreateTaskInstAtomService, UacOrdVoucherProcessMapper ordVoucherProcessMapper){
        this.processService = processService;
        this.uacCreateTaskInstAtomService = uacCreateTaskInstAtomService;
        this.ordVoucherProcessMapper = ordVoucherProcessMapper;
    }

    @Override
    public UacStartProcessRspBO dealCoreStartProcess(UacStartProcessReqBO uacStartProcessReqBO) {
        Long orderId = uacStartProcessReqBO.getOrderId();
        Integer objType = uacStartProcessReqBO.getObjType();
        String busiCode = uacStartProcessReqBO.getBusiCode();
        //校验参数
        if(orderId == null || objType == null || StringUtils.isBlank(busiCode)){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单Id，单据类型，业务编码不能为空");
        }
        //单据类型不是订单时单据Id不能为空
        if(!UacCommConstant.OBJ_TYPE.ORDER.equals(objType) && uacStartProcessReqBO.getObjId() == null){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "单据Id不能为空");
        }

        UacStartProcessRspBO uacStartProcessRspBO = new UacStartProcessRspBO();
        //启动流程
        NextStepsResult nextStepsResult = processService.newProcessStartBuilder().sysCode(prcSysCode).procDefKey(busiCode).variables(uacStartProcessReqBO.getParamMap()).partitionKey(String.valueOf(uacStartProcessReqBO.getOrderId())).startWithInstance();
        //创建订单单据流程关系数据
        OrdVoucherProcessPO ordVoucherProcPO = new OrdVoucherProcessPO();
        Sequence sequence = Sequence.getInstance();
        // The row id comes from the Sequence singleton, not from the database.
        ordVoucherProcPO.setId(sequence.nextId());
        ordVoucherProcPO.setOrderId(orderId);
        // The process instance id is taken from the first returned task. If the engine returns no
        // tasks, it stays unset and no task list is passed on below.
        if(CollectionUtils.isNotEmpty(nextStepsResult.getTaskList())) {
            ordVoucherProcPO.setProcInstId(nextStepsResult.getTaskList().get(0).getProcInstId());
        }
        // The ternary keeps a missing objId as null, because String.valueOf on a null object would
        // store the text "null".
        ordVoucherProcPO.setObjId(uacStartProcessReqBO.getObjId() == null ? null : String.valueOf(uacStartProcessReqBO.getObjId()));
        ordVoucherProcPO.setObjType(objType);
        ordVoucherProcPO.setProcState(UacCommConstant.PROC_STATE.ACTIVE);
        try{
            // The relation row is inserted before any task is created, so the create service runs
            // with the relation already recorded.
            ordVoucherProcessMapper.insert(ordVoucherProcPO);
            UacCreateTaskInstReqBO createTaskInstAtomReqBO = new UacCreateTaskInstReqBO();
            createTaskInstAtomReqBO.setOrderId(orderId);
            createTaskInstAtomReqBO.setObjType(objType);
            createTaskInstAtomReqBO.setObjId(uacStartProcessReqBO.getObjId());
            createTaskInstAtomReqBO.setOperId(uacStartProcessReqBO.getOperId());
            if(CollectionUtils.isNotEmpty(nextStepsResult.getTaskList())) {
                // Engine tasks are converted to TaskBO once, and the same list goes to both the
                // create request and this response.
                List<TaskBO> taskList = ParamUtils.getTask(nextStepsResult.getTaskList());
                createTaskInstAtomReqBO.setTaskList(taskList);
                uacStartProcessRspBO.setTaskList(taskList);
            }
            createTaskInstAtomReqBO.setDealDesc("启动流程创建任务");
            UacCreateTaskInstRspBO createTaskInstAtomRspBO = uacCreateTaskInstAtomService.dealCoreCreateTaskInst(createTaskInstAtomReqBO);
            // A non-success from task creation is passed through with its own code and
            // description. The response still carries the task list set above.
            if(!UacRspConstant.RESP_CODE_SUCCESS.equals(createTaskInstAtomRspBO.getRespCode())){
                uacStartProcessRspBO.setRespCode(createTaskInstAtomRspBO.getRespCode());
                uacStartProcessRspBO.setRespDesc(createTaskInstAtomRspBO.getRespDesc());
                return uacStartProcessRspBO;
            }
        }catch(Exception e){
            // Insert or task-creation exceptions are logged and reported through respCode rather
            // than rethrown.
            logger.error("流程启动服务异常", e);
            uacStartProcessRspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
            uacStartProcessRspBO.setRespDesc("流程启动服务异常");
            return uacStartProcessRspBO;
        }
        uacStartProcessRspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        uacStartProcessRspBO.setRespDesc("流程启动成功");
        return uacStartProcessRspBO;
    }
}
