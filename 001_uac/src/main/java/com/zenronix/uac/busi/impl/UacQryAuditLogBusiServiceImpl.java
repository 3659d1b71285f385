/*
 * Loads approval log entries and prepares them for display. qryLog checks the request, then pages
 * logs either by order ID or by an object filter. It passes the rows to ext, which sets an audit
 * label, the time since the following row and a map of extension fields on each row, and then to
 * rsp, which copies the paging figures. On the object path, the entrust records for the first
 * row's next task are also reduced to lists of user IDs without duplicates. qryLastLog fetches a
 * single log through getLastLog and decorates it the same way, but without paging or wrapping of
 * failures.
 */
package com.zenronix.uac.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uac.bo.common.ApprovalLogBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.busi.UacQryAuditLogBusiService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.ApprovalLogExtMapMapper;
import com.zenronix.uac.dao.ApprovalLogMapper;
import com.zenronix.uac.dao.UocOrdTaskApproveEntrustMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.ApprovalLogExtMapPO;
import com.zenronix.uac.po.ApprovalLogPO;
import com.zenronix.uac.po.UocOrdTaskApproveEntrustPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询审批日志
 */
@Service("uacQryAuditLogBusiService")
public class UacQryAuditLogBusiServiceImpl implements UacQryAuditLogBusiService {
    @Autowired
    private ApprovalLogMapper approvalLogMapper;

    @Autowired
    private ApprovalLogExtMapMapper approvalLogExtMapMapper;

    @Autowired
    private UocOrdTaskApproveEntrustMapper uocOrdTaskApproveEntrustMapper;

    @Override
    public UacQryAuditLogRspBO qryLog(UacQryAuditLogReqBO reqBO) {
        // val only rejects a null request, so reqBO is safe to read from here on.
        val(reqBO);
        UacQryAuditLogRspBO rspBO = new UacQryAuditLogRspBO();
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        // The same page object goes to the mapper and is later read by rsp for its totals, so rsp
        // must run after the query.
        Page<Map<String, Object> > page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // When an order ID is given it takes precedence, and every other filter in the request is
        // ignored.
        if(reqBO.getOrderId() != null) { //以订单号查询日志
            ApprovalLogPO po = new ApprovalLogPO();
            po.setOrderId(reqBO.getOrderId());
            List<ApprovalLogBO> logPOS;
            try {
                logPOS = approvalLogMapper.getListPage(po, page);
                ext(logPOS); //查询扩展字段
                rsp(page, rspBO, logPOS); //拼装返回值
            }catch (Exception e){
                // Any failure is rethrown as a BusinessException with the cause's message
                // appended, including the one ext throws itself.
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "查询日志失败" +e.getMessage());
            }
        }else{ //以对象查询日志
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            // String concatenation turns a null objId into the text "null" rather than null.
            approvalObjBO.setObjId(reqBO.getObjId()+"");
            approvalObjBO.setObjType(reqBO.getObjType());
            approvalObjBO.setCreateTimeStart(reqBO.getCreateTimeStart());
            approvalObjBO.setCreateTimeEnd(reqBO.getCreateTimeEnd());
            approvalObjBO.setDealTimeEnd(reqBO.getDealTimeEnd());
            approvalObjBO.setDealTimeStart(reqBO.getDealTimeStart());
            approvalObjBO.setOperId(reqBO.getOperId());
            // This branch runs only when orderId is null, so this copies a null.
            approvalObjBO.setOrderId(reqBO.getOrderId());
            approvalObjBO.setStepId(reqBO.getStep());
            approvalObjBO.setStepName(reqBO.getStepName());
            List<ApprovalLogBO> logPOS;
            try {
                logPOS = approvalLogMapper.getLog(approvalObjBO, page);
                ext(logPOS); //查询扩展字段
                rsp(page, rspBO, logPOS); //拼装返回值
                // Only the first row's nextTaskId is looked up, and only when the list is
                // non-empty and that ID is not blank.
                if (!CollectionUtils.isEmpty(logPOS) && !StringUtils.isEmpty(logPOS.get(0).getNextTaskId())) {
                    List<UocOrdTaskApproveEntrustPO> entrustPOS = uocOrdTaskApproveEntrustMapper.
                            selectByTaskId(logPOS.get(0).getNextTaskId());
                    if (!CollectionUtils.isEmpty(entrustPOS)) {
                        // HashSets drop repeated user IDs, so the resulting lists have no
                        // duplicates and no guaranteed order.
                        Set<Long> entrustUserIds = new HashSet<>();
                        Set<Long> commissionedUserIds = new HashSet<>();
                        for (UocOrdTaskApproveEntrustPO po : entrustPOS) {
                            entrustUserIds.add(po.getEntrustUserId());
                            commissionedUserIds.add(po.getCommissionedUserId());
                        }

                        // Both ID lists are set only when entrust records exist; otherwise they
                        // are left unset on the response.
                        rspBO.setCommissionedUserIds(new ArrayList<>(commissionedUserIds));
                        rspBO.setEntrustUserIds(new ArrayList<>(entrustUserIds));
                    }
                }
            }catch (Exception e){
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION, "查询日志失败" +e.getMessage());
            }
        }
        return rspBO;
    }

    @Override
    public UacQryAuditLogRspBO qryLastLog(UacQryAuditLogReqBO reqBO) {
        UacQryAuditLogRspBO rspBO = new UacQryAuditLogRspBO();
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getObjId()+"");
        approvalObjBO.setObjType(reqBO.getObjType());
        approvalObjBO.setCreateTimeStart(reqBO.getCreateTimeStart());
        approvalObjBO.setCreateTimeEnd(reqBO.getCreateTimeEnd());
        approvalObjBO.setDealTimeEnd(reqBO.getDealTimeEnd());
        approvalObjBO.setDealTimeStart(reqBO.getDealTimeStart());
        approvalObjBO.setOperId(reqBO.getOperId());
        approvalObjBO.setOrderId(reqBO.getOrderId());
        approvalObjBO.setStepId(reqBO.getStep());
        approvalObjBO.setStepName(reqBO.getStepName());
        ApprovalLogBO lastLog = approvalLogMapper.getLastLog(approvalObjBO);
        // When no log matches, the response is still marked successful but carries no logInfo.
        if(lastLog==null){
            return rspBO;
        }
        if (lastLog.getAuditResult() == null) {
            lastLog.setAudit("提交");
        } else {
            // The same rule as in ext: a null result gives "提交", a result whose string form equals
            // PASS gives "通过", and any other value gives "驳回".
            lastLog.setAudit(String.valueOf(lastLog.getAuditResult()).equals(UacCommConstant.AUDIT_RESULT.PASS) ? "通过" : "驳回");
        }
        ApprovalLogExtMapPO approvalLogExtMapPO = new ApprovalLogExtMapPO();
        approvalLogExtMapPO.setLogId(lastLog.getId());
        List<ApprovalLogExtMapPO> approvalLogExtMapPOS = approvalLogExtMapMapper.getList(approvalLogExtMapPO);
        Map<String,Object> map = new HashMap<>();
         // Unlike ext, the map is attached only when extension rows exist, so a log without them
         // keeps its ext unset. When field codes repeat, the later value wins.
         if(CollectionUtils.isNotEmpty(approvalLogExtMapPOS)) {
             for(ApprovalLogExtMapPO extMapPO : approvalLogExtMapPOS) {
                 map.put(extMapPO.getFieldCode(), extMapPO.getFieldValue());
             }
            lastLog.setExt(map);
        }
        rspBO.setLogInfo(lastLog);
        return rspBO;
    }

    /**
     * 扩充ext
     */
    private void ext(List<ApprovalLogBO> logPOS){
        // Runs in place on the mapper's list, and the caller goes on to return this same list as
        // the response rows.
        for (int i=0; i<logPOS.size(); i++) {
            ApprovalLogBO approvalLogBO = logPOS.get(i);
            if (approvalLogBO.getAuditResult() == null) {
                approvalLogBO.setAudit("提交");
            } else {
                approvalLogBO.setAudit(String.valueOf(approvalLogBO.getAuditResult()).equals(UacCommConstant.AUDIT_RESULT.PASS) ? "通过" : "驳回");
            }
            // The last row has no successor, so its processTime and processTimeStr stay unset.
            if(i<logPOS.size() - 1) {
                Date date = logPOS.get(i + 1).getDealTime();
                // The gap is this row's dealTime minus the next row's, so it is positive only when
                // rows come newest first.
                long time = approvalLogBO.getDealTime().getTime()-date.getTime();
                // Integer division truncates. For example, 5,400,000 ms gives "1小时30分0秒".
                long hours = time / (60 * 60 * 1000);
                long minutes = time / (1000 * 60) % 60;
                long s = time / 1000 % 60;
                // Zero units are written only once a larger unit is present. For example, 30,000
                // ms gives "30秒" and 3,600,000 ms gives "1小时0分0秒". A zero or negative gap leaves
                // every unit at zero or below, so the string is empty.
                String str = "";
                if(hours > 0) {
                    str = hours+"小时";
                }
                if(minutes > 0) {
                    str += minutes+"分";
                }else{
                    if(StringUtils.isNotBlank(str)){
                        str += "0分";
                    }
                }
                if(s > 0) {
                    str += s+"秒";
                }else{
                    if(StringUtils.isNotBlank(str)){
                        str += "0秒";
                    }
                }
                approvalLogBO.setProcessTimeStr(str);
                // The raw millisecond gap is stored next to the formatted text, and can be
                // negative.
                approvalLogBO.setProcessTime(time);
            }
            ApprovalLogExtMapPO approvalLogExtMapPO = new ApprovalLogExtMapPO();
            approvalLogExtMapPO.setLogId(approvalLogBO.getId());
            List<ApprovalLogExtMapPO> approvalLogExtMapPOS = null;
            try {
                // Makes one extension query per row, so a page of n rows issues n lookups.
                approvalLogExtMapPOS = approvalLogExtMapMapper.getList(approvalLogExtMapPO);
                Map<String,Object> map = new HashMap<>();
                // A null result from getList fails here and is reported as the same
                // extension-lookup BusinessException.
                for(ApprovalLogExtMapPO extMapPO : approvalLogExtMapPOS) {
                    map.put(extMapPO.getFieldCode(),extMapPO.getFieldValue());
                }
                // Each row that reaches this point gets a map, which may be empty.
                approvalLogBO.setExt(map);
            }catch (Exception e){
                throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,"查询日志扩展表失败");
            }
        }
    }
    /**
     * 拼装返回值
     */
    private void rsp(Page<Map<String, Object> > page, UacQryAuditLogRspBO rspBO, List<ApprovalLogBO> logPOS) {
        // Copies the paging figures from the page object that the mapper call received, and uses
        // the rows ext has already decorated.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotalPages(page.getTotalPages());
        rspBO.setTotalRecords(page.getTotalCount());
        rspBO.setRows(logPOS);
    }

    /**
     * 校验
     */
    private void val(UacQryAuditLogReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "无流程审批单入参reqBO不能为空！");
        }
    }
}
