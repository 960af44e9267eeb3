/*
 * Integration tests run the flows of a second pending-task service through runFlow and check rows
 * through jdbc. rows() sets up a corporate with a maker and a verifier but no approver. submit()
 * first lays down the approval matrix, then sends a task through the workflow engine, so the task
 * lands at PENDING VERIFIER with one open task whose id and name later actions need. Other tests
 * call single flows on rows made by hand: insertTask() for parent rows, tokenCheck() and
 * tokenType() for the auth device, and makerLimit() for the limit scheme. rows() runs cleanUp()
 * first and cleanUp() also runs after each test, so every F013 key is free when a test starts.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F013PCCCUPendingTaskServiceIT extends GatewayTestBase {

    /**
     * Parent table of this service's pending tasks. Flows receive it as parentTable and assertions
     * read it directly.
     */
    private static final String PARENT = "tbl_base_pcc_cu_pt_parent_v_1_1";

    /** Corporate F013CORP has a verifier and no approver; f013.maker's scheme lets it make up to 100,000,000 IDR in tenant F013TN. */
    @BeforeEach
    void rows() {
        // Clearing first means rows left by a run that stopped before cleanUp() cannot clash with
        // the inserts below.
        cleanUp();
        // The flags make F013CORP a corporate with a maker and a verifier but no approver and no
        // releaser.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, is_maker, is_verifier, is_approver, is_releaser) VALUES ('F013CORP', 'PT F013', true, true, false, false)");
        // The maker user points to scheme F013ALS through fk_ca_auth_lmt_schem; makerLimit() finds
        // the user by its user_id, f013.maker.
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, fk_ca_auth_lmt_schem) VALUES ('F013MK', 'f013.maker', 'F013ALS')");
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 (id, appr_lvl_cd, appr_lvl_alias) VALUES ('F013ALS', 'L1', 'Level 1')");
        // The scheme's tenant row sets the maker limit to 100000000. Its fk_curr_chl_tenant points
        // to F013CCT, which ties channel tenant F013CT to IDR.
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 (id, fk_ca_auth_lmt_schm, fk_tenant, maker_limit, single_appr_limit, fk_curr_chl_tenant)"
                + " VALUES ('F013ALST', 'F013ALS', 'F013TN', 100000000, 500000000, 'F013CCT')");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('F013CCT', 'F013CT', 'IDR')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F013CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id = 'F013MK'");
        jdbc.update("DELETE FROM tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 WHERE id = 'F013ALS'");
        jdbc.update("DELETE FROM tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 WHERE id = 'F013ALST'");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = 'F013CCT'");
        // Task instances go before the parent rows because the subquery finds them through the
        // parents' process_instance_id.
        jdbc.update("DELETE FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id IN (SELECT process_instance_id FROM " + PARENT + " WHERE corp_id = 'F013CORP')");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_pt_parent_ch_tenant_v_1_1 WHERE fk_channel_tenant = 'F013CT'");
        jdbc.update("DELETE FROM " + PARENT + " WHERE corp_id = 'F013CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_auth_device_v_1_1 WHERE serial_no = 'F013SN'");
        // Detail rows are matched three ways: by the detail id submit() sends, and by stored JSON
        // containing the tax code or the corporate id.
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = 'F013D' OR data LIKE '%F013TAX%' OR data LIKE '%F013CORP%'");
        // The four approval-matrix tables share one name pattern, so one delete per suffix removes
        // every F013 row from them.
        for (String table : new String[] {"master", "sub", "schema", "seq"}) {
            jdbc.update("DELETE FROM tbl_base_pcc_cu_appr_mtrx_" + table + "_v_1_0 WHERE id LIKE 'F013%'");
        }
    }

    /** Corporate F013CORP's approval matrix in tenant F013TN: one sequence of one user. */
    private void approvalMatrix() {
        // Each insert is guarded by NOT EXISTS, so approvalMatrix() can run several times in one
        // test without duplicating rows. verifierListsOpenTasksOfItsServiceMenus does this by
        // calling submit() twice.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_master_v_1_0 (id, fk_pcc_corp, fk_tenant, is_releaser_required) SELECT 'F013CU', 'F013CORP', 'F013TN', false"
                + " WHERE NOT EXISTS (SELECT 1 FROM tbl_base_pcc_cu_appr_mtrx_master_v_1_0 WHERE id = 'F013CU')");
        // Each row refers to the one above it by id: F013CUB to F013CU, F013CUC to F013CUB, and
        // F013CUQ to F013CUC.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 SELECT 'F013CUB', 'F013CU', 1000 WHERE NOT EXISTS (SELECT 1 FROM tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 WHERE id = 'F013CUB')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 SELECT 'F013CUC', 'F013CUB', true, 1, 1 WHERE NOT EXISTS (SELECT 1 FROM tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 WHERE id = 'F013CUC')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 (id, fk_cu_apr_mtrx_schm, no_of_user, tenant_option, user_group_option, idx)"
                + " SELECT 'F013CUQ', 'F013CUC', 1, 'any_tenant', 'any_group', 1 WHERE NOT EXISTS (SELECT 1 FROM tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 WHERE id = 'F013CUQ')");
    }

    /** Submits a task of the menu (service F013SVC, channel tenant F013CT) through the workflow engine; corporate F013CORP (rows()) has a verifier and no approver. */
    private Map<String, Object> submit(String menuCode) throws Exception {
        approvalMatrix();
        Map<String, Object> out = runFlow("f013_savePendingTask", body("uniquePT", menuCode, "type", "cuTaxCode", "menuCode", menuCode, "parentTable", PARENT,
                "userId", "F013MAKER", "modelMapping", modelMapping("cuTaxCode"), "wfServiceTopicName", "CMSCUService", "wfServiceVersionMajor", 1, "wfServiceVersionMinor", 0,
                "menuName", "Menu 13", "createdBy", "F013MAKER", "actionTypeCode", "ADD", "actionTypeName", "Add", "flowId", "f013_flow", "detailId", "F013D",
                "flowIdDetail", "f013_detail", "pageIdDetail", "F013M,F013P", "channelTenantList", List.of(Map.of("channelTenantId", "F013CT")), "channelTenantId", "F013CT",
                "channelTenantTable", "tbl_base_pcc_cu_pt_parent_ch_tenant_v_1_1", "corporateId", "F013CORP", "tenantCode", "F013TN", "corpUserGroupChTenantId", "F013UG",
                "serviceMenuChTenantId", "F013SM", "serviceCode", "F013SVC"));
        // Because the corporate has a verifier, the flow answers with the waiting-verifier message
        // and the parent row reads PENDING VERIFIER, not PENDING APPROVAL.
        assertEquals("lang.msg.request.submit.waiting.verifier", out.get("message"), String.valueOf(out));
        assertEquals("PENDING VERIFIER", jdbc.queryForObject("SELECT wf_status_code FROM " + PARENT + " WHERE process_instance_id = ?", String.class, out.get("processInstanceId")));
        // The open task's id and name are kept together under task, since acting on it needs both
        // as taskInstanceId and taskInstanceName.
        out.put("task", jdbc.queryForMap("SELECT id, name FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", out.get("processInstanceId")));
        return out;
    }

    @Test
    void submittedTaskIsVerifiedThroughTheWorkflowEngine() throws Exception {
        Map<String, Object> modelMapping = modelMapping("cuTaxCode");
        Map<String, Object> out = submit("F013MENU");
        String pi = (String) out.get("processInstanceId");
        Map<String, Object> task = (Map<String, Object>) out.get("task");
        // The verifier approves, with parent carrying the maker and the current status. The
        // assertions below expect the task to end at this step, with no approval step after the
        // verifier.
        out = runFlow("f013_executeApproveRejectPendingTask", body("id", out.get("id"), "parentTable", PARENT, "userId", "F013VERIFIER", "modelMapping", modelMapping,
                "processInstanceId", pi, "taskInstanceId", task.get("id"), "taskInstanceName", task.get("name"), "actionWfStatusCode", "APPROVED",
                "type", "cuTaxCode", "tenantCode", "F013TN", "corpUserGroupChTenantId", "F013UG", "authLimitSchemeTenantId", "F013AL", "channelTenantId", "F013CT",
                "corporateUserGroupId", "F013G", "parent", Map.of("createdBy", "F013MAKER", "wfStatusCode", "PENDING VERIFIER")));
        assertEquals(Map.of("wf_status_code", "APPROVED", "task_end_flag", "Y"),
                jdbc.queryForMap("SELECT wf_status_code, task_end_flag FROM " + PARENT + " WHERE process_instance_id = ?", pi), String.valueOf(out));
        // No open task instance may remain for the process instance after the verifier's approval.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", Integer.class, pi));
    }

    /** A corporate with a maker only (no verifier, no approver) is released at once, with no process instance: the action writes the submitted detail. */
    @Test
    void singleUserCorporateSubmitIsReleasedAndWrittenWithItsDetail() throws Exception {
        // With the verifier flag off, only is_maker stays true for F013CORP.
        jdbc.update("UPDATE tbl_base_pcc_corp_v_1_0 SET is_verifier = false WHERE id = 'F013CORP'");
        approvalMatrix();
        // This submit goes through f049_submit rather than submit(), and carries taxCode and
        // taxName as the detail fields.
        Map<String, Object> out = runFlow("f049_submit", body("type", "cuTaxCode", "userId", "F013MAKER", "flowId", "f013_flow", "flowIdDetail", "f013_detail",
                "pageIdDetail", "F013M,F013P", "menuCode", "F013MENU", "menuName", "Menu 13", "actionTypeCode", "ADD", "actionTypeName", "Add",
                "taxCode", "F013TAX", "taxName", "Tax 13", "corporateId", "F013CORP", "tenantCode", "F013TN", "userIdDisplay", "F013MAKER", "userName", "Maker",
                "corpUserGroupChTenantId", "F013UG", "serviceMenuChTenantId", "F013SM", "channelTenantId", "F013CT", "channelTenantList", List.of()));
        assertEquals("lang.message.success.release", out.get("message"), String.valueOf(out));
        // The LIKE pattern needs parentJSON and the tax code in the same stored JSON. Jackson then
        // parses the text so detailJSON and parentJSON can be compared as maps.
        Map<?, ?> written = new ObjectMapper().readValue(jdbc.queryForObject("SELECT data FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE data LIKE '%parentJSON%F013TAX%'",
                String.class), Map.class);
        // detailJSON must hold exactly the two detail fields from the request and no other keys.
        assertEquals(Map.of("taxCode", "F013TAX", "taxName", "Tax 13"), written.get("detailJSON"), String.valueOf(written));
        assertEquals(List.of("F013MENU", "F013MAKER"), List.of(((Map<?, ?>) written.get("parentJSON")).get("menuCode"), ((Map<?, ?>) written.get("parentJSON")).get("createdBy")));
    }

    @Test
    void expiredTaskIsClosedAsExpired() throws Exception {
        Map<String, Object> out = submit("F013MENU");
        Object id = out.get("id");
        // The expire flow runs as user system, with EXPIRED as the action status.
        out = runFlow("f013_executeExpirePendingtask", body("userId", "system", "modelMapping", modelMapping("cuTaxCode"), "processInstanceId", out.get("processInstanceId"),
                "id", id, "parentTable", PARENT, "actionWfStatusCode", "EXPIRED"));
        // Status and end flag are joined into one string so a single comparison checks both:
        // EXPIRED and Y give EXPIRED/Y.
        assertEquals("EXPIRED/Y", jdbc.queryForObject("SELECT wf_status_code || '/' || task_end_flag FROM " + PARENT + " WHERE id = ?", String.class, id), String.valueOf(out));
    }

    /**
     * expiry is SQL text spliced into the statement, not a bound value, so callers pass an
     * expression such as now() or a timestamp literal. The process instance id is PI- plus the row
     * id, for example PI-F013PT1.
     */
    private void insertTask(String id, String uniquePT, String expiry) {
        jdbc.update("INSERT INTO " + PARENT + " (id, process_instance_id, corp_id, menu_code, unique_pt, wf_status_code, task_end_flag, task_expiry_date)"
                + " VALUES (?, ?, 'F013CORP', 'F013MENU', ?, 'WAITING_APPROVAL', 'N', " + expiry + ")", id, "PI-" + id, uniquePT);
    }

    /**
     * Runs the device counter flow for serial F013SN and passes LOCKED as the status name the
     * locked device receives.
     */
    private Map<String, Object> tokenCheck(boolean authenticated) {
        return runFlow("f013_updateCounterToAuthDevicebyUserId", body("serialNo", "F013SN", "authenticateFlag", authenticated, "statusLocked", "LOCKED"));
    }

    /** f013.maker of tenant F013TN may make up to 100,000,000 IDR (its scheme in rows()). */
    private Map<String, Object> makerLimit(String userId, long amount) {
        // Both the transaction and the local currency are IDR, the currency rows() ties to channel
        // tenant F013CT.
        return runFlow("f013_checkMakerLimit", body("userId", userId, "tenantCode", "F013TN", "channelTenantId", "F013CT", "trxCurrencyCode", "IDR",
                "localCurrencyCode", "IDR", "currencyMatrixCode", "LL", "trxAmount", amount, "configPropertiesMap", Map.of("counter_rate", "COUNTER")));
    }

    @Test
    void makerLimitOfTheUsersSchemeIsEnforced() {
        // The limit is inclusive: exactly 100000000 passes, one more fails with the exceeded
        // message, and a user with no scheme gets the not-configured message.
        assertEquals("Y", makerLimit("f013.maker", 100000000L).get("isSuccess"));
        assertEquals("lang.message.error.maker.auth.limit.exceeded", makerLimit("f013.maker", 100000001L).get("message"));
        assertEquals("lang.message.error.auth.limit.scheme.is.not.configured", makerLimit("F013NOBODY", 1L).get("message"));
    }

    @Test
    void thirdFailedTokenCheckLocksTheDevice() {
        // The device starts at counter 2, so one more failure makes 3, the count at which the test
        // expects it to lock.
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (serial_no, counter, status) VALUES ('F013SN', 2, 'ACTIVE')");
        assertEquals(3, tokenCheck(false).get("counter"));
        assertEquals(Map.of("counter", 3, "status", "LOCKED"),
                jdbc.queryForMap("SELECT counter, status FROM tbl_base_pcc_auth_device_v_1_1 WHERE serial_no = 'F013SN'"));
    }

    @Test
    void successfulTokenCheckResetsTheCounter() {
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (serial_no, counter, status) VALUES ('F013SN', 2, 'ACTIVE')");
        // A successful check sets the counter back to 0 and leaves the status ACTIVE.
        tokenCheck(true);
        assertEquals(Map.of("counter", 0, "status", "ACTIVE"),
                jdbc.queryForMap("SELECT counter, status FROM tbl_base_pcc_auth_device_v_1_1 WHERE serial_no = 'F013SN'"));
    }

    @Test
    void parentOfPendingTaskIsSaved() {
        // The parent is saved directly, without the workflow, under process instance PI-F013NEW.
        Map<String, Object> out = runFlow("f013_savePendingTaskParentAndDetail", body("menuCode", "F013MENU", "parentTable", PARENT,
                "processInstanceId", "PI-F013NEW", "menuName", "Menu 13", "wfStatusCode", "WAITING_APPROVAL", "createdBy", "F013MAKER",
                "actionTypeCode", "ADD", "actionTypeName", "Add", "flowId", "f013_flow", "detailId", "F013DETAIL", "flowIdDetail", "f013_detail",
                "pageIdDetail", "F013M,F013P", "channelTenantList", List.of(), "channelTenantId", "F013CT", "channelTenantTable", "unused",
                "corporateId", "F013CORP", "uniquePT", "U1"));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM " + PARENT + " WHERE id = ?", out.get("id"));
        assertEquals("PI-F013NEW", row.get("process_instance_id"));
        // pageIdDetail F013M,F013P is split at the comma into menu_id_detail F013M and
        // page_id_detail F013P.
        assertEquals("F013M", row.get("menu_id_detail"));
        assertEquals("F013P", row.get("page_id_detail"));
    }

    @Test
    void approvedPendingTaskIsClosed() {
        insertTask("F013PT1", "U1", "now()");
        // The update finds the task by process instance id alone, closes it as APPROVED and
        // records updatedBy.
        runFlow("f013_updatePendingTask", body("processInstanceId", "PI-F013PT1", "parentTable", PARENT, "updatedBy", "F013CHECKER"));
        assertEquals(Map.of("wf_status_code", "APPROVED", "task_end_flag", "Y", "updated_by", "F013CHECKER"),
                jdbc.queryForMap("SELECT wf_status_code, task_end_flag, updated_by FROM " + PARENT + " WHERE id = 'F013PT1'"));
    }

    @Test
    void openPendingTaskWithSameKeyIsRefused() {
        insertTask("F013PT1", "U1", "now()");
        // The check runs with isMultipleCheckUniquePT false against the open row insertTask() made
        // for U1. Changing only uniquePT to U2 then passes.
        Map<String, Object> in = body("parentTable", PARENT, "uniquePT", "U1", "menuCode", "F013MENU", "corporateId", "F013CORP", "isMultipleCheckUniquePT", false);
        Map<String, Object> out = runFlow("f013_checkUniquePendingTask", in);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.error.pendingtask.exist", out.get("message"));
        in.put("uniquePT", "U2");
        assertEquals("Y", runFlow("f013_checkUniquePendingTask", in).get("isSuccess"));
    }

    @Test
    void pendingTasksExpiringOnTheDayAreCounted() {
        // The count is taken first because other rows may already expire on that day. The input is
        // day-month-year, so 01-03-2031 matches F013PT1 at 2031-03-01 and not F013PT2 a day later,
        // raising the count by one.
        int before = ((Number) runFlow("f013_getTotalCountExpiredPendingTask", body("input", "01-03-2031")).get("count")).intValue();
        insertTask("F013PT1", "U1", "timestamp '2031-03-01 10:00'");
        insertTask("F013PT2", "U2", "timestamp '2031-03-02 10:00'");
        assertEquals(before + 1, ((Number) runFlow("f013_getTotalCountExpiredPendingTask", body("input", "01-03-2031")).get("count")).intValue());
    }

    @Test
    void pendingTaskTheWorkflowWroteIsReadWithItsDetail() throws Exception {
        Map<String, Object> saved = submit("F013MENU");
        // The detail row shares detail_id F013D with the detailId submit() sent, and its JSON
        // comes back as detailJSON.
        jdbc.update("INSERT INTO tbl_base_bo_pending_task_detail_v_1_0 (id, detail_id, data) VALUES ('F013D1', 'F013D', '{\"taxCode\":\"T13\"}')");
        Map<String, Object> out = runFlow("f013_getPendingTask", body("parentTable", PARENT, "taskInstanceTable", "tbl_base_pcc_task_instance_v_1_0",
                "id", saved.get("id"), "taskInstanceId", ((Map<?, ?>) saved.get("task")).get("id"), "type", "cuTaxCode"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals("Menu 13", ((Map<?, ?>) out.get("parentJSON")).get("menuName"));
        // menuIdDetail is the first item of the submitted pageIdDetail.
        assertEquals("F013M", out.get("menuIdDetail"));
        assertEquals("T13", ((Map<?, ?>) out.get("detailJSON")).get("taxCode"));
    }

    private Map<String, Object> tokenType() {
        // Passes the status names the flow compares the user and the device against.
        return runFlow("f013_getTokenType", body("userId", "F013TU", "corporateId", "F013CORP", "channelId", "F013CH", "statusActiveUser", "ACTIVE",
                "statusActive", "ACTIVE", "statusInActive", "INACTIVE", "statusLocked", "LOCKED"));
    }

    @Test
    void tokenTypeIsTheActiveDeviceOfAnActiveUser() {
        // User and device are inserted with the keys tokenType() sends: user F013TU, corporate
        // F013CORP, channel F013CH.
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, status) VALUES ('F013TU', 'ACTIVE')");
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (serial_no, status, token_type, fk_pcc_user, fk_corp, fk_channel)"
                + " VALUES ('F013SN', 'LOCKED', 'HARD', 'F013TU', 'F013CORP', 'F013CH')");
        try {
            // While the device is locked, the flow returns the unlock message instead of a token
            // type.
            assertEquals("lang.unlock.token.approve", tokenType().get("message"));
            jdbc.update("UPDATE tbl_base_pcc_auth_device_v_1_1 SET status = 'ACTIVE' WHERE serial_no = 'F013SN'");
            Map<String, Object> out = tokenType();
            assertEquals(List.of("HARD", "F013SN"), List.of(String.valueOf(out.get("tokenType")), String.valueOf(out.get("deviceNo"))), String.valueOf(out));
        } finally {
            jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id = 'F013TU'");
        }
    }

    @Test
    void tokenChallengeIsSixDigits() {
        // The challenge must be exactly six digits, with no sign, space or other character.
        assertEquals(true, String.valueOf(runFlow("f013_getAuthTokenChalenge", body()).get("challenge")).matches("\\d{6}"));
    }

    /** Corporate F013CORP (rows()) has no approver, so no task has approvers to list. */
    @Test
    void corporateWithoutApproverHasNoNextApprovalList() {
        Map<String, Object> out = runFlow("f013_nextApprovalList", body("corporateId", "F013CORP", "processInstanceId", "F013PI", "configPropertiesMap", Map.of("k", "v"),
                "taskInstanceTable", "tbl_base_pcc_cu_task_instance_v_1_1", "createdBy", "F013MAKER", "channelTenantIdList", List.of("F013CT"), "tenantCode", "F013TN",
                "serviceCode", "F013SVC", "menuCode", "F013MENU"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // The flow succeeds but returns no list at all: null, not an empty list.
        assertEquals(null, out.get("nextApprovalList"));
    }

    /** The user group's service-menu/account map (084) lets the verifier see the task of its service and menu only, as the workflow wrote it. */
    @Test
    void verifierListsOpenTasksOfItsServiceMenus() throws Exception {
        // Each entry is an INSERT target followed by its values, separated by spaces, and the
        // finally block reuses the same strings to delete the rows. The chain runs from user group
        // channel tenant F013UGCT through F013UGS to service menu F013SMCT (service F013SVC), then
        // to menu package F013MPCT (menu F013MENU), and from account group F013AGT through F013AGD
        // and F013CA to account F013ACC.
        String[] rows = {"tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_acct_grp_tenant) VALUES ('F013UGCT', 'F013AGT')",
            "tbl_base_pcc_user_group_service_v_1_0 (id, fk_usr_grp_chn_tnt, fk_srvc_mnu_chn_tnt) VALUES ('F013UGS', 'F013UGCT', 'F013SMCT')",
            "tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('F013SMCT', 'F013SVC', 'F013MPCT')",
            "tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('F013MPCT', 'F013MENU')",
            "tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, is_debit, is_credit) VALUES ('F013AGD', 'F013AGT', 'F013CA', true, true)",
            "tbl_base_corp_account_v_1_0 (id, fk_account) VALUES ('F013CA', 'F013ACC')",
            "tbl_base_service_v_1_0 (code, type) VALUES ('F013SVC', 'TrxNonFinancial')"};
        for (String row : rows) {
            jdbc.update("INSERT INTO " + row);
        }
        try {
            Object pi = submit("F013MENU").get("processInstanceId");
            // An amount and currency are set on the first task so its display form can be checked.
            jdbc.update("UPDATE " + PARENT + " SET trx_amount = 150, trx_curr_code = 'IDR' WHERE process_instance_id = ?", pi);
            // A second task under menu F013OTHER, which the service-menu map does not cover, must
            // stay out of the list.
            submit("F013OTHER");
            Map<String, Object> out = runFlow("f013_getPendingTaskList", body("roleCode", "VRF", "parentTable", PARENT, "taskInstanceTable", "tbl_base_pcc_task_instance_v_1_0",
                    "channelTenantTable", "tbl_base_pcc_cu_pt_parent_ch_tenant_v_1_1", "pageSize", 10, "page", 0, "searchCategory", "all",
                    "dateFormat", "dd-MM-yyyy", "corporateId", "F013CORP", "userId", "F013VERIFIER", "channelCode", "F013CH", "tenantCode", "F013TN",
                    "channelTenantMap", Map.of("F013CH", List.of("F013CT")), "channelTenantIdList", List.of("F013CT"),
                    "channelTenantList", List.of(Map.of("channelTenantId", "F013CT", "channelCode", "F013CH", "tenantCode", "F013TN")),
                    "corpUserGroupChTenantId", "F013UGCT", "authLimitSchemeTenantId", "F013AL"));
            // pendingTaskList may be absent; data then stays null instead of the cast failing.
            List<?> data = out.get("pendingTaskList") == null ? null : (List<?>) ((Map<?, ?>) out.get("pendingTaskList")).get("data");
            // When data is null the whole output is compared instead, so the failure message shows
            // what the flow returned.
            assertEquals(List.of(pi), data == null ? out : data.stream().map(row -> ((Map<?, ?>) row).get("processInstanceId")).toList());
            // The amount is shown as the currency code and the value with six decimals: 150
            // becomes IDR 150.000000.
            assertEquals("IDR 150.000000", ((Map<?, ?>) data.get(0)).get("trxAmountDisplay"));
        } finally {
            for (String row : rows) {
                // Splitting at the first two spaces gives the table name and the column list. For
                // (id, fk_acct_grp_tenant) the substring drops the first and last characters,
                // leaving id; for the service row it leaves code. Rows are then deleted where that
                // first column is LIKE 'F013%'.
                String[] t = row.split(" ", 3);
                jdbc.update("DELETE FROM " + t[0] + " WHERE " + t[1].substring(1, t[1].length() - 1) + " LIKE 'F013%'");
            }
        }
    }
}
