package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The financial activity log (078) jobs through the gateway, on the monthly tables. */
class F078PccactivitylogfinancialserviceIT extends GatewayTestBase {

    private static final String EXEC_LOG = "tbl_base_pcc_actv_fin_exec_log_v_1_0_202405";
    private static final String PARENT = "tbl_base_pcc_actv_fin_parent_v_1_0_202405";
    private static final String PARENT_LATEST = "tbl_base_pcc_actv_fin_parent_latest_v_1_0_202405";

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM " + EXEC_LOG + " WHERE cust_id = 'CUST78'");
        jdbc.update("DELETE FROM " + PARENT + " WHERE cust_id = 'CUST78'");
        jdbc.update("DELETE FROM " + PARENT_LATEST + " WHERE sys_ref_no = 'SYS78'");
    }

    private Map<String, Object> saveExecutionLog(String table) {
        return runFlow("f078_saveExecutionLog", body("tableNameExecutionLog", table, "parentId", "P78", "successFlag", "Y", "serviceCode", "SV78",
                "activityLogId", "A78", "customerId", "CUST78", "debitAccountNo", "D78", "creditAccountNo", "C78", "postingReferenceNo", "REF78"));
    }

    @Test
    void executionLogIsWrittenIntoTheNamedTable() {
        assertEquals("Y", saveExecutionLog(EXEC_LOG).get("isSuccess"));
        assertEquals("P78|Y|D78|C78|REF78", jdbc.queryForObject("SELECT parent_id || '|' || is_success || '|' || debit_acct_no || '|' || crdt_acct_no || '|' || posting_ref_no FROM "
                + EXEC_LOG + " WHERE cust_id = 'CUST78' AND executed_dt IS NOT NULL AND id IS NOT NULL", String.class));
        assertEquals("Please check the string query", saveExecutionLog(EXEC_LOG + "; drop").get("message"));
    }

    @Test
    void activityLogWritesTheParentAndTheLatestOfTheCreatedMonth() {
        long may = 1715774400000L; // 15 May 2024 12:00 UTC
        Map<String, Object> out = runFlow("f078_saveActivityLog", body("tableNameParentActv", PARENT, "tableNameActvLatest", "tbl_base_pcc_actv_fin_parent_latest_v_1_0",
                "menuCode", "M78", "menuName", "Menu 78", "actionTypeCode", "SAVE", "actionById", "maker78", "actionByName", "Maker 78", "successFlag", "Y",
                "customerId", "CUST78", "systemReferenceNo", "SYS78", "pageIdDetail", "", "createdDate", may, "activityDate", may, "trxStatusCode", "DONE"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals("M78|SYS78|Y", jdbc.queryForObject("SELECT mnu_cd || '|' || sys_ref_no || '|' || is_success FROM " + PARENT + " WHERE cust_id = 'CUST78'", String.class));
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM " + PARENT_LATEST + " WHERE sys_ref_no = 'SYS78'", Integer.class));
    }
}
