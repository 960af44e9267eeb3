/*
 * Exercises the international transfer flows: recurring releases and batch runs against a weekend
 * calendar, the organisation directory and beneficiary drop lists, charge totals, execution at the
 * host and saving an underlying document. Each test inserts rows under F098 keys with jdbc, calls
 * one flow through runFlow with a body map, and asserts on the returned map or the stored rows.
 * cleanUp deletes every one of those keys after each test. All scheduling tests expect the monday
 * field, which is derived once per test instance from saturday.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The international transfer (098): drop lists, charges, execution at the host and the underlying document. */
class F098PccsingletransferinternationalserviceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        // Each delete targets only the fixed keys the tests write, so a failing test leaves no
        // rows that a later test would read.
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_international_v_1_0 WHERE reference_no = \'F098-REF\'");
        jdbc.update("DELETE FROM tbl_base_national_org_directory_v_1_0 WHERE code = 'F098N'");
        deleteCharges("F098K");
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no = '1000210198'");
        // The release and batch tests write or insert transfers under these detail ids. A leftover
        // row would make the instruction_time lookup by detail_id match more than one row.
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_international_v_1_0 WHERE detail_id IN ('F098-RD', 'F098-BD')");
        jdbc.update("DELETE FROM tbl_base_business_calendar_v_1_0 WHERE code = 'F098CAL'");
        // Matching on name as well as code removes only the tenant row the batch tests insert, and
        // keeps other T01 tenant rows in place.
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T01' AND name = 'F098B'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'F098UG'");
        jdbc.update("DELETE FROM tbl_base_pcc_beneficiary_parent_v_1_0 WHERE id = 'F098-BP'");
        jdbc.update("DELETE FROM tbl_base_pcc_beneficiary_international_v_1_0 WHERE id = 'F098-BI'");
        jdbc.update("DELETE FROM tbl_base_beneficiary_type_v_1_0 WHERE code = 'F098BT'");
    }

    /**
     * saturday is noon UTC on a Saturday, so its local date stays Saturday in zones less than
     * twelve hours ahead of UTC. day is one day in milliseconds.
     */
    private final long saturday = 1925294400000L, day = 86400000L; // 2031-01-04T12:00:00Z
    /**
     * 10:30 local time two days after saturday's local date, which is the Monday after the
     * weekend. It is built through LocalDate so the wall-clock time stays 10:30 regardless of
     * offset changes.
     */
    private final long monday = Instant.ofEpochMilli(saturday).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(2).atTime(10, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();

    /**
     * A daily recurring release that starts on the non-working Saturday with lang.next must store
     * its first run at monday, the first working day.
     */
    @Test
    void dailyReleaseStartingOnTheTenantsHolidayStoresTheNextWorkingDay() {
        weekendCalendar("F098CAL", "T01", saturday - 3 * day, saturday + 3 * day); // Saturday and Sunday off
        Map<String, Object> transfer = Map.of("instructionMode", "lang.recurring", "instructionAt", Map.of("value", "10:30"), "insRecurringStartDate", saturday,
                "insRecurringEndDate", saturday + 30 * day, "insRecurringType", Map.of("value", "lang.daily"), "insRecurringInterval", Map.of("value", 1),
                "insNonWorkingDay", Map.of("value", "lang.next"), "serviceCode", "PC_PR_INT", "trxCurrency", "IDR", "trxAmount", 10);
        Map<String, Object> out = runFlow("f098_releaseInternational", body("detailJSON", Map.of("tenant", "T01", "corpId", "F098-C", "createdBy", "F098-U", "singleTransferInternationalPT", transfer),
                "parentJSON", Map.of("detailId", "F098-RD", "systemReferenceNo", "F098-REL")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals(monday, jdbc.queryForObject("SELECT instruction_time FROM tbl_base_pcc_cu_single_transfer_international_v_1_0 WHERE detail_id = 'F098-RD'", Timestamp.class).getTime());
    }

    /**
     * instructionTime is monday minus three fixed days, which is Friday 10:30 before the weekend
     * when no clock change falls in between. The next daily run would land on Saturday, and
     * lang.next moves it to monday.
     */
    @Test
    void batchMovesTheNextDailyRunOffTheTenantsHoliday() {
        weekendCalendar("F098CAL", "T01", saturday - 3 * day, saturday + 3 * day); // Saturday and Sunday off
        // The tenant row and the bare transfer row under F098-BD give the batch flow a row to
        // update; cleanUp removes both.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('T01', 'F098B', 'IDR')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_international_v_1_0 (id, detail_id, reference_no) VALUES ('F098-B', 'F098-BD', 'F098-BREF')");
        Map<String, Object> out = runFlow("f098_executeBatch", body("detailId", "F098-BD", "corpId", "F098-C", "trxCurrency", "IDR", "languageListString", "en", "createdBy", "F098-U",
                "tenant", "T01", "serviceCode", "PC_PR_INT", "trxAmount", new java.math.BigDecimal("10.00"), "sourceAccountNoValue", "1000200030", "beneficiaryAccountNoValue", "F098-BEN",
                "sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "beneficiaryAccountCurrency", "IDR", "postingRefNo", "F098-BPOST",
                "systemReferenceNo", "F098-BREF", "channel", "IB", "instructionMode", "lang.recurring", "instructionTime", monday - 3 * day, "insRecurringTypeValue", "lang.daily", "recurringType", "lang.daily",
                "insRecurringIntervalValue", 1, "insRecurringStartDate", saturday - 7 * day, "insRecurringEndDate", saturday + 30 * day, "insNonWorkingDayValue", "lang.next"));
        assertEquals("Y", out.get("isHostSuccess"), String.valueOf(out));
        assertEquals(monday, jdbc.queryForObject("SELECT instruction_time FROM tbl_base_pcc_cu_single_transfer_international_v_1_0 WHERE detail_id = 'F098-BD'", Timestamp.class).getTime());
    }

    /**
     * With lang.skip, the Saturday and Sunday runs are passed over, and the next daily date,
     * monday, must still be the stored instruction_time.
     */
    @Test
    void batchSkippingTheTenantsHolidayRunsOnTheNextDailyDate() {
        weekendCalendar("F098CAL", "T01", saturday - 3 * day, saturday + 3 * day); // Saturday and Sunday off
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('T01', 'F098B', 'IDR')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_international_v_1_0 (id, detail_id, reference_no) VALUES ('F098-B', 'F098-BD', 'F098-BREF')");
        Map<String, Object> out = runFlow("f098_executeBatch", body("detailId", "F098-BD", "corpId", "F098-C", "trxCurrency", "IDR", "languageListString", "en", "createdBy", "F098-U",
                "tenant", "T01", "serviceCode", "PC_PR_INT", "trxAmount", new java.math.BigDecimal("10.00"), "sourceAccountNoValue", "1000200030", "beneficiaryAccountNoValue", "F098-BEN",
                "sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "beneficiaryAccountCurrency", "IDR", "postingRefNo", "F098-BPOST",
                "systemReferenceNo", "F098-BREF", "channel", "IB", "instructionMode", "lang.recurring", "instructionTime", monday - 3 * day, "insRecurringTypeValue", "lang.daily",
                "insRecurringIntervalValue", 1, "insRecurringStartDate", saturday - 7 * day, "insRecurringEndDate", saturday + 30 * day, "insNonWorkingDayValue", "lang.skip"));
        assertEquals("Y", out.get("isHostSuccess"), String.valueOf(out));
        assertEquals(monday, jdbc.queryForObject("SELECT instruction_time FROM tbl_base_pcc_cu_single_transfer_international_v_1_0 WHERE detail_id = 'F098-BD'", Timestamp.class).getTime());
    }

    /**
     * anyMatch is used because the directory table may hold other rows. Only the inserted F098N
     * entry must appear, with its code as value and its name as text.
     */
    @Test
    @SuppressWarnings("unchecked")
    void directoriesAreListedAsValueAndText() {
        jdbc.update("INSERT INTO tbl_base_national_org_directory_v_1_0 (code, name) VALUES ('F098N', 'F098 Clearing Code')");
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f098_orgDirList", body()).get("orgDirList");
        assertTrue(list.stream().anyMatch(m -> "F098N".equals(m.get("value")) && "F098 Clearing Code".equals(m.get("text"))), String.valueOf(list));
    }

    /**
     * The inserted rows form one chain: user group F098UG of corp F098-C with scope Corporate, a
     * beneficiary parent of the same corp, an international beneficiary under that parent, and its
     * beneficiary type. The flow must return exactly one entry, with the parent's intr_account as
     * accountNo and the type as a value and text pair.
     */
    @Test
    @SuppressWarnings("unchecked")
    void corporatesBeneficiaryIsListedWithItsType() {
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, name, benef_list_scope, fk_corp) VALUES ('F098UG', 'Group 98', 'Corporate', 'F098-C')");
        jdbc.update("INSERT INTO tbl_base_pcc_beneficiary_parent_v_1_0 (id, alias_name, fk_corp, intr_account) VALUES ('F098-BP', 'F098 Partner', 'F098-C', 'F098-ACC')");
        jdbc.update("INSERT INTO tbl_base_pcc_beneficiary_international_v_1_0 (id, fk_bene_parent, account_name, bank_name, fk_bene_type) VALUES ('F098-BI', 'F098-BP', 'F098 Partner Ltd', 'F098 Bank', 'F098BT')");
        jdbc.update("INSERT INTO tbl_base_beneficiary_type_v_1_0 (code, name) VALUES ('F098BT', 'F098 Individual')");
        Map<String, Object> out = runFlow("f098_beneficiaryList", body("userGroupId", "F098UG", "corpId", "F098-C", "limit", 10, "page", 0));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("pick01")).get("data");
        // A missing data list counts as size zero, so the test fails on this assertion with the
        // whole output in the message rather than on a NullPointerException.
        assertEquals(1, data == null ? 0 : data.size(), String.valueOf(out));
        assertEquals("F098-ACC", data.get(0).get("accountNo"));
        assertEquals(Map.of("value", "F098BT", "text", "F098 Individual"), data.get(0).get("beneficiaryType"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void transferIsFoundByItsReferenceNumber() {
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_international_v_1_0 (id, reference_no, fk_src_account_no, trx_amount, remark) VALUES ('F098-T', 'F098-REF', '1000200030', 750, 'invoice')");
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f098_trxByReference", body("reference_no", "F098-REF")).get("transactionList");
        assertEquals("invoice", list.get(0).get("remark"), String.valueOf(list));
        assertEquals(750, ((Number) list.get(0).get("trxAmount")).intValue());
    }

    /** F098-C's custom package for tenant T01: SWIFT fee 150000 IDR to the remitter, correspondent fee 225000 IDR to the beneficiary. */
    @Test
    void chargesOfTheRemitterAndBeneficiaryAreTotalled() {
        // Two charge rows under the F098K prefix: 150000 marked lang.remitter and 225000 marked
        // lang.beneficiary. totalDebitCharge must be their sum, 150000 + 225000 = 375000, and
        // chargeList must keep both entries.
        insertCharges("F098K", "F098-C", "PCC_TRF_INT", "TRF_SWIFT", new Object[] {"F098K_SWIFT_FEE", "SWIFT Fee", null, 150000, "lang.remitter"},
                new Object[] {"F098K_CORR_FEE", "Correspondent Fee", null, 225000, "lang.beneficiary"});
        Map<String, Object> out = runFlow("f098_charges", body("serviceCode", "TRF_SWIFT", "menuCode", "PCC_TRF_INT", "channelTenantId", "F098KCT", "corpId", "F098-C", "tenantCode", "T01",
                "exchangeRate", "MID", "trxAmount", new java.math.BigDecimal("1000000.50"), "sourceAccountCurrency", "IDR", "beneficiaryAccountCurrency", "IDR", "sourceAccountIsDebit", true, "trxCurrency", "IDR", "trxUsage", 0));
        assertEquals(375000, ((Number) out.get("totalDebitCharge")).intValue(), String.valueOf(out));
        assertEquals(2, ((List<?>) out.get("chargeList")).size());
    }

    /**
     * An unknown source account F098-NONE in USD must end as EXECUTED_WITH_FAILURE with
     * isHostSuccess N, so the failure is reported in the returned map.
     */
    @Test
    void transferTheHostRefusesIsExecutedWithFailure() {
        Map<String, Object> out = runFlow("f098_execute", body("sourceAccountDetail", Map.of("accountName", "F098 Unknown", "accountCurrency", "USD"), "serviceCode", "PC_PR_INT", "tenantCode", "T01", "trxAmount", new java.math.BigDecimal("10.00"),
                "sourceAccountNoValue", "F098-NONE", "trxCurrency", "USD", "postingRefNo", "F098-POST", "systemReferenceNo", "F098-SYS", "channel", "IB", "corpId", "F098-C", "userId", "F098-U", "languageListString", "en"));
        assertEquals("EXECUTED_WITH_FAILURE", out.get("trxStatusCode"), String.valueOf(out));
        assertEquals("N", out.get("isHostSuccess"));
    }

    @Test
    void transferDebitsTheSourceAtTheHost() {
        // The supplier queries the host's CASA detail inquiry afresh on each get, so one lambda
        // serves for both the reading before and the reading after the transfer.
        java.util.function.Supplier<Double> balance = () -> ((Number) new org.springframework.web.client.RestTemplate().postForObject("http://localhost:18090/Integration/api/doAccountInquiryDetailForCASA",
                Map.of("tenant", "T01", "accountNo", "1000200030"), Map.class).get("currentBalance")).doubleValue();
        double before = balance.get();
        Map<String, Object> out = runFlow("f098_execute", body("sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "serviceCode", "PC_PR_INT", "tenantCode", "T01", "trxAmount", new java.math.BigDecimal("1500.25"),
                "sourceAccountNoValue", "1000200030", "trxCurrency", "IDR", "postingRefNo", "F098-POST", "systemReferenceNo", "F098-SYS", "channel", "IB", "corpId", "F098-C", "userId", "F098-U", "languageListString", "en"));
        assertEquals("EXECUTED_SUCCESSFULLY", out.get("trxStatusCode"), String.valueOf(out));
        // Only the source is checked: its balance must drop by 1500.25, within 0.001.
        assertEquals(-1500.25, balance.get() - before, 0.001);
    }

    @Test
    void newUnderlyingDocumentIsSavedAtTheHost() {
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, host_cif_id) VALUES ('1000210198', 'CIF0198')");
        // System.nanoTime makes the document number new on every run, since the document stays at
        // the host after the test. The f100 inquiry must then return the saved name for it.
        String documentNo = "UD-F098-" + System.nanoTime();
        Map<String, Object> out = runFlow("f098_executeUnderlying", body("channel", "CBB", "tenant", "T01", "documentNo", documentNo, "country", "SG", "name", "F098 Sales contract", "limit", new java.math.BigDecimal("7500.25"), "accountNo", "1000210198"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals("F098 Sales contract", runFlow("f100_underlyingInquiry", body("documentNo", documentNo, "channel", "CBB", "tenant", "T01")).get("name"));
    }
}
