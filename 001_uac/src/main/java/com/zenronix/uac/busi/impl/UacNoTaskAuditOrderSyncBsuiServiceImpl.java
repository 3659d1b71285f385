/*
 * Records approval logs for orders whose approval happened outside the workflow.
 * dealAuditOrderSync resolves each identifier in the request to an approval order. It looks orders
 * up by orderId when that list is non-empty, and otherwise by objId plus objType. In the objId
 * case it falls back to createApproval, which inserts a completed order and one object row when
 * none is found. For each resolved order it builds a log request and saves it through the audit
 * log atom service. A missing order, a failed insert or a non-success log response throws
 * BusinessException and stops the remaining identifiers.
 */
package com.zenronix.uac.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderSyncReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderSyncRspBO;
import com.zenronix.uac.atom.UacCreateAuditLogAtomService;
import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;
import com.zenronix.uac.busi.UacNoTaskAuditOrderSyncBsuiService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalObjMapper;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.util.UacCommTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("uacNoTaskAuditOrderSyncBsuiService")
public class UacNoTaskAuditOrderSyncBsuiServiceImpl implements UacNoTaskAuditOrderSyncBsuiService {
    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private UacCreateAuditLogAtomService uocAuditLogAtomService;
    @Autowired
    private ApprovalObjMapper approvalObjMapper;

    /**
     * The orderId list takes precedence. For example, orderId [5] together with objId ["x"]
     * processes only order 5, and objIds are used only when orderId is empty.
     */
    @Transactional
    @Override
    public UacNoTaskAuditOrderSyncRspBO dealAuditOrderSync(UacNoTaskAuditOrderSyncReqBO reqBO) {
        val(reqBO);
        List<String> ids = new ArrayList<>();
        boolean flag = true;
        if(CollectionUtils.isNotEmpty(reqBO.getOrderId())){
            for (Long aLong : reqBO.getOrderId()) {
                // Order ids are turned into strings so both modes share one loop, and string2Long
                // turns them back for the lookup.
                ids.add(String.valueOf(aLong));
            }
        } else {
            flag = false;
            ids = reqBO.getObjId();
        }

        for (String id : ids) {
            ApprovalOrderPO approvalOrderPO ;
            if(flag){
                approvalOrderPO = new ApprovalOrderPO();
                approvalOrderPO.setOrderId(UacCommTools.string2Long(id));
                approvalOrderPO = approvalOrderMapper.getModelBy(approvalOrderPO);
                // In orderId mode a missing order is an error and is never created.
                if (approvalOrderPO == null) {
                    throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "orderId为：" + id + "的审批单不存在");
                }
            } else {
                ApprovalObjPO objPO = new ApprovalObjPO();
                objPO.setObjId(id);
                objPO.setObjType(reqBO.getObjType());
                // When several orders match the object, the first one returned is used.
                List<ApprovalOrderPO> list = approvalOrderMapper.getByObjIdSync(objPO);
                if(CollectionUtils.isNotEmpty(list)){
                    approvalOrderPO = list.get(0);
                } else {
                    approvalOrderPO= createApproval(id,  reqBO);
                }
            }

            UacCreateAuditLogReqBO logReqBO = new UacCreateAuditLogReqBO();
            // Request fields are copied first and order fields overwrite same-named ones. The
            // audit order id, the creation time and the orderId are then set explicitly from the
            // order.
            BeanUtils.copyProperties(reqBO,logReqBO);
            BeanUtils.copyProperties(approvalOrderPO, logReqBO);
            logReqBO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
            logReqBO.setCreateTime(approvalOrderPO.getCreateTime());
            logReqBO.setOrderId(approvalOrderPO.getOrderId());

            // The request's own ext map is used when present, so putting download into it also
            // changes reqBO's map.
            Map<String, String> map;
            if (reqBO.getExt() != null) {
                map = reqBO.getExt();
            } else {
                map = new HashMap<>();
            }
            // setExt is called only when download is non-null. Otherwise this map is never
            // attached to the log request.
            if (reqBO.getDownload() != null) {
                map.put("download", reqBO.getDownload());
                logReqBO.setExt(map);
            }
            UacCreateAuditLogRsqBO logRsqBO = uocAuditLogAtomService.saveLog(logReqBO);
            // A non-success log response aborts the loop, and its description is appended to the
            // error text.
            if(!UacRspConstant.RESP_CODE_SUCCESS.equals(logRsqBO.getRespCode())){
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "审批记录日志失败" + logRsqBO.getRespDesc());
            }
        }
        UacNoTaskAuditOrderSyncRspBO rspBO = new UacNoTaskAuditOrderSyncRspBO();
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        return rspBO;
    }

    /**
     * Inserts a placeholder approval order already in REVIEW_COMPLETED status, with objNum 1,
     * finish time now and fresh orderId and auditOrderId values. It then inserts one object row
     * linking objId to that order and returns the order for logging.
     */
    private ApprovalOrderPO createApproval(String objId, UacNoTaskAuditOrderSyncReqBO reqBO) {
        Sequence sequence = Sequence.getInstance();
        Long orderId = sequence.nextId();
        Long auditOrderId = sequence.nextId();

        ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
        approvalOrderPO.setCreateOperId(reqBO.getOperid());
        approvalOrderPO.setUpdateTime(new Date());
        approvalOrderPO.setCreateTime(new Date());
        approvalOrderPO.setObjType(reqBO.getObjType());
        approvalOrderPO.setObjNum(1);
        approvalOrderPO.setStatus(UacCommConstant.STATUS.REVIEW_COMPLETED);
        approvalOrderPO.setFinishTime(new Date());
        approvalOrderPO.setOrderId(orderId);
        approvalOrderPO.setAuditOrderId(auditOrderId);
        approvalOrderPO.setRemark("同步时补建审批单");
        try {
            approvalOrderMapper.insert(approvalOrderPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "补建审批单失败");
        }
        ApprovalObjPO approvalObjPO = new ApprovalObjPO();
        approvalObjPO.setOrderId(orderId);
        approvalObjPO.setAuditOrderId(auditOrderId);
        approvalObjPO.setId(sequence.nextId());
        approvalObjPO.setObjId(objId);
        approvalObjPO.setObjType(reqBO.getObjType());
        try {
            approvalObjMapper.insert(approvalObjPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "补建审批对象失败");
        }

        return approvalOrderPO;
    }

    /**
     * Requires a non-null request with at least one non-empty list among orderId and objId.
     */
    private void val(UacNoTaskAuditOrderSyncReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单创建入参reqBO不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderId()) && CollectionUtils.isEmpty(reqBO.getObjId())) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单创建入参orderId,objId不能同时为空！");
        }
    }
}
