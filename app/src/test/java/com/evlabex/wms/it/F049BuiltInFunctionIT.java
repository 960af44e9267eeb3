package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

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
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_menu_v_1_0 (id, fk_bo_menu, is_need_approval, is_sequential,"
                + " total_no_of_approval, same_branch, same_division) VALUES ('F049M', 'F049_TAX', true, true, 2, false, false)");
        for (int level = 1; level <= 2; level++) {
            jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_seq_v_1_0 (id, fk_bo_appr_mtrx_menu, no_of_approval, idx) VALUES (?, 'F049M', 1, ?)",
                    "F049S" + level, level);
            jdbc.update("INSERT INTO tbl_base_bo_appr_mtrx_ug_v_1_0 (id, fk_bo_appr_mtrx_seq, fk_bo_user_group) VALUES (?, ?, ?)",
                    "F049U" + level, "F049S" + level, "F049UG" + level);
        }
        jdbc.update("INSERT INTO tbl_base_bo_tax_code_maintenance_v_1_0 (tax_code, is_delete) VALUES ('F049DUP', false)");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_ug_v_1_0 WHERE id LIKE 'F049%'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_seq_v_1_0 WHERE id LIKE 'F049%'");
        jdbc.update("DELETE FROM tbl_base_bo_appr_mtrx_menu_v_1_0 WHERE id = 'F049M'");
        jdbc.update("DELETE FROM tbl_base_bo_tax_code_maintenance_v_1_0 WHERE tax_code = 'F049DUP'");
    }

    private String submit() {
        Map<String, Object> out = runFlow("f049_submit", body("type", TYPE, "userId", "maker", "menuCode", "F049_TAX", "taxCode", "T1"));
        assertEquals("ApproverStage", out.get("stageName"), String.valueOf(out));
        return (String) out.get("processInstanceId");
    }

    private Map<String, Object> openTask(String processInstanceId) {
        return jdbc.queryForMap("SELECT * FROM tbl_base_bo_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", processInstanceId);
    }

    private Map<String, Object> act(String method, String processInstanceId, String user) {
        return runFlow("f049_" + method, body("type", TYPE, "userId", user, "processInstanceId", processInstanceId,
                "taskInstanceId", openTask(processInstanceId).get("id")));
    }

    private int detailRows(String detailId) {
        return jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = ?", Integer.class, detailId);
    }

    @Test
    void submitStartsTheProcessWithATaskForTheFirstLevel() {
        String pi = submit();
        assertEquals("F049UG1", openTask(pi).get("target_user_group"));
        assertEquals(1, jdbc.queryForObject("SELECT stage_no FROM process_instance WHERE id = ?", Integer.class, pi));
        assertEquals(2, jdbc.queryForObject("SELECT count(*) FROM wf_history WHERE process_instance_id = ? AND action = 'Create'", Integer.class, pi));
    }

    @Test
    void approvalsMoveThroughTheLevelsAndTheLastOneExecutesTheTask() {
        String pi = submit();
        assertEquals("ApproverStage", act("approvePendingTask", pi, "checker1").get("stageName"));
        assertEquals("F049UG2", openTask(pi).get("target_user_group"));
        assertEquals(0, detailRows(pi));
        assertEquals("ExecuteWFStage", act("approvePendingTask", pi, "checker2").get("stageName"));
        assertNotNull(jdbc.queryForObject("SELECT end_dt FROM process_instance WHERE id = ?", Object.class, pi));
        assertEquals(1, detailRows(pi));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", Integer.class, pi));
    }

    @Test
    void rejectEndsTheProcessWithoutExecutingTheTask() {
        String pi = submit();
        assertEquals("ApproverStage", act("rejectPendingTask", pi, "checker1").get("stageName"));
        assertNotNull(jdbc.queryForObject("SELECT end_dt FROM process_instance WHERE id = ?", Object.class, pi));
        assertEquals("checker1", jdbc.queryForObject("SELECT cross_actor_id FROM tbl_base_bo_task_instance_v_1_0 WHERE process_instance_id = ?", String.class, pi));
        assertEquals(0, detailRows(pi));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskReadsReachTheirWorkflowActions() {
        String pi = submit();
        Map<String, Object> list = runFlow("f049_getPendingTaskList", body("type", TYPE, "processInstanceId", pi));
        assertEquals("F049UG1", ((List<Map<String, Object>>) list.get("taskList")).get(0).get("targetUserGroup"));
        assertEquals("TBL_BASE_BO_TASK_INSTANCE_V_1_0", list.get("taskInstanceTable"));
        for (String action : new String[] {"detailPendingTask", "getDetailPendingTaskOnly", "nextApprovalList"}) {
            Map<String, Object> out = act(action, pi, "checker1");
            assertEquals(action, out.get("action"));
            assertEquals(1, ((List<?>) out.get("taskList")).size(), action);
        }
        Map<String, Object> expired = act("expirePendingTask", pi, "system");
        assertEquals("expirePendingTask", expired.get("action"));
        assertEquals("EXPIRED", expired.get("actionWfStatusCode"));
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
        Map<String, Object> out = runFlow("f049_checkUniqueData", body("taxCode", "f049dup"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.data.already.exist", out.get("message"));
    }

    @Test
    void detailActivityLogRunsTheLogFlowOnTheTablesOfTheActionMonth() {
        Map<String, Object> out = runFlow("f049_detailActivityLog", body("type", TYPE, "actionDate", 1700000000000L));
        assertEquals("TBL_BASE_BO_ACTV_LOG_PARENT_V_1_0_202311", out.get("tableNameParentActv"), String.valueOf(out));
        assertEquals("TBL_BASE_BO_PENDING_TASK_DETAIL_V_1_0", out.get("detailTable"));
    }

    @Test
    void saveDetailWritesARowToTheModelsDetailTable() {
        String detailId = UUID.randomUUID().toString();
        assertEquals(detailId, runFlow("f049_saveDetail", body("type", TYPE, "detailId", detailId, "taxCode", "T1")).get("detailId"));
        assertEquals("{\"taxCode\":\"T1\"}", jdbc.queryForObject("SELECT data FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = ?", String.class, detailId));
    }
}
