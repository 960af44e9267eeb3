package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
    }

    @Test
    @SuppressWarnings("unchecked")
    void onlyActiveBanksAreListed() {
        jdbc.update("INSERT INTO tbl_base_domestic_bank_v_1_0 (code, name, is_active) VALUES ('F096A', 'F096 Active Bank', true), ('F096B', 'F096 Closed Bank', false)");
        List<Map<String, Object>> banks = (List<Map<String, Object>>) runFlow("f096_beneficiaryBanks", body()).get("beneficiaryBankList");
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
        insertCharges("F096K", "F096-C", "PCC_TRF_DOM", "TRF_LLG", new Object[] {"F096K_LLG_FEE", "LLG Fee", 5000, 3000, "lang.remitter"});
        Map<String, Object> out = runFlow("f096_charges", body("serviceCode", "TRF_LLG", "menuCode", "PCC_TRF_DOM", "channelTenantId", "F096KCT", "corpId", "F096-C", "tenantCode", "T01",
                "exchangeRate", "MID", "trxAmount", new java.math.BigDecimal("1000000.50"), "sourceAccountCurrency", "IDR", "beneficiaryAccountCurrency", "IDR", "sourceAccountIsDebit", true, "trxCurrency", "IDR", "trxUsage", 0));
        assertEquals(3000, ((Number) out.get("totalDebitCharge")).intValue(), String.valueOf(out));
        assertEquals(1, ((List<?>) out.get("chargeList")).size());
    }

    @Test
    void transferDebitsTheSourceAtTheHost() {
        String inquiry = "http://localhost:18090/Integration/api/doAccountInquiryDetailForCASA";
        Map<String, String> account = Map.of("tenant", "T01", "accountNo", "1000200030");
        org.springframework.web.client.RestTemplate host = new org.springframework.web.client.RestTemplate();
        double before = ((Number) host.postForObject(inquiry, account, Map.class).get("currentBalance")).doubleValue();
        Map<String, Object> out = runFlow("f096_execute", body("sourceAccountDetail", Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR"), "serviceCode", "TRF_LLG", "tenantCode", "T01",
                "trxAmount", new java.math.BigDecimal("2000.25"), "sourceAccountNo", "1000200030", "beneficiaryAccountNo", "F096-BEN", "trxCurrency", "IDR", "postingRefNo", "F096-POST", "systemReferenceNo", "F096-SYS", "channel", "IB", "corpId", "F096-C", "userId", "F096-U", "languageListString", "en", "servicingBranch", "JKT01"));
        assertEquals("EXECUTED_SUCCESSFULLY", out.get("trxStatusCode"), String.valueOf(out));
        assertEquals(-2000.25, ((Number) host.postForObject(inquiry, account, Map.class).get("currentBalance")).doubleValue() - before, 0.001);
    }
}
