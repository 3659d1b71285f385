/*
 * Creates an order approval. It starts a workflow process for the order, then records one approval
 * order row and one approval object row per supplied object, and returns the IDs together with the
 * tasks the process produced. validateParam checks the required fields, dealAuditOrderCreate
 * drives the steps, and three builders map the request onto the process request and the two table
 * rows. One Sequence instance supplies the orderId when the request has none, the approval order
 * ID and every object row ID. The process is started before any insert, and all the work runs in
 * one Spring transaction.
 */
package com.zenronix.uac.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.uac.atom.UacAuditOrderCreateAtomService;
import com.zenronix.uac.atom.bo.UacAuditOrderCreateAtomReqBO;
import com.zenronix.uac.atom.bo.UacAuditOrderCreateAtomRspBO;
import com.zenronix.uac.atom.bo.task.UacStartProcessReqBO;
import com.zenronix.uac.atom.bo.task.UacStartProcessRspBO;
import com.zenronix.uac.atom.task.UacStartProcessAtomService;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.bo.common.TaskBO;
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
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @describe 订单审批订单创建原子服务实现
 */
@Service("uacAuditOrderCreateAtomService")
public class UacAuditOrderCreateAtomServiceImpl implements UacAuditOrderCreateAtomService {

    private static final Logger LOGGER = LoggerFactory.getLogger(UacAuditOrderCreateAtomServiceImpl.class);

    /**
     * Read once when the class loads, so later log-level changes do not affect the two guarded
     * debug statements; the unguarded debug call on the process response checks the level on each
     * call.
     */
    private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();

    @Autowired
    private UacStartProcessAtomService uacStartProcessAtomService;

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Autowired
    private ApprovalObjMapper approvalObjMapper;

    @Override
    @Transactional
    public UacAuditOrderCreateAtomRspBO dealAuditOrderCreate(UacAuditOrderCreateAtomReqBO reqBO) {
        //入参是否为空校验
        validateParam(reqBO);

        Sequence sequence = Sequence.getInstance();
        Long orderId;
        // A caller-supplied orderId is used as is; otherwise one is drawn from the sequence. It is
        // fixed here because the process request and both table rows must carry the same value.
        if (reqBO.getOrderId() != null) {
            orderId = reqBO.getOrderId();
        } else {
            orderId = sequence.nextId();
        }
        UacAuditOrderCreateAtomRspBO rspBO = new UacAuditOrderCreateAtomRspBO();
        //启动流程入参组装
        UacStartProcessReqBO processReqBO = uacStartProcessAtomParam(reqBO, orderId);
        //调用原子服务
        UacStartProcessRspBO uacStartProcessRspBO = uacStartProcessAtomService.dealCoreStartProcess(processReqBO);
        LOGGER.debug("启动流程回参：" + JSON.toJSONString(uacStartProcessRspBO));
        // A failed process start aborts before any row is written, and the message carries the
        // process service's description.
        if (!UacRspConstant.RESP_CODE_SUCCESS.equals(uacStartProcessRspBO.getRespCode())) {
            throw new BusinessException(UacRspConstant.RESP_CODE_ERROR, "启动流程失败:" + uacStartProcessRspBO.getRespDesc());
        }
        if (UacRspConstant.RESP_CODE_SUCCESS.equals(uacStartProcessRspBO.getRespCode())) {
            //审批订单实体
            ApprovalOrderPO approvalOrderPO = approvalOrderMapperParam(reqBO, orderId);
            if (IS_DEBUG_ENABLED) {
                LOGGER.debug("订单审批订单创建原子服务插入审批单表PO:" + approvalOrderPO.toString());
            }
            // One approval order ID is drawn here and shared by the order row and every object
            // row, which links them together.
            Long auditOrderId = sequence.nextId();
            try {
                approvalOrderPO.setAuditOrderId(auditOrderId);
                int insert = approvalOrderMapper.insert(approvalOrderPO);
                // The PO is placed on the response before the count check, though a wrong count
                // then throws anyway.
                rspBO.setApprovalOrderPO(approvalOrderPO);
                if (1 != insert) {
                    throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "订单审批订单创建原子服务插入审批单表(UOC_APPROVAL_ORDER)数量不对，数量 = " + insert);
                }
            } catch (Exception e) {
                // This also catches the count-mismatch exception above and rewraps it as an insert
                // error with its message appended.
                throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "订单审批订单创建原子服务插入审批单表(UOC_APPROVAL_ORDER)异常！" + e.getMessage());
            }
            //审批订单对象实体
            List<ApprovalObjPO> approvalObjPOList = approvalObjMapperParam(reqBO, orderId, auditOrderId, sequence);
            if (IS_DEBUG_ENABLED) {
                LOGGER.debug("订单审批订单创建原子服务批量插入审批对象表PO:" + approvalObjPOList.toString());
            }
            try {
                // An empty approvalObjInfo passes validation, so this call may receive an empty
                // list.
                approvalObjMapper.insertBatch(approvalObjPOList);
            } catch (Exception e) {
                throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION, "订单审批订单创建原子服务批量插入审批对象表(UOC_APPROVAL_OBJ)异常！" + e.getMessage());
            }
            //回参
            rspBO.setOrderId(orderId);
            //审批标志
            rspBO.setAuditFlag(UacCommConstant.AUDIT_FLAG.NEED_APPROVAL);
            //扩展字段1
            rspBO.setExtField1(reqBO.getExtField1());
            if (null != reqBO.getExtField2()) {
                //扩展字段2
                rspBO.setExtField2(reqBO.getExtField2());
            }
            //任务列表
            List<TaskBO> taskList = new ArrayList<>();
            // The start-process response uses a different TaskBO class, so each task is copied by
            // matching property names into the common TaskBO returned to callers; the loop expects
            // a non-null task list on success.
            for (com.zenronix.uac.bo.task.TaskBO taskBOL : uacStartProcessRspBO.getTaskList()) {
                TaskBO taskBO = new TaskBO();
                BeanUtils.copyProperties(taskBOL,taskBO);
                taskList.add(taskBO);
            }
            rspBO.setTaskList(taskList);
            rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
            rspBO.setRespDesc("订单审批订单创建原子服务找到对应流程后成功！");
        }
        return rspBO;
    }

    /**
     * @param reqBO
     * @describe 入参是否为空校验
     */
    private void validateParam(UacAuditOrderCreateAtomReqBO reqBO) {
        // Only nulls are rejected: empty strings pass, and an empty approvalObjInfo list passes
        // because the per-object objId check then has nothing to examine.
        if (null == reqBO) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建原子服务入参（reqBO）不能为空！");
        }
        if (null == reqBO.getObjType()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建原子服务入参对象类型（objType）不能为空！");
        }
        if (null == reqBO.getObjNum()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建原子服务入参对象数量（objNum）不能为空！");
        }
        if (null == reqBO.getApprovalObjInfo()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建原子服务入参审批对象信息（approvalObjInfo）不能为空！");
        }
        if (null == reqBO.getBusiCode()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建原子服务入参业务编码（busiCode）不能为空！");
        }
        if (null != reqBO.getApprovalObjInfo()) {
            for (ApprovalObjBO approvalObjBO : reqBO.getApprovalObjInfo()) {
                if (null == approvalObjBO.getObjId()) {
                    throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单审批订单创建原子服务入参审批对象信息中对象ID（objId）不能为空！");
                }
            }
        }
    }

    /**
     * @param reqBO
     * @param orderId
     * @return
     * @describe 启动流程入参组装
     */
    private UacStartProcessReqBO uacStartProcessAtomParam(UacAuditOrderCreateAtomReqBO reqBO, Long orderId) {
        UacStartProcessReqBO uacStartProcessReqBO = new UacStartProcessReqBO();
        BeanUtils.copyProperties(reqBO, uacStartProcessReqBO);
        //订单id
        uacStartProcessReqBO.setOrderId(orderId);
        // objType is non-null after validation, so this branch is reached only for an empty or
        // whitespace string, and the order object type is then used.
        if (StringUtils.isBlank(reqBO.getObjType())) {
            //对象类型
            uacStartProcessReqBO.setObjType(UacCommConstant.OBJ_TYPE.ORDER);
            //对象
            try {
                // Any failure to turn the first object's objId into a Long falls back to orderId
                // as the object ID; for example, an empty approvalObjInfo list has no index 0.
                uacStartProcessReqBO.setObjId(Long.valueOf(reqBO.getApprovalObjInfo().get(0).getObjId()));
            } catch (Exception e) {
                uacStartProcessReqBO.setObjId(orderId);
            }
        } else {
            //对象
            try {
                // Uses the same fallback as above; objType is then parsed with Integer.parseInt
                // outside any catch, so a non-numeric type such as "A" throws
                // NumberFormatException.
                uacStartProcessReqBO.setObjId(Long.valueOf(reqBO.getApprovalObjInfo().get(0).getObjId()));
            } catch (Exception e) {
                uacStartProcessReqBO.setObjId(orderId);
            }
            //对象类型
            uacStartProcessReqBO.setObjType(Integer.parseInt(reqBO.getObjType()));
        }
        //业务编码
        uacStartProcessReqBO.setBusiCode(reqBO.getBusiCode());
        // paramMap is set explicitly only when the request has one.
        if (null != reqBO.getParamMap()) {
            //扩展map集合
            uacStartProcessReqBO.setParamMap(reqBO.getParamMap());
        }
        return uacStartProcessReqBO;
    }

    /**
     * @param reqBO
     * @param orderId
     * @return
     * @describe 订单审批订单创建原子服务插入审批单表PO实体
     */
    private ApprovalOrderPO approvalOrderMapperParam(UacAuditOrderCreateAtomReqBO reqBO, Long orderId) {
        ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
        // copyProperties fills same-named fields first, and the setters after it override them:
        // objType and objNum are converted to Integer through UacCommTools, and status is fixed to
        // under review. auditOrderId is left for the caller to set.
        BeanUtils.copyProperties(reqBO, approvalOrderPO);
        //订单id
        approvalOrderPO.setOrderId(orderId);
        //对象类型
        approvalOrderPO.setObjType(UacCommTools.string2Integer(reqBO.getObjType()));
        //对象数量
        approvalOrderPO.setObjNum(UacCommTools.string2Integer(reqBO.getObjNum()));
        //订单审批订单状态默认为审批中
        approvalOrderPO.setStatus(UacCommConstant.STATUS.UNDER_REVIEW);
        //审批消息体类型
        approvalOrderPO.setAuditConsumerType(reqBO.getAuditConsumerType());
        //审批单创建时间
        approvalOrderPO.setCreateTime(new Date());
        //操作人
        approvalOrderPO.setCreateOperId(reqBO.getCreateOperId());
        return approvalOrderPO;
    }

    /**
     * @param reqBO
     * @param orderId
     * @param auditOrderId
     * @param sequence
     * @return
     * @describe 审批订单创建原子服务批量插入审批对象表PO实体
     */
    private List<ApprovalObjPO> approvalObjMapperParam(UacAuditOrderCreateAtomReqBO reqBO, Long orderId, Long auditOrderId, Sequence sequence) {
        List<ApprovalObjPO> approvalObjPOList = new ArrayList<>();

        // Builds one row per approvalObjInfo entry, each with its own sequence ID, all linked by
        // the shared auditOrderId and orderId.
        for (ApprovalObjBO approvalObjBO : reqBO.getApprovalObjInfo()) {
            ApprovalObjPO approvalObjPO = new ApprovalObjPO();
            BeanUtils.copyProperties(reqBO, approvalObjPO);
            // Request-level fields are copied first and the object's own fields second, so for a
            // property both share the object's value wins; swapping these two lines would change
            // that.
            BeanUtils.copyProperties(approvalObjBO, approvalObjPO);
            //审批单ID
            approvalObjPO.setAuditOrderId(auditOrderId);
            //订单id
            approvalObjPO.setOrderId(orderId);
            //审批对象id
            approvalObjPO.setId(sequence.nextId());
            //对象类型
            approvalObjPO.setObjType(UacCommTools.string2Integer(reqBO.getObjType()));
            approvalObjPOList.add(approvalObjPO);
        }
        return approvalObjPOList;
    }
}
