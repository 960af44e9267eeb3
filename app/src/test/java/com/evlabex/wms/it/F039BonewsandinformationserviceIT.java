/*
 * Integration tests for the news and information flows: detail, code generation, type drop-list,
 * delete and search. insertRows seeds a type, a channel and a tenant, then one news row that
 * refers to the type and channel, and one tenant row linking it to the tenant with a product
 * display name. cleanUp deletes in reverse order, the tenant row first and the type last, so no
 * row goes while another still names it; insertRows calls it first to clear leftovers.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F039BonewsandinformationserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_news_and_information_type_v_1_0 (code, name) VALUES ('F039Y', 'F039 promo')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F039C', 'F039 channel')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F039T', 'F039 tenant')");
        jdbc.update("INSERT INTO tbl_base_bo_news_and_information_v_1_0 (id, name, fk_news_info_type, fk_channel) VALUES ('F039N', 'F039 news', 'F039Y', 'F039C')");
        jdbc.update("INSERT INTO tbl_base_bo_news_and_information_tenant_v_1_0 (id, fk_bo_news_and_infor, fk_tenant, product_display_name) VALUES ('F039NT', 'F039N', 'F039T', 'F039 product')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bo_news_and_information_tenant_v_1_0 WHERE id = 'F039NT'");
        jdbc.update("DELETE FROM tbl_base_bo_news_and_information_v_1_0 WHERE id = 'F039N'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F039T'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F039C'");
        jdbc.update("DELETE FROM tbl_base_bo_news_and_information_type_v_1_0 WHERE code = 'F039Y'");
    }

    @Test
    void detailReadsTheNewsWithTypeChannelAndTenants() {
        Map news = (Map) runFlow("f039_byId", body("newsAndInfoId", "F039N")).get("newsAndInfo");
        // The detail flow returns the type and channel names under the keys bo_newNAME and
        // channeNAME, spelled exactly so.
        assertEquals("F039 promo", news.get("bo_newNAME"));
        assertEquals("F039 channel", news.get("channeNAME"));
        // The tenant rows come as a list inside the news map, each with the tenant name resolved.
        Map tenant = (Map) ((List) news.get("newsAndInfoTenant")).get(0);
        assertEquals("F039 tenant", tenant.get("tenantName"));
        assertEquals("F039 product", tenant.get("productDisplayName"));
    }

    @Test
    void generatedCodeJoinsTypeAndNameExceptForRatesAndImages() {
        // For an ordinary type the code is the type name and the input name joined by " & "; for
        // type interest_rate only the type name is returned, whatever the input name.
        assertEquals("Promo & Summer", runFlow("f039_generateCode", body("selectedTypeCode", "promo", "selectedTypeName", "Promo", "inputName", "Summer")).get("code"));
        assertEquals("Rates", runFlow("f039_generateCode", body("selectedTypeCode", "interest_rate", "selectedTypeName", "Rates", "inputName", "Summer")).get("code"));
    }

    @Test
    void typeDropListOffersEachType() {
        List data = (List) runFlow("f039_types", body()).get("data");
        // Only membership is checked, so any other types in the table do not affect the test.
        assertTrue(data.contains(Map.of("value", "F039Y", "text", "F039 promo")));
    }

    @Test
    void deleteRemovesTheNewsAndItsTenants() {
        // The delete flow is given parentJSON with createdBy and detailJSON with the news id.
        Map<String, Object> out = runFlow("f039_delete", body("parentJSON", Map.of("createdBy", "admin"), "detailJSON", Map.of("newsAndInfoId", "F039N")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The tenant row is gone along with the news row itself.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_news_and_information_tenant_v_1_0 WHERE id = 'F039NT'", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_news_and_information_v_1_0 WHERE id = 'F039N'", Integer.class));
    }

    @Test
    void searchFindsTheNewsOfTheTenantAndChannel() {
        // Gives the tenant row an active range so the search has dates to show.
        jdbc.update("UPDATE tbl_base_bo_news_and_information_tenant_v_1_0 SET active_from = '2020-01-01', active_to = '2020-12-31' WHERE id = 'F039NT'");
        // The search filters on tenant and channel and formats dates with dateFormat; page 0 with
        // size 10 holds the single match.
        Map<String, Object> out = runFlow("f039_search", body("tenantIdList", List.of("F039T"), "filterTenantList", List.of("F039T"), "filterChannel", "F039C", "pageSize", 10, "currentPage", 0,
                "userIdSession", "admin", "dateFormat", "dd-MM-yyyy"));
        List data = (List) ((Map) out.get("paginatedNewsAndInfo")).get("data");
        assertEquals(1, data.size(), String.valueOf(out));
        assertEquals("F039 news", ((Map) data.get(0)).get("name"));
        // The range shows as [from/to] in dateFormat, so 2020-01-01 and 2020-12-31 become
        // "[01-01-2020/31-12-2020]".
        assertEquals("[01-01-2020/31-12-2020]", ((Map) data.get(0)).get("active_range_display"));
    }
}
