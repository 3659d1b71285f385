/*
 * Looks up a step id for an object. It checks that objId and objType are present and copies the
 * request onto an atom request BO. It then delegates to the atom service and copies the atom
 * response's matching properties into the business response.
 */
package com.zenronix.uac.busi.impl;

import com.zenronix.uac.ability.bo.UacQryAuditStepIdByObjIdReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditStepIdByObjIdRspBO;
import com.zenronix.uac.atom.UacQryAuditStepIdByObjIdAtomService;
import com.zenronix.uac.atom.bo.UacQryAuditStepIdByObjIdAtomReqBO;
import com.zenronix.uac.atom.bo.UacQryAuditStepIdByObjIdAtomRspBO;
import com.zenronix.uac.busi.UacQryAuditStepIdByObjIdBusiService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.exception.BusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("uacQryAuditStepIdByObjIdBusiService")
public class UacQryAuditStepIdByObjIdBusiServiceImpl implements UacQryAuditStepIdByObjIdBusiService {

    @Autowired
    private UacQryAuditStepIdByObjIdAtomService uocAuditQryStepIdByObjIdAtomService;
    
    @Override
    public UacQryAuditStepIdByObjIdRspBO qryStepIdByObjId(UacQryAuditStepIdByObjIdReqBO reqBO) {
        // 入参校验
        validateParam(reqBO);
        UacQryAuditStepIdByObjIdRspBO rspBO = new UacQryAuditStepIdByObjIdRspBO();
        UacQryAuditStepIdByObjIdAtomReqBO atomReqBO = new UacQryAuditStepIdByObjIdAtomReqBO();
        BeanUtils.copyProperties(reqBO, atomReqBO);
        // Exceptions from the atom service are not caught here and propagate as thrown.
        UacQryAuditStepIdByObjIdAtomRspBO atomRspBO = uocAuditQryStepIdByObjIdAtomService.qryStepIdByObjId(atomReqBO);

        // Response code and description come only from whatever same-named properties the atom
        // response carries. Spring's copyProperties rejects a null source with
        // IllegalArgumentException.
        BeanUtils.copyProperties(atomRspBO, rspBO);
        return rspBO;
    }


    /**
     * Both objId and objType must be non-null before the atom service is called; a null request is
     * rejected first.
     */
    public void validateParam(UacQryAuditStepIdByObjIdReqBO reqBO){
        if(null == reqBO){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "通过对象ID查询步骤ID业务服务入参（reqBO）不能为空！");
        }
        if(null == reqBO.getObjId()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "通过对象ID查询步骤ID业务服务入参对象ID（objId）不能为空！");
        }
        if(null == reqBO.getObjType()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "通过对象ID查询步骤ID业务服务入参对象类型（objType）不能为空！");
        }
    }

}
