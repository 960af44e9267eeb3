/*
 * Checks the exchange rate flows on one chain of fixed rows. Channel C68 and tenant T68 are joined
 * as channel tenant CT68, currency Z68 is attached to it as CCT68, and one rate, XR68, exists for
 * that pairing with sell 15.5 and buy 15.1. Reads, searches and downloads find the rate through
 * the channel tenant; update and host import rewrite it; and the report and pending flows reshape
 * maps they are given. The set-up calls clean first, so rows left by a stopped run do not clash
 * with the fixed keys.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The exchange rate (068) jobs through the gateway, on one currency of one channel tenant. */
class F068ExchangerateserviceIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        clean();
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('C68', 'Channel 68')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T68', 'Tenant 68')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name, is_active, is_delete) VALUES ('Z68', 'Zed 68', true, false)");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('CT68', 'C68', 'T68')");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('CCT68', 'CT68', 'Z68')");
        // Both dates are set at insert time, so no test depends on a fixed date; the quantity is
        // 1.
        jdbc.update("INSERT INTO tbl_base_exchange_rate_v_1_0 (id, fk_curr_chl_tenant, effective_date, updated_date, currency_quantity, tt_sell_rate, tt_buy_rate)"
                + " VALUES ('XR68', 'CCT68', now(), now(), 1, 15.5, 15.1)");
    }

    @AfterEach
    void clean() {
        // Rows are deleted in reverse order of insertion, each before the row its fk_ column
        // names.
        jdbc.update("DELETE FROM tbl_base_exchange_rate_v_1_0 WHERE fk_curr_chl_tenant = 'CCT68'");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = 'CCT68'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT68'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'Z68'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T68'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'C68'");
    }

    @Test
    @SuppressWarnings("unchecked")
    void todaysRatesAreKeyedByCurrency() {
        Map<String, Object> out = runFlow("f068_rateByCurrency", body("channelTenantId", "CT68", "currencyCodeList", Arrays.asList("Z68")));
        Map<String, Object> rate = (Map<String, Object>) ((Map<String, Object>) out.get("exchangeRateMap")).get("Z68");
        // compareTo ignores scale, which BigDecimal.equals does not, and String.valueOf lets any
        // numeric type from the flow be parsed. The sell rate 15.5 comes back as
        // transactionSellRate under the currency key Z68.
        assertEquals(0, new BigDecimal("15.5").compareTo(new BigDecimal(String.valueOf(rate.get("transactionSellRate")))));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editDetailListsTheTenantsRates() {
        // Maps the channel code to the ids of its channel tenants.
        Map<String, Object> channelTenantMap = Collections.singletonMap("C68", Arrays.asList("CT68"));
        Map<String, Object> out = runFlow("f068_editDetail", body("channelTenantMap", channelTenantMap, "channelCode", "C68",
                "channelTenantIdList", Arrays.asList("CT68"), "tenantCode", "T68"));
        Map<String, Object> table = (Map<String, Object>) out.get("exchangeRateMap");
        // The result names the tenant and lists its rates, each with its stored id.
        assertEquals("Tenant 68", table.get("tenantName"));
        List<Map<String, Object>> data = (List<Map<String, Object>>) table.get("data");
        assertEquals("XR68", data.get(0).get("exchangeRateId"));
    }

    @Test
    void updateWritesTheEditedRate() {
        Map<String, Object> row = new HashMap<>();
        row.put("exchangeRateId", "XR68");
        row.put("currencyChannelTenantId", "CCT68");
        row.put("currencyQuantity", 1);
        // The rate arrives as the string 16.25 and is stored as the number; updated_by is taken
        // from createdBy in parentJSON, not from the row.
        row.put("ttSellRate", "16.25");
        // The edited rows sit at detailJSON.exchangeRateList.data.
        Map<String, Object> detail = Collections.singletonMap("exchangeRateList", Collections.singletonMap("data", Arrays.asList(row)));
        Map<String, Object> out = runFlow("f068_update", body("detailJSON", detail, "parentJSON", Collections.singletonMap("createdBy", "maker68")));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(0, new BigDecimal("16.25").compareTo(jdbc.queryForObject(
                "SELECT tt_sell_rate FROM tbl_base_exchange_rate_v_1_0 WHERE id = 'XR68'", BigDecimal.class)));
        assertEquals("maker68", jdbc.queryForObject("SELECT updated_by FROM tbl_base_exchange_rate_v_1_0 WHERE id = 'XR68'", String.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchByCurrencyPagesTheRates() {
        // Z6 is only part of the code, yet it finds Z68.
        Map<String, Object> out = runFlow("f068_searchByCurrency", body("channelTenantIdList", Arrays.asList("CT68"), "currencyCode", "Z6",
                "pageSize", 10, "currentPage", 0));
        Map<String, Object> result = (Map<String, Object>) out.get("rateResult");
        // totalRecord is read through Number so that any integer type passes.
        assertEquals(1, ((Number) result.get("totalRecord")).intValue());
        assertEquals("Zed 68", ((List<Map<String, Object>>) result.get("data")).get(0).get("currencyName"));
    }

    @Test
    void updateWithoutItsDetailAnswersN() {
        Map<String, Object> out = runFlow("f068_update", body("parentJSON", Collections.singletonMap("createdBy", "maker68")));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("detailJSON is Mandatory", out.get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void downloadListsTheRatesWithTheExtraColumnsOnEachRow() {
        // Every entry of additionalMap is copied onto each downloaded row, here printedBy; the
        // partial code Z6 again finds Z68.
        Map<String, Object> out = runFlow("f068_download", body("channelTenantIdList", Arrays.asList("CT68"), "currencyCode", "Z6",
                "additionalMap", Collections.singletonMap("printedBy", "F068U")));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) out.get("rateDownload");
        // The message shows the whole output when the count is wrong.
        assertEquals(1, rows.size(), String.valueOf(out));
        assertEquals("Z68", rows.get(0).get("currencyCode"));
        assertEquals("F068U", rows.get(0).get("printedBy"));
    }

    @Test
    void hostImportReplacesTodaysRatesOfTheTenant() {
        // The host data holds only the currency code, and with channel C68 and tenant T68 that is
        // enough for the new rate to land on CCT68.
        Map<String, Object> out = runFlow("f068_hostImport", body("channelCode", "C68", "tenantCode", "T68",
                "exchangeRateHostData", Arrays.asList(Collections.singletonMap("currencyCode", "Z68"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // One row for CCT68 remains among rows matching either CCT68 or the old id, and the next
        // check shows XR68 is gone. The import therefore replaced the row under a new id, which
        // the after-each delete by fk_curr_chl_tenant removes.
        assertEquals(Arrays.asList("CCT68"), jdbc.queryForList("SELECT fk_curr_chl_tenant FROM tbl_base_exchange_rate_v_1_0 WHERE fk_curr_chl_tenant = 'CCT68' OR id = 'XR68'", String.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_exchange_rate_v_1_0 WHERE id = 'XR68'", Integer.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void reportStartsWithTheTitleRowThenOneRowPerRate() {
        // The map from body takes the title entries added below.
        Map<String, Object> in = body("channelCode", "C68", "channelTenantMap", Collections.singletonMap("C68", Arrays.asList("CT68")),
                "channelTenantIdList", Arrays.asList("CT68"), "fileFormatterId", "FF68", "userId", "admin", "formatDate", "yyyy-MM-dd");
        // Each titleX entry holds its own name, so the first result row reads TenantName under
        // tenantName and the second row, for the single rate, reads Tenant 68: two rows in all.
        for (String t : Arrays.asList("Currency", "CurrencyQuantity", "TTSellRate", "TTBuyRate", "BankNoteSell", "BankNoteBuy", "IBTSellRate", "IBTBuyRate", "EffectiveDate", "TenantName")) {
            in.put("title" + t, t);
        }
        List<Map<String, Object>> results = (List<Map<String, Object>>) runFlow("f068_report", in).get("results");
        assertEquals(2, results.size(), String.valueOf(results));
        assertEquals("TenantName", results.get(0).get("tenantName"));
        assertEquals("Tenant 68", results.get(1).get("tenantName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskReportPairsEachNewRateWithTheOldRateOfItsCurrency() {
        // Z68 has an old rate below and Y68 does not.
        Map<String, Object> newValue = Collections.singletonMap("exchangeRateList", Collections.singletonMap("data", Arrays.asList(
                Map.of("currencyCode", "Z68", "ttSellRate", 16), Map.of("currencyCode", "Y68", "ttSellRate", 2))));
        Map<String, Object> out = runFlow("f068_pendingReport", body("pendingTask", Collections.singletonMap("taskId", "PT68"), "newValue", newValue,
                "oldValue", Collections.singletonMap("data", Arrays.asList(Map.of("currencyCode", "Z68", "ttSellRate", 15)))));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) out.get("results");
        // Each row carries the task's taskId. The Z68 row pairs with the old rate 15 by currency
        // code, and the Y68 row, with no match, gets an empty map.
        assertEquals("PT68", rows.get(0).get("taskId"), String.valueOf(out));
        assertEquals(15, ((Map<String, Object>) rows.get(0).get("oldValue")).get("ttSellRate"));
        assertEquals(Collections.emptyMap(), rows.get(1).get("oldValue"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchGroupsTheRatesOfTheChannelByTenant() {
        // Rates are grouped per tenant of the channel: one group, T68, holding the Z68 rate.
        Map<String, Object> out = runFlow("f068_search", body("channelCode", "C68", "channelTenantMap", Collections.singletonMap("C68", Arrays.asList("CT68")),
                "channelTenantIdList", Arrays.asList("CT68"), "userId", "admin", "formatDate", "dd/MM/yyyy"));
        List<Map<String, Object>> tenants = (List<Map<String, Object>>) out.get("exchangeRateListByTenant");
        assertEquals(1, tenants.size(), String.valueOf(out));
        assertEquals("Tenant 68", tenants.get(0).get("tenantName"));
        assertEquals("Z68", ((List<Map<String, Object>>) tenants.get(0).get("data")).get(0).get("currencyCode"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingDetailShowsTheSubmittedRates() {
        Map<String, Object> out = runFlow("f068_pendingDetail", body("detailJSON", Collections.singletonMap("tenantCode", "T68"),
                "data", Collections.singletonMap("taskId", "PT68")));
        // The result joins detailJSON's tenantCode to the given data's taskId in one map.
        assertEquals(Map.of("taskId", "PT68", "tenantCode", "T68"), out.get("data"), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void oldValueListsTheStoredRatesOfTheTenant() {
        Map<String, Object> out = runFlow("f068_oldValue", body("channelTenantIdList", Arrays.asList("CT68"), "tenantCode", "T68"));
        // The stored rates of the tenant come back under the tenant's name.
        Map<String, Object> table = (Map<String, Object>) out.get("exchangeRateListOldValue");
        assertEquals("Tenant 68", table.get("tenantName"), String.valueOf(out));
        assertEquals("Z68", ((List<Map<String, Object>>) table.get("data")).get(0).get("currencyCode"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editReportHasOneRowPerEditedRate() {
        // Channel and tenant names are copied onto each edited rate, one report row per entry,
        // with the rate 16 kept as given.
        Map<String, Object> out = runFlow("f068_editReport", body("channelName", "Channel 68", "tenantName", "Tenant 68",
                "exchangeRateList", Collections.singletonMap("data", Arrays.asList(Map.of("currencyCode", "Z68", "ttSellRate", 16)))));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) out.get("reports");
        assertEquals(1, rows.size(), String.valueOf(out));
        assertEquals("Tenant 68", rows.get(0).get("tenantName"));
        assertEquals(16, rows.get(0).get("ttSellRate"));
    }
}
