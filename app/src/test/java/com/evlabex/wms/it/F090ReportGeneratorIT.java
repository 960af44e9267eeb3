/*
 * Integration tests for the f090 report generator flows: the menu, day and month drop lists, and
 * the save of a report request with its accounts and schedule. Each test inserts the chain of menu
 * or package rows its flow walks, runs the flow through runFlow, and checks either the returned
 * list or the rows written. One cleanup after every test deletes the fixed-id chain rows and every
 * request created by maker090.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The report generator (090) drop lists (report menus of a user group, schedule days, months) and the request save. */
class F090ReportGeneratorIT extends GatewayTestBase {

    /**
     * Deletion order matters here: the account and schedule rows are found through their parent
     * request, so they must go before the request rows.
     */
    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_pcc_cu_report_generator_menu_v_1_0 WHERE id = 'RG090'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_menu_v_1_0 WHERE code = 'M090'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_menu_channel_tenant_v_1_0 WHERE id = 'MCT090'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_menu_v_1_0 WHERE fk_usr_grp_chn_tnt = 'UGCT090'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE id = 'UGCT090'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT090'");
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id = 'PCT090'");
        jdbc.update("DELETE FROM tbl_base_bo_package_menu_v_1_0 WHERE id = 'PM090'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'MPCT090'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_v_1_0 WHERE code = 'M090'");
        // Subquery reused by the two child deletes. Once the parent rows are deleted it matches
        // nothing, which is why it runs first.
        String requests = "(SELECT id FROM tbl_base_report_generator_v_1_0 WHERE created_by = 'maker090')";
        jdbc.update("DELETE FROM tbl_base_report_generator_account_v_1_0 WHERE fk_rpt_gnrt_id IN " + requests);
        jdbc.update("DELETE FROM tbl_base_report_generator_schedule_v_1_0 WHERE fk_rpt_gnrt_id IN " + requests);
        jdbc.update("DELETE FROM tbl_base_report_generator_v_1_0 WHERE created_by = 'maker090'");
    }

    @Test
    @SuppressWarnings("unchecked")
    void menuListHoldsTheReportMenusOfTheUserGroup() {
        // The flow walks this chain: user group channel tenant, user group menu, menu channel
        // tenant, menu M090, and finally the report generator menu that points at M090.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id) VALUES ('UGCT090')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_menu_v_1_0 (fk_usr_grp_chn_tnt, fk_cu_mnu_chnnl_tnt) VALUES ('UGCT090', 'MCT090')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_menu_channel_tenant_v_1_0 (id, fk_pcc_cu_menu) VALUES ('MCT090', 'M090')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_menu_v_1_0 (code) VALUES ('M090')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_report_generator_menu_v_1_0 (id, fk_menu_code) VALUES ('RG090', 'M090')");
        List<Map<String, Object>> data = (List<Map<String, Object>>) runFlow("f090_getMenuList", body("userGroupChannelTenantId", "UGCT090")).get("data");
        assertEquals(1, data.size());
        // Each entry carries the menu code as value and the report generator menu id as text.
        assertEquals("M090", data.get(0).get("value"));
        assertEquals("RG090", data.get(0).get("text"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void weeklyScheduleOffersTheWeekdays() {
        // onValue "W" yields the weekdays in order. Value is a short day code such as MON, and
        // text is a lang key such as lang.tuesday.
        List<Map<String, Object>> days = (List<Map<String, Object>>) runFlow("f090_getMenuEveryByOn", body("onValue", "W")).get("returnList");
        assertEquals("MON", days.get(0).get("value"));
        assertEquals("lang.tuesday", days.get(1).get("text"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void monthListNamesTheCurrentMonthInTheUsersZone() {
        // the stand-in answers Europe/London for this user
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Europe/London"));
        // The list value is a JSON string with a single entry, "0", and the flow answers with one
        // entry for it.
        List<Map<String, Object>> months = (List<Map<String, Object>>) runFlow("f090_getMonthlyDroplost",
                body("listValue", "[\"0\"]", "userId", "ops.london")).get("listDropDownMon");
        assertEquals(1, months.size());
        // The expected text is the full English month name, a dash and the year, taken from the
        // current time in the same zone as the flow.
        assertEquals(now.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " - " + now.getYear(), months.get(0).get("text"));
    }

    @Test
    void approvedRequestIsSavedWithItsMenuAccountsAndSchedule() {
        // Package chain from corp channel tenant to package, package menu, menu package channel
        // tenant MPCT090 and menu package M090. The flow resolves menuName M090 to MPCT090.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_package_chnnl_tnt) VALUES ('CCT090', 'PCT090')");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id) VALUES ('PCT090')");
        jdbc.update("INSERT INTO tbl_base_bo_package_menu_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_mnu_pckg_chn_tnt) VALUES ('PM090', 'PCT090', 'MPCT090')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('MPCT090', 'M090')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code) VALUES ('M090')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_menu_v_1_0 (code) VALUES ('M090')");
        Map<String, Object> detail = new HashMap<>();
        detail.put("menuName", "M090");
        detail.put("reportId", "RPT090");
        detail.put("mediaType", "EMAIL");
        // formatFile is a map, and only its value, PDF, is stored as file_format.
        detail.put("formatFile", Collections.singletonMap("value", "PDF"));
        detail.put("accountList", Arrays.asList(Collections.singletonMap("accountNo", "1234567890")));
        detail.put("scheduleType", "lang.weekly");
        // every and on are drop-list maps. The schedule row stores their value fields: "2" and
        // MON.
        detail.put("every", Map.of("key", "2", "value", "2", "text", "2"));
        detail.put("on", Map.of("key", "MON", "value", "MON", "text", "lang.monday"));
        detail.put("at_recurring", "08:00");
        Map<String, Object> parent = new HashMap<>();
        parent.put("createdBy", "maker090");
        parent.put("actionWfStatusCode", "APPROVED");
        // The workflow status APPROVED is passed in parentJSON; createdBy is how the checks and
        // the cleanup find the rows.
        assertEquals("Y", runFlow("f090_createReportGenerator", body("parentJSON", parent, "detailJSON", detail)).get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT id, report_template_id, file_format, mnu_chn_tnt_id FROM tbl_base_report_generator_v_1_0 WHERE created_by = 'maker090'");
        assertEquals("RPT090", row.get("report_template_id"));
        assertEquals("PDF", row.get("file_format"));
        assertEquals("MPCT090", row.get("mnu_chn_tnt_id"));
        assertEquals("1234567890", jdbc.queryForObject("SELECT fk_corp_account_no FROM tbl_base_report_generator_account_v_1_0 WHERE fk_rpt_gnrt_id = ?", String.class, row.get("id")));
        // The schedule id is generated, so the query only checks that it is present rather than
        // comparing its value.
        Map<String, Object> schedule = jdbc.queryForMap("SELECT id IS NOT NULL has_id, schedule_type, schedule_every, schedule_on, schedule_at FROM tbl_base_report_generator_schedule_v_1_0 WHERE fk_rpt_gnrt_id = ?", row.get("id"));
        // All five schedule columns are compared in one map, so a wrong column shows alongside the
        // others.
        assertEquals(Map.of("has_id", true, "schedule_type", "lang.weekly", "schedule_every", "2", "schedule_on", "MON", "schedule_at", "08:00"), new HashMap<>(schedule));
    }

    @Test
    void requestWhoseSecondAccountFailsLeavesNoHalfReport() {
        Map<String, Object> detail = new HashMap<>();
        // No menuName or schedule here. The request fails at its accounts, not at the menu lookup.
        detail.put("reportId", "RPT090");
        // the second account number is not a number, so its save fails after the report row and the first account
        detail.put("accountList", Arrays.asList(Collections.singletonMap("accountNo", "1234567890"), Collections.singletonMap("accountNo", "ACC-0042")));
        Map<String, Object> parent = new HashMap<>();
        parent.put("createdBy", "maker090");
        parent.put("actionWfStatusCode", "APPROVED");
        // as the pending-task gateway runs it: without a transaction of the flow
        assertEquals("N", runFlow("f090_createReportGeneratorSupports", body("parentJSON", parent, "detailJSON", detail)).get("isSuccess"));
        // No request row remains, so the report row and the first account written before the
        // failure were undone together.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM tbl_base_report_generator_v_1_0 WHERE created_by = 'maker090'", Integer.class));
    }
}
