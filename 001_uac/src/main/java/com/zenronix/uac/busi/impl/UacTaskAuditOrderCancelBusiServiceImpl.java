/*
 * Cancels an approval order by passing the request through to the cancel atom service. The request
 * is copied property by property into the atom request, with the task list set explicitly when
 * present. A non-success code from the atom service becomes an exception. Otherwise the response
 * carries only a success code and description.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.atom.UacAuditOrderCancelAtomService;
import com.zenronix.uac.atom.bo.UacAuditOrderCancelAtomReqBO;
import com.zenronix.uac.atom.bo.UacAuditOrderCancelAtomRspBO;
import com.zenronix.uac.busi.UacTaskAuditOrderCancelBusiService;
import com.zenronix.uac.busi.bo.UacAuditOrderCancelBusiReqBO;
import com.zenronix.uac.busi.bo.UacAuditOrderCancelBusiRspBO;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.exception.BusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/*
 * 审批单撤销业务实现类
 */
@Service("uacTaskAuditOrderCancelBusiService")
public class UacTaskAuditOrderCancelBusiServiceImpl implements UacTaskAuditOrderCancelBusiService {

    @Autowired
    private UacAuditOrderCancelAtomService uocAuditOrderCancelAtomService;


    @Override
    @Transactional
    public UacAuditOrderCancelBusiRspBO dealAuditOrderCancel(UacAuditOrderCancelBusiReqBO reqBO) {

        // The response is filled only after the atom call succeeds; a failure leaves it unused
        // because an exception is thrown.
        UacAuditOrderCancelBusiRspBO rspBO = new UacAuditOrderCancelBusiRspBO();

        // No field checks happen here, so required-field rules are left to the atom service.
        UacAuditOrderCancelAtomReqBO uocAuditOrderCancelAtomReqBO = buildUocAuditOrderCancelAtomServiceParam(reqBO);

        UacAuditOrderCancelAtomRspBO uocAuditOrderCancelAtomRspBO =
                uocAuditOrderCancelAtomService.dealAuditOrderCancel(uocAuditOrderCancelAtomReqBO);
        // The atom service's own description is appended to the message, so the caller sees why
        // the cancel failed.
        if(!UacRspConstant.RESP_CODE_SUCCESS.equals(uocAuditOrderCancelAtomRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "调用订单审批订单撤销原子服务失败，失败原因："+ uocAuditOrderCancelAtomRspBO.getRespDesc());
        }
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("订单审批订单撤销业务服务成功！");

        return rspBO;
    }

    /**
     * 构建入参（UacAuditOrderCancelAtomReqBO）
     * @param reqBO
     * @return
     */
    private UacAuditOrderCancelAtomReqBO buildUocAuditOrderCancelAtomServiceParam(UacAuditOrderCancelBusiReqBO reqBO) {
        UacAuditOrderCancelAtomReqBO uocAuditOrderCancelAtomReqBO = new UacAuditOrderCancelAtomReqBO();
        // Spring's copyProperties rejects a null source, so a null request fails at this point.
        BeanUtils.copyProperties(reqBO, uocAuditOrderCancelAtomReqBO);
        // A null task list is not copied over, leaving whatever value the property copy produced.
        if(null != reqBO.getTaskList()) {
            uocAuditOrderCancelAtomReqBO.setTaskList(reqBO.getTaskList());
        }
        return uocAuditOrderCancelAtomReqBO;
    }
    
    
}
