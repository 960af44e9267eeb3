/*
 * Runs the domestic-bank flows: search and its validation, detail with drop-down values, save,
 * update and delete, pending-task detail, download report and the country drop list. Setup seeds a
 * tenant and channel-tenant, an active country linked to that channel-tenant, a state and a city
 * under it, and bank F032B1 owned by the tenant. Tests call each flow through runFlow and check
 * the answer map, or the bank table by SQL. All keys start with 'F032', so cleanUp can delete the
 * banks by prefix.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F032BodomesticbankserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // Clears leftovers first so that the fixed keys can be inserted again.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F032TA', 'F032 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F032CT', 'F032CH', 'F032TA')");
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code, name, is_active, is_delete) VALUES ('F032CO', 'F032 Country', true, false)");
        // Links country F032CO to channel-tenant F032CT; the country drop list reaches its
        // countries through this link when given the tenant code.
        jdbc.update("INSERT INTO tbl_base_country_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F032CO', 'F032CT')");
        jdbc.update("INSERT INTO tbl_base_state_v_1_0 (code, name, fk_parent_model) VALUES ('F032ST', 'F032 State', 'F032CO')");
        jdbc.update("INSERT INTO tbl_base_city_v_1_0 (code, name, fk_parent_model) VALUES ('F032CI', 'F032 City', 'F032ST')");
        jdbc.update("INSERT INTO tbl_base_domestic_bank_v_1_0 (code, name, fk_tenant, fk_country, fk_state, city, is_active, created_date)"
                + " VALUES ('F032B1', 'F032 Bank One', 'F032TA', 'F032CO', 'F032ST', 'F032CI', true, now())");
    }

    @AfterEach
    void cleanUp() {
        // The bank prefix delete also catches F032B2 from the save test. Geography and tenant rows
        // then follow in reverse insert order.
        jdbc.update("DELETE FROM tbl_base_domestic_bank_v_1_0 WHERE code LIKE 'F032%'");
        jdbc.update("DELETE FROM tbl_base_city_v_1_0 WHERE code = 'F032CI'");
        jdbc.update("DELETE FROM tbl_base_state_v_1_0 WHERE code = 'F032ST'");
        jdbc.update("DELETE FROM tbl_base_country_channel_tenant_v_1_0 WHERE fk_model = 'F032CO'");
        jdbc.update("DELETE FROM tbl_base_country_v_1_0 WHERE code = 'F032CO'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F032CT'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F032TA'");
    }

    @Test
    void searchPagesTheBanksOfTheTenants() {
        // The lower-case 'f032' must match F032B1 within tenant F032TA, giving totalRecord 1.
        Map<String, Object> out = runFlow("f032_searchDomesticBank", body("code", "f032", "tenantList", List.of("F032TA"), "currentPage", 0, "pageSize", 10));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map table = (Map) out.get("domesticBankMap");
        assertEquals(1, ((Number) table.get("totalRecord")).intValue(), String.valueOf(table));
    }

    @Test
    void searchWithoutPageSizeAnswersMandatoryMessage() {
        // The body has no pageSize; the flow must answer 'N' with a message naming that field.
        Map<String, Object> out = runFlow("f032_searchDomesticBank", body("currentPage", 0));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("pageSize is Mandatory", out.get("message"));
    }

    @Test
    void detailGivesTheBankWithItsDropDowns() {
        Map<String, Object> out = runFlow("f032_getDetailDomesticBank", body("code", "F032B1", "dateFormat", "dd/MM/yyyy", "userId", "F032U"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map detail = (Map) out.get("domesticBankDetail");
        assertEquals("F032 Bank One", detail.get("domesticName"), String.valueOf(detail));
        // cityDropDown is a text/value pair, and its text is the city name resolved from the
        // bank's city code.
        assertEquals("F032 City", ((Map) detail.get("cityDropDown")).get("text"));
    }

    @Test
    void saveUpdateAndDeleteWriteTheBank() {
        // Mutable so the same bank map can be reused for update and delete after its code and name
        // are changed.
        Map<String, Object> bank = new HashMap<>(Map.of("domesticCode", "f032b2", "tenant", "F032TA", "domesticName", "F032 Two",
                "country", "F032CO", "state", "F032ST", "city", "F032CI", "isActive", true));
        Map<String, Object> parent = Map.of("createdBy", "F032U");
        assertEquals("Y", runFlow("f032_saveDomesticBank", body("parentJSON", parent, "detailJSON", bank)).get("isSuccess"));
        // Save receives the code 'f032b2'; the update, the delete and the SQL checks after them
        // all address the bank as 'F032B2'.
        bank.put("domesticCode", "F032B2");
        bank.put("domesticName", "F032 Renamed");
        assertEquals("Y", runFlow("f032_updateDomesticBank", body("parentJSON", parent, "detailJSON", bank)).get("isSuccess"));
        assertEquals("F032 Renamed", jdbc.queryForObject("SELECT name FROM tbl_base_domestic_bank_v_1_0 WHERE code = 'F032B2'", String.class));
        assertEquals("Y", runFlow("f032_deleteSingleDomesticBank", body("parentJSON", parent, "detailJSON", bank)).get("isSuccess"));
        // Delete removes the row outright; the count is 0.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_domestic_bank_v_1_0 WHERE code = 'F032B2'", Integer.class));
    }

    @Test
    void pendingTaskDetailGivesTheTaskValues() {
        // F032B3 is not stored, so data must echo the task values, including the boolean llg.
        Map<String, Object> out = runFlow("f032_getDetailPendingTask", body("data", Map.of(), "detailJSON", Map.of("domesticCode", "F032B3", "domesticName", "F032 Three", "llg", true)));
        Map data = (Map) out.get("data");
        assertEquals("F032 Three", data.get("domesticName"), String.valueOf(out));
        assertEquals(true, data.get("llg"));
    }

    @Test
    void downloadReportListsTheBanksWithYesNo() {
        Map<String, Object> out = runFlow("f032_searchDomesticBankDownloadReport", body("code", "F032", "tenantList", List.of("F032TA"), "additionalMap", Map.of("title1", "Code")));
        List rows = (List) out.get("domesticBankList");
        assertEquals(1, rows.size(), String.valueOf(out));
        // The stored is_active true is rendered as the message key 'lang.yes' in the download
        // rows.
        assertEquals("lang.yes", ((Map) rows.get(0)).get("isActive"));
    }

    @Test
    void countryDropListGivesTheTenantCountries() {
        Map<String, Object> out = runFlow("f032_getListCountryForDroplist", body("tenantCode", "F032TA"));
        // Only one country is linked to the tenant's channel-tenant, so the first entry must carry
        // its name as text.
        assertEquals("F032 Country", ((Map) ((List) out.get("countryList")).get(0)).get("text"), String.valueOf(out));
    }
}
