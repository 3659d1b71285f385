/*
 * Integration tests for the audit query services and the audit-advice update. Each test first
 * writes its own orders through the create and audit helpers of the shared base class, then reads
 * them back through one query service. Object and org ids come from newId, so rows left by earlier
 * tests or runs do not affect the counts. Some tests change rows with the JdbcTemplate, or read
 * them directly, to set or check what the services cannot show.
 */
package com.zenronix.uac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.UacQryAuditObjAbilityService;
import com.zenronix.uac.ability.UacQryAuditObjDetailAbilityService;
import com.zenronix.uac.ability.UacQryAuditOrderAbilityService;
import com.zenronix.uac.ability.UacQryAuditOrderDetailAbilityService;
import com.zenronix.uac.ability.UacQryAuditOrderListAbilityService;
import com.zenronix.uac.ability.UacQryAuditRoleListAbilityService;
import com.zenronix.uac.ability.UacQryAuditStepIdByObjIdAbilityService;
import com.zenronix.uac.ability.UacUpdateAuditAdviceAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderDetailRspBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderListRspBO;
import com.zenronix.uac.ability.bo.UacQryAuditOrderReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditRoleListReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditStepIdByObjIdReqBO;
import com.zenronix.uac.ability.bo.UacUpdateAuditAdviceReqBO;
import com.zenronix.uac.bo.common.ApprovalLogBO;
import com.zenronix.uac.bo.common.ApprovalOrderBO;
import com.zenronix.uac.exception.BusinessException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Jobs 12–21: the queries and the audit-advice update, on data the create and audit jobs wrote.
 */
class QueryJobsTest extends UacJobsTestBase {

    @Autowired
    private UacQryAuditOrderAbilityService qryAuditOrders;
    @Autowired
    private UacQryAuditOrderListAbilityService qryOrderList;
    @Autowired
    private UacQryAuditOrderDetailAbilityService qryOrderDetail;
    @Autowired
    private UacQryAuditObjAbilityService qryAuditObj;
    @Autowired
    private UacQryAuditObjDetailAbilityService qryObjDetail;
    @Autowired
    private UacQryAuditLogAbilityService qryLog;
    @Autowired
    private UacQryAuditRoleListAbilityService qryRoleList;
    @Autowired
    private UacQryAuditStepIdByObjIdAbilityService qryStepIdByObjId;
    @Autowired
    private UacUpdateAuditAdviceAbilityService updateAuditAdvice;

    /**
     * Every log query here uses object type 2, which is the type that createNoTaskOrder is given
     * throughout this class.
     */
    private UacQryAuditLogReqBO logReq(String objId) {
        UacQryAuditLogReqBO reqBO = new UacQryAuditLogReqBO();
        reqBO.setObjId(objId);
        reqBO.setObjType(2);
        return reqBO;
    }

    /**
     * Two orders share one object. The older one is audited with result 1 and the newer one is
     * left untouched. With isToBeAudit true, only the untouched order is expected. With false,
     * both are expected, the newer one first.
     */
    @Test
    void qryAuditOrdersGivesThePendingOrdersOrTheWholeHistoryNewestFirst() {
        String objId = newId();
        Long rejected = createNoTaskOrder(2, objId);
        auditNoTask(rejected, "STATION_AUDIT", "1001", 1);
        Long pending = createNoTaskOrder(2, objId);
        UacQryAuditOrderReqBO reqBO = new UacQryAuditOrderReqBO();
        reqBO.setObjId(objId);
        reqBO.setObjType(2);
        reqBO.setIsToBeAudit(true);
        assertEquals(Arrays.asList(pending), orderIds(qryAuditOrders.qryAuditOrders(reqBO).getApprovalOrders()));

        reqBO.setIsToBeAudit(false);
        assertEquals(Arrays.asList(pending, rejected), orderIds(qryAuditOrders.qryAuditOrders(reqBO).getApprovalOrders()));
    }

    /**
     * Reduces the returned orders to their ids, so the expected order of the list is checked along
     * with its contents.
     */
    private static List<Long> orderIds(List<ApprovalOrderBO> orders) {
        return orders.stream().map(ApprovalOrderBO::getOrderId).collect(Collectors.toList());
    }

    /**
     * One create call makes two orders that share the batch value in extField1: type 5 with one
     * object and type 6 with two. Filtering on that batch gives 2 records. With page size 1 that
     * makes 2 pages, and page 2 holds the first-created order. The same request is then narrowed
     * to type "6", passed as a string although the create request takes an Integer. That leaves 1
     * record, which carries both of its objects.
     */
    @Test
    void qryOrderListFiltersAndPages() {
        String batch = newId();
        UacNoTaskAuditCreateReqBO reqBO = new UacNoTaskAuditCreateReqBO();
        reqBO.setProcDefKey("UAC_AUDIT");
        reqBO.setCreateBusiReqBO(Arrays.asList(info(5, batch, newId()), info(6, batch, newId(), newId())));
        List<Long> created = noTaskCreate.auditOrderCreate(reqBO).getOrderId();
        UacQryAuditOrderListReqBO listReq = new UacQryAuditOrderListReqBO();
        listReq.setExtField1(batch);
        listReq.setPageNo(2);
        listReq.setPageSize(1);

        UacQryAuditOrderListRspBO page2 = qryOrderList.qryOrderList(listReq);
        assertEquals(2, page2.getTotalRecords());
        assertEquals(2, page2.getTotalPages());
        assertEquals(created.get(0), page2.getRows().get(0).getApprovalOrderBO().getOrderId());
        // The expected translation belongs to object type 5, the type of the first-created order.
        assertEquals("事项", page2.getRows().get(0).getApprovalOrderBO().getObjTypeTranslation());

        listReq.setObjType("6");
        // The page is reset to 1 because the filtered result has only one page.
        listReq.setPageNo(1);
        UacQryAuditOrderListRspBO byType = qryOrderList.qryOrderList(listReq);
        assertEquals(1, byType.getTotalRecords());
        assertEquals(2, byType.getRows().get(0).getApprovalObjBOList().size());
    }

    /**
     * Builds a create entry with no operator or remark. objNum is kept equal to the number of
     * object ids, for example "2" for two ids.
     */
    private static UacNoTaskAuditCreateInfoReqBO info(Integer objType, String extField1, String... objIds) {
        UacNoTaskAuditCreateInfoReqBO info = new UacNoTaskAuditCreateInfoReqBO();
        info.setObjType(objType);
        info.setObjNum(String.valueOf(objIds.length));
        info.setExtField1(extField1);
        info.setApprovalObjInfo(objects(objIds));
        return info;
    }

    /**
     * The order has two objects, but page size 1 returns one row while totalRecords still counts
     * 2. Clearing the order id then makes the call fail with message code 8000.
     */
    @Test
    void qryOrderDetailGivesTheOrderAndAPageOfItsObjects() {
        Long orderId = createNoTaskOrder(2, newId(), newId());
        UacQryAuditOrderDetailReqBO reqBO = new UacQryAuditOrderDetailReqBO();
        reqBO.setOrderId(orderId);
        reqBO.setPageNo(1);
        reqBO.setPageSize(1);

        UacQryAuditOrderDetailRspBO rsp = qryOrderDetail.qryOrderDetail(reqBO);

        assertEquals("审核中", rsp.getAuditOrderDetailnfo().getApprovalOrderBO().getStatusTranslation());
        assertEquals(1, rsp.getRows().size());
        assertEquals(2, rsp.getTotalRecords());

        // The same request object is reused, so only the missing order id separates this call from
        // the successful one.
        reqBO.setOrderId(null);
        assertEquals("8000", assertThrows(BusinessException.class, () -> qryOrderDetail.qryOrderDetail(reqBO)).getMsgCode());
    }

    /**
     * The order has exactly one object, so the direct query for its object row ID returns a single
     * value. queryForObject would throw if it found zero rows or more than one.
     */
    @Test
    void qryAuditObjAndQryObjDetailGiveTheObjectsOfAnOrder() {
        String objId = newId();
        Long orderId = createNoTaskOrder(2, objId);
        UacQryAuditObjReqBO reqBO = new UacQryAuditObjReqBO();
        reqBO.setOrderId(orderId);
        assertEquals(Arrays.asList(objId), qryAuditObj.qryAuditObj(reqBO).getObjId());

        UacQryAuditObjDetailReqBO detailReq = new UacQryAuditObjDetailReqBO();
        detailReq.setOrderId(orderId);
        detailReq.setId(jdbc.queryForObject("SELECT ID FROM UOC_APPROVAL_OBJ WHERE ORDER_ID = ?", Long.class, orderId));
        assertEquals(objId, qryObjDetail.qryObjDetail(detailReq).getAuditObjDetailnfo().getApprovalObjInfo().getObjId());
    }

    /**
     * The no-task order is created with a create log, and the audit with result 0 adds a second
     * log row. The update sets the deal time of the row with no AUDIT_RESULT (the create row) 90
     * minutes before the audit row. The audit row should therefore come first and show a
     * processing time of 5400 seconds, formatted as hours, minutes and seconds. The create row is
     * expected to have no processing time.
     */
    @Test
    void qryLogGivesTheObjectsLogNewestFirst() {
        String objId = newId();
        Long orderId = createNoTaskOrder(2, objId);
        auditNoTask(orderId, "STATION_AUDIT", "1001", 0);
        jdbc.update("UPDATE UOC_APPROVAL_LOG SET DEAL_TIME = IF(AUDIT_RESULT IS NULL, '2026-01-01 09:00:00',"
                + " '2026-01-01 10:30:00') WHERE ORDER_ID = ?", orderId);

        UacQryAuditLogRspBO rsp = qryLog.qryLog(logReq(objId));

        List<ApprovalLogBO> rows = rsp.getRows();
        assertEquals(2, rsp.getTotalRecords());
        assertEquals(Arrays.asList("通过", "提交"), rows.stream().map(ApprovalLogBO::getAudit).collect(Collectors.toList()));
        assertEquals("1小时30分0秒", rows.get(0).getProcessTimeStr());
        assertNull(rows.get(1).getProcessTime());

        // Only the audit was made by operator 1001; the create log belongs to operator "1".
        // Filtering on 1001 therefore leaves 1 record.
        UacQryAuditLogReqBO byOperator = logReq(objId);
        byOperator.setOperId("1001");
        assertEquals(1, qryLog.qryLog(byOperator).getTotalRecords());
    }

    /**
     * The newest log is the audit, whose advice was set by auditRequest for result 0.
     * updateAuditAdvice should replace that advice only. The create row, found as the one with no
     * AUDIT_RESULT, keeps the remark set by createRequest. An object id with no orders makes the
     * update fail with message code 7001.
     */
    @Test
    void qryLastLogAndUpdateAuditAdviceWorkOnTheNewestLog() {
        String objId = newId();
        Long orderId = createNoTaskOrder(2, objId);
        auditNoTask(orderId, "STATION_AUDIT", "1001", 0);
        assertEquals("同意", qryLog.qryLastLog(logReq(objId)).getLogInfo().getAuditAdvice());

        UacUpdateAuditAdviceReqBO reqBO = new UacUpdateAuditAdviceReqBO();
        reqBO.setObjId(objId);
        reqBO.setObjType(2);
        reqBO.setAuditAdvice("补充意见");
        assertEquals("0000", updateAuditAdvice.updateAuditAdvice(reqBO).getRespCode());

        assertEquals("补充意见", qryLog.qryLastLog(logReq(objId)).getLogInfo().getAuditAdvice());
        assertEquals("测试审批", jdbc.queryForObject("SELECT AUDIT_ADVICE FROM UOC_APPROVAL_LOG WHERE ORDER_ID = ?"
                + " AND AUDIT_RESULT IS NULL", String.class, orderId));
        reqBO.setObjId(newId());
        assertEquals("7001", assertThrows(BusinessException.class, () -> updateAuditAdvice.updateAuditAdvice(reqBO)).getMsgCode());
    }

    /**
     * The dispatch rule maps this org and step to department "300" and role "R9". The role list is
     * expected to report both values in its first entry. The service is called once for each
     * value.
     */
    @Test
    void qryRoleListGivesTheTargetRolesOfTheDispatchRules() {
        String org = newId();
        dispatchRule(org, "LEADER_AUDIT", "300", "R9");
        UacQryAuditRoleListReqBO reqBO = new UacQryAuditRoleListReqBO();
        reqBO.setOrgId(org);
        reqBO.setTacheCode("LEADER_AUDIT");

        assertEquals("R9", qryRoleList.qryRoleList(reqBO).getRoleInfoList().get(0).getRoleId());
        assertEquals("300", qryRoleList.qryRoleList(reqBO).getRoleInfoList().get(0).getOrgId());
    }

    /**
     * After a result-0 audit at STATION_AUDIT, the object's order is expected to report
     * LEADER_AUDIT as its step.
     */
    @Test
    void qryStepIdByObjIdGivesTheStepOfThePendingOrder() {
        String objId = newId();
        auditNoTask(createNoTaskOrder(2, objId), "STATION_AUDIT", "1001", 0);
        UacQryAuditStepIdByObjIdReqBO reqBO = new UacQryAuditStepIdByObjIdReqBO();
        reqBO.setObjId(objId);
        reqBO.setObjType(2);
        assertEquals("LEADER_AUDIT", qryStepIdByObjId.qryStepIdByObjId(reqBO).getStepId());
    }
}
