package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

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

    @BeforeEach
    void approvalMatrices() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_ca_appr_mtrx_menu_v_1_0 VALUES ('F108CA', 'F108_CA', true, 1)");
        jdbc.update("INSERT INTO tbl_base_ca_appr_mtrx_seq_v_1_0 VALUES ('F108CAS', 'F108CA', 1, 1)");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_master_v_1_0 (id, fk_pcc_corp, fk_tenant, is_releaser_required)"
                + " VALUES ('F108CU', 'F108CORP', 'F108TN', false)");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 VALUES ('F108CUB', 'F108CU', 1000)");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 VALUES ('F108CUC', 'F108CUB', true, 1, 1)");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 (id, fk_cu_apr_mtrx_schm, no_of_user, tenant_option,"
                + " user_group_option, idx) VALUES ('F108CUQ', 'F108CUC', 1, 'any_tenant', 'any_group', 1)");
    }

    @AfterEach
    void cleanUp() {
        for (String table : new String[] {"ca_appr_mtrx_menu", "ca_appr_mtrx_seq", "pcc_cu_appr_mtrx_master", "pcc_cu_appr_mtrx_sub",
                "pcc_cu_appr_mtrx_schema", "pcc_cu_appr_mtrx_seq"}) {
            jdbc.update("DELETE FROM tbl_base_" + table + "_v_1_0 WHERE id LIKE 'F108%'");
        }
    }

    private String submit(String type, String stageName) {
        Map<String, Object> out = runFlow("f049_submit", body("type", type, "userId", "maker", "menuCode", "F108_CA", "taxCode", "T1",
                "corporateId", "F108CORP", "tenantCode", "F108TN", "isVerifier", true, "isApprover", false,
                "configPropertiesMap", Map.of("specific_tenant", "specific_tenant", "cross_tenant", "cross_tenant",
                        "same_tenant", "same_tenant", "specific_group", "specific_group")));
        assertEquals(stageName, out.get("stageName"), String.valueOf(out));
        return (String) out.get("processInstanceId");
    }

    private Map<String, Object> act(String method, String type, String processInstanceId, String user) {
        Object taskId = jdbc.queryForObject("SELECT id FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open",
                Object.class, processInstanceId);
        return runFlow("f049_" + method, body("type", type, "userId", user, "processInstanceId", processInstanceId, "taskInstanceId", taskId));
    }

    private void assertEnded(String processInstanceId, int detailRows) {
        assertNotNull(jdbc.queryForObject("SELECT end_dt FROM process_instance WHERE id = ?", Object.class, processInstanceId));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open",
                Integer.class, processInstanceId));
        assertEquals(detailRows, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = ?",
                Integer.class, processInstanceId));
    }

    @Test
    void corporateAdminApprovalCompletesTheProcessThroughExecuteWF() {
        String pi = submit("caTaxCode", "ApproverStage");
        assertEquals("ExecuteWFStage", act("approvePendingTask", "caTaxCode", pi, "caChecker").get("stageName"));
        assertEnded(pi, 1);
    }

    @Test
    void corporateUserVerificationSkipsApproverAndReleaserAndCompletesTheProcess() {
        String pi = submit("cuTaxCode", "VerifierStage");
        assertEquals("ExecuteWFStage", act("approvePendingTask", "cuTaxCode", pi, "cuVerifier").get("stageName"));
        assertEnded(pi, 1);
        assertEquals("cuVerifier", jdbc.queryForObject("SELECT cross_actor_id FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ?",
                String.class, pi));
    }

    @Test
    void expireEndsTheProcessWithoutExecutingTheTask() {
        String pi = submit("cuTaxCode", "VerifierStage");
        assertEquals("VerifierStage", act("expirePendingTask", "cuTaxCode", pi, "system").get("stageName"));
        assertEnded(pi, 0);
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM wf_history WHERE process_instance_id = ? AND type = 'Process' AND action = 'End'",
                Integer.class, pi));
    }
}
