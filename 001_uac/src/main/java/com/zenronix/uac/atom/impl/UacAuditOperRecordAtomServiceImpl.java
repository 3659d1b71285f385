/*
 * Records a business operation on an order inside one transaction. The request is validated, then
 * the order's current task instance is looked up. Its object type and creation time are merged
 * with the request into an operation record, which is then saved. The steps must run in this order
 * because the record needs values from the task lookup. A non-success code from either called
 * service, or a missing task instance, objType or createTime, becomes a BusinessException, so an
 * error response is never returned.
 */
package com.zenronix.uac.atom.impl;

import com.zenronix.uac.atom.UacAuditOperRecordAtomService;
import com.zenronix.uac.atom.bo.UacAuditOperRecordAtomReqBO;
import com.zenronix.uac.atom.bo.UacAuditOperRecordAtomRspBO;
import com.zenronix.uac.atom.bo.task.UacBusiOperRecordReqBO;
import com.zenronix.uac.atom.bo.task.UacBusiOperRecordRspBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstRspBO;
import com.zenronix.uac.atom.task.UacBusiOperRecordAtomService;
import com.zenronix.uac.atom.task.UacQryTaskInstAtomService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.exception.BusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单审批通用业务操作记录原子服务
 */
@Service("uacAuditOperRecordAtomService")
public class UacAuditOperRecordAtomServiceImpl implements UacAuditOperRecordAtomService {

    @Autowired
    private UacQryTaskInstAtomService uacQryTaskInstAtomService;

    @Autowired
    private UacBusiOperRecordAtomService uacBusiOperRecordAtomService;

    @Override
    @Transactional
    public UacAuditOperRecordAtomRspBO dealBusiOperRecord(UacAuditOperRecordAtomReqBO reqBO) {

        //1.入参校验
        this.validateParam(reqBO);

        //响应BO
        UacAuditOperRecordAtomRspBO rspBO = new UacAuditOperRecordAtomRspBO();

        //2.查询当前任务实例
        //2.1请求组装
        UacQryTaskInstReqBO uacQryTaskInstReqBO = uacQryTaskInstAtomParam(reqBO);
        //2.2查询当前任务实例
        UacQryTaskInstRspBO uacQryTaskInstRspBO = uacQryTaskInstAtomService.qryTaskInst(uacQryTaskInstReqBO);
        // A non-success code stops processing before any record is written, and the remote
        // description is carried into the exception message.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uacQryTaskInstRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "调用订单基础查询当前任务实例原子服务失败，失败原因：" + uacQryTaskInstRspBO.getRespDesc());
        }
        //2.3响应入参校验
        this.uacQryTaskInstRspBOParam(uacQryTaskInstRspBO);

        //3.保存订单业务操作记录
        //3.1请求组装
        UacBusiOperRecordReqBO uacBusiOperRecordReqBO = uacBusiOperRecordAtomParam(reqBO, uacQryTaskInstRspBO);
        //3.2保存订单业务操作记录
        UacBusiOperRecordRspBO uacBusiOperRecordRspBO = uacBusiOperRecordAtomService.createBusiOperRecord(uacBusiOperRecordReqBO);
        // A failed save surfaces as an exception rather than an error response, so the caller's
        // only success signal is a normal return.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uacBusiOperRecordRspBO.getRespCode())) {
            throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "调用订单基础业务操作记录原子服务失败，失败原因：" + uacBusiOperRecordRspBO.getRespDesc());
        }
        // Reached only after both calls report success; nothing from the save response is passed
        // back.
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("通用业务操作记录原子服务成功！");

        return rspBO;
    }

    /**
     * 入参校验
     */
    private void validateParam(UacAuditOperRecordAtomReqBO reqBO){
        // Checks run in order and stop at the first missing field, so the message names only one
        // field. For example, a request with orderId set but dealOperId null fails on dealOperId.
        // objId is not required here, even though it is passed on to the task lookup.
        if(null == reqBO){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION,"订单审批通用业务操作记录原子服务入参（reqBO）不能为空！");
        }
        if(null == reqBO.getRecordType()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION,"订单审批通用业务操作记录原子服务入参记录类型（recordType）不能为空！");
        }
        if(null == reqBO.getOrderId()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION,"订单审批通用业务操作记录原子服务入参订单ID（orderId）不能为空！");
        }
        if(null == reqBO.getDealOperId()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION,"订单审批通用业务操作记录原子服务入参处理工号（dealOperId）不能为空！");
        }
        if(null == reqBO.getDealTypeId()){
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION,"订单审批通用业务操作记录原子服务入参处理类型ID（dealTypeId）不能为空！");
        }
    }

    /**
     * uacQryTaskInstAtomService服务请求参数组装
     */
    private UacQryTaskInstReqBO uacQryTaskInstAtomParam(UacAuditOperRecordAtomReqBO reqBO){

        UacQryTaskInstReqBO uacQryTaskInstReqBO = new UacQryTaskInstReqBO();
        // The bulk copy fills any matching properties. The explicit setters afterwards make sure
        // orderId and objId are set no matter what the copy matched.
        BeanUtils.copyProperties(reqBO, uacQryTaskInstReqBO);
        uacQryTaskInstReqBO.setOrderId(reqBO.getOrderId());
        uacQryTaskInstReqBO.setObjId(reqBO.getObjId());
        return uacQryTaskInstReqBO;
    }

    /**
     * 响应入参校验
     */
    private void uacQryTaskInstRspBOParam(UacQryTaskInstRspBO uacQryTaskInstRspBO){
        // Guards every value that uacBusiOperRecordAtomParam later reads through the task
        // instance, so building the record cannot meet a null task instance, objType or
        // createTime.
        if(null == uacQryTaskInstRspBO){
            throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION,"调用订单基础查询当前任务实例原子服务出参（uacQryTaskInstRspBO）不能为空！");
        }
        if(null == uacQryTaskInstRspBO.getTaskInstBO()){
            throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION,"调用订单基础查询当前任务实例原子服务出参任务实例（taskInstBO）不能为空！");
        }
        if(null == uacQryTaskInstRspBO.getTaskInstBO().getObjType()){
            throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION,"调用订单基础查询当前任务实例原子服务出参单据类型（objType）不能为空！");
        }
        if(null == uacQryTaskInstRspBO.getTaskInstBO().getCreateTime()){
            throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION,"调用订单基础查询当前任务实例原子服务出参创建时间（createTime）不能为空！");
        }
    }

    /**
     * 组装业务操作记录请求参数
     */
    private UacBusiOperRecordReqBO uacBusiOperRecordAtomParam(UacAuditOperRecordAtomReqBO reqBO,
                                                               UacQryTaskInstRspBO uacQryTaskInstRspBO){
        UacBusiOperRecordReqBO uacBusiOperRecordReqBO = new UacBusiOperRecordReqBO();
        // The bulk copy runs first and the explicit setters after it, so the explicit values win.
        // objType and createTime come from the task instance rather than the request and overwrite
        // anything the copy put there.
        BeanUtils.copyProperties(reqBO, uacBusiOperRecordReqBO);
        uacBusiOperRecordReqBO.setRecordType(reqBO.getRecordType());
        uacBusiOperRecordReqBO.setOrderId(reqBO.getOrderId());
        uacBusiOperRecordReqBO.setDealOperId(reqBO.getDealOperId());
        uacBusiOperRecordReqBO.setObjType(uacQryTaskInstRspBO.getTaskInstBO().getObjType());
        uacBusiOperRecordReqBO.setCreateTime(uacQryTaskInstRspBO.getTaskInstBO().getCreateTime());
        return uacBusiOperRecordReqBO;
    }


}
