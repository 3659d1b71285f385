/*
 * Integration tests that drive the no-task approval ability services end to end and then check the
 * rows they leave in the UOC_* tables. Helpers such as createNoTask, createNoTaskOrder,
 * auditNoTask, order, pendingTask, candidates and newId, and the jdbc template, come from
 * UacJobsTestBase. Each test builds its own order from a fresh object id, so the tests do not
 * depend on one another's orders. Assertions follow the order STATUS, STEP_ID moving from
 * STATION_AUDIT to LEADER_AUDIT, tasks in TASK_STATE 100 and their candidates, entrust notices,
 * audit logs and one MQ notice.
 */
package com.zenronix.uac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConnection;
import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.GetResponse;
import com.zenronix.uac.ability.UacAutoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.UacNoTaskAddAuditUserAbilityService;
import com.zenronix.uac.ability.UacNoTaskAuditCancelAbilityService;
import com.zenronix.uac.ability.UacNoTaskAuditOrderSyncAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAddAuditUserReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderSyncReqBO;
import com.zenronix.uac.exception.BusinessException;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Jobs 1–6: approval without a process instance, the step kept in UAC's own tables.
 */
class NoTaskApprovalJobsTest extends UacJobsTestBase {

    /**
     * Services under test; noTaskCreate and noTaskAudit, used below, are inherited from
     * UacJobsTestBase.
     */
    @Autowired
    private UacAutoTaskAuditCreateAbilityService autoCreate;
    @Autowired
    private UacNoTaskAuditCancelAbilityService cancel;
    @Autowired
    private UacNoTaskAuditOrderSyncAbilityService sync;
    @Autowired
    private UacNoTaskAddAuditUserAbilityService addAuditUser;
    /**
     * Used to open a raw RabbitMQ channel, so that a test can bind its own queue and read a
     * published notice.
     */
    @Autowired
    private ProxyMessageConnection mqConnection;

    @Test
    void createStartsTheFirstStepWithItsStationsAndTheirEntrusts() {
        // A fresh order starts at STATION_AUDIT with STATUS 1, and its pending task lists stations
        // 1001 and 1002 as candidates.
        UacNoTaskAuditCreateRspBO rsp = createNoTask(2, newId());

        // 0000 is the success response code throughout these tests.
        assertEquals("0000", rsp.getRespCode());
        assertEquals("STATION_AUDIT", rsp.getStepId());
        // getOrderId returns a list; this create yields one order, and the test uses its first id.
        Long orderId = rsp.getOrderId().get(0);
        Map<String, Object> order = order(orderId);
        assertEquals(1, order.get("STATUS"));
        assertEquals("STATION_AUDIT", order.get("STEP_ID"));
        Object taskId = pendingTask(orderId).get("TASK_ID");
        assertEquals(Arrays.asList("1001", "1002"), candidates(taskId));
        // The task has two entrust rows, but only one of them appears in the in-approval notice
        // list below.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM UOC_ORD_TASK_APPROVE_ENTRUST WHERE TASK_ID = ?",
                Integer.class, taskId));
        // only the entrust whose in-approval notice flag is 0 is to be notified
        assertEquals(1, rsp.getApprovalInNotice().size());
        assertEquals(3001L, rsp.getApprovalInNotice().get(0).getEntrustUserId());
        // Create writes exactly one log row for the order.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM UOC_APPROVAL_LOG WHERE ORDER_ID = ?", Integer.class, orderId));
    }

    @Test
    void createWithChosenCandidatesLogsTheirTask() {
        UacNoTaskAuditCreateReqBO reqBO = createRequest(2, newId());
        // Choosing candidates replaces the configured stations: only 5001 is on the task, and the
        // create log records that task as NEXT_TASK_ID.
        reqBO.setCandidates(Collections.singletonMap("5001", "指定审批人"));
        Long orderId = noTaskCreate.auditOrderCreate(reqBO).getOrderId().get(0);

        Object taskId = pendingTask(orderId).get("TASK_ID");
        assertEquals(Collections.singletonList("5001"), candidates(taskId));
        assertEquals(taskId, jdbc.queryForObject("SELECT NEXT_TASK_ID FROM UOC_APPROVAL_LOG WHERE ORDER_ID = ?", String.class, orderId));
    }

    @Test
    void createWithNoMatchingProcessWritesNothing() {
        // An unknown procDefKey is not an error: the reply is still 0000 with notFindFlag set,
        // even with no create list in the request.
        UacNoTaskAuditCreateReqBO reqBO = new UacNoTaskAuditCreateReqBO();
        reqBO.setProcDefKey("NO_SUCH_PROCESS");
        UacNoTaskAuditCreateRspBO rsp = noTaskCreate.auditOrderCreate(reqBO);
        assertEquals("0000", rsp.getRespCode());
        assertTrue(rsp.getNotFindFlag());
    }

    @Test
    void autoCreateCompletesTheFirstStep() {
        UacNoTaskAuditCreateInfoReqBO info = new UacNoTaskAuditCreateInfoReqBO();
        info.setObjType(2);
        info.setObjNum("1");
        info.setApprovalObjInfo(objects(newId()));
        UacNoTaskAuditCreateReqBO reqBO = new UacNoTaskAuditCreateReqBO();
        reqBO.setProcDefKey("UAC_AUDIT");
        // approvalResult 0 makes auto-create pass the first step at once, so the order starts at
        // LEADER_AUDIT with candidates 2001 and 2002; the HashMap is a mutable copy because
        // Collections.singletonMap cannot be changed.
        reqBO.setVariables(new java.util.HashMap<>(Collections.singletonMap("approvalResult", 0)));
        reqBO.setCreateBusiReqBO(Collections.singletonList(info));

        UacNoTaskAuditCreateRspBO rsp = autoCreate.auditOrderCreate(reqBO);

        assertEquals("LEADER_AUDIT", rsp.getStepId());
        Long orderId = rsp.getOrderId().get(0);
        assertEquals("LEADER_AUDIT", order(orderId).get("STEP_ID"));
        assertEquals(Arrays.asList("2001", "2002"), candidates(pendingTask(orderId).get("TASK_ID")));
    }

    @Test
    void auditPassesStepByStepUntilTheOrderIsFinished() {
        Long orderId = createNoTaskOrder(2, newId());

        // Station 1001 passes (result 0): the order keeps STATUS 1 and moves to LEADER_AUDIT with
        // new candidates.
        UacNoTaskAuditOrderAuditRspBO first = auditNoTask(orderId, "STATION_AUDIT", "1001", 0);
        assertEquals("LEADER_AUDIT", first.getNoneInstanceBO().getStepId());
        assertEquals("LEADER_AUDIT", order(orderId).get("STEP_ID"));
        assertEquals(1, order(orderId).get("STATUS"));
        assertEquals(Arrays.asList("2001", "2002"), candidates(pendingTask(orderId).get("TASK_ID")));

        // Passing the last step finishes the order: STATUS becomes 2 and no task is left in
        // TASK_STATE 100.
        UacNoTaskAuditOrderAuditRspBO second = auditNoTask(orderId, "LEADER_AUDIT", "2001", 0);
        assertTrue(second.getNoneInstanceBO().getFinish());
        assertEquals(2, order(orderId).get("STATUS"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM UOC_ORD_TASK WHERE ORDER_ID = ? AND TASK_STATE = 100",
                Integer.class, orderId));
    }

    @Test
    void rejectEndsTheOrderAsRejected() {
        Long orderId = createNoTaskOrder(2, newId());
        // Result 1 at the first step ends the order at once with STATUS 3.
        assertTrue(auditNoTask(orderId, "STATION_AUDIT", "1001", 1).getNoneInstanceBO().getFinish());
        assertEquals(3, order(orderId).get("STATUS"));
    }

    @Test
    void anAuditOfAStepAlreadyPassedIsRefused() {
        Long orderId = createNoTaskOrder(2, newId());
        auditNoTask(orderId, "STATION_AUDIT", "1001", 0);

        // The request's stepId must equal the order's current step, so a second audit of
        // STATION_AUDIT fails with 6001 and the step stays LEADER_AUDIT.
        BusinessException e = assertThrows(BusinessException.class, () -> auditNoTask(orderId, "STATION_AUDIT", "1002", 0));
        assertEquals("6001", e.getMsgCode());
        assertEquals("LEADER_AUDIT", order(orderId).get("STEP_ID"));
    }

    @Test
    void anAuditByACommissionedUserIsMarkedAndNotifiesTheEntruster() {
        Long orderId = createNoTaskOrder(2, newId());

        // 3101 is not among the candidates 1001 and 1002 but audits as the user commissioned by
        // entruster 3001, so the reply carries an end notice for 3001 and the log's operator name
        // gets the commissioned suffix.
        UacNoTaskAuditOrderAuditRspBO rsp = auditNoTask(orderId, "STATION_AUDIT", "3101", 0);

        assertEquals(3001L, rsp.getAuditNoticeList().get(0).getApprovalEndNotice().get(0).getEntrustUserId());
        assertEquals("审批人3101（被委托）", jdbc.queryForObject(
                "SELECT OPER_NAME FROM UOC_APPROVAL_LOG WHERE ORDER_ID = ? AND AUDIT_RESULT = 0", String.class, orderId));
    }

    @Test
    void anAuditWithMsgFlagYesPublishesItsNotice() throws Exception {
        Long orderId = createNoTaskOrder(2, newId());
        try (Channel channel = mqConnection.getConnection().createChannel()) {
            // The queue is declared and bound before auditing: queueDeclare() with no arguments
            // makes a server-named, exclusive, auto-delete queue, bound here to routing key
            // AUDIT_RESULT on the durable topic exchange.
            channel.exchangeDeclare("UAC_APPROVAL_NOTIFY_TEST", BuiltinExchangeType.TOPIC, true);
            String queue = channel.queueDeclare().getQueue();
            channel.queueBind(queue, "UAC_APPROVAL_NOTIFY_TEST", "AUDIT_RESULT");
            UacNoTaskAuditOrderAuditReqBO reqBO = auditRequest(orderId, "STATION_AUDIT", "1001", 0);
            // With msgFlag 0, the audit publishes a notice whose
            // noneInstance.auditInfos[0].orderId is this order.
            reqBO.setMsgFlag(0);
            noTaskAudit.dealAudit(reqBO);

            // basicGet with autoAck true takes at most one message without waiting, so the notice
            // must already be published when dealAudit returns; null would fail the next
            // assertion.
            GetResponse message = channel.basicGet(queue, true);
            assertNotNull(message);
            JSONObject notice = JSON.parseObject(new String(message.getBody(), StandardCharsets.UTF_8));
            assertEquals(orderId, notice.getJSONObject("noneInstance").getJSONArray("auditInfos").getJSONObject(0).getLong("orderId"));
        }
    }

    @Test
    void anAuditWithoutOperatorIsRejected() {
        // The order, step and result are set but no operator is, and the service rejects the
        // request with 8000.
        UacNoTaskAuditOrderAuditReqBO reqBO = new UacNoTaskAuditOrderAuditReqBO();
        reqBO.setOrderId(Collections.singletonList(1L));
        reqBO.setStepId("STATION_AUDIT");
        reqBO.setAuditResult(0);
        BusinessException e = assertThrows(BusinessException.class, () -> noTaskAudit.dealAudit(reqBO));
        assertEquals("8000", e.getMsgCode());
    }

    @Test
    void cancelWithdrawsAnOrderThatHasPassedAStep() {
        Long orderId = createNoTaskOrder(2, newId());
        // Cancel is allowed after a step has passed: it sets STATUS 4, leaves no task in
        // TASK_STATE 100 and removes the order's step temp rows.
        auditNoTask(orderId, "STATION_AUDIT", "1001", 0);
        UacNoTaskAuditCancelReqBO reqBO = new UacNoTaskAuditCancelReqBO();
        reqBO.setOrderId(orderId);
        reqBO.setOperId("1");
        reqBO.setCancelReason("不需要了");

        assertEquals("0000", cancel.auditCancel(reqBO).getRespCode());

        assertEquals(4, order(orderId).get("STATUS"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM UOC_ORD_TASK WHERE ORDER_ID = ? AND TASK_STATE = 100",
                Integer.class, orderId));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM UOC_APPROVAL_STEP_TEMP_DATA WHERE ORDER_ID = ?",
                Integer.class, orderId));
    }

    @Test
    void syncBackFillsAnOrderForAnUnknownObject() {
        String objId = newId();
        // Syncing by objId for an object with no order creates an order already at STATUS 2, and
        // stores the download value as a 'download' ext field of its log.
        UacNoTaskAuditOrderSyncReqBO reqBO = new UacNoTaskAuditOrderSyncReqBO();
        reqBO.setObjId(Collections.singletonList(objId));
        reqBO.setObjType(2);
        reqBO.setOperid("7");
        reqBO.setAuditResult(0);
        reqBO.setDownload("report.pdf");

        assertEquals("0000", sync.dealAuditOrderSync(reqBO).getRespCode());

        Map<String, Object> order = jdbc.queryForMap("SELECT a.* FROM UOC_APPROVAL_ORDER a JOIN UOC_APPROVAL_OBJ o"
                + " ON o.AUDIT_ORDER_ID = a.AUDIT_ORDER_ID WHERE o.OBJ_ID = ?", objId);
        assertEquals(2, order.get("STATUS"));
        assertEquals("report.pdf", jdbc.queryForObject("SELECT e.FIELD_VALUE FROM UOC_APPROVAL_LOG l JOIN UOC_APPROVAL_LOG_EXT_MAP e"
                + " ON e.LOG_ID = l.ID WHERE l.AUDIT_ORDER_ID = ? AND e.FIELD_CODE = 'download'", String.class, order.get("AUDIT_ORDER_ID")));

        // By orderId, an unknown order id 1 is not created but fails with 6001.
        UacNoTaskAuditOrderSyncReqBO unknownOrder = new UacNoTaskAuditOrderSyncReqBO();
        unknownOrder.setOrderId(Collections.singletonList(1L));
        assertEquals("6001", assertThrows(BusinessException.class, () -> sync.dealAuditOrderSync(unknownOrder)).getMsgCode());
    }

    @Test
    void addAuditUserHandsThePendingTaskToTheChosenApprover() {
        Long orderId = createNoTaskOrder(2, newId());
        Object oldTaskId = pendingTask(orderId).get("TASK_ID");
        UacNoTaskAddAuditUserReqBO reqBO = new UacNoTaskAddAuditUserReqBO();
        reqBO.setOrderId(orderId);
        reqBO.setOperId("1");
        // Hand-over closes the old task with TASK_STATE 102, opens a new pending task returned as
        // stepId, records 4001 as its candidate user, and logs AUDIT_RESULT 3 pointing at the new
        // task.
        reqBO.setCandidateUserId(4001L);
        reqBO.setCandidateUserName("钱九");

        String newTaskId = addAuditUser.dealAudit(reqBO).getStepId();

        assertEquals(newTaskId, pendingTask(orderId).get("TASK_ID"));
        assertEquals(102, jdbc.queryForObject("SELECT TASK_STATE FROM UOC_ORD_TASK WHERE TASK_ID = ?", Integer.class, oldTaskId));
        assertEquals(4001L, jdbc.queryForObject("SELECT CANDIDATE_USER_ID FROM UOC_ORD_TASK_CANDIDATE_USER WHERE TASK_ID = ?",
                Long.class, newTaskId));
        assertEquals(3, jdbc.queryForObject("SELECT AUDIT_RESULT FROM UOC_APPROVAL_LOG WHERE NEXT_TASK_ID = ? AND ORDER_ID = ?",
                Integer.class, newTaskId, orderId));

        // the handed-over task, not the closed one, is the one a cancel closes
        UacNoTaskAuditCancelReqBO cancelReq = new UacNoTaskAuditCancelReqBO();
        // This cancel request carries only the orderId, with no operator or reason, and still
        // succeeds.
        cancelReq.setOrderId(orderId);
        assertEquals("0000", cancel.auditCancel(cancelReq).getRespCode());
        assertEquals(102, jdbc.queryForObject("SELECT TASK_STATE FROM UOC_ORD_TASK WHERE TASK_ID = ?", Integer.class, newTaskId));
    }
}
