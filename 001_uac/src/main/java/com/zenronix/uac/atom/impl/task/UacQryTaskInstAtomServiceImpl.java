/*
 * Looks up one task instance for an order and returns it as a TaskInstBO. The lookup key is chosen
 * by priority: an explicit task id first, then a tache code, then the current main-order state
 * (mapped to a tache code through the state config table), and otherwise the order's pending task.
 * Any tache-based lookup that finds nothing, or finds a row with a blank task id, falls back to
 * the pending task for the order id alone. A missing order id throws a BusinessException. Any
 * exception from the mappers is logged and returned as an error response code.
 */
package com.zenronix.uac.atom.impl.task;

import com.zenronix.uac.atom.bo.task.UacQryTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstRspBO;
import com.zenronix.uac.atom.task.UacQryTaskInstAtomService;
import com.zenronix.uac.bo.task.TaskInstBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacConfTacheStateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.ConfTacheStatePO;
import com.zenronix.uac.po.task.OrdTaskPO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryTaskInstAtomService")
public class UacQryTaskInstAtomServiceImpl implements UacQryTaskInstAtomService {

    private static final Logger logger = LoggerFactory.getLogger(UacQryTaskInstAtomServiceImpl.class);

    /**
     * Config mapper that maps a main-order state to a tache code. It is queried only when the
     * request has neither a task id nor a tache code.
     */
    private UacConfTacheStateMapper confTacheStateMapper;

    private UacOrdTaskMapper ordTaskMapper;

    @Autowired
    public UacQryTaskInstAtomServiceImpl(UacConfTacheStateMapper confTacheStateMapper, UacOrdTaskMapper ordTaskMapper){
        this.confTacheStateMapper = confTacheStateMapper;
        this.ordTaskMapper = ordTaskMapper;
    }

    @Override
    public UacQryTaskInstRspBO qryTaskInst(UacQryTaskInstReqBO uacQryTaskInstReqBO) {
        Long orderId = uacQryTaskInstReqBO.getOrderId();
        //订单id不能为空
        if(orderId == null){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单ID不能为空");
        }

        UacQryTaskInstRspBO uacQryTaskInstRspBO = new UacQryTaskInstRspBO();
        String curState = uacQryTaskInstReqBO.getCurState();
        String taskId = uacQryTaskInstReqBO.getTaskId();
        // The probe acts as the query filter. orderId is always set, while objId is copied only
        // when it is non-null.
        OrdTaskPO ordTaskPO = new OrdTaskPO();
        ordTaskPO.setOrderId(orderId);
        if(uacQryTaskInstReqBO.getObjId() != null)ordTaskPO.setObjId(uacQryTaskInstReqBO.getObjId());
        try{
            //taskId不为空，根据orderId及taskId查询
            if(StringUtils.isNotBlank(taskId)){
                ordTaskPO.setTaskId(taskId);
                // A found row replaces the probe, so the later checks look at the stored task
                // rather than the request values.
                ordTaskPO = ordTaskMapper.getModelBy(ordTaskPO);
                if(ordTaskPO == null){
                    uacQryTaskInstRspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
                    uacQryTaskInstRspBO.setRespDesc("未查询到订单Id为" + orderId + "，任务Id为" + taskId + "的任务实例");
                    return uacQryTaskInstRspBO;
                }
            }else if(StringUtils.isNotBlank(uacQryTaskInstReqBO.getTacheCode())){
                ordTaskPO.setTacheCode(uacQryTaskInstReqBO.getTacheCode());
            }else if(StringUtils.isNotBlank(curState)){
                // Looks up the tache bound to curState for the main-order state type. When no row
                // matches, the tache code stays blank and control drops through to the
                // pending-task fallback below.
                ConfTacheStatePO tacheStatePO = new ConfTacheStatePO();
                tacheStatePO.setOrdState(curState);
                tacheStatePO.setStateType(UacCommConstant.ORD_STATE_TYPE_CODE.MAIN_ORDER);
                tacheStatePO = confTacheStateMapper.getModelBy(tacheStatePO);
                if(tacheStatePO != null){
                    ordTaskPO.setTacheCode(tacheStatePO.getTacheCode());
                }
            }else {
                // With no key supplied, the order's pending task is taken directly, still filtered
                // by objId if one was given.
                ordTaskPO = ordTaskMapper.queryDealTaskId(ordTaskPO);
                //如果待处理任务不存在
                if(ordTaskPO == null){
                    uacQryTaskInstRspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
                    uacQryTaskInstRspBO.setRespDesc("未查询到订单Id为" + orderId + "的待处理任务实例");
                    return uacQryTaskInstRspBO;
                }
            }
            //任务ID为空而环节编码不为空时，根据环节编码查询任务实例
            if(StringUtils.isBlank(ordTaskPO.getTaskId()) && StringUtils.isNotBlank(ordTaskPO.getTacheCode())){
                ordTaskPO = ordTaskMapper.getModelBy(ordTaskPO);
            }
            // The fallback builds a fresh probe with orderId alone, so a supplied objId or tache
            // code no longer narrows the search.
            if(ordTaskPO == null || StringUtils.isBlank(ordTaskPO.getTaskId())){
                ordTaskPO = new OrdTaskPO();
                ordTaskPO.setOrderId(orderId);
                ordTaskPO = ordTaskMapper.queryDealTaskId(ordTaskPO);
                //如果待处理任务不存在
                if(ordTaskPO == null){
                    uacQryTaskInstRspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
                    uacQryTaskInstRspBO.setRespDesc("未查询到订单Id为" + orderId + "的待处理任务实例");
                    return uacQryTaskInstRspBO;
                }
            }
            TaskInstBO taskInstBO = new TaskInstBO();
            // Copies same-named properties from the stored row into the returned business object.
            BeanUtils.copyProperties(ordTaskPO, taskInstBO);
            uacQryTaskInstRspBO.setTaskInstBO(taskInstBO);
        }catch(Exception e){
            logger.error("查询任务实例原子服务异常", e);
            uacQryTaskInstRspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
            uacQryTaskInstRspBO.setRespDesc("查询任务实例原子服务异常");
            return uacQryTaskInstRspBO;
        }
        uacQryTaskInstRspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        uacQryTaskInstRspBO.setRespDesc("任务实例查询成功");
        return uacQryTaskInstRspBO;
    }
}
