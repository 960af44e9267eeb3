/*
 * Runs the helper flows numbered 073 through the gateway with runFlow and body from
 * GatewayTestBase, and checks the maps they return. Most tests put every input in the request body
 * and need no database rows. The droplist test inserts a currency, a channel tenant and the link
 * between them. clean runs after every test and deletes exactly those three rows, link first.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The helper utilities (073) as flow steps through the gateway. */
class F073HelperutilsserviceIT extends GatewayTestBase {

    @AfterEach
    void clean() {
        // The link row is deleted before the channel tenant and currency it points to. After tests
        // that inserted nothing, each delete simply affects zero rows.
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = 'CCT73'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT73'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'Z73'");
    }

    @Test
    void multiplyRateRoundsTheEquivalentToTheScale() {
        // 100 × 15.555 / quantity 1 = 1555.5, and rounding down at scale 2 keeps it at 1555.50.
        // compareTo ignores scale, so 1555.5 and 1555.50 are equal. The output goes through
        // String.valueOf so that a number or a string both parse.
        Map<String, Object> out = runFlow("f073_multiplyRate", body("trxAmount", 100, "rateValue", "15.555", "currencyQuantity", 1,
                "roundScale", 2, "isRoundDown", true));
        assertEquals(0, new BigDecimal("1555.50").compareTo(new BigDecimal(String.valueOf(out.get("trxAmountEquivalent")))));
        // This call sends the numbers as strings. 1 × 1.005 = 1.005 needs rounding at scale 2:
        // with isRoundDown false the test expects 1.01, where rounding down would give 1.00.
        out = runFlow("f073_multiplyRate", body("trxAmount", "1", "rateValue", "1.005", "currencyQuantity", "1", "roundScale", 2, "isRoundDown", false));
        assertEquals(0, new BigDecimal("1.01").compareTo(new BigDecimal(String.valueOf(out.get("trxAmountEquivalent")))));
    }

    @Test
    void aForeignAmountIsConvertedIntoAnotherForeignLimitCurrency() {
        // USD carries only a sell rate and EUR only a buy rate, so each conversion leg has exactly
        // one rate to use.
        Map<String, Object> rates = Map.of("USD", Map.of("transactionSellRate", 15100, "currencyQuantity", 1),
                "EUR", Map.of("transactionBuyRate", 16400, "currencyQuantity", 1));
        // Converts from USD to EUR with local currency IDR and the COUNTER rate type.
        // configPropertiesMap supplies the property values that counter_rate and forex_same
        // resolve to.
        Map<String, Object> out = runFlow("f073_amountForLimit", body("rateType", "COUNTER", "rateMap", rates, "currencyMatrixCode", "FC",
                "trxCurrencyCode", "USD", "limitCurrencyCode", "EUR", "trxAmount", "250.50", "localCurrencyCode", "IDR", "channelTenantId", "CT73",
                "configPropertiesMap", Map.of("counter_rate", "COUNTER", "forex_same", "FS"), "roundScale", 2, "isRoundDown", false));
        // The result is compared as an exact string, so scale 2 is part of what is checked. The
        // whole output map is the failure message.
        assertEquals("230.65", String.valueOf(out.get("trxAmountEquivalent")), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDebitSideOfAnAmountEquivalentUsesTheSellRate() {
        // USD holds both a sell rate and a buy rate, so the result shows which one the flow chose.
        Map<String, Object> rates = Map.of("USD", Map.of("transactionSellRate", 15100, "transactionBuyRate", 14900, "currencyQuantity", 1));
        // 100 USD × sell rate 15100 / quantity 1 = 1,510,000 IDR on the debit side; the buy rate
        // would give 1,490,000.
        Map<String, Object> out = runFlow("f073_amountEquivalent", body("localCurrencyCode", "IDR", "trxCurrencyCode", "USD", "debitCurrencyCode", "IDR",
                "creditCurrencyCode", "USD", "isDebit", false, "trxAmount", 100, "rateType", "COUNTER", "rateMap", rates, "channelTenantId", "CT73",
                "configPropertiesMap", Map.of("counter_rate", "COUNTER", "forex_same", "FS"), "roundScale", 2));
        Map<String, Object> debit = (Map<String, Object>) out.get("debitEquivalent");
        assertEquals(0, new BigDecimal("1510000").compareTo(new BigDecimal(String.valueOf(debit.get("equivalentAmount")))), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void aSecondAmountOfACurrencyIsAddedToItsForexLimit() {
        // The existing USD entry holds 100 and 1,510,000, and a further 50 with equivalent 755,000
        // is added for the same currency code.
        Map<String, Object> out = runFlow("f073_updateForexLimitMap", body("bankForexLimitMap", Map.of("USD", Map.of("trxAmount", 100,
                "trxAmountEq", 1510000, "forexCurrencyCode", "USD")), "currencyCode", "USD", "bankForexTrxAmount", 50, "bankForexTrxAmountEq", 755000));
        Map<String, Object> usd = (Map<String, Object>) ((Map<String, Object>) out.get("bankForexLimitMap")).get("USD");
        // 100 + 50 = 150 and 1,510,000 + 755,000 = 2,265,000. Joining both values into one string
        // checks them in a single assertion.
        assertEquals("150|2265000", usd.get("trxAmount") + "|" + usd.get("trxAmountEq"), String.valueOf(out));
    }

    @Test
    void multiplyRateWithoutARateAnswersN() {
        // rateValue is left out on purpose: the flow answers isSuccess N with a message instead of
        // failing the call.
        Map<String, Object> out = runFlow("f073_multiplyRate", body("trxAmount", 100, "currencyQuantity", 1, "roundScale", 2));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("rateValue is Mandatory", out.get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void currencyDroplistShowsTheActiveCurrenciesOfTheChannelTenant() {
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name, is_active, is_delete) VALUES ('Z73', 'Zed 73', true, false)");
        // channelCode C73 and tenantCode T73 in the request match this row's fk_channel and
        // fk_tenant, which is how the flow reaches CT73.
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('CT73', 'C73', 'T73')");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('CCT73', 'CT73', 'Z73')");
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f073_currencyDroplist",
                body("channelCode", "C73", "tenantCode", "T73")).get("currencyList");
        // Only Z73 is linked to CT73, so exactly one entry is expected, with code as value and
        // name as text.
        assertEquals(1, list.size());
        assertEquals("Z73", list.get(0).get("value"));
        assertEquals("Zed 73", list.get(0).get("text"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void jsonStringBecomesAList() {
        // The input is a JSON array in text. The output list keeps its order, so index 1 is the
        // second object.
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f073_jsonToList",
                body("input", "[{\"value\":\"A\"},{\"value\":\"B\"}]")).get("output");
        assertEquals("B", list.get(1).get("value"));
    }
}
