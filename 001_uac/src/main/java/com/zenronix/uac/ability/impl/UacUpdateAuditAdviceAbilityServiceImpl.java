/*
 * Validates an audit advice update request, then hands it to the business service. The checks run
 * in a fixed order, and the first failure throws a BusinessException, so the business service is
 * only reached with a non-null request carrying an object id, an object type and non-blank advice
 * text.
 */
package com.zenronix.uac.ability.impl;

import com.zenronix.uac.ability.UacUpdateAuditAdviceAbilityService;
import com.zenronix.uac.ability.bo.UacUpdateAuditAdviceReqBO;
import com.zenronix.uac.ability.bo.UacUpdateAuditAdviceRspBO;
import com.zenronix.uac.busi.UacUpdateAuditAdviceBusiService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.exception.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 更新审核意见
 */
@Service
public class UacUpdateAuditAdviceAbilityServiceImpl implements UacUpdateAuditAdviceAbilityService {

    /**
     * Spring injects this by type. It is called only after validation passes.
     */
    @Autowired
    private UacUpdateAuditAdviceBusiService uacUpdateAuditAdviceBusiService;

    @Override
    public UacUpdateAuditAdviceRspBO updateAuditAdvice(UacUpdateAuditAdviceReqBO reqBO) {
        // Validation must run first. If it throws, no update reaches the business service.
        val(reqBO);
        return uacUpdateAuditAdviceBusiService.updateAuditAdvice(reqBO);
    }

    /**
     * Throws on the first failing check, with PARAM_VERIFY_EXCEPTION and a message naming the
     * field. For example, a request with objId set but objType null fails on objType, and the
     * advice field is never examined.
     */
    private void val(UacUpdateAuditAdviceReqBO reqBO){
        // This check comes first so the getter calls below cannot hit a null request.
        if(reqBO == null){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "入参reqBO不能为空！");
        }
        // Only null is rejected here; any non-null objId passes, whatever its value.
        if(reqBO.getObjId() == null){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "入参objId不能为空！");
        }
        if(reqBO.getObjType() == null){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "入参objType不能为空！");
        }
        // isBlank also rejects empty and whitespace-only text. For example, advice consisting only
        // of spaces fails, while objId and objType are checked only for null.
        if(StringUtils.isBlank(reqBO.getAuditAdvice())){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "入参auditAdvice不能为空！");
        }
    }
}
