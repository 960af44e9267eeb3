/*
 * Tests the limit flows against rows for corporate C088 under fixed ids ending in 088. The flows
 * record a transaction's usage for the day and flag it executed, take counts and amounts back out
 * of the corporate and user group usages, take forex amounts back out or add them under buy and
 * sell limits, and validate a transaction against the corporate and user group daily limits. The
 * helpers add, updateForex and validate insert the rows each flow needs and call it through
 * runFlow, and clean deletes every row any test may write. The asserted numbers are the starting
 * usages plus or minus the amounts and counts sent.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The limit (088) steps: validate a transaction against the corporate and user group limits; record its usage on the day's rows, mark it executed; revert the limit usages. */
class F088LimitIT extends GatewayTestBase {

    @AfterEach
    void clean() {
        // This runs after every test; rows a test never wrote match nothing and are skipped.
        // Currency rows are removed by channel tenant, and forex rows by both ids, FX088 and
        // FX088E.
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT-IB-F088'");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE fk_channel_tenant = 'CT-IB-F088'");
        jdbc.update("DELETE FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE id IN ('FX088', 'FX088E')");
        jdbc.update("DELETE FROM tbl_base_pcc_trx_usage_day_v_1_0 WHERE trx_ref_no = 'REF088'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT088'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_trx_limit_usage_v_1_0 WHERE id = 'CL088'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id = 'UL088'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_currency_mtrx_v_1_0 WHERE id = 'SMC088'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id = 'SMT088'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'MPCT088'");
    }

    private Map<String, Object> add(Object trxAmount) {
        // The two fixed epoch millisecond values are sent as the expiry and instruction dates with
        // mode lang.future; trxAmount is the only part a test varies, down to null.
        return runFlow("f088_addTrxUsageDataToTempTableForLimitChecking", body("expiredDate", 1736985600000L, "trxRefNo", "REF088",
                "serviceCode", "S088", "corpUserGroupChTenantId", "UG088", "trxAmount", trxAmount, "trxCurrencyCode", "IDR",
                "menuCode", "M088", "corpId", "C088", "channelTenantUser", "CT088", "instructionMode", "lang.future",
                "instructionDate", 1736899200000L));
    }

    @Test
    void usageIsRecordedForTheCorporateChannelTenantAndThenMarkedExecuted() {
        // CCT088 matches corpId C088 and channelTenantUser CT088 sent by add, and its id is what
        // the usage row is expected to point to.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant) VALUES ('CCT088', 'C088', 'CT088')");
        assertEquals("Y", add(150.5).get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM tbl_base_pcc_trx_usage_day_v_1_0 WHERE trx_ref_no = 'REF088'");
        assertEquals("CCT088", row.get("fk_corp_chn_tnt"));
        // compareTo ignores scale, so a stored 150.50 counts as equal to 150.5.
        assertEquals(0, new BigDecimal("150.5").compareTo((BigDecimal) row.get("trx_amount")));
        // One call makes one usage row with total_record 1, not yet executed; the next flow finds
        // it by trxRefNo and sets the flag.
        assertEquals(1, row.get("total_record"));
        assertEquals(false, row.get("is_trx_executed"));

        assertEquals("Y", runFlow("f088_updateTempTrxUsageExecuteFlagToTrue", body("trxRefNo", "REF088")).get("isSuccess"));
        assertEquals(true, jdbc.queryForObject("SELECT is_trx_executed FROM tbl_base_pcc_trx_usage_day_v_1_0 WHERE trx_ref_no = 'REF088'", Boolean.class));
    }

    @Test
    void usageWithoutAmountAnswersN() {
        Map<String, Object> out = add(null);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("trxAmount is Mandatory", out.get("message"));
    }

    @Test
    void revertTakesTheTransactionsBackOutOfBothUsages() {
        // The corporate usage starts at 5 transactions and 1000, and the user group usage at 4
        // transactions and 800.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_trx_limit_usage_v_1_0 (id, trx_usage, trx_amt_usage) VALUES ('CL088', 5, 1000)");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, trx_usage, amt_lmt_usage) VALUES ('UL088', 4, 800)");
        // Each usage loses totalTransaction 2 and its own equivalent: corporate 5 - 2 = 3 and 1000
        // - 250.5 = 749.5, user group 4 - 2 = 2 and 800 - 200 = 600.
        Map<String, Object> out = runFlow("f088_revertBackCorporateAndUserGroupLimitValue", body("corporateLimitId", "CL088",
                "userGroupLimitId", "UL088", "corporateTrxAmountEquivalent", 250.5, "userGroupTrxAmountEquivalent", 200.0, "totalTransaction", 2));
        assertEquals("Y", out.get("isSuccess"));
        Map<String, Object> corporate = jdbc.queryForMap("SELECT trx_usage, trx_amt_usage FROM tbl_base_pcc_corp_trx_limit_usage_v_1_0 WHERE id = 'CL088'");
        assertEquals(3, corporate.get("trx_usage"));
        assertEquals(0, new BigDecimal("749.5").compareTo((BigDecimal) corporate.get("trx_amt_usage")));
        Map<String, Object> userGroup = jdbc.queryForMap("SELECT trx_usage, amt_lmt_usage FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id = 'UL088'");
        assertEquals(2, userGroup.get("trx_usage"));
        assertEquals(0, new BigDecimal("600").compareTo((BigDecimal) userGroup.get("amt_lmt_usage")));
    }

    @Test
    void reversalTakesTheAmountsBackOutOfTheForexUsage() {
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('CUR088U', 'CT-IB-F088', 'USD')");
        // The USD forex usage starts at 30 with equivalent 950; reversing amount 10 and equivalent
        // 250 leaves 20 and 700.
        jdbc.update("INSERT INTO tbl_base_bnk_forex_limit_channel_tenant_v_1_0 (id, fk_curr_chan_tnt, usage, usage_eqvln) VALUES ('FX088', 'CUR088U', 30, 950)");
        Map<String, Object> out = runFlow("f088_reverseForexLimitData", body("channelTenantId", "CT-IB-F088",
                "bankForexLimitMap", Collections.singletonMap("USD", Map.of("trxAmount", 10, "trxAmountEq", 250))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        Map<String, Object> forex = jdbc.queryForMap("SELECT usage, usage_eqvln FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE id = 'FX088'");
        assertEquals(0, new BigDecimal("20").compareTo((BigDecimal) forex.get("usage")));
        assertEquals(0, new BigDecimal("700").compareTo((BigDecimal) forex.get("usage_eqvln")));
    }

    @Test
    void revertWithACountOutsideTheIntRangeIsRefused() {
        jdbc.update("INSERT INTO tbl_base_pcc_corp_trx_limit_usage_v_1_0 (id, trx_usage, trx_amt_usage) VALUES ('CL088', 5, 1000)");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, trx_usage, amt_lmt_usage) VALUES ('UL088', 4, 800)");
        // 2^64 + 2: its low 32 bits are 2
        Map<String, Object> out = runFlow("f088_revertBackCorporateAndUserGroupLimitValue", body("corporateLimitId", "CL088", "userGroupLimitId", "UL088",
                "corporateTrxAmountEquivalent", 250.5, "userGroupTrxAmountEquivalent", 200.0, "totalTransaction", new BigInteger("18446744073709551618")));
        // A count cut to its low 32 bits would be 2 and would bring the usages to 3 and 2; instead
        // the answer is N and both counts stay at 5 and 4.
        assertEquals("N", out.get("isSuccess"));
        assertEquals(5, jdbc.queryForObject("SELECT trx_usage FROM tbl_base_pcc_corp_trx_limit_usage_v_1_0 WHERE id = 'CL088'", Integer.class));
        assertEquals(4, jdbc.queryForObject("SELECT trx_usage FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id = 'UL088'", Integer.class));
    }

    private Map<String, Object> updateForex(Map<String, Object> bankForexLimitMap) {
        // The USD forex limit has buy 1000, sell 200 and no usage yet; with fixed ids, each test
        // can call this helper only once.
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('CUR088U', 'CT-IB-F088', 'USD')");
        jdbc.update("INSERT INTO tbl_base_bnk_forex_limit_channel_tenant_v_1_0 (id, fk_curr_chan_tnt, max_buy_limit, max_sell_limit, usage, usage_eqvln)"
                + " VALUES ('FX088', 'CUR088U', 1000, 200, 0, 0)");
        return runFlow("f088_updateAndValidateForexLimitData", body("channelTenantId", "CT-IB-F088", "bankForexLimitMap", bankForexLimitMap));
    }

    @Test
    void sellOverTheSellLimitIsRefused() {
        // A negative amount is a sell: the equivalent 300 is over the sell limit 200 while the
        // amount 20 is not, and the refusal leaves usage_eqvln at 0.
        Map<String, Object> out = updateForex(Collections.singletonMap("USD", Map.of("trxAmount", -20, "trxAmountEq", -300)));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.bank.forex.limit.exceeded", out.get("message"));
        assertEquals(0, BigDecimal.ZERO.compareTo(jdbc.queryForObject("SELECT usage_eqvln FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE id = 'FX088'", BigDecimal.class)));
    }

    @Test
    void entryOverItsLimitLeavesTheEarlierEntriesUsageUnchanged() {
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('CUR088E', 'CT-IB-F088', 'EUR')");
        jdbc.update("INSERT INTO tbl_base_bnk_forex_limit_channel_tenant_v_1_0 (id, fk_curr_chan_tnt, max_buy_limit, max_sell_limit, usage, usage_eqvln)"
                + " VALUES ('FX088E', 'CUR088E', 1000, 200, 0, 0)");
        // EUR is handled first and is within its limit; USD is over its buy limit
        Map<String, Object> forex = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so EUR comes before USD: EUR 150 is under its buy
        // limit 1000, while USD 1500 is over it. EUR usage is still 0 afterwards, so the refusal
        // does not keep the earlier entry's addition.
        forex.put("EUR", Map.of("trxAmount", 10, "trxAmountEq", 150));
        forex.put("USD", Map.of("trxAmount", 100, "trxAmountEq", 1500));
        Map<String, Object> out = updateForex(forex);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.bank.forex.limit.exceeded", out.get("message"));
        assertEquals(0, BigDecimal.ZERO.compareTo(jdbc.queryForObject("SELECT usage_eqvln FROM tbl_base_bnk_forex_limit_channel_tenant_v_1_0 WHERE id = 'FX088E'", BigDecimal.class)));
    }

    private Map<String, Object> validate(double trxAmount) {
        // Sends no totalTransaction; the within-limits test shows the corporate count then grows
        // by one.
        return validate(trxAmount, null);
    }

    private Map<String, Object> validate(double trxAmount, Integer totalTransaction) {
        // The channel tenant and its currencies (the limits' currency ids) that the stand-in reads.
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant, fk_channel) VALUES ('CT-IB-F088', 'T088', 'IB')");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('CUR088I', 'CT-IB-F088', 'IDR')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant) VALUES ('CCT088', 'C088', 'CT-IB-F088')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('MPCT088', 'M088')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('SMT088', 'S088', 'MPCT088')");
        // LL088 is also the value the request maps local_local to in configPropertiesMap; both
        // limit rows point at this row SMC088 and at currency CUR088I.
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_currency_mtrx_v_1_0 (id, fk_srvc_mnu_tenant, fk_currency_matrix) VALUES ('SMC088', 'SMT088', 'LL088')");
        // Corporate limit: 10 to 500 per transaction, up to 5 transactions and 1000 a day, with 1
        // transaction and 100 already used. User group limit: 300 a day, with 2 transactions and
        // 50 used.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_trx_limit_usage_v_1_0 (id, fk_corp_chn_tnt, fk_srvc_mnu_curr_mtr, fk_curr_chn_tnt, min_amount_trx,"
                + " max_amount_trx, max_trx_per_day, trx_usage, max_trx_amt_per_day, trx_amt_usage) VALUES ('CL088', 'CCT088', 'SMC088', 'CUR088I', 10, 500, 5, 1, 1000, 100)");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, fk_usr_grp_chnl_tnt, fk_srvc_mnu_ccy_mtrx, fk_ccy_chnl_tnt, max_trx_amount_day, trx_usage, amt_lmt_usage)"
                + " VALUES ('UL088', 'UG088', 'SMC088', 'CUR088I', 300, 2, 50)");
        // Every currency code sent is IDR, the currency of CUR088I that both limit rows use.
        return runFlow("f088_validateLimit", body("corporateId", "C088", "serviceCode", "S088", "menuCode", "M088", "channelTenantUser", "CT-IB-F088",
                "localCurrencyCode", "IDR", "trxCurrencyCode", "IDR", "sourceAccountCurrencyCode", "IDR", "configPropertiesMap",
                Collections.singletonMap("local_local", "LL088"), "trxAmount", trxAmount, "corpUserGroupChTenantId", "UG088",
                "rateType", "COUNTER", "exchangeRateMap", Collections.singletonMap("USD", Collections.singletonMap("midRate", 15000)), "totalTransaction", totalTransaction));
    }

    @Test
    void transactionWithinTheLimitsIsAddedToBothUsages() {
        // 150 gives corporate count 1 + 1 = 2 and amount 100 + 150 = 250, and user group amount 50
        // + 150 = 200, all inside the limits.
        Map<String, Object> out = validate(150);
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> corporate = jdbc.queryForMap("SELECT trx_usage, trx_amt_usage FROM tbl_base_pcc_corp_trx_limit_usage_v_1_0 WHERE id = 'CL088'");
        assertEquals(2, corporate.get("trx_usage"));
        assertEquals(0, new BigDecimal("250").compareTo((BigDecimal) corporate.get("trx_amt_usage")));
        assertEquals(0, new BigDecimal("200").compareTo(jdbc.queryForObject("SELECT amt_lmt_usage FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id = 'UL088'", BigDecimal.class)));
    }

    @Test
    void transactionOverTheUserGroupDailyLimitIsRefused() {
        // 260 fits the corporate limits (260 ≤ 500 and 100 + 260 = 360 ≤ 1000), but the user group
        // would reach 50 + 260 = 310, over 300; the corporate count stays 1, so nothing was added.
        Map<String, Object> out = validate(260);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.user.group.limit.exceed", out.get("message"));
        assertEquals(1, jdbc.queryForObject("SELECT trx_usage FROM tbl_base_pcc_corp_trx_limit_usage_v_1_0 WHERE id = 'CL088'", Integer.class));
    }

    @Test
    void transactionsOverTheDailyCountAreRefused() {
        // 1 used of 5 a day: 5 more would make 6
        Map<String, Object> out = validate(150, 5);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.max.trx.usage.exceed", out.get("message"));
        // The refusal adds nothing: the corporate count is still 1, not 6.
        assertEquals(1, jdbc.queryForObject("SELECT trx_usage FROM tbl_base_pcc_corp_trx_limit_usage_v_1_0 WHERE id = 'CL088'", Integer.class));
    }
}
