/*
 * Integration tests for the forex limit usage flows on a fixture like the limit tests use, but
 * with one currency link F020CC1 for F020USD and a tenant whose local currency is F020IDR. The
 * single limit row F020BF1 starts with usage 3, usage_eqvln 30 and cover_usage 7. getResetData
 * reads and checks the stored usage, while resetUsage and coverUsage write back to the row named
 * in tableLimitUsage. The pending-task detail looks up the tenant's local currency name. cleanUp
 * runs both before the inserts and after each test, so every test starts from these values.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F020BankforexlimitusageserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        cleanUp();
        // local_currency points at F020IDR, whose name the pending-task detail must return.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('F020TA', 'F020 Tenant', 'F020IDR')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F020CH', 'F020 Channel')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F020CT', 'F020CH', 'F020TA')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name, is_active, is_delete) VALUES ('F020USD', 'F020 Dollar', true, false), ('F020IDR', 'F020 Rupiah', true, false)");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('F020CC1', 'F020CT', 'F020USD')");
        // usage 3 is nonzero, so reset data accepts the row; cover_usage 7 is the stored amount
        // that coverUsage adds to.
        jdbc.update("INSERT INTO tbl_base_bnk_forex_limit_channel_tenant_v_1_0 (id, fk_curr_chan_tnt, max_buy_limit, max_sell_limit, usage_eqvln, usage, cover_usage, is_delete)"
                + " VALUES ('F020BF1', 'F020CC1', 100, 200, 30, 3, 7, false)");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE id = 'F020BF1'");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = 'F020CC1'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code IN ('F020USD', 'F020IDR')");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F020CT'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F020CH'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F020TA'");
    }

    @Test
    void searchListsUsageByTenant() {
        Map<String, Object> out = runFlow("f020_bankForexLimitUsageSearch", body("channelCode", "F020CH",
                "channelTenantMap", Map.of("F020CH", List.of("F020CT")), "tenantIdList", List.of("F020TA")));
        List<Map> byTenant = (List<Map>) out.get("outputBankForexLimitUsage");
        assertEquals(1, byTenant.size(), String.valueOf(out.get("message")));
        Map row = ((List<Map>) byTenant.get(0).get("tableBankForexLimitUsage")).get(0);
        assertEquals("F020USD", row.get("currencyCode"));
    }

    @Test
    void resetDataZeroesUsageAndRefusesUnusedLimits() {
        // Reset data finds the stored row by tenant and currency and returns it with usage 0.
        Map<String, Object> out = runFlow("f020_getResetData", body("tenantCode", "F020TA", "tableDataReset", List.of(Map.of("currencyCode", "F020USD"))));
        Map row = ((List<Map>) out.get("bankForexLimitUsageList")).get(0);
        assertEquals(0, ((Number) row.get("usage")).intValue(), String.valueOf(out.get("message")));
        // With the stored usage already zero, the same request is refused with
        // lang.usage.must.not.zero.
        jdbc.update("UPDATE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 SET usage = 0 WHERE id = 'F020BF1'");
        out = runFlow("f020_getResetData", body("tenantCode", "F020TA", "tableDataReset", List.of(Map.of("currencyCode", "F020USD"))));
        assertEquals("lang.usage.must.not.zero", out.get("message"));
    }

    @Test
    void resetUsageWritesZeroUsage() {
        // Only the row id is sent; the flow writes usage 0 to that row and stores parentJSON
        // createdBy in update_by.
        Map<String, Object> out = runFlow("f020_resetUsage", body("parentJSON", Map.of("createdBy", "f020checker"),
                "detailJSON", Map.of("tableLimitUsage", List.of(Map.of("id", "F020BF1")))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT usage, update_by FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE id = 'F020BF1'");
        assertEquals(0, ((BigDecimal) row.get("usage")).intValue());
        assertEquals("f020checker", row.get("update_by"));
    }

    @Test
    void coverUsageAddsTheStoredCoverToTheRow() {
        // The result 12 is the stored cover_usage 7 plus the 5 sent, not the 5 alone.
        Map<String, Object> out = runFlow("f020_coverUsage", body("parentJSON", Map.of("createdBy", "f020checker"),
                "detailJSON", Map.of("tableLimitUsage", List.of(Map.of("id", "F020BF1", "currencyChannelTenantId", "F020CC1",
                        "usage", 1, "usage_eqvln", 10, "cover_usage", 5)))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(new BigDecimal("12"), jdbc.queryForObject("SELECT cover_usage FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE id = 'F020BF1'", BigDecimal.class));
    }

    @Test
    void pendingTaskDetailNamesTheTenantsLocalCurrency() {
        // tableLimitUsage is empty; the currency name still comes from tenant F020TA's
        // local_currency, F020IDR, which is "F020 Rupiah".
        Map<String, Object> out = runFlow("f020_getBnkFrxLimitUsagePTDetail", body("parentJSON", Map.of("createdBy", "f020maker"),
                "detailJSON", Map.of("tenantCode", "F020TA", "tenantName", "F020 Tenant", "tableLimitUsage", List.of())));
        Map data = (Map) out.get("data");
        assertEquals("F020 Rupiah", data.get("currencyName"), String.valueOf(out.get("message")));
    }
}
