/*
 * Exercises the 095 single-payment flows: loading and deleting a user's draft, finding a payment
 * by reference number, charging from a package set up with insertCharges, and storing the first
 * instruction time of a recurring payment. The recurring cases start on a weekend day of tenant
 * T095C's calendar. Both the release flow and the approval workflow are checked against their own
 * tables with the same helper, firstInstructionTime. cleanUp removes rows by reference F095-REF,
 * calendar tenant T095C, draft creator f095user and charge prefix F095K.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The single payment (095) draft of a user: loaded, then deleted. */
class F095PccsinglepaymentserviceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_payment_v_1_1 WHERE reference_no = \'F095-REF\'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_payment_v_1_0 WHERE reference_no = 'F095-REF'");
        jdbc.update("DELETE FROM tbl_base_business_calendar_v_1_0 WHERE fk_tenant = 'T095C'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_payment_draft_v_1_0 WHERE created_by = 'f095user'");
        deleteCharges("F095K");
    }

    @Test
    void draftIsLoadedAndDeleted() {
        // Columns are stored in snake case and read back as camel-case keys; fk_institution comes
        // back as institution.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_payment_draft_v_1_0 (id, created_by, src_account_no, fk_institution, remark, pay_list_name) VALUES ('F095-D', 'f095user', '1000200030', 'PLN', 'electricity', 'home')");
        Map<?, ?> draft = (Map<?, ?>) runFlow("f095_loadDraft", body("createdBy", "f095user")).get("draftDetail");
        assertEquals("1000200030", draft.get("srcAccountNo"), String.valueOf(draft));
        assertEquals("PLN", draft.get("institution"));
        assertEquals("electricity", draft.get("remark"));

        // The delete is keyed by createdBy alone, so every draft of that user goes, and the count
        // afterwards must be 0.
        assertEquals("Y", runFlow("f095_deleteDraft", body("createdBy", "f095user")).get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_cu_single_payment_draft_v_1_0 WHERE created_by = 'f095user'", Integer.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void paymentIsFoundByItsReferenceNumber() {
        // trx_amount is read through Number, so the test does not depend on the numeric type the
        // flow returns.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_payment_v_1_1 (id, reference_no, src_account_no, trx_amount, remark) VALUES ('F095-T', 'F095-REF', '1000200030', 750, 'invoice')");
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f095_paymentByReference", body("referenceNo", "F095-REF")).get("transactionList");
        assertEquals("invoice", list.get(0).get("remark"), String.valueOf(list));
        assertEquals(750, ((Number) list.get(0).get("trxAmount")).intValue());
    }

    /** The PCC_PAYMENT/BP_PLN charge of the package of F095-C's channel tenant F095KCT of tenant T01 (local currency IDR): Payment Fee 2500 IDR. */
    @Test
    @SuppressWarnings("unchecked")
    void chargesOfThePackageAreAddedToTheAmount() {
        // The fourth value is null, unlike the 3000 corporate override in the 096 test, so the
        // package's 2500 applies.
        insertCharges("F095K", "F095-C", "PCC_PAYMENT", "BP_PLN", new Object[] {"F095K_BP_FEE", "Payment Fee", 2500, null, "lang.remitter"});
        Map<String, Object> out = runFlow("f095_charges", body("code", "F095-NOINST", "serviceCode", "BP_PLN", "menuCode", "PCC_PAYMENT", "channelTenantUser", "F095KCT",
                "corporateId", "F095-C", "localCurrencyCode", "IDR", "exchangeRateMap", Map.of(), "exchangeRateType", "MID", "trxCurrency", "IDR",
                "trxAmount", new BigDecimal("100000.50"), "tenantCode", "T01", "srcAccountCurrency", "IDR", "currentTransactionUsageCount", 0, "attributeMap", Map.of("f095", "Y")));
        List<Map<String, Object>> charges = (List<Map<String, Object>>) out.get("chargeList");
        assertEquals("Payment Fee", charges.get(0).get("chargeName"), String.valueOf(out));
        assertEquals(2500, ((Number) out.get("totalCharge")).intValue());
        // totalAmount = 100000.50 + 2500 = 102500.5.
        assertEquals(102500.5, ((Number) out.get("totalAmount")).doubleValue());
    }

    /**
     * Tenant T095C's calendar has Saturday (7) and Sunday (1) as weekend days; a daily payment of T095C from Saturday 2026-12-26 at
     * 10:30 with 'next working day' is run by the flow, and the first instruction time stored in the table is answered.
     */
    private Object firstInstructionTime(String flowId, String table) {
        // Saturday is taken at local midnight, so the stored time is the local 10:30 of the
        // working day.
        long saturday = LocalDate.of(2026, 12, 26).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The calendar runs from 25 days before Saturday to 36 days after, which covers the 30-day
        // recurrence end.
        weekendCalendar("F095CAL", "T095C", saturday - 25 * 86400000L, saturday + 36 * 86400000L);
        // Selection fields arrive wrapped as maps with a value key, while dates are plain epoch
        // milliseconds.
        Map<String, Object> payment = Map.of("instructionMode", "lang.recurring", "tenantCode", "T095C", "trxCurrency", "IDR",
                "institutionCode", Map.of("value", "PLN", "text", "Electricity"), "instructionAt", Map.of("value", "10:30"), "recurStartDate", saturday,
                "recurEndDate", saturday + 30 * 86400000L, "recurringTypeOn", Map.of("value", "lang.daily"), "insRecurIntv", Map.of("value", 1),
                "insNonWorkingDay", Map.of("value", "lang.next"));
        Map<String, Object> out = runFlow(flowId, body("detailJSON", Map.of("singlePaymentPT", payment), "parentJSON", Map.of("systemReferenceNo", "F095-REF"),
                "serviceCode", "F095SRV", "languageListString", "en", "currentTransactionUsageCount", 0));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // The stored instruction_time is read as a Timestamp so the callers can compare it with a
        // local date and time.
        return jdbc.queryForObject("SELECT instruction_time FROM " + table + " WHERE reference_no = 'F095-REF'", Timestamp.class);
    }

    @Test
    void recurringReleaseFromTheTenantsWeekendStartsOnItsNextWorkingDay() {
        // 2026-12-28 is the Monday two days after the Saturday start, at the requested 10:30.
        assertEquals(Timestamp.valueOf("2026-12-28 10:30:00"), firstInstructionTime("f095_releasePayment", "tbl_base_pcc_cu_single_payment_v_1_1"));
    }

    @Test
    void approvedRecurringPaymentFromTheTenantsWeekendStartsOnItsNextWorkingDay() {
        assertEquals(Timestamp.valueOf("2026-12-28 10:30:00"), firstInstructionTime("f095_executeWFSinglePayment", "tbl_base_pcc_cu_single_payment_v_1_0"));
    }
}
