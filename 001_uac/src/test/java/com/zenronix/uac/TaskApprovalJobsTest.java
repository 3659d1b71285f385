/*
 * Integration tests for orders backed by a workflow process instance, the candidate services, and
 * the revocation message consumer. Orders are created through createTaskOrder. The tests then
 * check the results by reading order, task, log and process-instance rows directly with the shared
 * JdbcTemplate. The result codes passed to audit ("0" and "1") are strings, unlike the int result
 * used by the no-task helper. The revocation test goes through the message broker and polls,
 * because the consumer runs asynchronously.
 */
package com.zenronix.uac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.uac.ability.UacTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.UacTaskAuditQryCandidateAbilityService;
import com.zenronix.uac.ability.UacTaskAuditUpdateCandidateAbilityService;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditRspBO;
import com.zenronix.uac.ability.bo.UacTaskAuditQryCandidateReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditUpdateCandidateReqBO;
import com.zenronix.uac.exception.BusinessException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Jobs 7–11: approval with a process instance in the workflow engine, candidates and the
 * abnormal-revocation consumer.
 */
class TaskApprovalJobsTest extends UacJobsTestBase {

    /**
     * Three candidate and audit services are injected, along with the producer used to send
     * revocation messages to the consumer under test.
     */
    @Autowired
    private UacTaskAuditOrderAuditAbilityService taskAudit;
    @Autowired
    private UacTaskAuditQryCandidateAbilityService qryCandidate;
    @Autowired
    private UacTaskAuditUpdateCandidateAbilityService updateCandidate;
    @Autowired
    private ProxyMessageProducer approvalObjInfoMQ;

    /**
     * Each audit's advice is built from the operator id, so the log rows of different auditors can
     * be told apart.
     */
    private UacTaskAuditOrderAuditRspBO audit(Long orderId, String result, String operId) {
        UacTaskAuditOrderAuditReqBO reqBO = new UacTaskAuditOrderAuditReqBO();
        reqBO.setOrderId(orderId);
        reqBO.setAuditResult(result);
        reqBO.setOperId(operId);
        reqBO.setAuditAdvice("意见" + operId);
        reqBO.setMsgFlag(1);
        return taskAudit.dealAudit(reqBO);
    }

    /**
     * Finds the order's process instance through UOC_ORD_VOUCHER_PROCESS and returns its STATE.
     * queryForObject throws unless exactly one row joins.
     */
    private Object procInstState(Long orderId) {
        return jdbc.queryForObject("SELECT p.STATE FROM WF_PROC_INST p JOIN UOC_ORD_VOUCHER_PROCESS v"
                + " ON v.PROC_INST_ID = p.PROC_INST_ID WHERE v.ORDER_ID = ?", String.class, orderId);
    }

    /**
     * A new order should be at status 1, with a task at STATION_AUDIT and an ACTIVE process. It
     * should also have exactly one log row, because the advice query uses queryForObject.
     */
    @Test
    void createStartsAProcessWithItsFirstTask() {
        Long orderId = createTaskOrder(newId());

        assertEquals(1, order(orderId).get("STATUS"));
        assertEquals("STATION_AUDIT", pendingTask(orderId).get("TACHE_CODE"));
        assertEquals("ACTIVE", procInstState(orderId));
        assertEquals("发起审批", jdbc.queryForObject("SELECT AUDIT_ADVICE FROM UOC_APPROVAL_LOG WHERE ORDER_ID = ?",
                String.class, orderId));
    }

    /**
     * The first task id is read before auditing, because afterwards the row with TASK_STATE 100
     * belongs to the next task. The first pass keeps status 1 and moves to LEADER_AUDIT with
     * candidates 2001 and 2002. The log row's STEP_ID holds the task id that was handled.
     * Candidate 2001 then passes the second task, which brings status 2, process state COMPLETE
     * and FINISH 1 on that log row.
     */
    @Test
    void auditPassesTaskByTaskAndLogsTheTaskHandled() {
        Long orderId = createTaskOrder(newId());
        Object firstTask = pendingTask(orderId).get("TASK_ID");

        UacTaskAuditOrderAuditRspBO first = audit(orderId, "0", "1001");
        assertEquals(1, first.getApprovalObjInfo().getStatus());
        Object secondTask = pendingTask(orderId).get("TASK_ID");
        assertEquals("LEADER_AUDIT", pendingTask(orderId).get("TACHE_CODE"));
        assertEquals(Arrays.asList("2001", "2002"), candidates(secondTask));
        assertEquals("岗位审批", jdbc.queryForObject("SELECT STEP_NAME FROM UOC_APPROVAL_LOG WHERE ORDER_ID = ? AND STEP_ID = ?",
                String.class, orderId, firstTask));

        assertEquals(2, audit(orderId, "0", "2001").getApprovalObjInfo().getStatus());
        assertEquals(2, order(orderId).get("STATUS"));
        assertEquals("COMPLETE", jdbc.queryForObject("SELECT PROC_STATE FROM UOC_ORD_VOUCHER_PROCESS WHERE ORDER_ID = ?",
                String.class, orderId));
        assertEquals(1, jdbc.queryForObject("SELECT FINISH FROM UOC_APPROVAL_LOG WHERE ORDER_ID = ? AND STEP_ID = ?",
                Integer.class, orderId, secondTask));
    }

    /**
     * The request carries only the object id and no order id. The response should still name the
     * order created for that object.
     */
    @Test
    void anAuditNamingOnlyTheObjectReportsItsOrder() {
        String objId = newId();
        Long orderId = createTaskOrder(objId);
        UacTaskAuditOrderAuditReqBO reqBO = new UacTaskAuditOrderAuditReqBO();
        reqBO.setObjId(objId);
        reqBO.setAuditResult("1");
        reqBO.setOperId("1001");
        reqBO.setMsgFlag(1);

        assertEquals(orderId, taskAudit.dealAudit(reqBO).getApprovalObjInfo().getOrderId());
    }

    /**
     * A result-1 audit at the first step should give status 3 on both the response and the order
     * row, and leave the process instance ENDED.
     */
    @Test
    void rejectEndsTheProcessAndTheOrder() {
        Long orderId = createTaskOrder(newId());
        assertEquals(3, audit(orderId, "1", "1001").getApprovalObjInfo().getStatus());
        assertEquals(3, order(orderId).get("STATUS"));
        assertEquals("ENDED", procInstState(orderId));
    }

    /**
     * A null audit result makes the call fail with message code 8000.
     */
    @Test
    void anAuditWithoutResultIsRejected() {
        BusinessException e = assertThrows(BusinessException.class, () -> audit(1L, null, "1001"));
        assertEquals("8000", e.getMsgCode());
    }

    /**
     * A dispatch rule exists only for STATION_AUDIT in this org. Asking about LEADER_AUDIT in the
     * same org fails with message code 8888.
     */
    @Test
    void qryCandidateNeedsADispatchRuleForTheOrgAndStep() {
        String org = newId();
        dispatchRule(org, "STATION_AUDIT", "200", "R1");
        UacTaskAuditQryCandidateReqBO reqBO = new UacTaskAuditQryCandidateReqBO();
        reqBO.setOrgId(org);
        reqBO.setTacheCode("STATION_AUDIT");
        assertEquals("0000", qryCandidate.qryCandidate(reqBO).getRespCode());

        reqBO.setTacheCode("LEADER_AUDIT");
        assertEquals("8888", assertThrows(BusinessException.class, () -> qryCandidate.qryCandidate(reqBO)).getMsgCode());
    }

    /**
     * Uses a no-task order; its order row carries AUDIT_ORDER_ID and it has a row with TASK_STATE
     * 100. The candidate map goes from operator id to name. Afterwards operator 5001 should be the
     * only candidate of that task.
     */
    @Test
    void updateCandidateReplacesThoseOfThePendingTask() {
        Long orderId = createNoTaskOrder(2, newId());
        UacTaskAuditUpdateCandidateReqBO reqBO = new UacTaskAuditUpdateCandidateReqBO();
        reqBO.setAuditOrderId((Long) order(orderId).get("AUDIT_ORDER_ID"));
        reqBO.setType(1);
        reqBO.setCandidates(Collections.singletonMap("5001", "新审批人"));

        assertEquals("0000", updateCandidate.updateCandidate(reqBO).getRespCode());
        assertEquals(Collections.singletonList("5001"), candidates(pendingTask(orderId).get("TASK_ID")));
    }

    /**
     * Both orders get a revocation message on the test topic that the base class configures. The
     * one rejected beforehand (status 3) must keep its status. The other is expected to reach
     * status 4, with a SUSPENDED process and task state 102.
     */
    @Test
    void aRevocationMessageCancelsAPendingOrderButNotAFinishedOne() throws Exception {
        Long pending = createTaskOrder(newId());
        Long finished = createTaskOrder(newId());
        audit(finished, "1", "1001");

        for (Long orderId : new Long[] {pending, finished}) {
            approvalObjInfoMQ.send(new ProxyMessage("UAC_ABNORMAL_REVOCATION_TEST", "REVOCATION",
                    "{\"orderId\":" + orderId + ",\"cancelOperId\":\"9\",\"cancelReason\":\"异常撤销\"}"));
        }
        // The consumer is asynchronous, so the test polls every 100 ms up to 100 times, about ten
        // seconds, until the order reaches status 4.
        for (int i = 0; i < 100 && !Integer.valueOf(4).equals(order(pending).get("STATUS")); i++) {
            Thread.sleep(100);
        }

        assertEquals(4, order(pending).get("STATUS"));
        assertEquals("SUSPENDED", procInstState(pending));
        assertEquals(102, jdbc.queryForObject("SELECT TASK_STATE FROM UOC_ORD_TASK WHERE ORDER_ID = ?", Integer.class, pending));
        // This extra wait gives the consumer time to handle the second message before the rejected
        // order is checked.
        Thread.sleep(500);
        assertEquals(3, order(finished).get("STATUS"));
    }
}
