package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The institution category (074) jobs through the gateway, on categories of one tenant. */
class F074InstitutioncategoryserviceIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        clean();
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('CT74', 'C74', 'T74')");
        jdbc.update("INSERT INTO tbl_base_institution_category_v_1_0 (code, name, tenant_display, channel_display) VALUES ('IC74A', 'Water 74', 'T74', 'C74')");
        jdbc.update("INSERT INTO tbl_base_institution_category_v_1_0 (code, name, tenant_display, channel_display) VALUES ('IC74B', 'Power 74', 'T74', 'C74')");
        jdbc.update("INSERT INTO tbl_base_institution_category_ct_v_1_0 (id, fk_institution_cc, fk_channel_tenant) VALUES ('ICT74A', 'IC74A', 'CT74')");
        jdbc.update("INSERT INTO tbl_base_institution_category_ct_v_1_0 (id, fk_institution_cc, fk_channel_tenant) VALUES ('ICT74B', 'IC74B', 'CT74')");
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_institution_category_ct_v_1_0 WHERE fk_channel_tenant = 'CT74'");
        jdbc.update("DELETE FROM tbl_base_institution_category_v_1_0 WHERE code LIKE 'IC74%'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT74'");
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchFindsTheTenantsCategoriesByName() {
        Map<String, Object> out = runFlow("f074_search", body("instCode", "", "instName", "water", "tenant", "T74", "currentPage", 0, "pageSize", 10));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        List<Map<String, Object>> result = (List<Map<String, Object>>) out.get("searchResult");
        assertEquals(1, result.size(), String.valueOf(out));
        assertEquals("IC74A", result.get(0).get("institutionCode"));
    }
}
