/*
 * Integration tests for the bank forex limit flows, run against a fixture of one tenant F019TA and
 * one channel F019CH joined by the channel tenant F019CT. Two currencies are tied to that channel
 * tenant, F019CC1 for F019USD and F019CC2 for F019EUR, but only the USD link has a limit row,
 * F019BF1. Most flows take channelCode plus CT_MAP to find the channel's tenants, and a
 * tenantIdList that limits the result to the user's tenants. searchByTenant's output is passed
 * into the edit, pending-task and report flows, so those tests also depend on how search groups
 * its rows. cleanUp runs both before the inserts and after each test.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F019BankforexlimitserviceIT extends GatewayTestBase {

    /**
     * Maps the channel code to its channel tenant ids; the flows read it to learn which channel
     * tenants belong to F019CH.
     */
    private static final Map<String, Object> CT_MAP = Map.of("F019CH", List.of("F019CT"));

    @BeforeEach
    void insertRows() {
        // Removes any rows a stopped run left behind, so they do not clash with the inserts below.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F019TA', 'F019 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F019CH', 'F019 Channel')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F019CT', 'F019CH', 'F019TA')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name, is_active, is_delete) VALUES ('F019USD', 'F019 Dollar', true, false), ('F019EUR', 'F019 Euro', true, false)");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('F019CC1', 'F019CT', 'F019USD'), ('F019CC2', 'F019CT', 'F019EUR')");
        // Only USD gets limits: buy 100, sell 200 and usage_eqvln 30. EUR has no row, which shows
        // up later as a null bankForexLimitId and a missing old value.
        jdbc.update("INSERT INTO tbl_base_bnk_forex_limit_channel_tenant_v_1_0 (id, fk_curr_chan_tnt, max_buy_limit, max_sell_limit, usage_eqvln, usage, is_delete)"
                + " VALUES ('F019BF1', 'F019CC1', 100, 200, 30, 30, false)");
    }

    @AfterEach
    void cleanUp() {
        // Deletes in the reverse order of the inserts, removing each row before the rows it refers
        // to; the first line also removes the EUR limit row that the execute test creates.
        jdbc.update("DELETE FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE fk_curr_chan_tnt IN ('F019CC1', 'F019CC2')");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id IN ('F019CC1', 'F019CC2')");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code IN ('F019USD', 'F019EUR')");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F019CT'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F019CH'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F019TA'");
    }

    /**
     * Shared by several tests: fails at once if search does not answer Y, then returns the
     * per-tenant groups.
     */
    private List<Map> searchByTenant() {
        Map<String, Object> out = runFlow("f019_bankForexLimitSearch", body("channelCode", "F019CH", "channelTenantMap", CT_MAP, "tenantIdList", List.of("F019TA")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        return (List<Map>) out.get("bankForexLimitListByTenant");
    }

    @Test
    void searchGroupsEveryCurrencyOfTheChannelByTenant() {
        // Expects one group for the single tenant holding both currencies: USD first with sell
        // limit 200, and EUR second with no limit id because it has no limit row.
        List<Map> byTenant = searchByTenant();
        assertEquals(1, byTenant.size());
        List<Map> data = (List<Map>) byTenant.get(0).get("data");
        assertEquals(2, data.size());
        assertEquals("F019USD", data.get(0).get("currencyCode"));
        assertEquals(200, ((Number) data.get(0).get("max_sell_limit")).intValue());
        assertEquals(null, data.get(1).get("bankForexLimitId"));
    }

    @Test
    void editDataListsTheLimitsOfEachTenant() {
        // Keyed by tenant code; F019TA gets two entries, one per currency link.
        Map<String, Object> out = runFlow("f019_createBankForexLimitMapByTenant", body("channelCode", "F019CH", "channelTenantMap", CT_MAP));
        assertEquals(2, ((List) ((Map) out.get("bnkForexReturnMap")).get("F019TA")).size(), String.valueOf(out.get("message")));
        // getEditData turns the search groups into flat rows that carry bnkFrxId and
        // stringCurrencyCode; the first row is the stored USD limit.
        out = runFlow("f019_getEditData", body("bankForexLimitListByTenant", searchByTenant(),
                "channelCode", "F019CH", "channelTenantMap", CT_MAP, "tenantIdList", List.of("F019TA")));
        Map row = ((List<Map>) out.get("bankForexLimitListReturn")).get(0);
        assertEquals("F019BF1", row.get("bnkFrxId"));
        assertEquals("F019USD", row.get("stringCurrencyCode"));
    }

    @Test
    void executeWFUpdatesExistingLimitsAndAddsNewOnes() {
        // The first row names the stored id F019BF1, so it is updated to 111 and 222; the second
        // has an empty bnkFrxId and so becomes a new EUR limit row for F019CC2.
        List<Map> table = List.of(
                Map.of("bnkFrxId", "F019BF1", "stringCurrencyCode", "F019USD", "tenantCode", "F019TA", "max_buy_limit", 111, "max_sell_limit", 222),
                Map.of("bnkFrxId", "", "stringCurrencyCode", "F019EUR", "tenantCode", "F019TA", "max_buy_limit", 5, "max_sell_limit", 6));
        Map<String, Object> out = runFlow("f019_executeWF", body("parentJSON", Map.of("createdBy", "f019checker"),
                "detailJSON", Map.of("channelCode", "F019CH", "channelTenantMap", CT_MAP, "bankForexLimitListReturn", table)));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(new BigDecimal("222"), jdbc.queryForObject("SELECT max_sell_limit FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE id = 'F019BF1'", BigDecimal.class));
        // The new row is found by its currency channel tenant, because the test never sets its id;
        // create_by holds parentJSON createdBy.
        assertEquals("f019checker", jdbc.queryForObject("SELECT create_by FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE fk_curr_chan_tnt = 'F019CC2'", String.class));
    }

    @Test
    void pendingTaskOldValuesAreKeyedByCurrencyChannelTenant() {
        // Old values are keyed by currency channel tenant id, here F019CC1, and carry the channel
        // name beside the stored buy limit of 100.
        Map<String, Object> out = runFlow("f019_getOldValuePendingTask", body("bankForexLimitListByTenant", searchByTenant()));
        Map old = (Map) ((Map) out.get("oldValueBankForexLimit")).get("F019CC1");
        assertEquals("F019 Channel", old.get("channelName"), String.valueOf(out.get("message")));
        assertEquals(100, ((Number) old.get("max_buy_limit")).intValue());
    }

    @Test
    void csvReportKeepsOnlyTheUsersTenants() {
        // One CSV row per currency, each stamped with the additionalMap title; a second run whose
        // tenantIdList lacks F019TA must return no rows.
        Map<String, Object> out = runFlow("f019_searchForexLimitReportCSV", body("channelCode", "F019CH", "channelTenantMap", CT_MAP,
                "tenantIdList", List.of("F019TA"), "additionalMap", Map.of("title", "F019")));
        List<Map> rows = (List<Map>) out.get("packageDownload");
        assertEquals(2, rows.size(), String.valueOf(out.get("message")));
        assertEquals("F019", rows.get(0).get("title"));
        out = runFlow("f019_searchForexLimitReportCSV", body("channelCode", "F019CH", "channelTenantMap", CT_MAP, "tenantIdList", List.of("OTHER")));
        assertEquals(0, ((List) out.get("packageDownload")).size());
    }

    @Test
    void channelTenantDropListTakesTheChannelsTenants() {
        // Only list entries whose channelCode matches the requested channel give their
        // channelTenantId; the X entry is dropped.
        Map<String, Object> out = runFlow("f019_getChannelTenantMap", body("channelCode", "F019CH", "channelTenantList",
                List.of(Map.of("channelCode", "F019CH", "channelTenantId", "F019CT"), Map.of("channelCode", "X", "channelTenantId", "X1"))));
        assertEquals(List.of("F019CT"), out.get("returnChannelTenantIdList"));
    }

    @Test
    void coverEntryComputesRemainingAndRefusesEmptyRows() {
        // Buy remaining is the sent max_buy_limit minus the stored usage_eqvln: 100 - 30 = 70. A
        // row without a limit is refused with the message checked below.
        Map<String, Object> out = runFlow("f019_getCoverEditEntryData", body("tenantCode", "F019TA",
                "tableDataCover", List.of(Map.of("currencyCode", "F019USD", "max_buy_limit", 100))));
        Map row = ((List<Map>) ((Map) out.get("bankForexLimitUsageMap")).get("data")).get(0);
        assertEquals(70, ((Number) row.get("buy_remaining_eqvln")).intValue(), String.valueOf(out.get("message")));
        out = runFlow("f019_getCoverEditEntryData", body("tenantCode", "F019TA", "tableDataCover", List.of(Map.of("currencyCode", "F019USD"))));
        assertEquals("lang.msg.cannot.select.an.sell.remaining.empty.data", out.get("message"));
    }

    @Test
    void reportKeepsOnlyTheChosenCurrencies() {
        // Only F019EUR is chosen in the drop list, so the one tenant group keeps just that
        // currency and drops USD.
        Map<String, Object> out = runFlow("f019_report", body("channelCode", "F019CH", "channelTenantMap", CT_MAP, "tenantIdList", List.of("F019TA"),
                "inputCurrencyDropList", List.of("F019EUR"), "fileFormatterId", "F019FF", "titleForeignCurrency", "Currency", "titleTenantName", "Tenant"));
        List<Map> results = (List<Map>) out.get("results");
        assertEquals(1, results.size(), String.valueOf(out));
        List<Map> data = (List<Map>) results.get(0).get("data");
        assertEquals(List.of("F019EUR"), List.of(data.get(0).get("currencyCode")), String.valueOf(data));
        assertEquals(1, data.size());
    }

    @Test
    void editReportSetsOldLimitsBesideTheNewOnes() {
        // Old limits are matched by currency channel tenant id: USD (F019CC1) gets
        // old_max_sell_limit 60 beside its current 200, and EUR has no old entry, so its old value
        // stays null.
        Map<String, Object> out = runFlow("f019_editReport", body("bankForexLimitListByTenant", searchByTenant(), "channelName", "F019 Channel",
                "oldValueBankForexLimit", Map.of("F019CC1", Map.of("max_buy_limit", 50, "max_sell_limit", 60))));
        List<Map> data = (List<Map>) ((Map) ((List) out.get("reports")).get(0)).get("data");
        assertEquals(2, data.size(), String.valueOf(out));
        assertEquals(60, ((Number) data.get(0).get("old_max_sell_limit")).intValue(), String.valueOf(data));
        assertEquals(200, ((Number) data.get(0).get("max_sell_limit")).intValue());
        assertEquals(null, data.get(1).get("old_max_sell_limit"));
    }

    @Test
    void pendingTaskDetailShowsTheTaskDetail() {
        // The flow merges detailJSON into the passed data map, so the result holds both
        // channelCode and taskId.
        Map data = (Map) runFlow("f019_pendingDetail", body("detailJSON", Map.of("channelCode", "F019CH"), "data", Map.of("taskId", "F019PT"))).get("data");
        assertEquals(Map.of("channelCode", "F019CH", "taskId", "F019PT"), data);
    }
}
