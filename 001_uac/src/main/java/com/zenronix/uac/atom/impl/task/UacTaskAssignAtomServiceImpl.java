/*
 * Performs task assignment as a claim on the task-dealing atom service. It builds a deal request
 * from the assignment request, sets the claim deal type and the operator, and maps the deal result
 * back to an assignment response. Validation failures and any exception from the deal service
 * reach the caller.
 */
package com.zenronix.uac.atom.impl.task;

import com.zenronix.uac.atom.bo.task.UacDealTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacDealTaskInstRspBO;
import com.zenronix.uac.atom.bo.task.UacTaskAssignReqBO;
import com.zenronix.uac.atom.bo.task.UacTaskAssignRspBO;
import com.zenronix.uac.atom.task.UacDealTaskInstAtomService;
import com.zenronix.uac.atom.task.UacTaskAssignAtomService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.exception.BusinessException;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacTaskAssignAtomService")
public class UacTaskAssignAtomServiceImpl implements UacTaskAssignAtomService {

    /**
     * Task-dealing service that performs the actual claim.
     */
    private UacDealTaskInstAtomService uocCoreDealTaskInstAtomService;

    @Autowired
    public UacTaskAssignAtomServiceImpl(UacDealTaskInstAtomService uocCoreDealTaskInstAtomService){
        this.uocCoreDealTaskInstAtomService = uocCoreDealTaskInstAtomService;
    }

    @Override
    public UacTaskAssignRspBO dealTaskAssign(UacTaskAssignReqBO uacTaskAssignReqBO) {
        //校验订单ID、任务ID、执行工号、分配工号是否为空
        if(uacTaskAssignReqBO.getOrderId() == null || StringUtils.isBlank(uacTaskAssignReqBO.getTaskId()) || StringUtils.isBlank(uacTaskAssignReqBO.getAssignOperId()) || StringUtils.isBlank(uacTaskAssignReqBO.getDealOperId())){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单ID、任务ID、分配工号、操作工号不能为空");
        }

        UacTaskAssignRspBO uacTaskAssignRspBO = new UacTaskAssignRspBO();
        //调用处理任务实例原子服务
        UacDealTaskInstReqBO dealTaskReqBO = new UacDealTaskInstReqBO();
        // Copies every property whose name and type match on both objects. The next two lines then
        // set the deal type and operator explicitly.
        BeanUtils.copyProperties(uacTaskAssignReqBO, dealTaskReqBO);
        dealTaskReqBO.setDealType(UacCommConstant.TASK_DEAL_TYPE.CLAIM);
        // The operator on the deal request is taken from dealOperId.
        dealTaskReqBO.setOperId(uacTaskAssignReqBO.getDealOperId());
        // Exceptions from the deal service are not caught here and propagate to the caller.
        UacDealTaskInstRspBO dealTaskRspBO = uocCoreDealTaskInstAtomService.dealCoreDealTaskInst(dealTaskReqBO);
        if(UacRspConstant.RESP_CODE_SUCCESS.equals(dealTaskRspBO.getRespCode())){
            uacTaskAssignRspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
            uacTaskAssignRspBO.setRespDesc("任务分配成功");
        }else{
            uacTaskAssignRspBO.setRespCode(dealTaskRspBO.getRespCode());
            // The failure text is the fixed prefix followed by the deal service's own description.
            // For example, a deal description D yields 任务分配失败D.
            uacTaskAssignRspBO.setRespDesc("任务分配失败" + dealTaskRspBO.getRespDesc());
        }
        return uacTaskAssignRspBO;
    }
}
