/*
 * Shared setup for the job tests. It starts the full application context and configures the
 * datasource and the two message topics. It starts the entrust HTTP server once per JVM, on a port
 * chosen at startup. Subclasses use its helpers to create no-task and task orders, audit them and
 * add dispatch rules. Other helpers read order, task and candidate rows through the JdbcTemplate.
 */
package com.zenronix.uac;

import com.ohaotian.plugin.db.Sequence;
import com.sun.net.httpserver.HttpServer;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.UacTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.ability.bo.UacTaskAuditCreateReqBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.ApproveEntrustStationServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The application's own context against MariaDB (database uac_test) and RabbitMQ, with the entrust
 * stand-in on a free port and topics of its own, so a running service does not take the tests' messages.
 */
@SpringBootTest(classes = UacApplication.class, properties = {
        "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/uac_test?createDatabaseIfNotExist=true",
        "UAC_NOTIFY_TOPIC=UAC_APPROVAL_NOTIFY_TEST", "UAC_REVOCATION_TOPIC=UAC_ABNORMAL_REVOCATION_TEST"})
public abstract class UacJobsTestBase {

    // Static so that one server is shared by every test class and context in the JVM; it is
    // created on first use.
    private static HttpServer entrustServer;

    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    protected UacNoTaskAuditCreateAbilityService noTaskCreate;
    @Autowired
    protected UacNoTaskAuditOrderAuditAbilityService noTaskAudit;
    @Autowired
    protected UacTaskAuditCreateAbilityService taskCreate;

    // Runs before each context is built. It is synchronized, and the null check makes sure the
    // server starts only once. The server is started with port 0, and the URL reads the bound port
    // back from the server's address.
    @DynamicPropertySource
    static synchronized void entrustService(DynamicPropertyRegistry registry) throws Exception {
        if (entrustServer == null) {
            entrustServer = ApproveEntrustStationServer.start(0, ApproveEntrustStationServer.load(null));
        }
        registry.add("umc_approve_entrust_station_select_url",
                () -> "http://127.0.0.1:" + entrustServer.getAddress().getPort() + "/stationSelect");
    }

    // Returns the next value of the shared Sequence as a string. The tests use it for unique
    // object, org and rule ids.
    protected static String newId() {
        return String.valueOf(Sequence.getInstance().nextId());
    }

    /** One no-task order of the shipped process over the given objects; returns its orderId. */
    protected Long createNoTaskOrder(Integer objType, String... objIds) {
        // The request holds one create entry, so the first order id of the response is the order
        // for these objects.
        return createNoTask(objType, objIds).getOrderId().get(0);
    }

    protected UacNoTaskAuditCreateRspBO createNoTask(Integer objType, String... objIds) {
        return noTaskCreate.auditOrderCreate(createRequest(objType, objIds));
    }

    // objNum always equals the number of ids given. The remark is stored as the advice of the
    // create log, which isSaveCreateLog asks for; the log query tests count that row. extField1 is
    // "EXT-" plus the type, for example "EXT-2".
    protected static UacNoTaskAuditCreateReqBO createRequest(Integer objType, String... objIds) {
        UacNoTaskAuditCreateInfoReqBO info = new UacNoTaskAuditCreateInfoReqBO();
        info.setObjType(objType);
        info.setObjNum(String.valueOf(objIds.length));
        info.setCreateOperId("1");
        info.setRemark("测试审批");
        info.setExtField1("EXT-" + objType);
        info.setApprovalObjInfo(objects(objIds));
        UacNoTaskAuditCreateReqBO reqBO = new UacNoTaskAuditCreateReqBO();
        reqBO.setProcDefKey("UAC_AUDIT");
        reqBO.setCreateOperId("1");
        reqBO.setCreateOperName("管理员");
        reqBO.setIsSaveCreateLog(true);
        reqBO.setCreateBusiReqBO(Collections.singletonList(info));
        return reqBO;
    }

    protected UacNoTaskAuditOrderAuditRspBO auditNoTask(Long orderId, String stepId, String operId, int result) {
        return noTaskAudit.dealAudit(auditRequest(orderId, stepId, operId, result));
    }

    // Wraps the single order id in a list. The advice is "同意" for result 0 and "驳回" for any other
    // result, and the advice tests check against these values.
    protected static UacNoTaskAuditOrderAuditReqBO auditRequest(Long orderId, String stepId, String operId, int result) {
        UacNoTaskAuditOrderAuditReqBO reqBO = new UacNoTaskAuditOrderAuditReqBO();
        reqBO.setOrderId(Collections.singletonList(orderId));
        reqBO.setStepId(stepId);
        reqBO.setOperId(operId);
        reqBO.setUsername("审批人" + operId);
        reqBO.setAuditResult(result);
        reqBO.setAuditAdvice(result == 0 ? "同意" : "驳回");
        return reqBO;
    }

    /** One order of the shipped process with a process instance; returns its orderId. */
    protected Long createTaskOrder(String objId) {
        // Here the object type and object count are strings, and the process is chosen by busiCode
        // rather than procDefKey.
        UacTaskAuditCreateReqBO reqBO = new UacTaskAuditCreateReqBO();
        reqBO.setObjType("2");
        reqBO.setObjNum("1");
        reqBO.setCreateOperId("1");
        reqBO.setBusiCode("UAC_AUDIT");
        reqBO.setApprovalObjInfo(objects(objId));
        return taskCreate.auditOrderCreate(reqBO).getOrderId();
    }

    // Sets only objId on each object, keeping the order of the ids given.
    protected static List<ApprovalObjBO> objects(String... objIds) {
        return Arrays.stream(objIds).map(id -> {
            ApprovalObjBO obj = new ApprovalObjBO();
            obj.setObjId(id);
            return obj;
        }).collect(Collectors.toList());
    }

    /** A dispatch rule: the step of the department org goes to role toRole of department toDept. */
    protected void dispatchRule(String org, String tache, String toDept, String toRole) {
        // The rule goes from the org and step (FROM_DEPT_ID, FROM_TACHE_ID) to a department and
        // role (TO_DEPT_ID, TO_ROLE_ID). Its ID comes from newId, so repeated runs do not collide.
        jdbc.update("INSERT INTO UOC_APPROVAL_DEPT_DISPATCH (ID, FROM_DEPT_ID, FROM_TACHE_ID, TO_DEPT_ID, TO_ROLE_ID)"
                + " VALUES (?, ?, ?, ?, ?)", newId(), org, tache, toDept, toRole);
    }

    // queryForMap throws unless exactly one order row matches.
    protected Map<String, Object> order(Long orderId) {
        return jdbc.queryForMap("SELECT * FROM UOC_APPROVAL_ORDER WHERE ORDER_ID = ?", orderId);
    }

    // Reads the order's row with TASK_STATE 100; queryForMap throws if there are zero rows or more
    // than one.
    protected Map<String, Object> pendingTask(Long orderId) {
        return jdbc.queryForMap("SELECT * FROM UOC_ORD_TASK WHERE ORDER_ID = ? AND TASK_STATE = 100", orderId);
    }

    // Sorted by OPER_ID, so tests can compare the result to a fixed list.
    protected List<String> candidates(Object taskId) {
        return jdbc.queryForList("SELECT OPER_ID FROM UOC_ORD_TASK_CANDIDATE WHERE TASK_ID = ? ORDER BY OPER_ID",
                String.class, taskId);
    }
}
