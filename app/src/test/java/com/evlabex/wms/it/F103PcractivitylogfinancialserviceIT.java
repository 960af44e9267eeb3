/*
 * Checks the financial activity-log flows against month-suffixed tables. Each table is a base name
 * plus _yyyyMM and holds one month, so searches and the report must read every month their date
 * range covers. insertEntry places one row dated back a given number of months, and searchOver
 * asks for a range from that many months ago to now. The save tests write through the flows and
 * then read the rows back with plain SQL. cleanUp clears the test user's rows from the current
 * month and the two before it, which covers every month the tests write.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The financial activity log (103): an entry and its latest state are saved into this month's tables. */
class F103PcractivitylogfinancialserviceIT extends GatewayTestBase {

    /**
     * Computed once when the class loads and reused by every test. It is six digits, year then
     * month, the form the table suffixes use.
     */
    private static final String MONTH = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
    private static final String PARENT = "tbl_base_pcr_actv_fin_parent_v_1_0_" + MONTH;
    /**
     * This is a base name only: each use appends _ and a month, unlike PARENT, which already ends
     * in the current month.
     */
    private static final String LATEST = "tbl_base_pcr_actv_fin_parent_latest_v_1_0";

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM " + PARENT + " WHERE actn_by_id = 'f103user'");
        jdbc.update("DELETE FROM " + LATEST + "_" + MONTH + " WHERE actn_by_id = 'f103user'");
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = 'F103-DTL'");
        // back values 0 to 2 are the months that insertEntry and the tests use, so no test row
        // survives.
        for (int back = 0; back < 3; back++) {
            String month = monthBack(back);
            jdbc.update("DELETE FROM tbl_base_pcr_actv_fin_ch_tenant_v_1_0_" + month + " WHERE id LIKE 'F103-CH%'");
            jdbc.update("DELETE FROM tbl_base_pcr_actv_fin_parent_v_1_0_" + month + " WHERE actn_by_id = 'f103user'");
            jdbc.update("DELETE FROM " + LATEST + "_" + month + " WHERE actn_by_id = 'f103user'");
        }
    }

    private static String monthBack(int back) {
        return LocalDate.now().minusMonths(back).format(DateTimeFormatter.ofPattern("yyyyMM"));
    }

    /** One entry without channel tenant (so it matches the one channel-tenant row) in the given month's tables. */
    private void insertEntry(String table, int back) {
        String month = monthBack(back);
        // make_interval moves created_dt and actn_dt back by the same number of months. With back
        // 2, the row goes into the table of two months ago and is also dated from then.
        jdbc.update("INSERT INTO " + table + "_" + month + " (id, actn_by_id, mnu_cd, mnu_nm, srvc_cd, actn_typ_cd, is_success, trx_sts_cd, created_dt, actn_dt, has_channel_tenant)"
                + " VALUES (?, 'f103user', 'MNU_F103S', 'F103 Search', 'SRV103', 'CREATE', 'Y', 'SUCCESS', now() - make_interval(months => ?), now() - make_interval(months => ?), false)",
                "F103-R" + back, back, back);
        jdbc.update("INSERT INTO tbl_base_pcr_actv_fin_ch_tenant_v_1_0_" + month + " (id, fk_channel_tenant, fk_pcr_actv_f_parent) VALUES (?, 'F103-CT', 'F103-NONE')", "F103-CH" + back);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> searchOver(String flow, int months) {
        long now = System.currentTimeMillis();
        // fromDate is the start of today's date, months earlier, in the system zone, and toDate is
        // now. With months 2, the range covers this month and the two before it.
        Map<String, Object> out = runFlow(flow, body("searchBy", "DATE", "dateFlag", "0", "type", "CU", "userId", "f103user",
                "channelTenantMap", Map.of("CBB", List.of("F103-CT")), "channelTenantList", List.of(Map.of("channelTenantId", "F103-CT")),
                "channelTenantIdList", List.of("F103-CT"), "menuCode", "MNU_F103S", "fromDate",
                LocalDate.now().minusMonths(months).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), "toDate", now, "page", 0, "pageSize", 10));
        // A failed search fails the test here, with the whole response as the message.
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        return (Map<String, Object>) out.get("actvColl");
    }

    @Test
    void searchOverThreeMonthsReadsTheFirstAndLastMonth() {
        insertEntry(LATEST, 0);
        // Month 1 is left empty, so a count of 2 shows that the search reaches the oldest month
        // and not only the current one.
        insertEntry(LATEST, 2);
        assertEquals(2, ((Number) searchOver("f103_activityLogSearch", 2).get("totalRecord")).intValue());
    }

    @Test
    void searchOverTwoMonthsReadsBothMonths() {
        for (int back = 0; back < 2; back++) {
            insertEntry(LATEST, back);
            // Both rows also get debit account 1000200030. A one-month range then counts both this
            // month's row and last month's row.
            jdbc.update("UPDATE " + LATEST + "_" + monthBack(back) + " SET dbt_acct_no = '1000200030' WHERE id = ?", "F103-R" + back);
        }
        assertEquals(2, ((Number) searchOver("f103_activityLogSearch", 1).get("totalRecord")).intValue());
    }

    @Test
    void searchOverFourCalendarMonthsIsRefused() {
        // Both ends are noon UTC and three months apart by date, so the range touches four
        // calendar months and must be refused.
        long toDate = LocalDate.now().atTime(12, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        long fromDate = LocalDate.now().minusMonths(3).atTime(12, 0).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        Map<String, Object> out = runFlow("f103_activityLogSearch", body("searchBy", "DATE", "dateFlag", "0", "type", "CU", "userId", "f103user",
                "channelTenantMap", Map.of("CBB", List.of("F103-CT")), "channelTenantList", List.of(Map.of("channelTenantId", "F103-CT")),
                "channelTenantIdList", List.of("F103-CT"), "menuCode", "MNU_F103S", "fromDate", fromDate, "toDate", toDate, "page", 0, "pageSize", 10));
        assertEquals("N", out.get("isSuccess"), String.valueOf(out));
        assertEquals("From Date And To cannot Greater Than Three Month", out.get("message"));
    }

    @Test
    void recentDatesStartThreeMonthsBeforeToday() {
        Map<String, Object> out = runFlow("f103_recentDate", body());
        // The values are compared as local dates in the system zone, so the time of day of either
        // one does not matter.
        assertEquals(LocalDate.now().minusMonths(3), java.time.Instant.ofEpochMilli(((Number) out.get("fromDate")).longValue()).atZone(java.time.ZoneId.systemDefault()).toLocalDate(), String.valueOf(out));
        assertEquals(LocalDate.now(), java.time.Instant.ofEpochMilli(((Number) out.get("toDate")).longValue()).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchShowsAnAfternoonActionTimeOnTheTwentyFourHourClock() {
        // The expected display is built in the user's timezone as the service reports it, not in
        // the system zone.
        java.time.ZoneId zone = java.time.ZoneId.of((String) new org.springframework.web.client.RestTemplate().postForObject(
                "http://localhost:18090/PCCCacheDataService/getTimezoneByUserId", Map.of("userId", "f103user"), Map.class).get("timezone"));
        // Starts half an hour past local midnight and steps one whole hour at a time until the
        // hour in the user's zone is 15. A 12-hour clock would then show 03 where the 24-hour
        // clock shows 15.
        java.time.Instant at = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().plusSeconds(1800);
        while (at.atZone(zone).getHour() != 15) {
            at = at.plusSeconds(3600);
        }
        jdbc.update("INSERT INTO " + LATEST + "_" + MONTH + " (id, actn_by_id, mnu_cd, mnu_nm, srvc_cd, dbt_acct_no, trx_sts_cd, created_dt, actn_dt, has_channel_tenant)"
                + " VALUES ('F103-PM', 'f103user', 'MNU_F103S', 'F103 Search', 'SRV103', '1000200030', 'SUCCESS', now(), ?, false)", java.sql.Timestamp.from(at));
        // This month's channel-tenant row for F103-CT, so that the search's channel-tenant filter
        // has a row to match.
        jdbc.update("INSERT INTO tbl_base_pcr_actv_fin_ch_tenant_v_1_0_" + MONTH + " (id, fk_channel_tenant, fk_pcr_actv_f_parent) VALUES ('F103-CH', 'F103-CT', 'F103-NONE')");
        long now = System.currentTimeMillis();
        Map<String, Object> out = runFlow("f103_activityLogSearch", body("searchBy", "DATE", "dateFlag", "0", "type", "CU", "userId", "f103user",
                "channelTenantMap", Map.of("CBB", List.of("F103-CT")), "channelTenantList", List.of(Map.of("channelTenantId", "F103-CT")),
                "channelTenantIdList", List.of("F103-CT"), "menuCode", "MNU_F103S", "fromDate", now, "toDate", now, "page", 0, "pageSize", 10));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("actvColl")).get("data");
        // The pattern uses HH, so the expected text carries 15 as the hour.
        assertEquals(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss").withZone(zone).format(at), data.get(0).get("actionDateDisplay"), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void reportOverTwoMonthsReadsBothParentTables() {
        // The report reads the parent tables, not the latest-state ones, so the rows go there for
        // this month and last month.
        insertEntry("tbl_base_pcr_actv_fin_parent_v_1_0", 0);
        insertEntry("tbl_base_pcr_actv_fin_parent_v_1_0", 1);
        Map<String, Object> coll = searchOver("f103_financialActivityLogReport", 1);
        assertEquals(2, ((Number) coll.get("totalRecord")).intValue(), String.valueOf(coll));
        // The row's is_success of Y is shown as Success.
        assertEquals("Success", ((List<Map<String, Object>>) coll.get("data")).get(0).get("successFlag"));
    }

    /**
     * M103,P103 is split into the menu and page detail ids, as the stored row of the generic save
     * shows.
     */
    private Map<String, Object> save(Object createdDate) {
        return save("f103_saveActivityLog", "M103,P103", createdDate);
    }

    private Map<String, Object> save(String flow, String pageIdDetail, Object createdDate) {
        return runFlow(flow, body("isGeneric", "Y", "tableNameParentActv", PARENT, "tableNameActvLatest", LATEST, "menuCode", "MNU_F103",
                "menuName", "F103 Transfer", "actionTypeCode", "CREATE", "actionTypeName", "Create", "actionById", "f103user",
                "actionByName", "F103 User", "successFlag", "Y", "systemReferenceNo", "F103-REF", "trxAmount", new BigDecimal("150.25"),
                "trxCurr", "IDR", "createdDate", createdDate, "debitAccountNo", "1000200030", "pageIdDetail", pageIdDetail, "detailId", "F103-DTL"));
    }

    @Test
    void savedEntryIsWrittenWithItsLatestState() {
        // A pending-task detail keyed by the save's detailId. Its JSON data is what the detail
        // flow returns as detailJSON.
        jdbc.update("INSERT INTO tbl_base_bo_pending_task_detail_v_1_0 (id, detail_id, data) VALUES ('F103-PTD', 'F103-DTL', '{\"beneficiary\":\"F103 Bene\"}')");
        Map<String, Object> out = save(System.currentTimeMillis());
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM " + PARENT + " WHERE id = ?", out.get("id"));
        // compareTo ignores scale, so 150.25 matches however many decimals the column returns.
        assertEquals(0, new BigDecimal("150.25").compareTo((BigDecimal) row.get("trx_amount")));
        assertEquals("F103-REF", row.get("sys_ref_no"));
        // A save writes one parent row and exactly one latest-state row for its reference.
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM " + LATEST + "_" + MONTH + " WHERE sys_ref_no = 'F103-REF'", Integer.class));

        // Reads the saved entry back by its id from the same parent table.
        Map<String, Object> detail = runFlow("f103_activityLogDetail", body("id", out.get("id"), "tableNameParentActv", PARENT, "type", "cuTaxCode"));
        Map<?, ?> parent = (Map<?, ?>) detail.get("parentJSON");
        assertEquals("F103 Transfer", parent.get("menuName"), String.valueOf(detail));
        assertEquals("1000200030", parent.get("debitAccountNo"));
        assertEquals("F103 Bene", ((Map<?, ?>) detail.get("detailJSON")).get("beneficiary"), String.valueOf(detail));
    }

    @Test
    void aGenericSaveTakesTheDetailIdsOfTheEntryLoggedBefore() {
        save(System.currentTimeMillis());
        // The second save sends PX as pageIdDetail, yet its row gets M103 and P103, the ids of the
        // entry saved just before it.
        Map<String, Object> out = save("f103_callSaveActivityLog", "PX", System.currentTimeMillis());
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM " + PARENT + " WHERE id = ?", out.get("id"));
        assertEquals("M103", row.get("menu_id_detail"));
        assertEquals("P103", row.get("page_id_detail"));
    }

    @Test
    void anEntryWithoutCreatedDateAnswersN() {
        Map<String, Object> out = save(null);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.createddate.is.mandatory", out.get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchOfTodayFindsTheLatestStateOfATransaction() {
        // Inserted straight into this month's latest-state table, with now() for both dates, so a
        // range of today alone finds it.
        jdbc.update("INSERT INTO " + LATEST + "_" + MONTH + " (id, actn_by_id, mnu_cd, mnu_nm, srvc_cd, dbt_acct_no, trx_sts_cd, created_dt, actn_dt, has_channel_tenant)"
                + " VALUES ('F103-S1', 'f103user', 'MNU_F103S', 'F103 Search', 'SRV103', '1000200030', 'SUCCESS', now(), now(), false)");
        jdbc.update("INSERT INTO tbl_base_pcr_actv_fin_ch_tenant_v_1_0_" + MONTH + " (id, fk_channel_tenant, fk_pcr_actv_f_parent) VALUES ('F103-CH', 'F103-CT', 'F103-NONE')");
        long now = System.currentTimeMillis();
        Map<String, Object> out = runFlow("f103_activityLogSearch", body("searchBy", "DATE", "dateFlag", "0", "type", "CU", "userId", "f103user",
                "channelTenantMap", Map.of("CBB", List.of("F103-CT")), "channelTenantList", List.of(Map.of("channelTenantId", "F103-CT")),
                "channelTenantIdList", List.of("F103-CT"), "menuCode", "MNU_F103S", "fromDate", now, "toDate", now, "page", 0, "pageSize", 10));
        Map<String, Object> coll = (Map<String, Object>) out.get("actvColl");
        assertEquals(1, ((Number) coll.get("totalRecord")).intValue(), String.valueOf(out));
        assertEquals("F103 Search", ((List<Map<String, Object>>) coll.get("data")).get(0).get("menuName"));
    }
}
