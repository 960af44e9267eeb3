/*
 * Exercises the 096 domestic transfer flows: recurring release and batch runs against tenant T01's
 * weekend calendar, refusal of a release on a holiday, the active bank list, lookup by reference,
 * charges, and a debit at the host. SATURDAY is a fixed instant, and at1030(n) builds the local
 * 10:30 that is n days from Saturday's local date, which is the expected instruction_time. Each
 * recurring case reads instruction_time of the row it wrote, found by detail_id, through
 * instructionTime(). cleanUp removes the rows these tests create by reference, detail id, bank
 * code, calendar code, charge prefix and tenant name.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The domestic transfer (096) drop list of beneficiary banks: active banks only. */
class F096PccsingletransferdomesticserviceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_domestic_v_1_0 WHERE reference_no = \'F096-REF\'");
        jdbc.update("DELETE FROM tbl_base_domestic_bank_v_1_0 WHERE code IN ('F096A', 'F096B')");
        deleteCharges("F096K");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_domestic_v_1_0 WHERE detail_id IN ('F096-RD', 'F096-BD')");
        jdbc.update("DELETE FROM tbl_base_business_calendar_v_1_0 WHERE code = 'F096CAL'");
        // The name check limits the delete to the T01 row the batch tests insert, and leaves any
        // other T01 row in place.
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T01' AND name = 'F096B'");
    }

    // 2031-01-04T12:00:00Z, a Saturday
    private static final long SATURDAY = 1925294400000L;
    private static final long DAY = 86400000L;

    /**
     * at1030(2) is Monday and at1030(-1) is Friday, both at 10:30 local time.
     */
    private static long at1030(int daysAfterSaturday) {
        return Instant.ofEpochMilli(SATURDAY).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(daysAfterSaturday).atTime(10, 30)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private Timestamp instructionTime(String detailId) {
        // The detail id is bound as a parameter, and exactly one row is expected for it.
        return jdbc.queryForObject("SELECT instruction_time FROM tbl_base_pcc_cu_single_transfer_domestic_v_1_0 WHERE detail_id = ?", Timestamp.class, detailId);
    }

    @Test
    void dailyReleaseStartingOnTheTenantsHolidayStoresTheNextWorkingDay() {
        // The calendar covers three days either side of Saturday, which is enough for the weekend
        // and the following Monday.
        weekendCalendar("F096CAL", "T01", SATURDAY - 3 * DAY, SATURDAY + 3 * DAY); // Saturday and Sunday off
        Map<String, Object> transfer = Map.of("instructionMode", "lang.recurring", "instructionAt", Map.of("value", "10:30"), "insRecurringStartDate", SATURDAY,
                "insRecurringEndDate", SATURDAY + 30 * DAY, "insRecurringType", Map.of("value", "lang.daily"), "insRecurringInterval", Map.of("value", 1),
                "insNonWorkingDay", Map.of("value", "lang.next"), "serviceCode", "TRF_LLG", "trxCurrency", "IDR", "trxAmount", 10);
        // The release is stored under detailId F096-RD, which is the row read back below.
        Map<String, Object> out = runFlow("f096_releaseDomestic", body("detailJSON", Map.of("tenant", "T01", "corpId", "F096-C", "createdBy", "F096-U", "singleTransferDomesticPT", transfer),
                "parentJSON", Map.of("detailId", "F096-RD", "systemReferenceNo", "F096-REL")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // A Saturday start with 'next working day' is stored as Monday at 10:30.
        assertEquals(at1030(2), instructionTime("F096-RD").getTime());
    }

    @Test
    void batchMovesTheNextDailyRunOffTheTenantsHoliday() {
        weekendCalendar("F096CAL", "T01", SATURDAY - 3 * DAY, SATURDAY + 3 * DAY); // Saturday and Sunday off
        // The transfer row F096-BD gives the batch a row whose instruction_time it then rewrites.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('T01', 'F096B', 'IDR')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_domestic_v_1_0 (id, detail_id, reference_no) VALUES ('F096-B', 'F096-BD', 'F096-BREF')");
        // The run being executed is Friday's (at1030(-1)), so the next daily date is Saturday,
        // which is off; with lang.next it moves to Monday.
        Map<String, Object> out = runFlow("f096_executeBatch", body("detailId", "F096-BD", "corpId", "F096-C", "trxCurrency", "IDR", "languageListString", "en", "createdBy", "F096-U",
                "tenant", "T01", "serviceCode", "TRF_LLG", "trxAmount", new java.math.BigDecimal("10.00"), "sourceAccountNoValue", "1000200030", "beneficiaryAccountNoValue", "F096-BEN",
                "sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "beneficiaryAccountDetail", Map.of("accountName", "CV Karya Mandiri", "accountCurrency", "IDR"),
                "beneficiaryAccountCurrency", "IDR", "postingRefNo", "F096-BPOST", "systemReferenceNo", "F096-BREF", "channel", "IB", "servicingBranch", "JKT01", "instructionMode", "lang.recurring",
                "instructionTime", at1030(-1), "insRecurringTypeValue", "lang.daily", "recurringType", "lang.daily", "insRecurringIntervalValue", 1,
                "insRecurringStartDate", SATURDAY - 7 * DAY, "insRecurringEndDate", SATURDAY + 30 * DAY, "insNonWorkingDayValue", "lang.next"));
        assertEquals("Y", out.get("isHostSuccess"), String.valueOf(out));
        assertEquals(at1030(2), instructionTime("F096-BD").getTime());
    }

    @Test
    void releaseAtAClockTimeIsRefusedOnTheTenantsHolidayToday() {
        long now = System.currentTimeMillis();
        // All seven weekday keys are set true over a window of two days either side of now, so
        // today is a holiday whatever weekday the test runs on.
        jdbc.update("INSERT INTO tbl_base_business_calendar_v_1_0 (code, fk_tenant, event, weekend_day_map, from_date, to_date, is_active, is_delete)"
                + " VALUES ('F096CAL', 'T096R', 'lang.regular', '{\"1\":true,\"2\":true,\"3\":true,\"4\":true,\"5\":true,\"6\":true,\"7\":true}', ?, ?, true, false)",
                new Timestamp(now - 2 * DAY), new Timestamp(now + 2 * DAY)); // every day off
        // An immediate release at a clock time is checked against today's date for tenant T096R.
        Map<String, Object> out = runFlow("f096_validateRelease", body("tenantCode", "T096R", "instructionMode", "lang.immediate", "transactionStage", "Release",
                "instructionAt", "10:30", "serviceCode", "TRF_LLG", "menuCode", "PCC_TRF_DOM", "trxCurrency", "IDR", "userGroupChTenantId", "F096-UGCT"));
        assertEquals("N", out.get("isSuccess"), String.valueOf(out));
        assertEquals("lang.today.holiday", out.get("message"));
    }

    @Test
    void batchSkippingTheTenantsHolidayRunsOnTheNextDailyDate() {
        weekendCalendar("F096CAL", "T01", SATURDAY - 3 * DAY, SATURDAY + 3 * DAY); // Saturday and Sunday off
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('T01', 'F096B', 'IDR')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_domestic_v_1_0 (id, detail_id, reference_no) VALUES ('F096-B', 'F096-BD', 'F096-BREF')");
        // With lang.skip and a daily interval of 1, Saturday and Sunday are skipped and Monday is
        // stored, the same result as lang.next gives here.
        Map<String, Object> out = runFlow("f096_executeBatch", body("detailId", "F096-BD", "corpId", "F096-C", "trxCurrency", "IDR", "languageListString", "en", "createdBy", "F096-U",
                "tenant", "T01", "serviceCode", "TRF_LLG", "trxAmount", new java.math.BigDecimal("10.00"), "sourceAccountNoValue", "1000200030", "beneficiaryAccountNoValue", "F096-BEN",
                "sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "beneficiaryAccountDetail", Map.of("accountName", "CV Karya Mandiri", "accountCurrency", "IDR"),
                "beneficiaryAccountCurrency", "IDR", "postingRefNo", "F096-BPOST", "systemReferenceNo", "F096-BREF", "channel", "IB", "servicingBranch", "JKT01", "instructionMode", "lang.recurring",
                "instructionTime", at1030(-1), "insRecurringTypeValue", "lang.daily", "insRecurringIntervalValue", 1,
                "insRecurringStartDate", SATURDAY - 7 * DAY, "insRecurringEndDate", SATURDAY + 30 * DAY, "insNonWorkingDayValue", "lang.skip"));
        assertEquals("Y", out.get("isHostSuccess"), String.valueOf(out));
        assertEquals(at1030(2), instructionTime("F096-BD").getTime());
    }

    @Test
    @SuppressWarnings("unchecked")
    void onlyActiveBanksAreListed() {
        // One active and one inactive bank, so the list must contain the first and leave out the
        // second.
        jdbc.update("INSERT INTO tbl_base_domestic_bank_v_1_0 (code, name, is_active) VALUES ('F096A', 'F096 Active Bank', true), ('F096B', 'F096 Closed Bank', false)");
        List<Map<String, Object>> banks = (List<Map<String, Object>>) runFlow("f096_beneficiaryBanks", body()).get("beneficiaryBankList");
        // Banks come as value/text pairs; other banks already in the table are allowed, so only
        // these two codes are checked.
        assertTrue(banks.stream().anyMatch(b -> "F096A".equals(b.get("value")) && "F096 Active Bank".equals(b.get("text"))), String.valueOf(banks));
        assertFalse(banks.stream().anyMatch(b -> "F096B".equals(b.get("value"))));
    }

    @Test
    @SuppressWarnings("unchecked")
    void transferIsFoundByItsReferenceNumber() {
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_domestic_v_1_0 (id, reference_no, fk_src_account_no, trx_amount, remark) VALUES ('F096-T', 'F096-REF', '1000200030', 750, 'invoice')");
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f096_trxByReference", body("systemReferenceNo", "F096-REF")).get("transactionList");
        assertEquals("invoice", list.get(0).get("remark"), String.valueOf(list));
        assertEquals(750, ((Number) list.get(0).get("trxAmount")).intValue());
    }

    /** F096-C's custom package for tenant T01 charges its LLG fee 3000 IDR: it replaces the 5000 of the package of its channel tenant F096KCT of T01. */
    @Test
    void chargesOfTheCorporateReplaceThoseOfTheTenant() {
        // The package amount is 5000 and the corporate amount is 3000; a total of 3000 with one
        // charge entry shows the corporate amount replaces the other rather than adding to it.
        insertCharges("F096K", "F096-C", "PCC_TRF_DOM", "TRF_LLG", new Object[] {"F096K_LLG_FEE", "LLG Fee", 5000, 3000, "lang.remitter"});
        Map<String, Object> out = runFlow("f096_charges", body("serviceCode", "TRF_LLG", "menuCode", "PCC_TRF_DOM", "channelTenantId", "F096KCT", "corpId", "F096-C", "tenantCode", "T01",
                "exchangeRate", "MID", "trxAmount", new java.math.BigDecimal("1000000.50"), "sourceAccountCurrency", "IDR", "beneficiaryAccountCurrency", "IDR", "sourceAccountIsDebit", true, "trxCurrency", "IDR", "trxUsage", 0));
        assertEquals(3000, ((Number) out.get("totalDebitCharge")).intValue(), String.valueOf(out));
        assertEquals(1, ((List<?>) out.get("chargeList")).size());
    }

    @Test
    void transferDebitsTheSourceAtTheHost() {
        // The source account balance is read from the host's CASA inquiry before and after the
        // transfer.
        String inquiry = "http://localhost:18090/Integration/api/doAccountInquiryDetailForCASA";
        Map<String, String> account = Map.of("tenant", "T01", "accountNo", "1000200030");
        org.springframework.web.client.RestTemplate host = new org.springframework.web.client.RestTemplate();
        double before = ((Number) host.postForObject(inquiry, account, Map.class).get("currentBalance")).doubleValue();
        Map<String, Object> out = runFlow("f096_execute", body("sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "serviceCode", "TRF_LLG", "tenantCode", "T01",
                "trxAmount", new java.math.BigDecimal("2000.25"), "sourceAccountNo", "1000200030", "beneficiaryAccountNo", "F096-BEN", "trxCurrency", "IDR", "postingRefNo", "F096-POST", "systemReferenceNo", "F096-SYS", "channel", "IB", "corpId", "F096-C", "userId", "F096-U", "languageListString", "en", "servicingBranch", "JKT01"));
        assertEquals("EXECUTED_SUCCESSFULLY", out.get("trxStatusCode"), String.valueOf(out));
        // The balance must fall by exactly the 2000.25 sent, within a tolerance of 0.001 for
        // double rounding.
        assertEquals(-2000.25, ((Number) host.postForObject(inquiry, account, Map.class).get("currentBalance")).doubleValue() - before, 0.001);
    }
}
