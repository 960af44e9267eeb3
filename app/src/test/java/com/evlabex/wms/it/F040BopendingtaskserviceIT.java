/*
 * Integration tests for the back-office pending task flows: reading a task, ending it, listing it
 * for an approver, uniqueness, saving and submitting through the approval workflow, and approving
 * or rejecting. insertRows seeds one open task F040P for menu F040_TAX with a channel-tenant row,
 * an open task instance on the same process instance and a detail row whose JSON holds code F040X.
 * Workflow tests run inside withOneLevelMatrix, which adds an approval matrix for menu F040_MENU
 * and deletes every task created for that menu afterwards. The flows are told which tables to use
 * through the upper-case names in PT, TI and CH.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F040BopendingtaskserviceIT extends GatewayTestBase {

    /**
     * Names of the pending-task, task-instance and channel-tenant tables, sent as request values
     * for parentTable, taskInstanceTable and channelTenantTable.
     */
    private static final String PT = "TBL_BASE_BO_PENDING_TASK_V_1_0", TI = "TBL_BASE_BO_TASK_INSTANCE_V_1_0", CH = "TBL_BASE_BO_PENDING_TASK_CH_TENANT_V_1_0";

    @BeforeEach
    void insertTask() {
        cleanUp();
        // Status PENDING with task_end_flag N keeps the task open; created_date is now(), which
        // the list test with a start date depends on.
        jdbc.update("INSERT INTO tbl_base_bo_pending_task_v_1_0 (id, process_instance_id, unique_pt, menu_code, menu_name, wf_status_code, task_end_flag, detail_id, created_by, created_date, has_channel_tenant)"
                + " VALUES ('F040P', 'F040PI', 'F040U', 'F040_TAX', 'Tax Code Maintenance', 'PENDING', 'N', 'F040D', 'maker', now(), true)");
        jdbc.update("INSERT INTO tbl_base_bo_pending_task_ch_tenant_v_1_0 (id, fk_channel_tenant, fk_bo_pt_parent) VALUES ('F040C', 'F040CT', 'F040P')");
        jdbc.update("INSERT INTO tbl_base_bo_task_instance_v_1_0 (id, name, process_instance_id, is_open, is_cancel) VALUES ('F040TI', 'Approver Task', 'F040PI', true, false)");
        // The detail row is found through detail_id F040D, the value stored on the task.
        jdbc.update("INSERT INTO tbl_base_bo_pending_task_detail_v_1_0 (id, detail_id, data) VALUES ('F040DR', 'F040D', '{\"code\":\"F040X\"}')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = 'F040D'");
        jdbc.update("DELETE FROM tbl_base_bo_task_instance_v_1_0 WHERE id = 'F040TI'");
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_ch_tenant_v_1_0 WHERE id = 'F040C'");
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_v_1_0 WHERE id = 'F040P'");
        jdbc.update("DELETE FROM tbl_base_bo_user_ug_v_1_0 WHERE id = 'F040UUG'");
        jdbc.update("DELETE FROM tbl_base_bo_ug_channel_tenant_v_1_0 WHERE id = 'F040UGCT'");
        jdbc.update("DELETE FROM tbl_base_bo_ug_menu_channel_tenant_v_1_0 WHERE id = 'F040UGM'");
        jdbc.update("DELETE FROM tbl_base_bo_menu_channel_tenant_v_1_0 WHERE id = 'F040MCT'");
        jdbc.update("DELETE FROM tbl_base_bo_menu_v_1_0 WHERE code = 'F040_TAX'");
    }

    @Test
    void detailReadsTheTaskAndItsDetailData() {
        // f040_get returns the task columns as parentJSON and the detail row's data as detailJSON.
        Map<String, Object> out = runFlow("f040_get", body("parentTable", PT, "taskInstanceTable", TI, "id", "F040P", "taskInstanceId", "F040TI", "type", "boTaxCode"));
        assertEquals("F040_TAX", ((Map) out.get("parentJSON")).get("menuCode"));
        assertEquals("F040X", ((Map) out.get("detailJSON")).get("code"));
    }

    @Test
    void approvedTaskIsNoLongerOpen() {
        // Ending the task as APPROVED records the userId in updated_by; a following get refuses it
        // with the already approved or rejected message.
        assertEquals("Y", runFlow("f040_updateById", body("id", "F040P", "taskEndFlag", "Y", "wfStatusCode", "APPROVED", "parentTable", PT, "userId", "checker", "reason", "ok")).get("isSuccess"));
        assertEquals("checker", jdbc.queryForObject("SELECT updated_by FROM tbl_base_bo_pending_task_v_1_0 WHERE id = 'F040P' AND wf_status_code = 'APPROVED'", String.class));
        Map<String, Object> out = runFlow("f040_get", body("parentTable", PT, "taskInstanceTable", TI, "id", "F040P", "taskInstanceId", "F040TI", "type", "boTaxCode"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.error.pendingtask.already.approvedorrejected", out.get("message"));
    }

    @Test
    void listShowsTheTaskToAnApproverOfItsMenu() {
        listAsApprover(Map.of());
    }

    @Test
    void listWithOnlyAStartDateShowsTheTask() {
        // fromDate is one day, 86,400,000 ms, before now and no toDate is given; the task created
        // with now() must still be listed.
        listAsApprover(Map.of("fromDate", System.currentTimeMillis() - 86400000L));
    }

    /**
     * Lists pending tasks as f040.approver after inserting the grants below, merges any extra
     * inputs such as a date filter and expects F040P as the first row.
     */
    private void listAsApprover(Map<String, Object> extra) {
        // the approver's group holds the task's menu in the channel tenant
        jdbc.update("INSERT INTO tbl_base_bo_menu_v_1_0 (code, name) VALUES ('F040_TAX', 'Tax Code Maintenance')");
        // The menu is offered in channel tenant F040CT, the same one the task's channel-tenant row
        // names.
        jdbc.update("INSERT INTO tbl_base_bo_menu_channel_tenant_v_1_0 (id, fk_bo_menu, fk_channel_tenant) VALUES ('F040MCT', 'F040_TAX', 'F040CT')");
        jdbc.update("INSERT INTO tbl_base_bo_user_ug_v_1_0 (id, fk_bo_user_group, fk_bo_user) VALUES ('F040UUG', 'F040AG', 'f040.approver')");
        jdbc.update("INSERT INTO tbl_base_bo_ug_channel_tenant_v_1_0 (id, fk_bo_user_group, fk_channel_tenant) VALUES ('F040UGCT', 'F040AG', 'F040CT')");
        // is_read on the group's menu grant is what links the approver's group to the menu.
        jdbc.update("INSERT INTO tbl_base_bo_ug_menu_channel_tenant_v_1_0 (id, fk_bo_ug_ch_tenant, fk_bo_mnu_ch_tenant, is_read) VALUES ('F040UGM', 'F040UGCT', 'F040MCT', true)");
        Map<String, Object> in = body("parentTable", PT, "taskInstanceTable", TI, "channelTenantTable", CH, "userId", "f040.approver", "roleCode", "APPROVER",
                "dateFormat", "dd-MM-yyyy", "channelTenantIdList", List.of("F040CT"), "page", 0, "pageSize", 10,
                "branchCode", "B1", "divisionCode", "D1", "userGroupMap", Map.of(), "channelCode", "F040CH",
                "channelTenantMap", Map.of("F040CH", List.of("F040CT")), "channelTenantList", List.of(Map.of("channelTenantId", "F040CT")));
        // Extra inputs are added last, so they override any key of the same name.
        in.putAll(extra);
        Map<String, Object> out = runFlow("f040_list", in);
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("F040P", ((Map) ((List) ((Map) out.get("pendingTaskList")).get("data")).get(0)).get("id"));
    }

    @Test
    void secondTaskForTheSameDataIsRefused() {
        // N when a task already holds uniquePT F040U for the menu, Y for an unused key.
        assertEquals("N", runFlow("f040_checkUnique", body("parentTable", PT, "uniquePT", "F040U", "menuCode", "F040_TAX")).get("isSuccess"));
        assertEquals("Y", runFlow("f040_checkUnique", body("parentTable", PT, "uniquePT", "F040V", "menuCode", "F040_TAX")).get("isSuccess"));
    }


    /**
     * Adds a one-level matrix for F040_MENU: approval needed, sequential, one step needing one
     * approval from group F040UG. Runs the test and then, even if it failed, removes the
     * instances, details and tasks created for that menu, then the matrix rows.
     */
    private void withOneLevelMatrix(ThrowingRunnable test) throws Exception {
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_menu_v_1_0 (id, fk_bo_menu, is_need_approval, same_branch, same_division, is_sequential, total_no_of_approval) VALUES ('F040M', 'F040_MENU', true, false, false, true, 1)");
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_seq_v_1_0 (id, fk_bo_appr_mtrx_menu, idx, no_of_approval) VALUES ('F040S', 'F040M', 1, 1)");
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_ug_v_1_0 (id, fk_bo_appr_mtrx_seq, fk_bo_user_group) VALUES ('F040G', 'F040S', 'F040UG')");
        try {
            test.run();
        } finally {
            // Subquery template filled with either column, so instances and detail rows are found
            // through the F040_MENU tasks.
            String tasks = " IN (SELECT %s FROM tbl_base_bo_pending_task_v_1_0 WHERE menu_code = 'F040_MENU')";
            jdbc.update("DELETE FROM tbl_base_bo_task_instance_v_1_0 WHERE process_instance_id" + tasks.formatted("process_instance_id"));
            // Detail rows are matched by process instance id as well as by the task's detail id,
            // covering both ways they are keyed.
            jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id" + tasks.formatted("process_instance_id") + " OR detail_id" + tasks.formatted("detail_id"));
            // Tasks go after their instances and details, since the subqueries above read them.
            jdbc.update("DELETE FROM tbl_base_bo_pending_task_v_1_0 WHERE menu_code = 'F040_MENU'");
            jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_ug_v_1_0 WHERE id = 'F040G'");
            jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_seq_v_1_0 WHERE id = 'F040S'");
            jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_menu_v_1_0 WHERE id = 'F040M'");
        }
    }

    /**
     * Lets the lambdas given to withOneLevelMatrix throw checked exceptions, which Runnable would
     * not allow.
     */
    interface ThrowingRunnable { void run() throws Exception; }

    /**
     * Saves an ADD task for F040_MENU with unique key F040NEW and detail id F040D2; callers run it
     * inside withOneLevelMatrix so the workflow finds an approval matrix for the menu.
     */
    private Map<String, Object> save() throws Exception {
        return runFlow("f040_save", body("parentJSON", Map.of("createdBy", "maker", "menuCode", "F040_MENU", "menuName", "F040 menu", "actionTypeCode", "ADD"),
                "type", "boTaxCode", "uniquePT", "F040NEW", "parentTable", PT, "userId", "maker", "wfServiceTopicName", "CMSBOService", "wfServiceVersionMajor", 1, "wfServiceVersionMinor", 0,
                "modelMapping", modelMapping("boTaxCode"), "detailId", "F040D2", "flowId", "f040_flow", "flowIdDetail", "f040_detail", "pageIdDetail", "F040PG", "channelTenantTable", CH));
    }

    @Test
    void saveStartsTheBackOfficeWorkflowAndStoresTheTaskAwaitingApproval() throws Exception {
        withOneLevelMatrix(() -> {
            Map<String, Object> out = save();
            assertEquals("lang.msg.request.submit.waiting.approval", out.get("message"), String.valueOf(out));
            // The stored task is found by the processInstanceId the save answered and waits as
            // PENDING APPROVAL.
            assertEquals("PENDING APPROVAL", jdbc.queryForObject("SELECT wf_status_code FROM tbl_base_bo_pending_task_v_1_0 WHERE process_instance_id = ? AND unique_pt = 'F040NEW'", String.class, out.get("processInstanceId")));
        });
    }

    /**
     * Saves a task, finds its open instance, acts on it as checker, then checks the message, the
     * status and end flag pair, and that no instance stays open.
     */
    private void actOnTheSavedTask(String action, String message, String status) throws Exception {
        withOneLevelMatrix(() -> {
            Object pi = save().get("processInstanceId");
            // The join on t.is_open picks the instance awaiting action; queryForMap expects
            // exactly one such row.
            Map<String, Object> task = jdbc.queryForMap("SELECT p.id, t.id task FROM tbl_base_bo_pending_task_v_1_0 p JOIN tbl_base_bo_task_instance_v_1_0 t ON t.process_instance_id = p.process_instance_id AND t.is_open WHERE p.process_instance_id = ?", pi);
            Map<String, Object> out = runFlow("f040_approveReject", body("userId", "checker", "actionWfStatusCode", action, "type", "boTaxCode", "modelMapping", modelMapping("boTaxCode"),
                    "processInstanceId", pi, "taskInstanceId", task.get("task"), "reason", "ok", "id", task.get("id"), "parentTable", PT));
            assertEquals(message, out.get("message"), String.valueOf(out));
            // Status and end flag are joined with "/" so one comparison checks both, e.g.
            // "APPROVED/Y".
            assertEquals(status, jdbc.queryForObject("SELECT wf_status_code || '/' || task_end_flag FROM tbl_base_bo_pending_task_v_1_0 WHERE id = ?", String.class, task.get("id")));
            assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", Integer.class, pi));
        });
    }

    @Test
    void lastApprovalThroughTheWorkflowEndsTheTaskAsApproved() throws Exception {
        // The matrix asks for a single approval, so this first approval is also the last and ends
        // the task.
        actOnTheSavedTask("APPROVED", "lang.message.success.pendingtask.release", "APPROVED/Y");
    }

    @Test
    void submittedTaxCodeApprovedToTheEndIsWrittenWithTheSubmittedValues() throws Exception {
        withOneLevelMatrix(() -> {
            // Submit takes flat fields and builds the task itself, answering the process instance
            // id.
            Object pi = runFlow("f040_submit", body("type", "boTaxCode", "userId", "maker", "flowId", "f040_flow", "flowIdDetail", "f040_detail",
                    "pageIdDetail", "F040PG", "menuCode", "F040_MENU", "actionTypeCode", "ADD", "taxCode", "F040T", "taxName", "Tax 40"))
                    .get("processInstanceId");
            Map<String, Object> task = jdbc.queryForMap("SELECT p.id, t.id task FROM tbl_base_bo_pending_task_v_1_0 p JOIN tbl_base_bo_task_instance_v_1_0 t ON t.process_instance_id = p.process_instance_id AND t.is_open WHERE p.process_instance_id = ?", pi);
            Map<String, Object> out = runFlow("f040_approve", body("type", "boTaxCode", "userId", "checker", "processInstanceId", pi, "taskInstanceId", task.get("task"), "id", task.get("id")));
            assertEquals("APPROVED", out.get("wfStatusCode"), String.valueOf(out));
            // The approved data is stored as JSON in the detail table under detail_id equal to the
            // process instance id.
            Map written = new ObjectMapper().readValue(jdbc.queryForObject("SELECT data FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = ?", String.class, pi), Map.class);
            // Only taxCode and taxName reach detailJSON; menuCode, userId as createdBy and
            // actionTypeCode land in parentJSON.
            assertEquals(Map.of("taxCode", "F040T", "taxName", "Tax 40"), written.get("detailJSON"), String.valueOf(written));
            assertEquals(List.of("F040_MENU", "maker", "ADD"), List.of(((Map) written.get("parentJSON")).get("menuCode"), ((Map) written.get("parentJSON")).get("createdBy"), ((Map) written.get("parentJSON")).get("actionTypeCode")));
        });
    }

    @Test
    void taxCodeSubmittedOnAMenuWithoutApprovalIsWrittenWithItsDetail() throws Exception {
        // A matrix for menu F040_FREE with is_need_approval false and zero approvals, set up
        // without withOneLevelMatrix.
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_menu_v_1_0 (id, fk_bo_menu, is_need_approval, same_branch, same_division, is_sequential, total_no_of_approval) VALUES ('F040NA', 'F040_FREE', false, false, false, true, 0)");
        try {
            Map<String, Object> out = runFlow("f040_submit", body("type", "boTaxCode", "userId", "maker", "flowId", "f040_flow", "flowIdDetail", "f040_detail",
                    "pageIdDetail", "F040PG", "menuCode", "F040_FREE", "actionTypeCode", "ADD", "taxCode", "F040NA", "taxName", "Tax free"));
            // With no approval needed, the submit is released at once and answers the release
            // message.
            assertEquals("lang.message.success.release", out.get("message"), String.valueOf(out));
            // There is no process instance to key on here, so the detail row is found by its JSON
            // text.
            Map written = new ObjectMapper().readValue(jdbc.queryForObject("SELECT data FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE data LIKE '%parentJSON%F040_FREE%'", String.class), Map.class);
            assertEquals(Map.of("taxCode", "F040NA", "taxName", "Tax free"), written.get("detailJSON"), String.valueOf(written));
        } finally {
            // Matches either the tax code or the menu code in the JSON, so any detail row this
            // test wrote is removed.
            jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE data LIKE '%F040NA%' OR data LIKE '%F040_FREE%'");
            jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_menu_v_1_0 WHERE id = 'F040NA'");
        }
    }

    @Test
    void rejectionThroughTheWorkflowEndsTheTaskAsRejected() throws Exception {
        // Rejection also ends the task, as REJECTED with end flag Y and no open instance.
        actOnTheSavedTask("REJECTED", "lang.message.success.pendingtask.rejected", "REJECTED/Y");
    }
}
