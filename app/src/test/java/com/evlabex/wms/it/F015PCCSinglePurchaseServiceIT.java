/*
 * Integration tests for the f015 purchase flows: charge totals, host bill inquiry, releasing,
 * approving and batching purchases, drafts, and pending-task preparation. Most purchase tests go
 * through the purchase helper, which builds one purchase under reference F015REF, runs a flow,
 * requires success and reads the stored row back. Charges and business calendars are set up with
 * base-class helpers. cleanUp removes them by the same keys, so rows tied to F015REF, F015USER or
 * the F015K charges are gone before the next test.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F015PCCSinglePurchaseServiceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        // Every row a test may create is deleted by the fixed keys the tests use. A delete that
        // matches nothing changes nothing, so this can run after any test, whichever rows that
        // test made.
        jdbc.update("DELETE FROM tbl_base_pcc_cu_purchase_draft_v_1_0 WHERE created_by = 'F015USER'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id = 'F015SMCT'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'F015MPCT'");
        jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE code = 'F015SRV'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_purchase_v_1_0 WHERE reference_no = 'F015REF'");
        deleteCharges("F015K");
        jdbc.update("DELETE FROM tbl_base_business_calendar_v_1_0 WHERE fk_tenant = 'T015C'");
    }

    /** The PCC_PAYMENT/BP_PLN charge of the package of F015CORP's channel tenant F015KCT of tenant T01 (local currency IDR) is 2500 IDR. */
    @Test
    void packageChargeIsAddedToTheAmount() {
        insertCharges("F015K", "F015CORP", "PCC_PAYMENT", "BP_PLN", new Object[] {"F015K_FEE", "Payment Fee", 2500, null, "lang.remitter"});
        Map<String, Object> out = runFlow("f015_getAllChargesAndTotal", body("serviceCode", "BP_PLN", "menuCode", "PCC_PAYMENT", "channelTenantUser", "F015KCT",
                "corporateId", "F015CORP", "tenantCode", "T01", "trxCurrency", "IDR", "srcAccountCurrency", "IDR", "localCurrencyCode", "IDR",
                "trxAmount", 100000, "currentTransactionUsageCount", 0, "exchangeRateMap", Map.of(),
                "exchangeRateType", "COUNTER", "attributeMap", Map.of("counter_rate", "COUNTER")));
        // getOrDefault reads a missing total as 0. A flow that found no charge then fails on the
        // value, with the whole output shown, and not on a null.
        assertEquals(2500.0, ((Number) out.getOrDefault("totalCharge", 0)).doubleValue(), String.valueOf(out));
        // The total adds the charge to the transaction amount: 100000 + 2500 = 102500.
        assertEquals(102500.0, ((Number) out.get("totalAmount")).doubleValue());
        assertEquals("F015K_FEE", ((Map<?, ?>) ((List<?>) out.get("chargeList")).get(0)).get("chargeTypeCode"));
    }

    /** Bill F015CUST of institution F015INST in stubs/data/bills.json. */
    @Test
    void hostBillIsShownByItsVisibleInfos() {
        Map<String, Object> out = runFlow("f015_inquiryFromHost", body("billingInfo", List.of(Map.of("value", "F015CUST")), "serviceCode", "F015SRV",
                "channel", "IB", "tenant", "T01", "instCode", "F015INST", "languageListString", "en"));
        assertEquals("Y", out.get("isHostSuccess"), String.valueOf(out));
        assertEquals(List.of("Customer Name", "Bill Amount"), out.get("listHeader"));
        // The headers come back in order, and detailTable maps each header to its value.
        assertEquals(Map.of("Customer Name", "F015 NAME", "Bill Amount", 125000), out.get("detailTable"));
        assertEquals(50000, ((Map<?, ?>) ((List<?>) out.get("denominations")).get(0)).get("text"));
    }

    /**
     * Builds the purchase input and runs flowId on it. more holds extra fields as key-value pairs,
     * keys at even positions and values at odd ones, and these override or extend the defaults.
     * Its length must be even, or the loop reads past the end.
     */
    private Map<String, Object> purchase(String flowId, String mode, String at, Object... more) {
        // Map.of gives an immutable map, so it is copied into a HashMap before the extra pairs are
        // put.
        Map<String, Object> purchase = new HashMap<>(Map.of("instructionMode", mode, "srcAccountNo", "1000200030", "trxAmount", 125000, "trxCurrency", "IDR",
                "createdBy", "F015USER", "instiCat", Map.of("value", "F015CAT", "text", "Category"), "institutionCode", Map.of("value", "F015INST", "text", "Inst"),
                "instructionAt", Map.of("value", at), "billingInfo", List.of(Map.of("value", "F015CUST")), "charges", List.of()));
        for (int i = 0; i < more.length; i += 2) {
            purchase.put((String) more[i], more[i + 1]);
        }
        Map<String, Object> out = runFlow(flowId, body("detailJSON", Map.of("purchasePT", purchase, "userId", "F015USER"),
                "parentJSON", Map.of("systemReferenceNo", "F015REF", "systemDocumentNo", "F015DOC", "detailId", "F015DET"), "serviceCode", "F015SRV",
                "menuCode", "F015MENU", "languageListString", "en", "currentTransactionUsageCount", 0));
        // Success is required before the row is read. The output serves as the failure message, so
        // an error shows what the flow returned.
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // Every purchase in these tests uses reference F015REF, so this reads back the single row
        // the flow just wrote.
        return jdbc.queryForMap("SELECT * FROM tbl_base_pcc_cu_purchase_v_1_0 WHERE reference_no = 'F015REF'");
    }

    @Test
    void releasedImmediatePurchaseGetsTodayAtItsInstructionTime() {
        assertEquals("F015DET", purchase("f015_releasePurchase", "lang.immediate", "08:00").get("detail_id"));
        // The database formats the time as HH24:MI and compares the date with current_date, so the
        // check is made on the database clock.
        assertEquals(Map.of("time", "08:00", "today", true), jdbc.queryForMap("SELECT to_char(instruction_time, 'HH24:MI') AS time,"
                + " instruction_time::date = current_date AS today FROM tbl_base_pcc_cu_purchase_v_1_0 WHERE reference_no = 'F015REF'"));
    }

    /** Tenant T015C's calendar has Saturday (7) and Sunday (1) as weekend days; the recurring purchase starts on Saturday 2026-12-26. */
    @Test
    void recurringReleaseFromTheTenantsWeekendStartsOnItsNextWorkingDay() {
        // Start of that day in the system zone, in epoch milliseconds. 86400000 is one day in
        // milliseconds.
        long saturday = LocalDate.of(2026, 12, 26).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The calendar spans 25 days before to 36 days after the start, which covers the whole
        // 30-day recurrence.
        weekendCalendar("F015CAL", "T015C", saturday - 25 * 86400000L, saturday + 36 * 86400000L);
        Map<String, Object> row = purchase("f015_releasePurchase", "lang.recurring", "10:30", "tenantCode", "T015C", "recurStartDate", saturday,
                "recurEndDate", saturday + 30 * 86400000L, "insRecurType", Map.of("value", "lang.daily"), "insNonWorkingDay", Map.of("value", "lang.next"));
        // A daily recurrence with lang.next moves the Saturday start past Sunday to Monday, two
        // days later, and keeps the 10:30 instruction time. Timestamp.valueOf reads the text in
        // the system zone, as the start above was built.
        assertEquals(Timestamp.valueOf("2026-12-28 10:30:00"), row.get("instruction_time"));
    }

    @Test
    void approvedFuturePurchaseIsSavedForLater() {
        Map<String, Object> row = purchase("f015_executeWFSinglePurchase", "lang.future", "08:00");
        // The stored row takes its institution, category and instruction time from the value
        // entries of the select-style maps, and its document number from parentJSON.
        assertEquals("F015INST", row.get("fk_institution"));
        assertEquals("F015CAT", row.get("fk_inst_cat"));
        assertEquals("08:00", row.get("instruction_at"));
        assertEquals("F015DOC", row.get("document_no"));
    }

    @Test
    void draftIsSavedOncePerUserThenLoadedAndDeleted() {
        // Saving twice for one user must leave a single draft holding the second remark, not two
        // rows.
        for (String remark : List.of("first", "second")) {
            Map<String, Object> out = runFlow("f015_saveSinglePurchaseDraft", body("createdBy", "F015USER", "sourceAccountNo", "F015ACC",
                    "remark", remark, "billingInfo", List.of(Map.of("billNo", "B1")), "paymentDetail", List.of()));
            assertEquals("Y", out.get("isSuccess"));
        }
        Map<?, ?> draft = (Map<?, ?>) runFlow("f015_loadSinglePurchaseDraft", body("createdBy", "F015USER")).get("draftDetail");
        // Spaces are stripped from the stored billing info so that only the JSON content is
        // compared.
        assertEquals(List.of("F015ACC", "second", "[{\"billNo\":\"B1\"}]"), List.of(draft.get("srcAccountNo"), draft.get("remark"),
                String.valueOf(draft.get("billing_info")).replace(" ", "")), String.valueOf(draft));
        assertEquals("Y", runFlow("f015_deleteDraft", body("createdBy", "F015USER")).get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_cu_purchase_draft_v_1_0 WHERE created_by = 'F015USER'", Integer.class));
    }

    /** Account 1000200030 of T01 in stubs/data/accounts.json pays bill F015CUST of 125000 (stubs/data/bills.json) and a fee of 2500. */
    @Test
    void executedPurchasePaysTheBillAtTheHost() {
        insertCharges("F015K", "F015CORP", "F015MENU", "F015SRV", new Object[] {"F015K_FEE", "Payment Fee", 2500, null, "lang.remitter"});
        Map<String, Object> out = runFlow("f015_executeSinglePurchase", body("tenantCode", "T01", "institutionCd", "F015INST", "serviceCode", "F015SRV",
                "menuCode", "F015MENU", "channelTenantUser", "F015KCT", "corporateId", "F015CORP", "exchangeRateType", "COUNTER", "trxCurrency", "IDR",
                "trxAmount", 125000, "srcAccountCurrency", "IDR", "srcAccountNo", "1000200030", "channel", "IB", "userId", "F015USER",
                "systemReferenceNo", "F015REF", "currentTransactionUsageCount", 0, "languageListString", "en", "billingInfo",
                List.of(Map.of("value", "F015CUST", "billingInfoTable", Map.of("data", List.of(Map.of("value", "F015CUST")))))));
        // String.valueOf turns a missing status into "null", so both parts compare as strings in
        // one assertion.
        assertEquals(List.of("Y", "EXECUTE SUCCESSFULLY"), List.of(out.get("isSuccess"), String.valueOf(out.get("trxStatusCode"))), String.valueOf(out));
    }

    @Test
    void pendingTaskIsPreparedFromServiceAndMenu() {
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, type, name) VALUES ('F015SRV', 'PURCHASE', 'Purchase 15')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('F015MPCT', 'F015MENU', 'F015CT')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_mnu_pckg_chn_tnt, fk_channel_tenant, fk_service) VALUES ('F015SMCT', 'F015MPCT', 'F015CT', 'F015SRV')");
        Map<String, Object> out = runFlow("f015_preparePendingTask", body("serviceCode", "F015SRV", "menuCode", "F015MENU", "channelTenantId", "F015CT",
                "institutionCode", Map.of("value", "A01", "text", "Water")));
        assertEquals("F015SMCT", out.get("serviceMenuChTenantId"));
        assertEquals("Purchase 15", out.get("serviceName"));
        // The displayed institution joins the value and the text of institutionCode with a hyphen.
        assertEquals("A01-Water", out.get("institutionDisplay"));
    }

    @Test
    void batchTakesThePurchasesOfToday() {
        purchase("f015_releasePurchase", "lang.immediate", "08:00");
        List<?> list = (List<?>) runFlow("f015_batchExecutePurchase", body()).get("transactionList");
        // Other purchases due today may also be in the list, so only the row with F015REF is
        // counted.
        assertEquals(1, list.stream().filter(t -> "F015REF".equals(((Map<?, ?>) t).get("reference_no"))).count(), String.valueOf(list));
    }
}
