/*
 * Integration tests for the host error mapping flows: search, detail, add/edit/delete, message
 * lookup, CSV report rows, pending-task detail and drop-lists. insertRows seeds one tenant,
 * mapping code F036E1 and one tenant row whose language_json holds an en and an id message.
 * cleanUp removes tenant rows, then mappings, then the tenant, so nothing is deleted while another
 * row still names it. The add/edit/delete test creates F036E2 itself, and the LIKE 'F036%' deletes
 * clear that code as well.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F036BohosterrormappingIT extends GatewayTestBase {

    /**
     * The tenantIdList sent to the flows; it holds only the seeded tenant.
     */
    private static final List<String> TENANTS = List.of("F036TA");
    /**
     * languageListString as JSON text listing only English.
     */
    private static final String LANGS = "[{\"code\":\"en\",\"name\":\"English\"}]";

    @BeforeEach
    void insertRows() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F036TA', 'F036 Tenant')");
        jdbc.update("INSERT INTO tbl_base_bo_host_error_mapping_v_1_0 (code, is_delete) VALUES ('F036E1', false)");
        jdbc.update("INSERT INTO tbl_base_bo_host_error_mapping_tenant_v_1_0 (id, fk_host_error_map, fk_tenant, error_type, created_date, language_json)"
                + " VALUES ('F036T1', 'F036E1', 'F036TA', 'BUSINESS', '2026-06-01', '{\"en\":\"Host is down\",\"id\":\"Host mati\"}')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bo_host_error_mapping_tenant_v_1_0 WHERE fk_host_error_map LIKE 'F036%'");
        jdbc.update("DELETE FROM tbl_base_bo_host_error_mapping_v_1_0 WHERE code LIKE 'F036%'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F036TA'");
    }

    @Test
    void searchFindsTheMappingByCodeAndDescription() {
        // searchCode is lower case and searchDescription upper case, against F036E1 and "Host is
        // down", so both filters ignore case; the description comes from language_json in
        // defaultLanguage.
        Map<String, Object> out = runFlow("f036_searchHostErrorMapping", body("searchCode", "f036", "tenantIdList", TENANTS, "defaultLanguage", "en", "searchDescription", "DOWN"));
        List rows = (List) out.get("returnData");
        assertEquals(1, rows.size(), String.valueOf(out));
        assertEquals("Host is down", ((Map) rows.get(0)).get("description"));
        assertEquals("F036 Tenant", ((Map) rows.get(0)).get("tenantName"));
    }

    @Test
    void detailGivesTheTenantRowsWithTheirMessages() {
        // dateFormat "yyyy" turns the seeded created date into "2026", checked below.
        Map<String, Object> out = runFlow("f036_getHostErrorMappingDetail", body("hostErrorMappingId", "F036E1", "tenantIdList", TENANTS, "userId", "F036U", "dateFormat", "yyyy", "languageListString", LANGS));
        Map row = (Map) ((List) out.get("returnDataList")).get(0);
        assertEquals("F036T1", row.get("hostErrorMappingTenantId"), String.valueOf(out));
        // languageMap still carries the id message although LANGS lists only en, so every key of
        // language_json is returned.
        assertEquals("Host mati", ((Map) row.get("languageMap")).get("id"));
        assertEquals("2026", row.get("createdDate"));
    }

    @Test
    void addEditAndDeleteWriteTheMapping() {
        // A HashMap, because this row gets its generated id and a new message before the edit
        // call, and the map from Map.of could not take them.
        Map<String, Object> tenantRow = new HashMap<>(Map.of("tenantCode", "F036TA", "errorType", Map.of("value", "SYSTEM"),
                "rollBack", true, "specialError", false, "languageMap", Map.of("en", "Timeout")));
        Map<String, Object> parent = Map.of("createdBy", "F036U");
        Map<String, Object> out = runFlow("f036_executePTAddHostErrorMapping", body("parentJSON", parent, "detailJSON", Map.of("code", "F036E2", "hostErrorMappingTenantList", List.of(tenantRow))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The add flow generates the tenant row id, so it is read back from the table to address
        // that row in the edit.
        String id = jdbc.queryForObject("SELECT id FROM tbl_base_bo_host_error_mapping_tenant_v_1_0 WHERE fk_host_error_map = 'F036E2'", String.class);

        tenantRow.put("hostErrorMappingTenantId", id);
        tenantRow.put("languageMap", Map.of("en", "Host timeout"));
        out = runFlow("f036_executePTEditHostErrorMapping", body("parentJSON", parent, "detailJSON", Map.of("code", "F036E2", "hostErrorMappingTenantList", List.of(tenantRow))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The edited message is read back through the value flow; if returnMap is not a map the
        // pattern yields null, which fails the assertion instead of throwing a cast error.
        assertEquals("Host timeout", runFlow("f036_getHostErrorMappingValue", body("hostErrorMappingCode", "F036E2", "tenantCode", "F036TA", "languageListString", LANGS)).get("returnMap") instanceof Map m ? m.get("en") : null);

        out = runFlow("f036_executePTDeleteHostErrorMapping", body("parentJSON", parent, "detailJSON", Map.of("code", "F036E2")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // Delete sets is_delete on the mapping instead of removing the row, which is why the row
        // can still be queried.
        assertEquals(true, jdbc.queryForObject("SELECT is_delete FROM tbl_base_bo_host_error_mapping_v_1_0 WHERE code = 'F036E2'", Boolean.class));
    }

    @Test
    void hostMessageIsMappedInTheLocaleOrKeptAsItIs() {
        // A host message equal to a mapping code is replaced by that mapping's text in the locale,
        // here id; a message matching no code comes back unchanged.
        assertEquals("Host mati", runFlow("f036_getHostMessageToThrow", body("hostMessage", "F036E1", "tenantCode", "F036TA", "locale", "id", "languageListString", LANGS)).get("message"));
        assertEquals("F036 unknown", runFlow("f036_getHostMessageToThrow", body("hostMessage", "F036 unknown", "tenantCode", "F036TA", "locale", "id", "languageListString", LANGS)).get("message"));
    }

    @Test
    void csvReportRowsCarryTheColumnTitles() {
        // The title arguments are copied into every result row, so each CSV line carries the
        // column titles beside its values.
        Map<String, Object> out = runFlow("f036_searchHostErrorMappingReport", body("searchCode", "F036", "tenantIdList", TENANTS, "defaultLanguage", "en",
                "titleCode", "Code", "titleTenantName", "Tenant", "titleDesc", "Desc", "fileFormatterId", "F036csv"));
        Map row = (Map) ((List) out.get("results")).get(0);
        assertEquals(List.of("F036E1", "Host is down", "Code", "Desc"), List.of(row.get("hostErrorMappingCode"), row.get("description"), row.get("titleCode"), row.get("titleDesc")), String.valueOf(out));
    }

    @Test
    void pendingTaskDetailGivesOldAndNewValues() {
        // For an edit action, code and oldValue from detailJSON end up in the data map that is
        // returned.
        Map<String, Object> out = runFlow("f036_getDetailPendingTask", body("data", Map.of(), "actionUpdateName", "edit", "detailJSON", Map.of("code", "F036E3", "oldValue", Map.of("code", "F036E3"))));
        Map data = (Map) out.get("data");
        assertEquals("F036E3", data.get("code"), String.valueOf(out));
        assertEquals(Map.of("code", "F036E3"), data.get("oldValue"));
    }

    @Test
    void deleteTableNamesTheTenantsOfEachCode() {
        // The result maps each code to the names of its tenants; F036E1 has only F036 Tenant.
        Map<String, Object> out = runFlow("f036_convertDataForDeleteTable", body("inputList", List.of(Map.of("code", "F036E1"))));
        assertEquals(Map.of("F036E1", "F036 Tenant"), out.get("data"), String.valueOf(out));
    }

    @Test
    void addDropListsGiveTenantsAndLanguages() {
        Map<String, Object> out = runFlow("f036_prepareAddNewHostErrorMapping", body("tenantIdList", TENANTS, "languageListString", LANGS));
        Map data = (Map) out.get("returnData");
        // Each tenant entry uses its code as key and value and its name as text.
        assertEquals(List.of(Map.of("key", "F036TA", "text", "F036 Tenant", "value", "F036TA")), data.get("tenantList"), String.valueOf(out));
    }

    @Test
    void searchWithoutDefaultLanguageAnswersMandatoryMessage() {
        // Without defaultLanguage the search answers the mandatory message instead of rows.
        assertEquals("defaultLanguage is Mandatory", runFlow("f036_searchHostErrorMapping", body("tenantIdList", TENANTS)).get("message"));
    }
}
