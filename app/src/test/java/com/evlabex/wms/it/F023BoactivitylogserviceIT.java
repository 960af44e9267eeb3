/*
 * Integration tests that drive the back-office activity-log flows through `runFlow` and check both
 * the returned map and the rows those flows leave in the month-suffixed log tables. Rows are
 * either written by the flows or seeded straight into the March and February 2026 tables with
 * `jdbc`, and `removeRows` clears every row carrying the `F023` markers after each test. The list
 * and download tests depend on a request being split across the parent table of each month it
 * spans, and on parent rows being joined to the channel-tenant link table of the same month. The
 * tests share no state apart from those tables.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F023BoactivitylogserviceIT extends GatewayTestBase {

    /**
     * Parent log table of the current month. The name is the fixed prefix plus `yyyyMM`, so a run
     * in March 2026 gives `tbl_base_bo_actv_log_parent_v_1_0_202603`. The save tests write here
     * because the save flow is expected to target this month's table.
     */
    private static final String PARENT = "tbl_base_bo_actv_log_parent_v_1_0_" + YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM"));

    @AfterEach
    void removeRows() {
        // Removes what the save tests wrote into the current month's table. The fixed-month
        // deletes that follow cover the rows the list, download and generic-save tests insert
        // directly. When the run falls in March 2026, this and the next statement hit the same
        // table, and the second simply finds nothing left.
        jdbc.update("DELETE FROM " + PARENT + " WHERE mnu_cd = 'F023MENU'");
        jdbc.update("DELETE FROM tbl_base_bo_actv_log_parent_v_1_0_202603 WHERE mnu_cd = 'F023MENU'");
        jdbc.update("DELETE FROM tbl_base_bo_actv_ch_tenant_v_1_0_202603 WHERE id = 'F023C'");
        jdbc.update("DELETE FROM tbl_base_bo_actv_log_parent_v_1_0_202602 WHERE mnu_cd = 'F023MENU'");
        jdbc.update("DELETE FROM tbl_base_bo_actv_ch_tenant_v_1_0_202602 WHERE id = 'F023C'");
    }

    @Test
    void saveWritesTheLogOfThisMonthAndSplitsMenuAndPage() {
        // The tenant table name comes from swapping `log_parent` for `ch_tenant` in `PARENT`,
        // which keeps both tables on the same month. `pageIdDetail` holds `"F023M,F023P"`, and the
        // assertions expect the part before the comma in `menu_id_detail` and the part after it in
        // `page_id_detail`.
        Map<String, Object> out = runFlow("f023_saveActivityLog", body("tableNameParentActv", PARENT,
                "tableNameTenant", PARENT.replace("log_parent", "ch_tenant"), "menuCode", "F023MENU", "actionById", "f023user",
                "pageIdDetail", "F023M,F023P", "flowIdDetail", "F023F", "detailId", "F023D", "successFlag", "Y", "errorMapName", "err"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM " + PARENT + " WHERE mnu_cd = 'F023MENU'");
        assertEquals("F023P", row.get("page_id_detail"));
        assertEquals("F023M", row.get("menu_id_detail"));
        // The flow received `errorMapName` `"err"`, yet the stored `err_map_nm` is expected to be
        // empty. `has_channel_tenant` is expected false because the request carries no
        // channel-tenant data.
        assertEquals("", row.get("err_map_nm"));
        assertEquals(false, row.get("has_channel_tenant"));
    }

    @Test
    void saveRefusesATableNameThatIsNoIdentifier() {
        // Appending `"; x"` makes the table name contain characters outside an identifier. The
        // flow must answer `isSuccess` `"N"` for it rather than run the statement.
        Map<String, Object> out = runFlow("f023_saveActivityLog", body("tableNameParentActv", PARENT + "; x", "menuCode", "F023MENU", "pageIdDetail", "P", "flowIdDetail", "F"));
        assertEquals("N", out.get("isSuccess"));
    }

    @Test
    void detailOfAnUnknownLogIsNotFound() {
        // The log id matches no row, so the flow is expected to return the not-found message key
        // instead of a detail.
        Map<String, Object> out = runFlow("f023_getActivityLogByDateAndId", body("id", "F023-NONE", "tableNameParentActv", PARENT, "type", "BO"));
        assertEquals("lang.message.error.activity.not.found", out.get("message"));
    }

    @Test
    void dateIsSplitIntoTheTableSuffix() {
        // Midnight of 5 March 2026 in the JVM's zone, expressed as epoch milliseconds. The flow
        // must give back the month zero-padded as `"03"` and the year as `"2026"`.
        long date = LocalDate.of(2026, 3, 5).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, Object> out = runFlow("f023_getDayMonthYearOfDate", body("inputDate", date));
        assertEquals("03", out.get("monthOfDate"), String.valueOf(out.get("message")));
        assertEquals("2026", out.get("yearOfDate"));
    }

    private static final long MARCH_5 = day(2026, 3, 5);

    /**
     * Epoch milliseconds for noon of the given day in the JVM's zone. For example, `day(2026, 3,
     * 5)` is 2026-03-05T12:00 local, which is the value held by `MARCH_5`.
     */
    private static long day(int year, int month, int dayOfMonth) {
        return LocalDate.of(year, month, dayOfMonth).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Calls the list flow for one channel `F023CH` whose only channel tenant is `F023CT`, using
     * page 0 of size 10. Only the date range changes between callers.
     */
    private Map<String, Object> list(long from, long to) {
        return runFlow("f023_list", body("channelTenantMap", Map.of("F023CH", List.of("F023CT")), "channelTenantList", List.of(Map.of("channelTenantId", "F023CT")),
                "channelTenantIdList", List.of("F023CT"), "channelCode", "F023CH", "menuCode", "F023MENU", "fromDate", from, "toDate", to,
                "page", 0, "pageSize", 10, "userId", "admin", "dateFormat", "yyyy-MM-dd"));
    }

    @Test
    void listShowsTheLogsOfTheUsersChannelTenantsInTheDateRange() {
        // Both rows are flagged `has_channel_tenant`, but only `F023A` gets a link row to `F023CT`
        // in the next statement. The expected total of 1 therefore shows that flagged rows without
        // a matching link are dropped. Its `is_success` `'Y'` is expected back as
        // `"lang.success"`.
        jdbc.update("INSERT INTO tbl_base_bo_actv_log_parent_v_1_0_202603 (id, mnu_cd, actn_by_nm, actn_dt, has_channel_tenant, is_success) VALUES"
                + " ('F023A', 'F023MENU', 'f023user', '2026-03-05 10:00', true, 'Y'), ('F023B', 'F023MENU', 'f023user', '2026-03-05 11:00', true, 'N')");
        jdbc.update("INSERT INTO tbl_base_bo_actv_ch_tenant_v_1_0_202603 (id, fk_channel_tenant, fk_bo_actv_parent) VALUES ('F023C', 'F023CT', 'F023A')");
        Map<String, Object> out = list(MARCH_5, MARCH_5);
        Map coll = (Map) out.get("actvColl");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(1, ((Number) coll.get("totalRecord")).intValue(), String.valueOf(coll));
        assertEquals("lang.success", ((Map) ((List) coll.get("data")).get(0)).get("successFlag"));
    }

    @Test
    void listRefusesARangeOfMoreThanThreeMonths() {
        // 86400000 ms is one day, so the first range covers 100 days. The second runs from 1
        // December to 5 March, just over three months. The third spans 14 months even though
        // November and January are only two months apart when the year is ignored, so the refusal
        // must also hold across a year.
        assertEquals("From Date And To cannot Greater Than Three Month", list(MARCH_5 - 100L * 86400000, MARCH_5).get("message"));
        assertEquals("From Date And To cannot Greater Than Three Month", list(day(2025, 12, 1), MARCH_5).get("message"));
        assertEquals("From Date And To cannot Greater Than Three Month", list(day(2024, 11, 15), day(2026, 1, 15)).get("message"));
    }

    @Test
    void logsWithoutChannelTenantAreListedEvenWithoutAnyLinkRow() {
        // A row whose `has_channel_tenant` is false is counted without any link row.
        jdbc.update("INSERT INTO tbl_base_bo_actv_log_parent_v_1_0_202603 (id, mnu_cd, actn_dt, has_channel_tenant, is_success) VALUES ('F023N', 'F023MENU', '2026-03-05 10:00', false, 'Y')");
        assertEquals(1, ((Number) ((Map) list(MARCH_5, MARCH_5).get("actvColl")).get("totalRecord")).intValue());
        // Thirteen days before `MARCH_5` is 20 February at noon, so this range spans both the
        // February and March tables and must still count the single row once.
        assertEquals(1, ((Number) ((Map) list(MARCH_5 - 13L * 86400000, MARCH_5).get("actvColl")).get("totalRecord")).intValue());
    }

    @Test
    void headerShowsTheActionDateInTheUsersTimezone() {
        // 23:30 UTC on 5 March. The expected `"2026-03-06"` holds only when the timezone resolved
        // for `ops.singapore` is at least 30 minutes ahead of UTC, which moves the time past
        // midnight. `successFlag` `"N"` is expected to become `"lang.failed"`.
        long late = LocalDate.of(2026, 3, 5).atTime(23, 30).atZone(ZoneId.of("UTC")).toInstant().toEpochMilli();
        Map<String, Object> out = runFlow("f023_header", body("userId", "ops.singapore", "dateFormat", "yyyy-MM-dd",
                "parentJSON", Map.of("actionDate", late, "menuName", "F023 Menu", "successFlag", "N")));
        Map data = (Map) out.get("data");
        assertEquals("2026-03-06", data.get("actionDate"), String.valueOf(out.get("message")));
        assertEquals("lang.failed", data.get("successFlag"));
    }

    @Test
    void downloadOverTwoMonthsReadsBothMonthTablesAndAddsTheTitles() {
        jdbc.update("INSERT INTO tbl_base_bo_actv_log_parent_v_1_0_202603 (id, mnu_cd, actn_dt, has_channel_tenant, is_success) VALUES ('F023A', 'F023MENU', '2026-03-05 10:00', true, 'Y')");
        jdbc.update("INSERT INTO tbl_base_bo_actv_ch_tenant_v_1_0_202603 (id, fk_channel_tenant, fk_bo_actv_parent) VALUES ('F023C', 'F023CT', 'F023A')");
        // The February row at 15:00 on 20 February falls inside the range, whose start is 20
        // February at noon. Its link row reuses id `F023C`, which only has to be unique within the
        // February link table.
        jdbc.update("INSERT INTO tbl_base_bo_actv_log_parent_v_1_0_202602 (id, mnu_cd, actn_dt, has_channel_tenant, is_success) VALUES ('F023E', 'F023MENU', '2026-02-20 15:00', true, 'N')");
        jdbc.update("INSERT INTO tbl_base_bo_actv_ch_tenant_v_1_0_202602 (id, fk_channel_tenant, fk_bo_actv_parent) VALUES ('F023C', 'F023CT', 'F023E')");
        // No `dateFormat` is passed here, yet the expected `actionDate` text has the `dd-MM-yyyy
        // HH:mm` shape. The `additionalMap` titles must appear on the exported rows.
        Map<String, Object> out = runFlow("f023_download", body("channelTenantMap", Map.of("F023CH", List.of("F023CT")), "channelTenantList", List.of(Map.of("channelTenantId", "F023CT")),
                "channelTenantIdList", List.of("F023CT"), "channelCode", "F023CH", "menuCode", "F023MENU", "fromDate", MARCH_5 - 13L * 86400000, "toDate", MARCH_5,
                "additionalMap", Map.of("title1", "Activity")));
        List<Map> rows = (List<Map>) out.get("actvList");
        assertEquals(2, rows == null ? 0 : rows.size(), String.valueOf(out));
        assertEquals("Activity", rows.get(1).get("title1"));
        assertEquals(true, rows.stream().anyMatch(r -> "20-02-2026 15:00".equals(r.get("actionDate"))), String.valueOf(rows));
    }

    @Test
    void genericSaveTakesMenuPageAndFlowFromTheEarlierLogOfTheDetail() {
        // Seeds an earlier log for detail `F023DG` with menu `M1`, page `P1` and flow `FL1`. The
        // generic save below passes none of these and is expected to copy them from this row.
        jdbc.update("INSERT INTO tbl_base_bo_actv_log_parent_v_1_0_202603 (id, dtl_id, mnu_cd, actn_dt, menu_id_detail, page_id_detail, flow_id_detail)"
                + " VALUES ('F023G', 'F023DG', 'F023MENU', '2026-03-05 10:00', 'M1', 'P1', 'FL1')");
        Map<String, Object> out = runFlow("f023_callSave", body("isGeneric", "Y", "createdDate", MARCH_5, "detailId", "F023DG", "tableNameParentActv", PARENT,
                "tableNameTenant", PARENT.replace("log_parent", "ch_tenant"), "menuCode", "F023MENU", "successFlag", "Y"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(Map.of("menu_id_detail", "M1", "page_id_detail", "P1", "flow_id_detail", "FL1"),
                jdbc.queryForMap("SELECT menu_id_detail, page_id_detail, flow_id_detail FROM " + PARENT + " WHERE dtl_id = 'F023DG'"));
    }
}
