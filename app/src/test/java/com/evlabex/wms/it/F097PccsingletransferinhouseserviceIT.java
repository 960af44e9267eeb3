/*
 * Integration tests for the 097 in-house transfer flows: drafts, lookup by reference, the
 * beneficiary list, charges, execution at the host, recurring releases and batch runs over a
 * weekend calendar, and underlying documents. Each test seeds rows through jdbc, runs a flow
 * through runFlow and checks the output or the stored rows; cleanUp deletes every test key after
 * each test. Recurring tests fix their times with SATURDAY and at1030, so expected run instants
 * are computed in the JVM's default zone. Host balances are read before and after through the
 * inquiry call in balance.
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

/** The in-house transfer (097) draft of a user: loaded with its source account number, then deleted. */
class F097PccsingletransferinhouseserviceIT extends GatewayTestBase {

    /**
     * Runs after every test; beneficiary child rows go before the parent rows they point to, and
     * the tenant delete also matches name F097B, so only the tenant row the batch tests add is
     * removed.
     */
    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_beneficiary_inhouse_v_1_0 WHERE fk_bene_parent LIKE 'F097-BP%'");
        jdbc.update("DELETE FROM tbl_base_pcc_beneficiary_parent_v_1_0 WHERE id LIKE 'F097-BP%'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'F097-UG'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_draft_v_1_0 WHERE created_by = 'f097user'");
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE id = 'F097-CA'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_inhouse_v_1_0 WHERE reference_no = 'F097-REF'");
        deleteCharges("F097K");
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no = '1000210197'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_inhouse_v_1_0 WHERE detail_id IN ('F097-RD', 'F097-BD')");
        jdbc.update("DELETE FROM tbl_base_business_calendar_v_1_0 WHERE code = 'F097CAL'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T01' AND name = 'F097B'");
    }

    // 2031-01-04T12:00:00Z, a Saturday
    private static final long SATURDAY = 1925294400000L;
    /**
     * One day in milliseconds, used to place calendar bounds and recurrence dates relative to
     * SATURDAY.
     */
    private static final long DAY = 86400000L;

    /**
     * Takes SATURDAY's local date in the default zone, shifts it by the given days and sets 10:30
     * local time; at1030(2) is the Monday after and at1030(-1) the Friday before.
     */
    private static long at1030(int daysAfterSaturday) {
        return Instant.ofEpochMilli(SATURDAY).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(daysAfterSaturday).atTime(10, 30)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Reads the stored instruction time of the transfer row with this detail_id as epoch
     * milliseconds, to compare with at1030.
     */
    private long instructionTime(String detailId) {
        return jdbc.queryForObject("SELECT instruction_time FROM tbl_base_pcc_cu_single_transfer_inhouse_v_1_0 WHERE detail_id = ?", Timestamp.class, detailId).getTime();
    }

    @Test
    void dailyReleaseStartingOnTheTenantsHolidayStoresTheNextWorkingDay() {
        // The calendar covers three days on each side of SATURDAY, enough for the weekend and the
        // days next to it.
        weekendCalendar("F097CAL", "T01", SATURDAY - 3 * DAY, SATURDAY + 3 * DAY); // Saturday and Sunday off
        // A daily run with interval 1 starts on the Saturday at 10:30, and lang.next moves a run
        // that falls on a non-working day to the next working day.
        Map<String, Object> transfer = Map.of("instructionMode", "lang.recurring", "instructionAt", Map.of("value", "10:30"), "insRecurringStartDate", SATURDAY,
                "insRecurringEndDate", SATURDAY + 30 * DAY, "insRecurringType", Map.of("value", "lang.daily"), "insRecurringInterval", Map.of("value", 1),
                "insNonWorkingDay", Map.of("value", "lang.next"), "serviceCode", "PC_PR_IH_OWN", "trxCurrency", "IDR", "trxAmount", 10);
        Map<String, Object> out = runFlow("f097_releaseInhouse", body("detailJSON", Map.of("tenant", "T01", "corpId", "F097-C", "createdBy", "F097-U", "singleTransferInHousePT", transfer),
                "parentJSON", Map.of("detailId", "F097-RD", "systemReferenceNo", "F097-REL")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // Saturday and Sunday are off, so the first run is stored for the Monday at 10:30, two
        // days after the start.
        assertEquals(at1030(2), instructionTime("F097-RD"));
    }

    @Test
    void batchMovesTheNextDailyRunOffTheTenantsHoliday() {
        weekendCalendar("F097CAL", "T01", SATURDAY - 3 * DAY, SATURDAY + 3 * DAY); // Saturday and Sunday off
        // The tenant row gives T01 its local currency, and the transfer row with detail_id F097-BD
        // is the row the batch updates.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('T01', 'F097B', 'IDR')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_inhouse_v_1_0 (id, detail_id, reference_no) VALUES ('F097-B', 'F097-BD', 'F097-BREF')");
        // The current run is the Friday at 10:30; the next daily date, Saturday, is a holiday, so
        // lang.next stores the Monday instead.
        Map<String, Object> out = runFlow("f097_executeBatch", body("detailId", "F097-BD", "corpId", "F097-C", "trxCurrency", "IDR", "languageListString", "en", "createdBy", "F097-U",
                "tenant", "T01", "serviceCode", "PC_PR_IH_OWN", "trxAmount", new java.math.BigDecimal("10.00"), "sourceAccountNoValue", "1000200030", "beneficiaryAccountNoValue", "1000200040",
                "sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "beneficiaryAccountDetail", Map.of("accountName", "CV Karya Mandiri", "accountCurrency", "IDR"),
                "beneficiaryAccountCurrency", "IDR", "postingRefNo", "F097-BPOST", "systemReferenceNo", "F097-BREF", "channel", "IB", "instructionMode", "lang.recurring",
                "instructionTime", at1030(-1), "insRecurringTypeValue", "lang.daily", "recurringType", "lang.daily", "insRecurringIntervalValue", 1,
                "insRecurringStartDate", SATURDAY - 7 * DAY, "insRecurringEndDate", SATURDAY + 30 * DAY, "insNonWorkingDayValue", "lang.next"));
        assertEquals("Y", out.get("isHostSuccess"), String.valueOf(out));
        assertEquals(at1030(2), instructionTime("F097-BD"));
    }

    @Test
    void batchSkippingTheTenantsHolidayRunsOnTheNextDailyDate() {
        weekendCalendar("F097CAL", "T01", SATURDAY - 3 * DAY, SATURDAY + 3 * DAY); // Saturday and Sunday off
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('T01', 'F097B', 'IDR')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_inhouse_v_1_0 (id, detail_id, reference_no) VALUES ('F097-B', 'F097-BD', 'F097-BREF')");
        // Same batch with lang.skip and without the recurringType key; skipping the weekend dates
        // leaves Monday as the next daily date, so the stored time matches the lang.next case.
        Map<String, Object> out = runFlow("f097_executeBatch", body("detailId", "F097-BD", "corpId", "F097-C", "trxCurrency", "IDR", "languageListString", "en", "createdBy", "F097-U",
                "tenant", "T01", "serviceCode", "PC_PR_IH_OWN", "trxAmount", new java.math.BigDecimal("10.00"), "sourceAccountNoValue", "1000200030", "beneficiaryAccountNoValue", "1000200040",
                "sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "beneficiaryAccountDetail", Map.of("accountName", "CV Karya Mandiri", "accountCurrency", "IDR"),
                "beneficiaryAccountCurrency", "IDR", "postingRefNo", "F097-BPOST", "systemReferenceNo", "F097-BREF", "channel", "IB", "instructionMode", "lang.recurring",
                "instructionTime", at1030(-1), "insRecurringTypeValue", "lang.daily", "insRecurringIntervalValue", 1,
                "insRecurringStartDate", SATURDAY - 7 * DAY, "insRecurringEndDate", SATURDAY + 30 * DAY, "insNonWorkingDayValue", "lang.skip"));
        assertEquals("Y", out.get("isHostSuccess"), String.valueOf(out));
        assertEquals(at1030(2), instructionTime("F097-BD"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void userGroupBeneficiaryListShowsOnlyTheGroupsScope() {
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, benef_list_scope) VALUES ('F097-UG', 'User Group')");
        // Two beneficiaries under the same user group: one with scope User Group and one with
        // scope Company, each with its in-house child row.
        jdbc.update("INSERT INTO tbl_base_pcc_beneficiary_parent_v_1_0 (id, fk_user_group, scope, alias_name, inhouse_account) VALUES"
                + " ('F097-BP1', 'F097-UG', 'User Group', 'F097 Group', '1000200040'), ('F097-BP2', 'F097-UG', 'Company', 'F097 Company', '1000200050')");
        jdbc.update("INSERT INTO tbl_base_pcc_beneficiary_inhouse_v_1_0 (id, fk_bene_parent, fk_currency, account_name) VALUES ('F097-BI1', 'F097-BP1', 'IDR', 'A'), ('F097-BI2', 'F097-BP2', 'IDR', 'B')");
        // Because the group's list scope is User Group, only the group-scoped alias comes back in
        // pick01's data.
        Map<String, Object> pick = (Map<String, Object>) runFlow("f097_getBeneficiaryList", body("userGroupId", "F097-UG", "limit", 10, "page", 0)).get("pick01");
        assertEquals(List.of("F097 Group"), ((List<Map<String, Object>>) pick.get("data")).stream().map(m -> m.get("aliasName")).toList(), String.valueOf(pick));
    }

    @Test
    void draftIsLoadedAndDeleted() {
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account) VALUES ('F097-CA', 'F097-1001')");
        // The draft's source account column holds the corporate account id F097-CA, not an account
        // number.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_draft_v_1_0 (id, created_by, fk_src_account_no, trx_amount, remark) VALUES ('F097-D', 'f097user', 'F097-CA', 500, 'rent')");
        Map<?, ?> draft = (Map<?, ?>) runFlow("f097_loadDraft", body("createdBy", "f097user")).get("draftDetail");
        // The loaded draft shows F097-1001, the fk_account of F097-CA, so loading resolves the
        // corporate account to its account number.
        assertEquals("F097-1001", draft.get("sourceAccountNo"), String.valueOf(draft));
        assertEquals("rent", draft.get("remark"));

        // Delete works by creator, so afterwards no draft of f097user is left.
        assertEquals("Y", runFlow("f097_deleteDraft", body("createdBy", "f097user")).get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_cu_single_transfer_draft_v_1_0 WHERE created_by = 'f097user'", Integer.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void transferIsFoundByItsReferenceNumber() {
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_inhouse_v_1_0 (id, reference_no, fk_src_account_no, trx_amount, remark) VALUES ('F097-T', 'F097-REF', '1000200030', 750, 'invoice')");
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f097_trxByReference", body("reference_no", "F097-REF")).get("transactionList");
        assertEquals("invoice", list.get(0).get("remark"), String.valueOf(list));
        assertEquals(750, ((Number) list.get(0).get("trxAmount")).intValue());
    }

    @Test
    void searchWithoutReferenceNumberAnswersN() {
        // An empty body has no reference_no, so the flow answers "N" with the mandatory message
        // instead of searching.
        Map<String, Object> out = runFlow("f097_trxByReference", body());
        assertEquals("N", out.get("isSuccess"));
        assertEquals("reference_no is Mandatory", out.get("message"));
    }

    /** The package of F097-C's channel tenant F097KCT of tenant T01 charges a transfer fee of 2500 IDR (there is no free usage count any more). */
    @Test
    void chargesOfThePackageAreTotalled() {
        // Sets a transfer fee of 2500 for F097-C on menu PCC_TRF_INH and service TRF_INH.
        insertCharges("F097K", "F097-C", "PCC_TRF_INH", "TRF_INH", new Object[] {"F097K_TRF_FEE", "Transfer Fee", 2500, null, "lang.remitter"});
        Map<String, Object> out = runFlow("f097_charges", body("serviceCode", "TRF_INH", "menuCode", "PCC_TRF_INH", "channelTenantId", "F097KCT", "corpId", "F097-C", "tenantCode", "T01",
                "exchangeRate", "MID", "trxAmount", new java.math.BigDecimal("1000000.50"), "sourceAccountCurrency", "IDR", "beneficiaryAccountCurrency", "IDR", "sourceAccountIsDebit", true, "trxCurrency", "IDR", "trxUsage", 0));
        // The fee is fixed, so both totals are 2500 for an amount of 1000000.50 with usage 0.
        assertEquals(2500, ((Number) out.get("totalDebitCharge")).intValue(), String.valueOf(out));
        assertEquals(2500, ((Number) out.get("totalCreditCharge")).intValue());
    }

    @SuppressWarnings("unchecked")
    private static double balance(String accountNo) {
        // Posts the tenant and account number to the host's CASA inquiry and returns
        // currentBalance as a double.
        Map<String, Object> answer = new org.springframework.web.client.RestTemplate().postForObject("http://localhost:18090/Integration/api/doAccountInquiryDetailForCASA", Map.of("tenant", "T01", "accountNo", accountNo), Map.class);
        return ((Number) answer.get("currentBalance")).doubleValue();
    }

    @Test
    void transferDebitsTheSourceAndCreditsTheBeneficiaryAtTheHost() {
        // Balances are read before the transfer so that only the change is compared, within 0.001
        // because they are doubles.
        double source = balance("1000200030"), beneficiary = balance("1000200040");
        Map<String, Object> out = runFlow("f097_execute", body("sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "beneficiaryAccountDetail", Map.of("accountName", "CV Karya Mandiri", "accountCurrency", "IDR"),
                "serviceCode", "PC_PR_IH_OWN", "tenantCode", "T01", "trxAmount", new java.math.BigDecimal("1250.50"), "sourceAccountNo", "1000200030", "beneficiaryAccountNo", "1000200040",
                "trxCurrency", "IDR", "beneficiaryAccountCurrency", "IDR", "postingRefNo", "F097-POST", "systemReferenceNo", "F097-SYS", "channel", "IB", "corpId", "F097-C", "userId", "F097-U", "languageListString", "en"));
        assertEquals("EXECUTED_SUCCESSFULLY", out.get("trxStatusCode"), String.valueOf(out));
        assertEquals(-1250.5, balance("1000200030") - source, 0.001);
        assertEquals(1250.5, balance("1000200040") - beneficiary, 0.001);
    }

    @Test
    void newUnderlyingDocumentIsSavedAndListedForTheAccountsCif() {
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, host_cif_id) VALUES ('1000210197', 'CIF0197')");
        // System.nanoTime makes the document number new on each run, since cleanUp does not remove
        // documents saved at the host.
        String documentNo = "UD-F097-" + System.nanoTime();
        Map<String, Object> out = runFlow("f097_executeUnderlying", body("channel", "CBB", "tenant", "T01", "documentNo", documentNo, "country", "ID", "name", "F097 Purchase order", "limit", new java.math.BigDecimal("9000.50"), "accountNo", "1000210197"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // The f100 flows list documents by the account's CIF and look one up by number, so both
        // show the saved document.
        List<?> documents = (List<?>) runFlow("f100_underlyingDocuments", body("accountNo", "1000210197", "channel", "CBB", "tenant", "T01")).get("documents");
        assertTrue(documents.contains(Map.of("value", documentNo, "text", documentNo)), String.valueOf(documents));
        assertEquals("F097 Purchase order", runFlow("f100_underlyingInquiry", body("documentNo", documentNo, "channel", "CBB", "tenant", "T01")).get("name"));
    }
}
