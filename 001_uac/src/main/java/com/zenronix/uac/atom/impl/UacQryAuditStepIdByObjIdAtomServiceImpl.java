/*
 * Looks up the approval order for a business object, keyed by object id and object type, and
 * returns its step id. qryStepIdByObjId first runs validateParam, which throws a BusinessException
 * when the request or either key is null. It then queries the approval-order mapper and copies the
 * first matching row into the response. A missing row is not treated as an error: the response
 * still carries the success code and only the description differs.
 */
package com.zenronix.uac.atom.impl;

import com.zenronix.uac.atom.UacQryAuditStepIdByObjIdAtomService;
import com.zenronix.uac.atom.bo.UacQryAuditStepIdByObjIdAtomReqBO;
import com.zenronix.uac.atom.bo.UacQryAuditStepIdByObjIdAtomRspBO;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 根据对象ID查询步骤ID原子服务
 */
@Service("uacQryAuditStepIdByObjIdAtomService")
public class UacQryAuditStepIdByObjIdAtomServiceImpl implements UacQryAuditStepIdByObjIdAtomService {

    /**
     * Mapper queried with objId and objType together to find the approval orders of one object.
     */
    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Override
    public UacQryAuditStepIdByObjIdAtomRspBO qryStepIdByObjId(UacQryAuditStepIdByObjIdAtomReqBO reqBO) {

        // 校验入参
        validateParam(reqBO);

        // 1.构建响应对象
        UacQryAuditStepIdByObjIdAtomRspBO rspBO = new UacQryAuditStepIdByObjIdAtomRspBO();
        // 2.构建数据库查询对象
        ApprovalObjPO approvalObjPO = new ApprovalObjPO();
        approvalObjPO.setObjId(reqBO.getObjId());
        approvalObjPO.setObjType(reqBO.getObjType());
        // 3.数据库通过ID查询
        List<ApprovalOrderPO> approvalOrderPOList = approvalOrderMapper.getByObjId(approvalObjPO);
        // When several orders match, only the first one in the mapper's result order is used.
        if (!CollectionUtils.isEmpty(approvalOrderPOList)) {
            // 4.属性拷贝
            BeanUtils.copyProperties(approvalOrderPOList.get(0), rspBO);
            // 5.步骤ID赋值
            rspBO.setStepId(approvalOrderPOList.get(0).getStepId());
            rspBO.setRespDesc("通过对象ID查询步骤ID原子服务成功！");
            rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        } else {
            // The request's toString is embedded in the description so an empty lookup can be
            // traced. Because the code is still success, callers must check the step id rather
            // than the code to detect that no data was found.
            rspBO.setRespDesc("通过对象ID查询步骤ID原子服务未查询到数据，入参："+ reqBO.toString());
            rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        }

        return rspBO;
    }

    /**
     * 校验入参
     * @param reqBO
     */
    public void validateParam(UacQryAuditStepIdByObjIdAtomReqBO reqBO) {
        // 1.校验入参是否为空
        if (null == reqBO) {
            // The checks run in order, so a null request is reported before any of its fields are
            // read. objId and objType are only checked for null.
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "通过对象ID查询步骤ID原子服务入参（reqBO）不能为空！");
        }
        // 2.校验入参对象ID是否为空
        if (null == reqBO.getObjId()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "通过对象ID查询步骤ID原子服务入参对象ID（objId）不能为空！");
        }
        // 3.校验入参对象类型是否为空
        if (null == reqBO.getObjType()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "通过对象ID查询步骤ID原子服务入参对象类型（objType）不能为空！");
        }
    }
}
