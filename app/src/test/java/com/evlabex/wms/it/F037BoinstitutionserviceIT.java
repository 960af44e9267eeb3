/*
 * Integration tests for the institution flows: detail, drop-lists, delete and paged search.
 * insertRows seeds a category and a currency linked to channel tenant F037CT, then an active
 * institution F037I and an inactive F037J, both on channel F037C. Both institutions share
 * category, currency and amount type; only is_active and the name differ, which the drop-list and
 * search tests rely on. cleanUp removes channel links before institutions and the currency link
 * before the currency.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F037BoinstitutionserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_institution_category_v_1_0 (code, name) VALUES ('F037K', 'F037 category')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name, is_active, is_delete) VALUES ('F37', 'F037 dollar', true, false)");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('F037CC', 'F037CT', 'F37')");
        jdbc.update("INSERT INTO tbl_base_institution_v_1_0 (code, name, is_active, is_delete, inst_category, bill_amt_ccy, amt_type, charges, billing_info)"
                + " VALUES ('F037I', 'F037 water', true, false, 'F037K', 'F37', 'FIX', '[]', '[]'), ('F037J', 'F037 off', false, false, 'F037K', 'F37', 'FIX', '[]', '[]')");
        jdbc.update("INSERT INTO tbl_base_institution_ch_v_1_0 (id, fk_institution, fk_channel) VALUES ('F037X1', 'F037I', 'F037C'), ('F037X2', 'F037J', 'F037C')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_institution_ch_v_1_0 WHERE id LIKE 'F037%'");
        jdbc.update("DELETE FROM tbl_base_institution_v_1_0 WHERE code LIKE 'F037%'");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = 'F037CC'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'F37'");
        jdbc.update("DELETE FROM tbl_base_institution_category_v_1_0 WHERE code = 'F037K'");
    }

    @Test
    void detailReadsTheInstitutionWithCategoryCurrencyAndChannels() {
        // The detail flow turns the category code into the category name and the bill currency
        // code into the currency name.
        Map<String, Object> out = runFlow("f037_detail", body("code", "F037I", "languages", List.of(Map.of("code", "en", "text", "English")), "defaultLanguage", "en"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map institution = (Map) out.get("institution");
        assertEquals("F037 category", institution.get("categoryName"));
        assertEquals("F037 dollar", institution.get("billAmountCcyDisplay"));
    }

    @Test
    void dropListOffersTheActiveInstitutionsOfTheChannel() {
        // F037J sits on the same channel but is inactive, so only F037I is offered.
        assertEquals(List.of(Map.of("value", "F037I", "text", "F037 water")), runFlow("f037_dropList", body("channelCode", "F037C")).get("data"));
    }

    @Test
    void currencyDropListOffersTheActiveCurrenciesOfTheChannelTenants() {
        Map<String, Object> out = runFlow("f037_currencyDropList", body("channelTenantIdList", List.of("F037CT")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // Key, value and text all hold the currency code F37, not its name.
        assertEquals(List.of(Map.of("key", "F37", "value", "F37", "text", "F37")), out.get("currencyDropList"));
    }

    @Test
    void deleteRemovesTheInstitutionAndItsChannels() {
        Map<String, Object> out = runFlow("f037_delete", body("parentJSON", Map.of("createdBy", "admin"), "detailJSON", Map.of("code", "F037I")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // Deleting F037I removes its channel links too, while F037J and its link stay.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_institution_ch_v_1_0 WHERE fk_institution = 'F037I'", Integer.class));
        assertEquals(List.of("F037J"), jdbc.queryForList("SELECT code FROM tbl_base_institution_v_1_0 WHERE code LIKE 'F037%'", String.class));
    }

    @Test
    void searchFindsTheInstitutionsOfTheChannel() {
        // Both institutions get a tenant value before the search runs.
        jdbc.update("UPDATE tbl_base_institution_v_1_0 SET tenant = 'F037T' WHERE code LIKE 'F037%'");
        // With pageSize 1, page 0 holds F037 water and page 1 F037 off; an empty channel list
        // still gives both matches, as searchPage checks the total of 2 every time.
        assertEquals(List.of("F037 water"), searchPage(List.of("F037C"), 0));
        assertEquals(List.of("F037 off"), searchPage(List.of("F037C"), 1));
        assertEquals(List.of("F037 off"), searchPage(List.of(), 1));
    }

    /**
     * Runs one search page for the lower-case code prefix, asserts both seeded institutions are
     * counted, and returns the names on that page in order.
     */
    private List searchPage(List channel, int page) {
        Map<String, Object> out = runFlow("f037_search", body("code", "f037", "channel", channel, "currentPage", page, "pageSize", 1));
        Map returnMap = (Map) out.get("returnMap");
        assertEquals(2, returnMap.get("totalRecord"), String.valueOf(out));
        return ((List<Map>) returnMap.get("data")).stream().map(r -> r.get("name")).toList();
    }
}
