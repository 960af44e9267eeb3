/*
 * Integration tests for the f091 corporate validation flows. Each test inserts the rows one
 * validator reads and probes it on both sides of a boundary, such as a limit amount or the start
 * and end of a time window. Helpers fix every input except the probed value and return the single
 * output field compared. CONFIG is the configuration map those flows take. at() builds the
 * timestamps of the time-window tests. The cleanup removes each fixed-id row and the usage rows of
 * channel tenant CCT091.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The corporate user validation (091) steps: menu access, debit account in the account group, maker's token. */
class F091ValidationIT extends GatewayTestBase {

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F091MAKER'");
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_detail_v_1_0 WHERE id = 'AGD091'");
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE id = 'CA091'");
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no = '091000001'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id = 'SMT091'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'MPCT091'");
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_tenant_v_1_0 WHERE id = 'AGT091'");
        jdbc.update("DELETE FROM tbl_base_pcc_auth_device_v_1_1 WHERE id = 'AD091'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id = 'U091'");
        jdbc.update("DELETE FROM tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 WHERE id = 'LS091'");
        jdbc.update("DELETE FROM tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 WHERE id = 'LST091'");
        jdbc.update("DELETE FROM tbl_base_currency_cot_v_1_0 WHERE id = 'COT091'");
        jdbc.update("DELETE FROM tbl_base_currency_cot_tenant_v_1_0 WHERE id = 'COTT091'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_service_v_1_0 WHERE id = 'UGS091'");
        jdbc.update("DELETE FROM tbl_base_pcc_trx_usage_day_v_1_0 WHERE fk_corp_chn_tnt = 'CCT091'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT091'");
    }

    /**
     * Passed to flows as configPropertiesMap. Its keys are local_local and local_forex.
     */
    private static final Map<String, Object> CONFIG = Map.of("local_local", "LL091", "local_forex", "LF091");

    /**
     * Epoch milliseconds for the given hour and minute on one fixed day, in the JVM's default
     * zone; for example "14:59" becomes that day at 14:59:00.
     */
    private static long at(String time) {
        return java.sql.Timestamp.valueOf("2026-03-03 " + time + ":00").getTime();
    }

    /**
     * Transaction, local and account currency are all IDR. The exchange map holds only a USD mid
     * rate of 15000.
     */
    private Object debitLimit(double trxAmount) {
        return runFlow("f091_validateAccountDebitLimit", body("trxCurrencyCode", "IDR", "localCurrencyCode", "IDR", "configPropertiesMap", CONFIG,
                "rateType", "COUNTER", "exchangeRateMap", Collections.singletonMap("USD", Collections.singletonMap("midRate", 15000)), "trxAmount", trxAmount,
                "channelTenantUser", "CT-IB-BANK1", "corpId", "C091", "accountNo", "091000001", "accountCurrencyCode", "IDR")).get("message");
    }

    @Test
    void amountOverTheAccountsDebitLimitIsRefused() {
        // Debit limit of 1000 on corp account CA091, which links corp C091 to account 091000001.
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_corp, fk_account, debit_limit) VALUES ('CA091', 'C091', '091000001', 1000)");
        // An amount equal to the limit passes with no message; one cent more is refused, so the
        // limit is inclusive.
        assertEquals(null, debitLimit(1000));
        assertEquals("{@lang.account.debit.limit.exceed}", debitLimit(1000.01));
    }

    /**
     * A USD transaction from an IDR account for tenant T091 at the given time. Only the message is
     * returned, null when accepted.
     */
    private Object cutOff(String time) {
        return runFlow("f091_validateCurrencyCutOfftime", body("trxCreatedTime", at(time), "tenantCode", "T091", "trxCurrencyCode", "USD",
                "configPropertiesMap", CONFIG, "localCurrencyCode", "IDR", "sourceAccountCurrency", "IDR")).get("message");
    }

    @Test
    void forexTransactionMustBeCreatedWithinTheCurrencyCutOff() {
        // The window is stored on an unrelated date, and the transaction falls on a different day,
        // so only the time part of 08:00 to 15:00 takes part.
        jdbc.update("INSERT INTO tbl_base_currency_cot_v_1_0 (id, fk_currency, start_time, end_time, is_delete) VALUES ('COT091', 'USD', '2020-01-01 08:00', '2020-01-01 15:00', false)");
        jdbc.update("INSERT INTO tbl_base_currency_cot_tenant_v_1_0 (id, fk_currency_cot, fk_tenant) VALUES ('COTT091', 'COT091', 'T091')");
        // 14:59 is accepted, while 15:00 and 08:00 are both refused, so neither end of the window
        // is inside it.
        assertEquals(null, cutOff("14:59"));
        assertEquals("lang.currency.cut.off.time.exception", cutOff("15:00"));
        assertEquals("lang.currency.cut.off.time.exception", cutOff("08:00"));
    }

    /**
     * All holiday checks are switched off, so only the service hours decide.
     */
    private Map<String, Object> serviceHour(String time) {
        return runFlow("f091_validateServiceHourData", body("corpUserGroupChTenantId", "UGCT091", "serviceCode", "S091", "menuCode", "M091",
                "holidayThrowExceptionFlag", false, "checkProductHolidayFlag", false, "checkCurrencyHolidayFlag", false, "trxCurrencyCode", "IDR",
                "instructionDate", at(time), "tenantCode", "T091"));
    }

    @Test
    void instructionMustFallInTheUserGroupsServiceHours() {
        // Service hours 07:00 to 18:00 for user group UGCT091. Service S091 is linked through
        // SMT091 and MPCT091 to menu M091.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_service_v_1_0 (id, fk_usr_grp_chn_tnt, fk_srvc_mnu_chn_tnt, start_time, end_time, support_holiday) VALUES ('UGS091', 'UGCT091', 'SMT091', '2020-01-01 07:00', '2020-01-01 18:00', true)");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_mnu_pckg_chn_tnt, fk_service) VALUES ('SMT091', 'MPCT091', 'S091')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('MPCT091', 'M091')");
        // Noon passes, while 18:00 and 06:59 are both refused, so 18:00 itself already lies
        // outside the hours.
        assertEquals("Y", serviceHour("12:00").get("isSuccess"));
        assertEquals("{@lang.service.hour.validation}", serviceHour("18:00").get("message"));
        assertEquals("{@lang.service.hour.validation}", serviceHour("06:59").get("message"));
    }

    @Test
    void pendingAmountsOfTodayAreTotalledInTheLimitCurrencies() {
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp) VALUES ('CCT091', 'C091')");
        String row = "INSERT INTO tbl_base_pcc_trx_usage_day_v_1_0 (id, fk_corp_chn_tnt, service_code, menu_code, is_trx_executed, instruction_date, trx_amount, trx_currency)"
                + " VALUES (?, 'CCT091', 'S091', 'M091', ?, ?, ?, 'IDR')";
        // A pending row dated now, for 100.
        jdbc.update(row, "TU091A", false, new java.sql.Timestamp(System.currentTimeMillis()), 100);
        // A pending row with no instruction date, for 250, is still counted.
        jdbc.update(row, "TU091B", false, null, 250);
        // An executed row, for 999, is left out.
        jdbc.update(row, "TU091C", true, null, 999);
        // A pending row from a past day, for 999, is also left out.
        jdbc.update(row, "TU091D", false, java.sql.Timestamp.valueOf("2020-01-01 10:00:00"), 999);
        Map<String, Object> out = runFlow("f091_calculateTrxAmountStillInPendingTask", body("corporateId", "C091", "serviceCode", "S091", "menuCode", "M091",
                "userGroupLimitCurrencyCode", "IDR", "localCurrencyCode", "IDR", "configPropertiesMap", CONFIG, "corporateLimitCurrencyCode", "IDR",
                "rateType", "COUNTER", "exchangeRateMap", Collections.singletonMap("USD", Collections.singletonMap("midRate", 15000)), "channelTenantUser", "CT-IB-BANK1"));
        // Two rows remain, totalling 100 + 250 = 350. Everything is in IDR, so the corporate and
        // user group totals are equal.
        assertEquals(2, out.get("corporateTrxUsageSize"), String.valueOf(out));
        assertEquals(350, ((Number) out.get("corporateTrxAmountEquivalentInPendingTask")).intValue());
        assertEquals(350, ((Number) out.get("userGroupTrxAmountEquivalentInPendingTask")).intValue());
    }

    @Test
    void accessIsGrantedOnlyForAMenuInTheAccessMap() {
        // The menu code is looked up as a key of menuAccessMap; a code missing from the map
        // answers "N".
        assertEquals("Y", runFlow("f091_validateMenuAccessMap",
                body("menuAccessMap", Collections.singletonMap("M091", "RW"), "menuCode", "M091")).get("isHaveAccess"));
        assertEquals("N", runFlow("f091_validateMenuAccessMap",
                body("menuAccessMap", Collections.singletonMap("M091", "RW"), "menuCode", "OTHER")).get("isHaveAccess"));
    }

    @Test
    void debitAccountMustBeInTheAccountGroupForTheMenu() {
        // The account group detail links group tenant AGT091, corp account CA091 and service
        // channel tenant SMT091. Through CA091 the group reaches account 091000001, and through
        // SMT091 and MPCT091 it reaches menu M091.
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant) VALUES ('AGD091', 'AGT091', 'CA091', 'SMT091')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account) VALUES ('CA091', '091000001')");
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no) VALUES ('091000001')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_mnu_pckg_chn_tnt) VALUES ('SMT091', 'MPCT091')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('MPCT091', 'M091')");
        // Group AG091 under tenant T091 is what the flow's tenantCode and accountGroup select.
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_tenant, fk_account_group) VALUES ('AGT091', 'T091', 'AG091')");
        assertEquals("Y", runFlow("f091_validateDebitAccount", body("tenantCode", "T091", "menuCode", "M091", "accountGroup", "AG091", "accountNo", "091000001")).get("isSuccess"));
        // The same account under another menu has no group detail, so the answer is "N" with the
        // not-found message.
        Map<String, Object> out = runFlow("f091_validateDebitAccount", body("tenantCode", "T091", "menuCode", "OTHER", "accountGroup", "AG091", "accountNo", "091000001"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("{@lang.account.not.found}", out.get("message"));
    }

    @Test
    void makerOnlyCorporateNeedsAnActiveToken() {
        // A corporate that is maker only and not verifier, approver or releaser, with an inactive
        // token for user U091 on channel IB.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, is_maker, is_verifier, is_approver, is_releaser) VALUES ('F091MAKER', 'PT F091 Maker Only', true, false, false, false)");
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (id, fk_pcc_user, fk_corp, fk_channel, status) VALUES ('AD091', 'U091', 'F091MAKER', 'IB', 'lang.inactive')");
        Map<String, Object> out = runFlow("f091_validateAuthDevice", body("corporateId", "F091MAKER", "userId", "U091", "channel", "IB"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("Token status is inactive, please activate to continue transaction", out.get("message"));
        // Once the same device row is active, the check passes without any other change.
        jdbc.update("UPDATE tbl_base_pcc_auth_device_v_1_1 SET status = 'lang.active' WHERE id = 'AD091'");
        assertEquals("Y", runFlow("f091_validateAuthDevice", body("corporateId", "F091MAKER", "userId", "U091", "channel", "IB")).get("isSuccess"));
    }

    /**
     * Tenant BANK1 and user U091, with IDR for the transaction, the source account and the local
     * currency. configPropertiesMap here holds only local_local.
     */
    private Object makerLimit(double trxAmount) {
        return runFlow("f091_validateMakerLimit", body("tenantCode", "BANK1", "userId", "U091", "channelTenantUser", "CT-IB-BANK1", "localCurrencyCode", "IDR",
                "trxCurrencyCode", "IDR", "sourceAccountCurrencyCode", "IDR", "configPropertiesMap", Collections.singletonMap("local_local", "LL091"),
                "rateType", "COUNTER", "exchangeRateMap", Collections.singletonMap("USD", Collections.singletonMap("midRate", 15000)), "trxAmount", trxAmount)).get("message");
    }

    @Test
    void amountOverTheMakersLimitIsRefused() {
        // User U091 points to limit scheme LS091. The tenant row of that scheme for BANK1 sets a
        // maker limit of 1000 in currency channel tenant CUR-IDR.
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, fk_ca_auth_lmt_schem) VALUES ('U091', 'LS091')");
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 (id) VALUES ('LS091')");
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 (id, fk_ca_auth_lmt_schm, fk_tenant, fk_curr_chl_tenant, maker_limit) VALUES ('LST091', 'LS091', 'BANK1', 'CUR-IDR', 1000)");
        // 1000 passes and 1000.01 is refused, so the maker limit is inclusive as well.
        assertEquals(null, makerLimit(1000));
        assertEquals("{@lang.maker.limit.exceed}", makerLimit(1000.01));
    }
}
