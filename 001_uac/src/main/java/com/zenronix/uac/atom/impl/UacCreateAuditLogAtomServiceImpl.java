/*
 * Records an approval log entry and, optionally, its extension fields as key-value rows linked to
 * it. saveLog copies the request onto a new log row with a fresh sequence ID and the current time
 * as the deal time, then inserts it. It then inserts one extension row per entry of the request's
 * ext map, each pointing at the log row's ID, all in one Spring transaction.
 */
package com.zenronix.uac.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.uac.atom.UacCreateAuditLogAtomService;
import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalLogExtMapMapper;
import com.zenronix.uac.dao.ApprovalLogMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalLogExtMapPO;
import com.zenronix.uac.po.ApprovalLogPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @describe 创建审批日志原子服务实现类
 */
@Service("uacCreateAuditLogAtomService")
public class UacCreateAuditLogAtomServiceImpl implements UacCreateAuditLogAtomService {

    @Autowired
    private ApprovalLogMapper approvalLogMapper;

    @Autowired
    private ApprovalLogExtMapMapper approvalLogExtMapMapper;

    @Override
    @Transactional
    public UacCreateAuditLogRsqBO saveLog(UacCreateAuditLogReqBO reqBO) {
        Sequence sequence = Sequence.getInstance();
        // 创建日志信息记录 对象
        ApprovalLogPO approvalLogPO = new ApprovalLogPO();
        BeanUtils.copyProperties(reqBO, approvalLogPO);
        // The ID is assigned before the insert because each extension row below stores it as
        // logId.
        approvalLogPO.setId(sequence.nextId());
        // 设置创建时间
        approvalLogPO.setCreateTime(reqBO.getCreateTime());
        // 设置处理时间
        approvalLogPO.setDealTime(new Date());
        // 记录审批日志信息
        try {
            // Any insert exception becomes a BusinessException whose message does not include the
            // original error.
            approvalLogMapper.insert(approvalLogPO);
        } catch (Exception e) {
            throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "审批记录日志失败");
        }
        UacCreateAuditLogRsqBO rsqBO = new UacCreateAuditLogRsqBO();
        // 若参数中未包含对象扩展字段直接返回成功
        rsqBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        // A null or empty ext map skips the extension insert; the success code is already set, and
        // neither path sets a response description.
        if (reqBO.getExt() != null && reqBO.getExt().size() != 0) {
            // 创建日志扩展字段对象集合
            List<ApprovalLogExtMapPO> logExtMapPOS = new ArrayList<>();
            Set<String> keys = reqBO.getExt().keySet();
            // Each map key yields one extension row with its own sequence ID; since map keys are
            // distinct, field codes are unique within one log entry.
            for (String key : keys) {
                ApprovalLogExtMapPO extMapPO = new ApprovalLogExtMapPO();
                extMapPO.setId(sequence.nextId());
                extMapPO.setFieldCode(key);
                extMapPO.setFieldValue(reqBO.getExt().get(key));
                extMapPO.setLogId(approvalLogPO.getId());
                logExtMapPOS.add(extMapPO);
            }
            // 插入审批日志扩展字段
            try {
                approvalLogExtMapMapper.insertBatch(logExtMapPOS);
            } catch (Exception e) {
                throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "审批记录日志扩展属性失败");
            }
        }
        return rsqBO;
    }
}
