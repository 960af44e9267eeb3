/*
 * Integration tests for the channel maintenance flows, each run by name through runFlow against
 * one seeded channel, F003CH, with its own category and type rows. The SQL uses ? parameters, and
 * CHANNEL is shared by setup, teardown, flow bodies and queries. Checks read either the output map
 * or the channel row.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F003BOChannelMaintenanceServiceIT extends GatewayTestBase {

    /**
     * Setup, teardown, flow bodies and queries all use this value, so changing it changes every
     * test at once.
     */
    private static final String CHANNEL = "F003CH";

    @BeforeEach
    void insertChannel() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_channel_category_v_1_0 (code, name) VALUES (?, ?)", "F003CAT", "F003 Category");
        jdbc.update("INSERT INTO tbl_base_channel_type_v_1_0 (code, name) VALUES (?, ?)", "F003TYP", "F003 Type");
        // The description before is the value the workflow test overwrites with after, and
        // created_date is the value the detail test reads back in formatted form.
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name, tenant_display, is_active, description, created_by, created_date,"
                + " fk_channel_category, fk_channel_type) VALUES (?, ?, ?, ?, ?, ?, TIMESTAMP '2026-01-02 03:04:05', ?, ?)",
                CHANNEL, "F003 Channel", "F003 Tenant", true, "before", "f003maker", "F003CAT", "F003TYP");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = ?", CHANNEL);
        jdbc.update("DELETE FROM tbl_base_channel_category_v_1_0 WHERE code = ?", "F003CAT");
        jdbc.update("DELETE FROM tbl_base_channel_type_v_1_0 WHERE code = ?", "F003TYP");
    }

    @Test
    void detailReadsChannelWithCategoryTypeAndItsChannelTenants() {
        // Only the first of the two channel-tenant entries has a channelCode matching CHANNEL, so
        // the detail list must have size 1. timeFormat dd-MM-yyyy sets how created_date is
        // formatted.
        Map<String, Object> out = runFlow("f003_getChannelDetail", body("channelCode", CHANNEL, "timeFormat", "dd-MM-yyyy",
                "userId", "ops.london", "channelTenantList", List.of(Map.of("channelCode", CHANNEL, "tenantCode", "T1"),
                        Map.of("channelCode", "OTHER", "tenantCode", "T2"))));
        Map detail = (Map) out.get("channelDetail");
        assertEquals("F003 Category", detail.get("channelCategory"));
        assertEquals("F003 Type", detail.get("channelType"));
        assertEquals("02-01-2026", detail.get("channelCreatedDate"));
        assertEquals(1, ((List) detail.get("channelTenantList")).size());
    }

    @Test
    void executeWFWritesApprovedDescriptionAndStatus() {
        Map<String, Object> out = runFlow("f003_executeWF", body(
                "detailJSON", Map.of("channelCode", CHANNEL, "channelDescription", "after", "channelIsActive", false),
                "parentJSON", Map.of("createdBy", "f003checker")));
        // channelIsActive false must reach is_active, and the checker name from parentJSON must
        // reach updated_by.
        assertEquals("Y", out.get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT description, is_active, updated_by FROM tbl_base_channel_v_1_0 WHERE code = ?", CHANNEL);
        assertEquals("after", row.get("description"));
        assertEquals(false, row.get("is_active"));
        assertEquals("f003checker", row.get("updated_by"));
    }

    @Test
    void executeWFWithoutDetailAnswersN() {
        Map<String, Object> out = runFlow("f003_executeWF", body("parentJSON", Map.of("createdBy", "f003checker")));
        assertEquals("N", out.get("isSuccess"));
    }

    @Test
    void reportCsvListsChannelsUnderTheColumnTitles() {
        // channelCode carries its own % wildcard. Each title string becomes a key of the output
        // row, so the channel name is read under Name.
        Map<String, Object> out = runFlow("f003_searchChannelMaintenanceReportCSV", body("channelCode", "F003%",
                "channelListSession", List.of(CHANNEL), "channelCodeTitle", "Code", "channelNameTitle", "Name",
                "channelTenantTitle", "Tenant", "channelIsActiveTitle", "Active"));
        List<Map> rows = (List<Map>) out.get("newChannels");
        assertEquals(1, rows.size());
        assertEquals("F003 Channel", rows.get(0).get("Name"));
    }

    @Test
    void searchPagesTheChannelsOfTheSession() {
        // The name pattern carries its own wildcards and matches F003 Channel.
        Map<String, Object> out = runFlow("f003_searchChannel", body("channelName", "%003%",
                "channelListSession", List.of(CHANNEL), "pageSize", 10, "currentPage", 0));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(1, ((List) ((Map) out.get("channelList")).get("data")).size());
    }

    @Test
    void searchAnswersWithThePageAskedFor() {
        // Page 2 at pageSize 10 lies past the single channel, yet page in the answer must still
        // read 2.
        Map<String, Object> out = runFlow("f003_searchChannel", body("channelListSession", List.of(CHANNEL), "pageSize", 10, "currentPage", 2));
        assertEquals(2, ((Map) out.get("channelList")).get("page"), String.valueOf(out.get("message")));
    }

    @Test
    void pendingTaskReportHasHeaderThenOneRowPerChangedField() {
        // Entry 0 of result holds the header with createdBy. Each field that differs between
        // oldValue and newValue, here channelDescription, adds one row after it.
        Map<String, Object> out = runFlow("f003_createPendingTaskReport", body("createdBy", "f003maker",
                "oldNewMap", Map.of("oldValue", Map.of("channelDescription", "before"), "newValue", Map.of("channelDescription", "after"))));
        List<Map> result = (List<Map>) out.get("result");
        assertEquals("f003maker", result.get(0).get("createdBy"));
        assertEquals("before", result.get(1).get("oldValue"));
        assertEquals("after", result.get(1).get("newValue"));
    }
}
