/*
 * Drives the financial activity log flows named f078_ through runFlow and checks the rows they
 * leave in the May 2024 monthly tables with jdbc queries. Each test builds its request with body,
 * reads the returned map, and then queries the tables directly. clean runs after each test and
 * removes every row keyed by CUST78, SYS78 or an F078 id, across the March to May tables that the
 * report test fills. The dates in the requests are fixed in May 2024 so that the month-named
 * tables the flows pick match these constants.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The financial activity log (078) jobs through the gateway, on the monthly tables. */
class F078PccactivitylogfinancialserviceIT extends GatewayTestBase {

    /**
     * All three names end in 202405 because the dates sent by the save and report tests fall in
     * May 2024.
     */
    private static final String EXEC_LOG = "tbl_base_pcc_actv_fin_exec_log_v_1_0_202405";
    private static final String PARENT = "tbl_base_pcc_actv_fin_parent_v_1_0_202405";
    /**
     * The test passes the latest table's name without a month, yet expects the row in this 202405
     * table.
     */
    private static final String PARENT_LATEST = "tbl_base_pcc_actv_fin_parent_latest_v_1_0_202405";

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM " + EXEC_LOG + " WHERE cust_id = 'CUST78'");
        jdbc.update("DELETE FROM " + PARENT + " WHERE cust_id = 'CUST78'");
        // Rows of the latest table are found by SYS78, the system reference the activity-log test
        // sends.
        jdbc.update("DELETE FROM " + PARENT_LATEST + " WHERE sys_ref_no = 'SYS78'");
        // The report test inserts one parent row and one channel-tenant row in each of these three
        // months. The channel-tenant ids are F078CT plus the month, so LIKE 'F078%' catches them.
        for (String month : new String[] {"202403", "202404", "202405"}) {
            jdbc.update("DELETE FROM tbl_base_pcc_actv_fin_parent_v_1_0_" + month + " WHERE cust_id = 'CUST78'");
            jdbc.update("DELETE FROM tbl_base_pcc_actv_fin_ch_tenant_v_1_0_" + month + " WHERE id LIKE 'F078%'");
        }
    }

    private Map<String, Object> saveExecutionLog(String table) {
        // Sends a fixed set of execution-log fields, so the target table name is the only thing a
        // caller varies.
        return runFlow("f078_saveExecutionLog", body("tableNameExecutionLog", table, "parentId", "P78", "successFlag", "Y", "serviceCode", "SV78",
                "activityLogId", "A78", "customerId", "CUST78", "debitAccountNo", "D78", "creditAccountNo", "C78", "postingReferenceNo", "REF78"));
    }

    @Test
    void executionLogIsWrittenIntoTheNamedTable() {
        assertEquals("Y", saveExecutionLog(EXEC_LOG).get("isSuccess"));
        // Joins five stored columns with bars into one string. The IS NOT NULL conditions require
        // the flow itself to fill id and executed_dt, which the request does not carry.
        assertEquals("P78|Y|D78|C78|REF78", jdbc.queryForObject("SELECT parent_id || '|' || is_success || '|' || debit_acct_no || '|' || crdt_acct_no || '|' || posting_ref_no FROM "
                + EXEC_LOG + " WHERE cust_id = 'CUST78' AND executed_dt IS NOT NULL AND id IS NOT NULL", String.class));
        // Appending a semicolon and more text to the table name makes the flow answer with this
        // message instead of writing a row.
        assertEquals("Please check the string query", saveExecutionLog(EXEC_LOG + "; drop").get("message"));
    }

    @Test
    void activityLogWritesTheParentAndTheLatestOfTheCreatedMonth() {
        long may = 1715774400000L; // 15 May 2024 12:00 UTC
        // tableNameActvLatest comes without a month suffix, yet the row is expected in the _202405
        // table, so the month is taken from createdDate, here May 2024.
        Map<String, Object> out = runFlow("f078_saveActivityLog", body("tableNameParentActv", PARENT, "tableNameActvLatest", "tbl_base_pcc_actv_fin_parent_latest_v_1_0",
                "menuCode", "M78", "menuName", "Menu 78", "actionTypeCode", "SAVE", "actionById", "maker78", "actionByName", "Maker 78", "successFlag", "Y",
                "customerId", "CUST78", "systemReferenceNo", "SYS78", "pageIdDetail", "", "createdDate", may, "activityDate", may, "trxStatusCode", "DONE"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals("M78|SYS78|Y", jdbc.queryForObject("SELECT mnu_cd || '|' || sys_ref_no || '|' || is_success FROM " + PARENT + " WHERE cust_id = 'CUST78'", String.class));
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM " + PARENT_LATEST + " WHERE sys_ref_no = 'SYS78'", Integer.class));
    }

    @Test
    void recentDateStartsThreeMonthsBeforeNow() {
        Map<String, Object> out = runFlow("f078_getRecentDate", body());
        // Converts the span from milliseconds to whole days. The range 89 to 92 admits any three
        // calendar months: Feb to May 2023 is 28 + 31 + 30 = 89, and Jul to Oct is 31 + 31 + 30 =
        // 92.
        long days = (((Number) out.get("toDate")).longValue() - ((Number) out.get("fromDate")).longValue()) / 86400000L;
        assertTrue(days >= 89 && days <= 92, String.valueOf(out));
    }

    @Test
    void reportOverMoreThanThreeMonthsIsRefused() {
        // This span is 29 + 31 + 30 = 90 days and is still refused, while the 61-day span of the
        // next test is served.
        Map<String, Object> out = runFlow("f078_report", body("type", "PCC", "userId", "U78", "customerId", "CUST78", "fromDate", 1707998400000L, "toDate", 1715774400000L, // 15 Feb and 15 May 2024
                "page", 0, "pageSize", 10));
        assertEquals("From Date And To cannot Greater Than Three Month", out.get("message"), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void reportOverThreeMonthsReadsTheMiddleMonthsLog() {
        // One parent per monthly table, each dated inside the requested 15 Mar to 15 May window,
        // so March is the starting month, April the middle one and May the ending one.
        String[][] rows = {{"202403", "2024-03-20 10:00"}, {"202404", "2024-04-15 10:00"}, {"202405", "2024-05-10 10:00"}};
        for (String[] row : rows) {
            jdbc.update("INSERT INTO tbl_base_pcc_actv_fin_parent_v_1_0_" + row[0] + " (id, cust_id, mnu_cd, srvc_cd, actn_typ_cd, actn_by_id, actn_by_nm, has_channel_tenant, actn_dt)"
                    + " VALUES (?, 'CUST78', 'M78', 'SV78', 'SAVE', 'maker78', 'Maker 78', false, CAST(? AS timestamp))", "F078" + row[0], row[1]);
            // Links each parent to channel tenant CT78, the one named in the report request's
            // channel-tenant lists.
            jdbc.update("INSERT INTO tbl_base_pcc_actv_fin_ch_tenant_v_1_0_" + row[0] + " (id, fk_channel_tenant, fk_pcc_actv_f_parent) VALUES (?, 'CT78', ?)", "F078CT" + row[0], "F078" + row[0]);
        }
        Map<String, Object> out = runFlow("f078_report", body("type", "PCC", "userId", "U78", "customerId", "CUST78", "fromDate", 1710504000000L, "toDate", 1715774400000L, // 15 Mar and 15 May 2024
                "page", 0, "pageSize", 10, "channelTenantMap", Map.of("C78", List.of("CT78")), "channelTenantList", List.of(Map.of("channelTenantId", "CT78")), "channelTenantIdList", List.of("CT78")));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("actvColl")).get("data");
        // Ids are sorted before comparing, so the report's row order does not matter. A missing
        // data list shows as null in the failure instead of throwing.
        assertEquals(List.of("F078202403", "F078202404", "F078202405"), data == null ? null : data.stream().map(r -> (String) r.get("id")).sorted().collect(Collectors.toList()), String.valueOf(out));
    }
}
