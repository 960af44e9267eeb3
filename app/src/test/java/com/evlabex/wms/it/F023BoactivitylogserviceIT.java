package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F023BoactivitylogserviceIT extends GatewayTestBase {

    private static final String PARENT = "tbl_base_bo_actv_log_parent_v_1_0_" + YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM"));

    @AfterEach
    void removeRows() {
        jdbc.update("DELETE FROM " + PARENT + " WHERE mnu_cd = 'F023MENU'");
    }

    @Test
    void saveWritesTheLogOfThisMonthAndSplitsMenuAndPage() {
        Map<String, Object> out = runFlow("f023_saveActivityLog", body("tableNameParentActv", PARENT,
                "tableNameTenant", PARENT.replace("log_parent", "ch_tenant"), "menuCode", "F023MENU", "actionById", "f023user",
                "pageIdDetail", "F023M,F023P", "flowIdDetail", "F023F", "detailId", "F023D", "successFlag", "Y", "errorMapName", "err"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM " + PARENT + " WHERE mnu_cd = 'F023MENU'");
        assertEquals("F023P", row.get("page_id_detail"));
        assertEquals("F023M", row.get("menu_id_detail"));
        assertEquals("", row.get("err_map_nm"));
        assertEquals(false, row.get("has_channel_tenant"));
    }

    @Test
    void saveRefusesATableNameThatIsNoIdentifier() {
        Map<String, Object> out = runFlow("f023_saveActivityLog", body("tableNameParentActv", PARENT + "; x", "menuCode", "F023MENU", "pageIdDetail", "P", "flowIdDetail", "F"));
        assertEquals("N", out.get("isSuccess"));
    }

    @Test
    void detailOfAnUnknownLogIsNotFound() {
        Map<String, Object> out = runFlow("f023_getActivityLogByDateAndId", body("id", "F023-NONE", "tableNameParentActv", PARENT, "type", "BO"));
        assertEquals("lang.message.error.activity.not.found", out.get("message"));
    }

    @Test
    void dateIsSplitIntoTheTableSuffix() {
        long date = LocalDate.of(2026, 3, 5).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, Object> out = runFlow("f023_getDayMonthYearOfDate", body("inputDate", date));
        assertEquals("03", out.get("monthOfDate"), String.valueOf(out.get("message")));
        assertEquals("2026", out.get("yearOfDate"));
    }
}
