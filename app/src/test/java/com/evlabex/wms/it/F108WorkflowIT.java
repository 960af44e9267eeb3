/*
 * Drives the workflows end to end. approvalMatrices writes approval-matrix rows whose ids all
 * start with F108, and submit starts a process through f049_submit. act finds the open task and
 * parent row and calls an f049 action, and the assertions read process_instance, task instances,
 * pending-task details and parent rows directly. startApproval starts a process straight through
 * f108_wfStart, and approveTask moves it. Those processes are recorded in started, so cleanUp can
 * delete their engine rows, which no parent row for F108CORP points to. schemas replaces the
 * one-level CU schema with multi-level ones before such a start.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 108's corporate-admin (CMSCAService: approver, execute-WF) and corporate-user (CMSCUService: verifier,
 * approver, releaser, execute-WF) workflows, started and moved by the 049/050 pending-task functions.
 * CA menu F108_CA: one level of one approval. CU corporate F108CORP: a verifier only (no approver
 * asked, releaser not required by the matrix).
 */
class F108WorkflowIT extends GatewayTestBase {

    /** The processes started straight through the engine (f108_wfStart), which no pending task names. */
    private final List<Object> started = new ArrayList<>();

    @BeforeEach
    void approvalMatrices() {
        // Clears first, so rows left behind by a run that stopped before @AfterEach do not meet
        // these inserts with the same ids.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_ca_appr_mtrx_menu_v_1_0 VALUES ('F108CA', 'F108_CA', true, 1)");
        jdbc.update("INSERT INTO tbl_base_ca_appr_mtrx_seq_v_1_0 VALUES ('F108CAS', 'F108CA', 1, 1)");
        // F108CORP is a maker and verifier but neither approver nor releaser. That is why a
        // cuTaxCode submit waits for a verifier and nextApprovalList comes back null.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, is_maker, is_verifier, is_approver, is_releaser) VALUES ('F108CORP', 'PT F108', true, true, false, false)");
        // The releaser is not required here. startApproval switches it on for its own tests, and
        // because these rows are rebuilt before each test, every test starts with it off.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_master_v_1_0 (id, fk_pcc_corp, fk_tenant, is_releaser_required)"
                + " VALUES ('F108CU', 'F108CORP', 'F108TN', false)");
        // Range row F108CUB (1000), which the single default schema F108CUC and its one-user
        // sequence F108CUQ below hang from.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 VALUES ('F108CUB', 'F108CU', 1000)");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 VALUES ('F108CUC', 'F108CUB', true, 1, 1)");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 (id, fk_cu_apr_mtrx_schm, no_of_user, tenant_option,"
                + " user_group_option, idx) VALUES ('F108CUQ', 'F108CUC', 1, 'any_tenant', 'any_group', 1)");
    }

    @AfterEach
    void cleanUp() {
        // LIKE 'F108%' also catches the rows that schemas and the lower-range test add (F108CUS…,
        // F108CUL…) and the user rows with their "U" suffix.
        for (String table : new String[] {"ca_appr_mtrx_menu", "ca_appr_mtrx_seq", "pcc_cu_appr_mtrx_master", "pcc_cu_appr_mtrx_sub",
                "pcc_cu_appr_mtrx_schema", "pcc_cu_appr_mtrx_seq", "pcc_cu_appr_mtrx_user", "pcc_corp"}) {
            jdbc.update("DELETE FROM tbl_base_" + table + "_v_1_0 WHERE id LIKE 'F108%'");
        }
        // Both parent tables are handled the same way. Task instances and detail rows go first,
        // because their subqueries read the parent rows that the last delete removes.
        for (String parent : new String[] {"tbl_base_pcc_ca_pt_parent_v_1_0", "tbl_base_pcc_cu_pt_parent_v_1_1"}) {
            String tasks = " IN (SELECT process_instance_id FROM " + parent + " WHERE corp_id = 'F108CORP')";
            jdbc.update("DELETE FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id" + tasks);
            // Detail rows are matched both by the process instance id, which is what assertEnded
            // reads, and by the parent's own detail_id.
            jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id" + tasks
                    + " OR detail_id IN (SELECT detail_id FROM " + parent + " WHERE corp_id = 'F108CORP')");
            jdbc.update("DELETE FROM " + parent + " WHERE corp_id = 'F108CORP'");
        }
        // Engine rows of directly started processes. variable_instance_data goes before
        // variable_instance because its subquery reads that table, and process_instance goes last.
        for (Object pi : started) {
            jdbc.update("DELETE FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ?", pi);
            jdbc.update("DELETE FROM wf_history WHERE process_instance_id = ?", pi);
            jdbc.update("DELETE FROM variable_instance_data WHERE variable_instance_id IN (SELECT id FROM variable_instance WHERE process_instance_id = ?)", pi);
            jdbc.update("DELETE FROM variable_instance WHERE process_instance_id = ?", pi);
            jdbc.update("DELETE FROM process_instance WHERE id = ?", pi);
        }
        // Emptying the list keeps a second cleanUp call, as made at the start of the next setup,
        // from repeating these deletes.
        started.clear();
    }

    /** Submits tax code T1 of menu F108_CA for corporate F108CORP and answers the process instance id. */
    private String submit(String type, String message) {
        // type picks the CA ("caTaxCode") or CU workflow. taxCode and taxName are the values
        // assertEnded expects in the written detail JSON, and menuCode F108_CA matches the CA menu
        // row.
        Map<String, Object> out = runFlow("f049_submit", body("type", type, "userId", "maker", "flowId", "f108_flow", "flowIdDetail", "f108_detail",
                "pageIdDetail", "F108PG", "menuCode", "F108_CA", "menuName", "Menu 108", "actionTypeCode", "ADD", "actionTypeName", "Add",
                "taxCode", "T1", "taxName", "Tax 108", "corporateId", "F108CORP", "tenantCode", "F108TN", "userIdDisplay", "maker", "userName", "Maker",
                "corpUserGroupChTenantId", "F108UG", "serviceMenuChTenantId", "F108SM", "channelTenantId", "F108CT", "channelTenantList", List.of()));
        // The message is checked before the id is returned, with the whole answer as failure text,
        // so a refused submit fails here and not in a later lookup.
        assertEquals(message, out.get("message"), String.valueOf(out));
        return (String) out.get("processInstanceId");
    }

    private Map<String, Object> act(String method, String type, String processInstanceId, String user) {
        // queryForMap needs exactly one open task, so act only works while the process has a
        // single open task.
        Map<String, Object> task = jdbc.queryForMap("SELECT id, name FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open",
                processInstanceId);
        // Only "caTaxCode" uses the CA parent table; every other type reads the CU table v_1_1.
        String parent = "caTaxCode".equals(type) ? "tbl_base_pcc_ca_pt_parent_v_1_0" : "tbl_base_pcc_cu_pt_parent_v_1_1";
        Object id = jdbc.queryForObject("SELECT id FROM " + parent + " WHERE process_instance_id = ?", Object.class, processInstanceId);
        // method becomes the f049 flow suffix, so "approvePendingTask" runs
        // f049_approvePendingTask.
        return runFlow("f049_" + method, body("type", type, "userId", user, "processInstanceId", processInstanceId, "taskInstanceId", task.get("id"), "id", id,
                "taskInstanceName", task.get("name"), "tenantCode", "F108TN", "corpUserGroupChTenantId", "F108UG", "authLimitSchemeTenantId", "F108AL",
                "channelTenantId", "F108CT", "corporateUserGroupId", "F108G"));
    }

    /** The process ended with no open task; executed or not, as the task's written detail row tells. */
    private void assertEnded(String processInstanceId, boolean executed) throws Exception {
        // A null end_dt means the process is still running. A missing row makes queryForObject
        // throw.
        assertNotNull(jdbc.queryForObject("SELECT end_dt FROM process_instance WHERE id = ?", Object.class, processInstanceId));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open",
                Integer.class, processInstanceId));
        // A detail row keyed by the process instance id exists only when the task was executed:
        // one row after approval, none after expiry.
        List<String> rows = jdbc.queryForList("SELECT data FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = ?", String.class, processInstanceId);
        assertEquals(executed ? 1 : 0, rows.size());
        if (executed) {
            Map<?, ?> written = new ObjectMapper().readValue(rows.get(0), Map.class);
            // The executed detail holds exactly the two tax fields from submit. Its parent part
            // keeps the menu code and, as createdBy, submit's userId "maker".
            assertEquals(Map.of("taxCode", "T1", "taxName", "Tax 108"), written.get("detailJSON"), String.valueOf(written));
            assertEquals(List.of("F108_CA", "maker"), List.of(((Map<?, ?>) written.get("parentJSON")).get("menuCode"), ((Map<?, ?>) written.get("parentJSON")).get("createdBy")));
        }
    }

    private String status(String parent, String processInstanceId) {
        // Joins status and end flag into one string such as "APPROVED/Y", so one assertion checks
        // both.
        return jdbc.queryForObject("SELECT wf_status_code || '/' || task_end_flag FROM " + parent + " WHERE process_instance_id = ?", String.class, processInstanceId);
    }

    @Test
    void corporateAdminApprovalCompletesTheProcessThroughExecuteWF() throws Exception {
        String pi = submit("caTaxCode", "lang.msg.request.submit.waiting.approval");
        // The CA matrix asks a single approval, so the first checker's approval goes straight on
        // to ExecuteWFStage.
        assertEquals("ExecuteWFStage", act("approvePendingTask", "caTaxCode", pi, "caChecker").get("stageName"));
        assertEnded(pi, true);
        assertEquals("APPROVED/Y", status("tbl_base_pcc_ca_pt_parent_v_1_0", pi));
    }

    @Test
    void anEndedProcessIsNotApprovedAgain() throws Exception {
        String pi = submit("caTaxCode", "lang.msg.request.submit.waiting.approval");
        // The task id is read before the approval, because afterwards is_open is false and the
        // query would find no row.
        Object taskId = jdbc.queryForObject("SELECT id FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", Object.class, pi);
        act("approvePendingTask", "caTaxCode", pi, "caChecker");
        // a second checker's approval that read the task before the first one ended it reaches the engine
        Map<String, Object> out = runFlow("f049_wfNext", body("type", "caTaxCode", "userId", "caChecker2", "actionWfStatusCode", "APPROVED",
                "processInstanceId", pi, "taskInstanceId", taskId, "modelMapping", modelMapping("caTaxCode")));
        // The engine refuses the late action, so the ended process gets no second approval.
        assertEquals("lang.message.error.processinstance.not.found.or.ended", out.get("message"), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theTasksOfAProcessAreReadInAFlowWithoutTransaction() throws Exception {
        String pi = submit("caTaxCode", "lang.msg.request.submit.waiting.approval");
        Map<String, Object> out = runFlow("f049_wfTasks", body("processInstanceId", pi, "modelMapping", modelMapping("caTaxCode")));
        List<Map<String, Object>> tasks = (List<Map<String, Object>>) out.get("taskList");
        // When taskList is missing, the expected list is compared with the whole answer, so the
        // failure message shows what came back.
        assertEquals(List.of(pi), tasks == null ? out : List.of(tasks.get(0).get("taskProcessInstanceId")));
    }

    @Test
    void corporateUserVerificationSkipsApproverAndReleaserAndCompletesTheProcess() throws Exception {
        String pi = submit("cuTaxCode", "lang.msg.request.submit.waiting.verifier");
        Map<String, Object> next = runFlow("f049_nextApprovalList", body("type", "cuTaxCode", "processInstanceId", pi, "corporateId", "F108CORP",
                "createdBy", "maker", "channelTenantIdList", List.of("F108CT"), "tenantCode", "F108TN", "serviceCode", "F108SVC", "menuCode", "F108_CA"));
        // the corporate has no approver: no one is next after the verifier
        assertEquals(Collections.singletonMap("nextApprovalList", null), next);
        Map<String, Object> out = act("approvePendingTask", "cuTaxCode", pi, "cuVerifier");
        // With no approver and no releaser required, the verifier's approval alone releases the
        // task.
        assertEquals("lang.message.success.pendingtask.release", out.get("message"), String.valueOf(out));
        assertEnded(pi, true);
        assertEquals("APPROVED/Y", status("tbl_base_pcc_cu_pt_parent_v_1_1", pi));
        // queryForObject needs a single task row, and this process only ever had the verifier's
        // task.
        assertEquals("cuVerifier", jdbc.queryForObject("SELECT cross_actor_id FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ?",
                String.class, pi));
    }

    @Test
    void expireEndsTheProcessWithoutExecutingTheTask() throws Exception {
        String pi = submit("cuTaxCode", "lang.msg.request.submit.waiting.verifier");
        // Expiry goes through the same act path as approval, but the process must end without a
        // detail row.
        act("expirePendingTask", "cuTaxCode", pi, "system");
        assertEnded(pi, false);
        assertEquals("EXPIRED/Y", status("tbl_base_pcc_cu_pt_parent_v_1_1", pi));
        // Exactly one process-end entry in the engine's history, so expiry ended the process once.
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM wf_history WHERE process_instance_id = ? AND type = 'Process' AND action = 'End'",
                Integer.class, pi));
    }

    /** Starts F108CORP's corporate-user workflow with approvers only (releaser required) and answers the engine's answer. */
    private Map<String, Object> startApproval() throws Exception {
        // Releaser required for this start only; approvalMatrices restores the row before the next
        // test.
        jdbc.update("UPDATE tbl_base_pcc_cu_appr_mtrx_master_v_1_0 SET is_releaser_required = true WHERE id = 'F108CU'");
        // The verifier is off and the approver on in params, so the process must open in
        // ApproverStage.
        Map<String, Object> out = runFlow("f108_wfStart", body("userId", "maker", "modelMapping", modelMapping("cuTaxCode"), "wfServiceTopicName", "CMSCUService",
                "wfServiceVersionMajor", 1, "wfServiceVersionMinor", 0, "params", Map.of("structure", STRUCTURE, "type", "cuTaxCode", "corporateId", "F108CORP",
                        "tenantCode", "F108TN", "corpUserGroupChTenantId", "F108UG", "isVerifier", false, "isApprover", true, "configPropertiesMap", Map.of())));
        assertEquals("ApproverStage", out.get("stageName"), String.valueOf(out));
        // Recorded only after the stage check, so that cleanUp deletes the engine rows of this
        // process.
        started.add(out.get("processInstanceId"));
        return out;
    }

    /** The engine's answer to an approval of the task by the user. */
    private Map<String, Object> approveTask(Map<String, Object> start, Object taskId, String user) throws Exception {
        // Sends the same tenant, user group and authority-limit ids that act passes to the f049
        // actions, with the action fixed to APPROVED.
        return runFlow("f108_wfNext", body("userId", user, "processInstanceId", start.get("processInstanceId"), "taskInstanceId", taskId,
                "modelMapping", modelMapping("cuTaxCode"), "params", Map.of("actionWfStatusCode", "APPROVED", "tenantCode", "F108TN",
                        "corpUserGroupChTenantId", "F108UG", "authLimitSchemeTenantId", "F108AL")));
    }

    /** The id of the first task of the approval schema, as the start's appVars tell. */
    @SuppressWarnings("unchecked")
    private static String firstTask(Map<String, Object> start, String schemaNo) {
        // allCriteria's keys are task ids, and appVars holds each task id's details, including its
        // schemaNo. If no task matches, orElseThrow throws NoSuchElementException.
        Map<String, Object> appVars = (Map<String, Object>) start.get("appVars");
        return ((Map<String, Object>) appVars.get("allCriteria")).keySet().stream()
                .filter(id -> schemaNo.equals(((Map<String, Object>) appVars.get(id)).get("schemaNo"))).findFirst().orElseThrow();
    }

    /** Replaces the schemas of F108CUB by sequential ones, a level per entry: its number of users, then ":" and its user if it names one. */
    private void schemas(String[]... schemas) {
        // Removes the default schema F108CUC, so only the schemas written below stay under
        // F108CUB.
        jdbc.update("DELETE FROM tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 WHERE id = 'F108CUC'");
        // For example, {"1", "1:cuApprover20"}, {"2", "1"} writes schema F108CUS1 with levels
        // F108CUS1Q1 (1 user) and F108CUS1Q2 (1 user, user row F108CUS1Q2U for cuApprover20),
        // total 2. It also writes F108CUS2 with levels Q1 (2) and Q2 (1), total 3.
        for (int s = 0; s < schemas.length; s++) {
            int total = 0;
            for (int l = 0; l < schemas[s].length; l++) {
                String[] level = schemas[s][l].split(":");
                String seq = "F108CUS" + (s + 1) + "Q" + (l + 1);
                jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 (id, fk_cu_apr_mtrx_schm, no_of_user, tenant_option, user_group_option, idx)"
                        + " VALUES (?, ?, ?, 'any_tenant', 'any_group', ?)", seq, "F108CUS" + (s + 1), Integer.valueOf(level[0]), l + 1);
                if (level.length > 1) {
                    jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_user_v_1_0 (id, fk_cu_apr_mtrx_seq, fk_pcc_user_ch_tn) VALUES (?, ?, ?)", seq + "U", seq, level[1]);
                }
                total += Integer.parseInt(level[0]);
            }
            // The schema row is written after its levels because its total is the sum of the
            // levels' user counts.
            jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 VALUES (?, 'F108CUB', true, ?, ?)", "F108CUS" + (s + 1), total, s + 1);
        }
    }

    /** A range below F108CUB's (1000, one approval) asks two approvals: the amount (none given) is within both, the lower one decides. */
    @Test
    void theLowestRangeThatCoversTheAmountDecidesTheApprovals() throws Exception {
        // A lower range (500) under the same master, whose one schema asks two approvals in a
        // single level (F108CULQ, 2 users).
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 VALUES ('F108CUL', 'F108CU', 500)");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 VALUES ('F108CULC', 'F108CUL', true, 2, 1)");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 (id, fk_cu_apr_mtrx_schm, no_of_user, tenant_option,"
                + " user_group_option, idx) VALUES ('F108CULQ', 'F108CULC', 2, 'any_tenant', 'any_group', 1)");
        Map<String, Object> start = startApproval();
        // the first of the two approvals: the process still waits for the second one
        assertEquals("ApproverStage", approveTask(start, firstTask(start, "1"), "cuApprover1").get("stageName"));
    }

    /**
     * Schema 1: one approval, then one of cuApprover20. Schema 2: two approvals, then one. cuApprover1's approval counts for both
     * first levels and closes schema 1's; cuApprover2's then completes schema 2's first level only: neither schema 1's ended task nor
     * cuApprover20's is counted, so the process still waits in the approver stage.
     */
    @Test
    void anApprovalCountsOnlyForOpenTasksOfOtherSchemasMeantForTheApprover() throws Exception {
        schemas(new String[] {"1", "1:cuApprover20"}, new String[] {"2", "1"});
        Map<String, Object> start = startApproval();
        String schema1 = firstTask(start, "1");
        assertEquals("ApproverStage", approveTask(start, schema1, "cuApprover1").get("stageName"));
        // The approved schema 1 task is closed in the task table, not just marked in the engine's
        // answer.
        assertEquals(false, jdbc.queryForObject("SELECT is_open FROM tbl_base_pcc_task_instance_v_1_0 WHERE id = ?", Boolean.class, schema1));
        // The task id comes from the start's appVars, not from the current open tasks.
        assertEquals("ApproverStage", approveTask(start, firstTask(start, "2"), "cuApprover2").get("stageName"));
    }
}
