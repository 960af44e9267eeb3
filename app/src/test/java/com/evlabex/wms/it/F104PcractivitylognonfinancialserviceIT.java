/*
 * Checks the non-financial activity-log flows, whose rows sit in month-suffixed tables kept
 * separately for two logs, pcr and pcc. insertEntry writes one entry and its channel-tenant row
 * into a chosen log and month. searchOver sends a range from a given number of months back to now
 * and fails the test unless the answer is Y. save writes through the flow into this month's pcr
 * table. cleanUp clears the test user's rows and the F104-CH rows of both logs over the current
 * month and the two before it.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The non-financial activity log (104): an entry is saved into this month's table and read back. */
class F104PcractivitylognonfinancialserviceIT extends GatewayTestBase {

    /**
     * Computed once at class load. TABLE and CH_TENANT are this month's pcr tables, the ones that
     * save and the today search use.
     */
    private static final String MONTH = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
    private static final String TABLE = "tbl_base_pcr_actv_non_fin_parent_v_1_0_" + MONTH;
    private static final String CH_TENANT = "tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_" + MONTH;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM " + TABLE + " WHERE actn_by_id = 'f104user'");
        jdbc.update("DELETE FROM " + CH_TENANT + " WHERE id = 'F104-CH'");
        for (int back = 0; back < 3; back++) {
            for (String log : List.of("pcr", "pcc")) {
                jdbc.update("DELETE FROM tbl_base_" + log + "_actv_non_fin_parent_v_1_0_" + monthBack(back) + " WHERE actn_by_id = 'f104user'");
                // Channel-tenant ids carry the month offset, F104-CH0 to F104-CH2, matching the
                // ids insertEntry writes.
                jdbc.update("DELETE FROM tbl_base_" + log + "_actv_non_fin_ch_tenant_v_1_0_" + monthBack(back) + " WHERE id = 'F104-CH" + back + "'");
            }
        }
    }

    private static String monthBack(int back) {
        return LocalDate.now().minusMonths(back).format(DateTimeFormatter.ofPattern("yyyyMM"));
    }

    /** One entry without channel tenant (so it matches the one channel-tenant row) in the given log's month tables. */
    private void insertEntry(String log, int back) {
        // make_interval moves actn_dt back by back months, so the entry dates from the month of
        // the table it goes into.
        jdbc.update("INSERT INTO tbl_base_" + log + "_actv_non_fin_parent_v_1_0_" + monthBack(back) + " (id, actn_by_id, actn_by_nm, mnu_cd, mnu_nm, mnu_typ, actn_typ_cd, is_success, actn_dt, has_channel_tenant)"
                + " VALUES (?, 'f104user', 'F104 User', 'MNU_F104', 'F104 Menu', 'CU', 'LOGIN', 'Y', now() - make_interval(months => ?), false)", "F104-R" + back, back);
        // The link column is named after the log, for example pcr_actv_n_f_parent or
        // pcc_actv_n_f_parent.
        jdbc.update("INSERT INTO tbl_base_" + log + "_actv_non_fin_ch_tenant_v_1_0_" + monthBack(back) + " (id, channel_tenant, " + log + "_actv_n_f_parent) VALUES (?, 'F104-CT', 'F104-NONE')", "F104-CH" + back);
    }

    private Map<String, Object> searchOver(String flow, int months) {
        // fromDate is the start of today's date, months earlier, in the system zone, and toDate is
        // now. The whole response is returned because the callers read different keys from it.
        Map<String, Object> out = runFlow(flow, body("menuType", "CU", "dateFormat", "dd-MM-yyyy", "type", "CU", "userId", "f104user", "channelTenantMap", Map.of("CBB", List.of("F104-CT")),
                "channelTenantList", List.of(Map.of("channelTenantId", "F104-CT")), "channelTenantIdList", List.of("F104-CT"), "menuCode", "MNU_F104",
                "fromDate", LocalDate.now().minusMonths(months).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "toDate", System.currentTimeMillis(), "page", 0, "pageSize", 10));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        return out;
    }

    @Test
    void searchOverThreeMonthsReadsTheFirstAndLastMonth() {
        insertEntry("pcr", 0);
        // Month 1 stays empty, so a count of 2 shows that the range reaches two months back.
        insertEntry("pcr", 2);
        assertEquals(2, ((Number) ((Map<?, ?>) searchOver("f104_activityLogSearch", 2).get("actvColl")).get("totalRecord")).intValue());
    }

    @Test
    void searchOverFourCalendarMonthsIsRefused() {
        // Both ends are at noon UTC and three months apart by date, so they reach four calendar
        // months and are refused.
        Map<String, Object> out = runFlow("f104_activityLogSearch", body("type", "CU", "userId", "f104user", "channelTenantMap", Map.of("CBB", List.of("F104-CT")),
                "channelTenantList", List.of(Map.of("channelTenantId", "F104-CT")), "channelTenantIdList", List.of("F104-CT"), "menuCode", "MNU_F104",
                "fromDate", LocalDate.now().minusMonths(3).atTime(12, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli(),
                "toDate", LocalDate.now().atTime(12, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli(), "page", 0, "pageSize", 10));
        assertEquals("N", out.get("isSuccess"), String.valueOf(out));
        assertEquals("From Date And To cannot Greater Than Three Month", out.get("message"));
    }

    @Test
    void accountListOfACorporateAnswers() {
        // No corp row is inserted for F104-C, so the test checks only that the flow answers Y.
        Map<String, Object> out = runFlow("f104_getAllAccountList", body("corporateId", "F104-C"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void downloadAndReportOverTwoMonthsListTheEntriesOfBothFromThisLog() {
        insertEntry("pcr", 0);
        insertEntry("pcr", 1);
        // The pcc entry also lies in range, yet the lists must hold only the two pcr entries, with
        // this month's first.
        insertEntry("pcc", 0);
        List<Map<String, Object>> rows = (List<Map<String, Object>>) searchOver("f104_getDownloadListData", 1).get("custNonFinancialDownloadDataList");
        assertEquals(List.of("F104-R0", "F104-R1"), rows.stream().map(row -> row.get("id")).toList(), String.valueOf(rows));
        // An is_success of Y shows as the lang.success key, and actionByDisplay comes from
        // actn_by_nm.
        assertEquals("lang.success", rows.get(0).get("successFlag"));
        assertEquals("F104 User", rows.get(0).get("actionByDisplay"));
        rows = (List<Map<String, Object>>) searchOver("f104_constructSearchReport", 1).get("actvList");
        assertEquals(List.of("F104-R0", "F104-R1"), rows.stream().map(row -> row.get("id")).toList(), String.valueOf(rows));
    }

    private Map<String, Object> save() {
        // No createdDate is sent, yet the row still lands in this month's TABLE, which the tests
        // read with plain SQL.
        return runFlow("f104_saveActivityLog", body("tableNameParentActv", TABLE, "menuCode", "MNU_F104",
                "menuName", "F104 Menu", "actionTypeCode", "LOGIN", "actionTypeName", "Login", "actionById", "f104user",
                "actionByName", "F104 User", "successFlag", "Y", "displayValue", "login", "pageIdDetail", "M104,P104", "detailId", "F104-DTL"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchOfTodayFindsTheSavedEntry() {
        save();
        // The channel-tenant row is added only after the save and points at F104-NONE, like
        // insertEntry's rows.
        jdbc.update("INSERT INTO " + CH_TENANT + " (id, channel_tenant, pcr_actv_n_f_parent) VALUES ('F104-CH', 'F104-CT', 'F104-NONE')");
        long now = System.currentTimeMillis();
        Map<String, Object> out = runFlow("f104_activityLogSearch", body("type", "CU", "userId", "f104user", "channelTenantMap", Map.of("CBB", List.of("F104-CT")),
                "channelTenantList", List.of(Map.of("channelTenantId", "F104-CT")), "channelTenantIdList", List.of("F104-CT"), "menuCode", "MNU_F104",
                "fromDate", now, "toDate", now, "page", 0, "pageSize", 10));
        Map<String, Object> coll = (Map<String, Object>) out.get("actvColl");
        assertEquals(1, ((Number) coll.get("totalRecord")).intValue(), String.valueOf(out));
        assertEquals("F104 Menu", ((List<Map<String, Object>>) coll.get("data")).get(0).get("menuName"));
    }

    @Test
    void savedEntryIsWrittenAndReadBack() {
        Map<String, Object> out = save();
        assertEquals("Y", out.get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM " + TABLE + " WHERE id = ?", out.get("id"));
        assertEquals("MNU_F104", row.get("mnu_cd"));
        assertEquals(Boolean.FALSE, row.get("has_channel_tenant"));

        Map<String, Object> detail = runFlow("f104_activityLogDetail", body("id", out.get("id"), "tableNameParentActv", TABLE, "type", "cuTaxCode"));
        assertEquals("F104 Menu", ((Map<?, ?>) detail.get("parentJSON")).get("menuName"), String.valueOf(detail));
        // menuIdDetail is the first part of pageIdDetail M104,P104.
        assertEquals("M104", ((Map<?, ?>) detail.get("parentJSON")).get("menuIdDetail"));
    }

    @Test
    void aTableNameThatIsNoIdentifierIsRefused() {
        // The appended space, semicolon and comment marker make the table name no identifier, and
        // the flow answers N.
        Map<String, Object> out = runFlow("f104_saveActivityLog", body("tableNameParentActv", TABLE + " x; --", "menuCode", "MNU_F104",
                "actionById", "f104user", "successFlag", "Y", "pageIdDetail", "M104,P104"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("Please check the string query", out.get("message"));
    }
}
