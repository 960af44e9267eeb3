package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F008BOTenantServiceIT extends GatewayTestBase {

    private static final String TENANT = "F008TNT";
    private static final String CURRENCY = "F08";

    @BeforeEach
    void insertTenant() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES (?, ?), (?, ?)", CURRENCY, "F008 Dollar", "F09", "F008 Euro");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_timezone, is_active, local_currency) VALUES (?, ?, ?, ?, ?)",
                TENANT, "F008 Tenant", "Asia/Jakarta", true, CURRENCY);
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = ?", TENANT);
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code IN (?, ?)", CURRENCY, "F09");
    }

    @Test
    void detailReadsTenantWithItsCurrency() {
        Map<String, Object> out = runFlow("f008_getTenantDetail", body("tenantCode", TENANT));
        Map detail = (Map) out.get("tenantDetail");
        assertEquals("F008 Tenant", detail.get("tenantName"));
        assertEquals("F008 Dollar", detail.get("tenantLocalCurrencyDisplay"));
    }

    @Test
    void executeWFWritesApprovedStatusAndCurrency() {
        Map<String, Object> out = runFlow("f008_executeWF", body(
                "detailJSON", Map.of("tenantCode", TENANT, "tenantIsActive", false, "tenantLocalCurrency", "F09"),
                "parentJSON", Map.of("createdBy", "f008maker")));
        assertEquals("Y", out.get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT is_active, local_currency, updated_by FROM tbl_base_tenant_v_1_0 WHERE code = ?", TENANT);
        assertEquals(false, row.get("is_active"));
        assertEquals("F09", row.get("local_currency"));
        assertEquals("f008maker", row.get("updated_by"));
    }
}
