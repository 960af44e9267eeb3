/*
 * Runs the institution category flows numbered 074 through the gateway. The fixture is channel
 * C74, tenant T74, their channel tenant CT74, and two categories: IC74A, created by maker74, and
 * IC74B, each linked to CT74. rows calls clean before inserting so that rows left by an aborted
 * run do not clash. detail builds the detailJSON that save, update and detailPT read, and write
 * wraps it with a parentJSON naming maker74. The save-update-delete test depends on the order of
 * its own steps.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The institution category (074) jobs through the gateway, on categories of one tenant. */
class F074InstitutioncategoryserviceIT extends GatewayTestBase {

    /**
     * The channel tenant table is sent as JSON text naming CT74 as the only channel tenant. The
     * detailPT test checks that it comes back parsed.
     */
    private static final String CT_TABLE = "{\"data\":[{\"channelTenantId\":\"CT74\"}]}";

    @BeforeEach
    void rows() {
        // Clean first, so the inserts below start from no leftover T74 rows.
        clean();
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name, created_by) VALUES ('C74', 'Channel 74', 'admin74')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T74', 'Tenant 74')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('CT74', 'C74', 'T74')");
        jdbc.update("INSERT INTO tbl_base_institution_category_v_1_0 (code, name, tenant_display, channel_display, created_by) VALUES ('IC74A', 'Water 74', 'T74', 'C74', 'maker74')");
        jdbc.update("INSERT INTO tbl_base_institution_category_v_1_0 (code, name, tenant_display, channel_display) VALUES ('IC74B', 'Power 74', 'T74', 'C74')");
        jdbc.update("INSERT INTO tbl_base_institution_category_ct_v_1_0 (id, fk_institution_cc, fk_channel_tenant) VALUES ('ICT74A', 'IC74A', 'CT74')");
        jdbc.update("INSERT INTO tbl_base_institution_category_ct_v_1_0 (id, fk_institution_cc, fk_channel_tenant) VALUES ('ICT74B', 'IC74B', 'CT74')");
    }

    @AfterEach
    void clean() {
        // Links are deleted before categories, then the channel tenant, tenant and channel, so no
        // row goes while another still references it.
        jdbc.update("DELETE FROM tbl_base_institution_category_ct_v_1_0 WHERE fk_channel_tenant = 'CT74'");
        // LIKE also removes IC74C, which the save test creates.
        jdbc.update("DELETE FROM tbl_base_institution_category_v_1_0 WHERE code LIKE 'IC74%'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT74'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T74'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'C74'");
    }

    private static Map<String, Object> detail(String code, String name) {
        // HashMap rather than Map.of, so that callers such as the pending-task test can add keys
        // like oldInstCategory.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("name", name);
        map.put("languagesJSON", "[]");
        map.put("channelTenantTableJSON", CT_TABLE);
        map.put("channelDisplay", "C74");
        map.put("tenantDisplay", "T74");
        return map;
    }

    private Map<String, Object> write(String flow, Map<String, Object> detailJSON) {
        // parentJSON carries only createdBy. The update test shows it ending up in updated_by.
        return runFlow(flow, body("parentJSON", Collections.singletonMap("createdBy", "maker74"), "detailJSON", detailJSON));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchFindsTheTenantsCategoriesByName() {
        // The lower-case "water" finds "Water 74", so the name search ignores case. An empty
        // instCode adds no filter, and currentPage 0 is the first page.
        Map<String, Object> out = runFlow("f074_search", body("instCode", "", "instName", "water", "tenant", "T74", "currentPage", 0, "pageSize", 10));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        List<Map<String, Object>> result = (List<Map<String, Object>>) out.get("searchResult");
        assertEquals(1, result.size(), String.valueOf(out));
        assertEquals("IC74A", result.get(0).get("institutionCode"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void detailReadsTheCategoryNotItsChannel() {
        // Without userId the flow rejects the request with a message before reading the category.
        assertEquals("userId is Mandatory", runFlow("f074_detail", body("instCode", "IC74A")).get("message"));
        Map<String, Object> cat = (Map<String, Object>) runFlow("f074_detail", body("instCode", "IC74A", "userId", "U74")).get("instCategory");
        assertEquals("Water 74", cat.get("name"));
        // The category row was created by maker74, while the channel row says admin74. So maker74
        // proves the value is read from the category.
        assertEquals("maker74|T74", cat.get("createdBy") + "|" + cat.get("tenantDisplay"));
    }

    @Test
    void checkUniqueTellsAFreeCodeFromATakenOne() {
        assertEquals("Y", runFlow("f074_checkUnique", body("instructionCode", "IC74FREE")).get("isSuccess"));
        // The lower-case "ic74a" is reported as taken, so the uniqueness check ignores case. The
        // key here is instructionCode, not instCode.
        assertEquals("lang.error.data.already.exist", runFlow("f074_checkUnique", body("instructionCode", "ic74a")).get("message"));
    }

    @Test
    void saveUpdateAndDeleteWriteTheCategoryAndItsLinks() {
        // Saving IC74C succeeds, and a second save of the same code is rejected with the
        // code-exists message.
        assertEquals("Y", write("f074_save", detail("IC74C", "Gas 74")).get("isSuccess"));
        assertEquals("lang.message.code.already.exist", write("f074_save", detail("IC74C", "Gas 74")).get("message"));
        // One link row per channel tenant listed in CT_TABLE, which names only CT74.
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM tbl_base_institution_category_ct_v_1_0 WHERE fk_institution_cc = 'IC74C'", Integer.class));
        assertEquals("Y", write("f074_update", detail("IC74C", "Gas 74b")).get("isSuccess"));
        assertEquals("Gas 74b|maker74", jdbc.queryForObject("SELECT name || '|' || updated_by FROM tbl_base_institution_category_v_1_0 WHERE code = 'IC74C'", String.class));
        // The link count stays 1 after update, so update replaces the links rather than adding to
        // them.
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM tbl_base_institution_category_ct_v_1_0 WHERE fk_institution_cc = 'IC74C'", Integer.class));
        assertEquals("lang.message.data.not.found", write("f074_update", detail("IC74X", "None")).get("message"));
        // deleteSingle takes a code, and deleteMulti takes a list of maps keyed institutionCode.
        // Its result is not asserted; only the remaining rows are.
        assertEquals("Y", write("f074_deleteSingle", Collections.singletonMap("code", "IC74C")).get("isSuccess"));
        write("f074_deleteMulti", Collections.singletonMap("deleteList", Arrays.asList(Collections.singletonMap("institutionCode", "IC74A"))));
        // After both deletes only IC74B of the test's categories remains.
        assertEquals(Arrays.asList("IC74B"), jdbc.queryForList("SELECT code FROM tbl_base_institution_category_v_1_0 WHERE code LIKE 'IC74%'", String.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskDetailShowsNewAndOldValues() {
        Map<String, Object> d = detail("IC74A", "Water 74b");
        // The old value is nested under oldInstCategory, next to the new fields.
        d.put("oldInstCategory", detail("IC74A", "Water 74"));
        Map<String, Object> data = (Map<String, Object>) write("f074_detailPT", d).get("data");
        assertEquals("Water 74b", ((Map<String, Object>) data.get("newValue")).get("name"));
        assertEquals("Water 74", ((Map<String, Object>) data.get("oldValue")).get("name"));
        // channelTenantTable went in as JSON text and comes out as a map whose data list holds
        // CT74.
        assertEquals("CT74", ((List<Map<String, Object>>) ((Map<String, Object>) data.get("channelTenantTable")).get("data")).get(0).get("channelTenantId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void droplistListsCodesAndNames() {
        // The droplist takes no filter, so other categories in the database can appear too. That
        // is why anyMatch is used instead of an exact list.
        List<Map<String, Object>> data = (List<Map<String, Object>>) runFlow("f074_droplist", body()).get("data");
        assertTrue(data.stream().anyMatch(m -> "IC74B".equals(m.get("value")) && "Power 74".equals(m.get("text"))), String.valueOf(data));
    }

    @Test
    @SuppressWarnings("unchecked")
    void droplistGivesEachRowItsOwnId() {
        List<Map<String, Object>> data = (List<Map<String, Object>>) runFlow("f074_droplist", body()).get("data");
        assertTrue(data.stream().anyMatch(m -> "IC74A".equals(m.get("value")) && "IC74A".equals(m.get("id"))), String.valueOf(data));
        assertTrue(data.stream().anyMatch(m -> "IC74B".equals(m.get("value")) && "IC74B".equals(m.get("id"))), String.valueOf(data));
    }

    @Test
    void tenantDisplayJoinsEveryLanguage() {
        // The language keys are joined with a comma and a space, in list order.
        Map<String, Object> out = runFlow("f074_tenantDisplay", body("languages", Arrays.asList(Collections.singletonMap("key", "en"), Collections.singletonMap("key", "id"))));
        assertEquals("en, id", out.get("concatString"), String.valueOf(out));
    }
}
