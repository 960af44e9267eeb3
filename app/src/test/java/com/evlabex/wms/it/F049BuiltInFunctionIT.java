/*
 * Drives a tax-code maker-checker workflow end to end: submit starts a process whose first task
 * goes to the level-1 user group, each approval moves it one level, and the last approval writes
 * the task's data, while a reject ends it with nothing written. Helpers read the open task
 * instance and the pending-task row by process instance id and build each action request from
 * them, so they only work while a task is open. All seeded rows use fixed F049 ids and the
 * F049_TAX menu, and cleanup runs before and after each test so leftovers of an aborted run can't
 * skew the counts.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The built-in functions of 049/050 through the pending-task (105) and activity-log (017) gateways,
 * down to 108's engine and its back-office approval stages, on the approval matrix of menu F049_TAX:
 * two sequential levels of one approval each.
 */
class F049BuiltInFunctionIT extends GatewayTestBase {

    private static final String TYPE = "boTaxCode";

    @BeforeEach
    void approvalMatrix() {
        // Cleanup comes first because the ids below are fixed, and a run that stopped before its
        // @AfterEach would otherwise leave duplicates.
        cleanUp();
        // Menu F049_TAX needs approval, in sequence, two approvals in total, with no same-branch
        // or same-division rule.
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_menu_v_1_0 (id, fk_bo_menu, is_need_approval, is_sequential,"
                + " total_no_of_approval, same_branch, same_division) VALUES ('F049M', 'F049_TAX', true, true, 2, false, false)");
        // Level n gets a sequence row with idx n asking one approval, owned by group F049UGn, so
        // level 1 belongs to F049UG1 and level 2 to F049UG2, which the tests read back as
        // target_user_group.
        for (int level = 1; level <= 2; level++) {
            jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_seq_v_1_0 (id, fk_bo_appr_mtrx_menu, no_of_approval, idx) VALUES (?, 'F049M', 1, ?)",
                    "F049S" + level, level);
            jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_ug_v_1_0 (id, fk_bo_appr_mtrx_seq, fk_bo_user_group) VALUES (?, ?, ?)",
                    "F049U" + level, "F049S" + level, "F049UG" + level);
        }
        // An existing, undeleted tax code for the unique-check tests to collide with.
        jdbc.update("INSERT INTO tbl_base_bo_tax_code_maintenance_v_1_0 (tax_code, is_delete) VALUES ('F049DUP', false)");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_ug_v_1_0 WHERE id LIKE 'F049%'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_seq_v_1_0 WHERE id LIKE 'F049%'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_menu_v_1_0 WHERE id = 'F049M'");
        jdbc.update("DELETE FROM tbl_base_bo_tax_code_maintenance_v_1_0 WHERE tax_code = 'F049DUP'");
        // Subquery for this menu's process instances; task instances and detail rows are deleted
        // through it before the pending-task rows it reads, since deleting those first would empty
        // the subquery and leave the children behind.
        String tasks = " IN (SELECT process_instance_id FROM tbl_base_bo_pending_task_v_1_0 WHERE menu_code = 'F049_TAX')";
        jdbc.update("DELETE FROM tbl_base_bo_task_instance_v_1_0 WHERE process_instance_id" + tasks);
        // Detail rows are matched two ways: by process instance id, the key the final approval
        // writes under, and by the pending task's own detail_id.
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id" + tasks
                + " OR detail_id IN (SELECT detail_id FROM tbl_base_bo_pending_task_v_1_0 WHERE menu_code = 'F049_TAX')");
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_ch_tenant_v_1_0 WHERE fk_channel_tenant = 'F049CT'");
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_v_1_0 WHERE menu_code = 'F049_TAX'");
        jdbc.update("DELETE FROM tbl_base_bo_user_ug_v_1_0 WHERE id = 'F049UUG'");
        jdbc.update("DELETE FROM tbl_base_bo_ug_channel_tenant_v_1_0 WHERE id = 'F049UGCT'");
        jdbc.update("DELETE FROM tbl_base_bo_ug_menu_channel_tenant_v_1_0 WHERE id = 'F049UGM'");
        jdbc.update("DELETE FROM tbl_base_bo_menu_channel_tenant_v_1_0 WHERE id = 'F049MCT'");
        jdbc.update("DELETE FROM tbl_base_bo_menu_v_1_0 WHERE code = 'F049_TAX'");
    }

    private String submit() {
        // Submits an ADD of tax code T1 by user maker for channel tenant F049CT and requires the
        // waiting-for-approval message, printing the whole output on failure; the returned process
        // instance id keys every later lookup.
        Map<String, Object> out = runFlow("f049_submit", body("type", TYPE, "userId", "maker", "flowId", "f049_flow", "flowIdDetail", "f049_detail",
                "pageIdDetail", "F049PG", "menuCode", "F049_TAX", "actionTypeCode", "ADD", "taxCode", "T1", "taxName", "Tax 49",
                "channelTenantList", List.of(Map.of("channelTenantId", "F049CT", "channelName", "Channel 49", "tenantName", "Tenant 49"))));
        assertEquals("lang.msg.request.submit.waiting.approval", out.get("message"), String.valueOf(out));
        return (String) out.get("processInstanceId");
    }

    private Map<String, Object> openTask(String processInstanceId) {
        // Reads the single open task instance of the process, so it only serves while the process
        // is waiting on a level.
        return jdbc.queryForMap("SELECT * FROM tbl_base_bo_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", processInstanceId);
    }

    private Map<String, Object> pendingTask(String processInstanceId) {
        return jdbc.queryForMap("SELECT * FROM tbl_base_bo_pending_task_v_1_0 WHERE process_instance_id = ?", processInstanceId);
    }

    private Map<String, Object> act(String method, String processInstanceId, String user) {
        Map<String, Object> task = pendingTask(processInstanceId);
        // Builds an approve, reject or read request for method from the open task instance's id
        // and the pending task's id and detail_id, and sends it as user.
        return runFlow("f049_" + method, body("type", TYPE, "userId", user, "processInstanceId", processInstanceId,
                "taskInstanceId", openTask(processInstanceId).get("id"), "id", task.get("id"), "detailId", task.get("detail_id")));
    }

    private int detailRows(String detailId) {
        return jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = ?", Integer.class, detailId);
    }

    @Test
    void submitStartsTheProcessWithATaskForTheFirstLevel() {
        String pi = submit();
        // Right after submit the open task targets the level-1 group, the pending task waits for
        // approval, the process is at stage 1 and wf_history holds two Create entries for it.
        assertEquals("F049UG1", openTask(pi).get("target_user_group"));
        assertEquals("PENDING APPROVAL", pendingTask(pi).get("wf_status_code"));
        assertEquals(1, jdbc.queryForObject("SELECT stage_no FROM process_instance WHERE id = ?", Integer.class, pi));
        assertEquals(2, jdbc.queryForObject("SELECT count(*) FROM wf_history WHERE process_instance_id = ? AND action = 'Create'", Integer.class, pi));
    }

    @Test
    @SuppressWarnings("unchecked")
    void approvalsMoveThroughTheLevelsAndTheLastOneExecutesTheTask() throws Exception {
        String pi = submit();
        Map<String, Object> out = act("approvePendingTask", pi, "checker1");
        // After checker1 the process is in ApproverStage with APPROVAL IN PROGRESS, the open task
        // has moved to F049UG2, and no detail row exists yet under the process id.
        assertEquals(List.of("ApproverStage", "APPROVAL IN PROGRESS"), List.of(out.get("latestStageName"), out.get("wfStatusCode")), String.valueOf(out));
        assertEquals("F049UG2", openTask(pi).get("target_user_group"));
        assertEquals(0, detailRows(pi));
        out = act("approvePendingTask", pi, "checker2");
        // The second approval completes the last level, so ExecuteWFStage runs: the process gets
        // an end_dt, no task stays open and the pending task reads APPROVED.
        assertEquals(List.of("ExecuteWFStage", "APPROVED"), List.of(out.get("latestStageName"), out.get("wfStatusCode")), String.valueOf(out));
        assertNotNull(jdbc.queryForObject("SELECT end_dt FROM process_instance WHERE id = ?", Object.class, pi));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", Integer.class, pi));
        assertEquals("APPROVED", pendingTask(pi).get("wf_status_code"));
        // The executed task is stored as JSON under detail_id equal to the process id; detailJSON
        // keeps only the tax fields of the submit, and parentJSON records the menu, maker as
        // createdBy and the ADD action.
        Map<String, Object> written = new ObjectMapper().readValue(jdbc.queryForObject("SELECT data FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = ?", String.class, pi), Map.class);
        assertEquals(Map.of("taxCode", "T1", "taxName", "Tax 49"), written.get("detailJSON"), String.valueOf(written));
        Map<String, Object> parent = (Map<String, Object>) written.get("parentJSON");
        assertEquals(List.of("F049_TAX", "maker", "ADD"), List.of(parent.get("menuCode"), parent.get("createdBy"), parent.get("actionTypeCode")));
    }

    @Test
    void rejectEndsTheProcessWithoutExecutingTheTask() {
        String pi = submit();
        assertEquals("lang.message.success.pendingtask.rejected", act("rejectPendingTask", pi, "checker1").get("message"));
        assertNotNull(jdbc.queryForObject("SELECT end_dt FROM process_instance WHERE id = ?", Object.class, pi));
        // The rejecting user lands in cross_actor_id wrapped in carets, and no detail row is
        // written because the execute stage is never reached.
        assertEquals("^checker1^", jdbc.queryForObject("SELECT cross_actor_id FROM tbl_base_bo_task_instance_v_1_0 WHERE process_instance_id = ?", String.class, pi));
        assertEquals("REJECTED", pendingTask(pi).get("wf_status_code"));
        assertEquals(0, detailRows(pi));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskReadsReachTheirWorkflowActions() {
        // the first-level checker's group holds the task's menu in the task's channel tenant
        jdbc.update("INSERT INTO tbl_base_bo_menu_v_1_0 (code, name) VALUES ('F049_TAX', 'Tax Code 49')");
        // The chain that lets checker1 see the task: the menu is offered in channel tenant F049CT,
        // checker1 is in F049UG1, that group holds F049CT, and the group's menu entry there grants
        // read.
        jdbc.update("INSERT INTO tbl_base_bo_menu_channel_tenant_v_1_0 (id, fk_bo_menu, fk_channel_tenant) VALUES ('F049MCT', 'F049_TAX', 'F049CT')");
        jdbc.update("INSERT INTO tbl_base_bo_user_ug_v_1_0 (id, fk_bo_user_group, fk_bo_user) VALUES ('F049UUG', 'F049UG1', 'checker1')");
        jdbc.update("INSERT INTO tbl_base_bo_ug_channel_tenant_v_1_0 (id, fk_bo_user_group, fk_channel_tenant) VALUES ('F049UGCT', 'F049UG1', 'F049CT')");
        jdbc.update("INSERT INTO tbl_base_bo_ug_menu_channel_tenant_v_1_0 (id, fk_bo_ug_ch_tenant, fk_bo_mnu_ch_tenant, is_read) VALUES ('F049UGM', 'F049UGCT', 'F049MCT', true)");
        String pi = submit();
        // The request names channel tenant F049CT in every form the list takes, and the new task
        // must come first on page 0.
        Map<String, Object> list = runFlow("f049_getPendingTaskList", body("type", TYPE, "userId", "checker1", "roleCode", "APPROVER", "dateFormat", "dd-MM-yyyy",
                "page", 0, "pageSize", 10, "channelCode", "F049CH", "channelTenantMap", Map.of("F049CH", List.of("F049CT")),
                "channelTenantList", List.of(Map.of("channelTenantId", "F049CT")), "channelTenantIdList", List.of("F049CT"), "userGroupMap", Map.of(), "branchCode", "B1", "divisionCode", "D1"));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) list.get("pendingTaskList")).get("data");
        assertEquals(List.of(pi), List.of(data.get(0).get("processInstanceId")), String.valueOf(list));
        // Both detail reads must return the submitted tax fields as detailJSON; the full read adds
        // parentJSON.
        Map<String, Object> detail = act("detailPendingTask", pi, "checker1");
        assertEquals("F049_TAX", ((Map<String, Object>) detail.get("parentJSON")).get("menuCode"), String.valueOf(detail));
        assertEquals(Map.of("taxCode", "T1", "taxName", "Tax 49"), detail.get("detailJSON"));
        assertEquals(Map.of("taxCode", "T1", "taxName", "Tax 49"), act("getDetailPendingTaskOnly", pi, "checker1").get("detailJSON"));
    }

    @Test
    void anUnknownWorkflowAnswersN() {
        Map<String, Object> out = runFlow("f049_submit", body("type", "f049Unknown", "userId", "maker", "menuCode", "F049_TAX", "taxCode", "T1"));
        assertEquals("N", out.get("isSuccess"));
        assertNull(out.get("processInstanceId"));
    }

    @Test
    void checkUniqueDataFailsOnAnExistingRowOnly() {
        assertEquals("Y", runFlow("f049_checkUniqueData", body("taxCode", "F049NEW")).get("isSuccess"));
        // The stored code is F049DUP, so the lower-case f049dup colliding with it shows the check
        // ignores case, while an unused code answers Y.
        Map<String, Object> out = runFlow("f049_checkUniqueData", body("taxCode", "f049dup"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.data.already.exist", out.get("message"));
    }

    @Test
    void anIgnoredFailingUniqueCheckLetsTheFlowGoOnToItsNextStep() {
        // The same colliding check marked as ignored doesn't end the flow: the next step still
        // runs and sets checkedTaxCode, and isSuccess is not N.
        Map<String, Object> out = runFlow("f049_checkUniqueDataIgnored", body("taxCode", "f049dup"));
        assertEquals("f049dup", out.get("checkedTaxCode"), String.valueOf(out));
        assertNotEquals("N", out.get("isSuccess"));
    }

    @Test
    void detailActivityLogRunsTheLogFlowOnTheTablesOfTheActionMonth() {
        // actionDate is epoch milliseconds, and the parent log table name must end in the year and
        // month of that instant, here 202311; the detail table is the pending-task detail table.
        Map<String, Object> out = runFlow("f049_detailActivityLog", body("type", TYPE, "actionDate", 1700000000000L));
        assertEquals("TBL_BASE_BO_ACTV_LOG_PARENT_V_1_0_202311", out.get("tableNameParentActv"), String.valueOf(out));
        assertEquals("TBL_BASE_BO_PENDING_TASK_DETAIL_V_1_0", out.get("detailTable"));
    }

    @Test
    void saveDetailWritesARowToTheModelsDetailTable() {
        String detailId = UUID.randomUUID().toString();
        // saveDetail echoes detailId and stores the request as JSON holding only taxCode, so type
        // and detailId stay out of the data.
        assertEquals(detailId, runFlow("f049_saveDetail", body("type", TYPE, "detailId", detailId, "taxCode", "T1")).get("detailId"));
        assertEquals("{\"taxCode\":\"T1\"}", jdbc.queryForObject("SELECT data FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = ?", String.class, detailId));
    }
}
