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
        for (String t : List.of("channel_tenant", "currency_channel_tenant", "pcc_corp_channel_tenant", "bo_fo_menu_package_chn_tnt", "srvc_mnu_ch_tenant", "charge_type_srvc_mnu_ch_tenant", "bo_package_charge", "bo_custom_package", "bo_custom_package_tnt", "bo_custom_package_charge")) {
            jdbc.update("DELETE FROM tbl_base_" + t + "_v_1_0 WHERE id LIKE 'F096K%'");
        }
        jdbc.update("DELETE FROM tbl_base_charge_type_v_1_0 WHERE code LIKE 'F096K\\_%'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T01' AND name = 'F096K'");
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
        jdbc.execute("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('T01', 'F096K', 'IDR');"
                + "INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant, fk_channel) VALUES ('F096KCT', 'T01', 'IB');"
                + "INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('F096KCUR', 'F096KCT', 'IDR');"
                + "INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, fk_package_chnnl_tnt) VALUES ('F096KCC', 'F096-C', 'F096KCT', 'F096KPCT');"
                + "INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('F096KMP', 'PCC_TRF_DOM', 'F096KCT');"
                + "INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt, fk_channel_tenant) VALUES ('F096KSM', 'TRF_LLG', 'F096KMP', 'F096KCT');"
                + "INSERT INTO tbl_base_charge_type_v_1_0 (code, name) VALUES ('F096K_LLG_FEE', 'LLG Fee');"
                + "INSERT INTO tbl_base_charge_type_srvc_mnu_ch_tenant_v_1_0 (id, fk_charge_type, fk_srvc_mnu_ch_tnt) VALUES ('F096KCS0', 'F096K_LLG_FEE', 'F096KSM');"
                + "INSERT INTO tbl_base_bo_package_charge_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_cg_ty_sv_mnu_ch_t, fk_curr_ch_tenant, value_fixed, charge_instruction) VALUES ('F096KPC0', 'F096KPCT', 'F096KCS0', 'F096KCUR', 5000, 'lang.remitter');"
                + "INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp) VALUES ('F096KCP', 'F096-C');"
                + "INSERT INTO tbl_base_bo_custom_package_tnt_v_1_0 (id, fk_bo_custom_package, fk_tenant) VALUES ('F096KCPT', 'F096KCP', 'T01');"
                + "INSERT INTO tbl_base_bo_custom_package_charge_v_1_0 (id, fk_bo_cstm_pckg_tnt, fk_cg_ty_sv_mnu_ch_t, fk_curr_ch_tenant, value_fixed, charge_instruction) VALUES ('F096KCPC0', 'F096KCPT', 'F096KCS0', 'F096KCUR', 3000, 'lang.remitter')");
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
