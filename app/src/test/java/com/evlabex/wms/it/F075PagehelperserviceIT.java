/*
 * Runs the paging and display helper flows numbered 075 through the gateway. Most tests need no
 * rows. The date display test needs a tenant with a local time zone and a user whose main tenant
 * it is; rows inserts both after calling clean, and clean removes the user before the tenant.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The paging helpers (075) as flow steps through the gateway. */
class F075PagehelperserviceIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        clean();
        // Only the tenant's time zone matters to the date display.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, local_timezone) VALUES ('F075TZ', 'Asia/Singapore')");
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, fk_user_main_tenant) VALUES ('f075.singapore', 'F075TZ')");
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id = 'f075.singapore'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F075TZ'");
    }

    @Test
    void totalPageRoundsUpAPartPage() {
        // 25 records / 10 per page = 2.5, rounded up to 3. 20 / 10 is exact, so 2.
        assertEquals(3, runFlow("f075_totalPage", body("totalRecord", 25, "pageSize", 10)).get("totalPage"));
        assertEquals(2, runFlow("f075_totalPage", body("totalRecord", 20, "pageSize", 10)).get("totalPage"));
    }

    @Test
    void paginationOffsetCountsPagesFromZero() {
        // The offset is currentPage × pageSize = 2 × 10 = 20, because pages count from 0.
        assertEquals(20, runFlow("f075_pagination", body("currentPage", 2, "pageSize", 10)).get("offsetPage"));
        // With an empty body the flow falls back to page 0 and page size 10.
        Map<String, Object> out = runFlow("f075_pagination", body());
        assertEquals(0, out.get("offsetPage"));
        assertEquals(10, out.get("pageSize"));
    }

    @Test
    void createdAndUpdatedDatesAreShownInTheUsersTimeZone() {
        // 2024-01-01T00:00:00Z; the stand-in answers Asia/Singapore, the zone of this user's main tenant
        Map<String, Object> out = runFlow("f075_createUpdateDisplay", body("userId", "f075.singapore", "createdDate", 1704067200000L));
        // Midnight UTC plus eight hours for Asia/Singapore gives 08:00. The expected text ends in
        // a space and is compared exactly.
        assertEquals("January 01, 2024 at 08:00 ", out.get("createdDateDisplay"));
        // No updatedDate was sent, so its display stays null.
        assertEquals(null, out.get("updatedDateDisplay"));
    }

    @Test
    void theDateRangeIsHeldToTheConfiguredMaximum() {
        // An empty body still yields the configured maximum of 31 days.
        assertEquals(31, runFlow("f075_maxRangeDate", body()).get("valueMaxDate"));
        long to = 1704067200000L, day = 86400000L;
        // 40 days exceeds the 31 allowed and is refused with a message.
        assertEquals("Date Range is Bigger than allowed", runFlow("f075_cekDateRange", body("fromDate", to - 40 * day, "toDate", to)).get("message"));
        // Exactly 31 days passes, so the limit is inclusive.
        assertEquals("Y", runFlow("f075_cekDateRange", body("fromDate", to - 31 * day, "toDate", to)).get("isSuccess"));
    }

    @Test
    void stringToIntegerRejectsText() {
        // The parsed value compares equal to the Integer 42.
        assertEquals(42, runFlow("f075_stringToInteger", body("parameterInput", "42")).get("result"));
        assertEquals("N", runFlow("f075_stringToInteger", body("parameterInput", "forty")).get("isSuccess"));
    }
}
