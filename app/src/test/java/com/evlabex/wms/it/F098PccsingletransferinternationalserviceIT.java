package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The international transfer (098) drop list of national organisation directories. */
class F098PccsingletransferinternationalserviceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_international_v_1_0 WHERE reference_no = \'F098-REF\'");
        jdbc.update("DELETE FROM tbl_base_national_org_directory_v_1_0 WHERE code = 'F098N'");
        for (String t : List.of("channel_tenant", "currency_channel_tenant", "pcc_corp_channel_tenant", "bo_fo_menu_package_chn_tnt", "srvc_mnu_ch_tenant", "charge_type_srvc_mnu_ch_tenant", "bo_custom_package", "bo_custom_package_tnt", "bo_custom_package_charge")) {
            jdbc.update("DELETE FROM tbl_base_" + t + "_v_1_0 WHERE id LIKE 'F098K%'");
        }
        jdbc.update("DELETE FROM tbl_base_charge_type_v_1_0 WHERE code LIKE 'F098K\\_%'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T01' AND name = 'F098K'");
    }

    @Test
    @SuppressWarnings("unchecked")
    void directoriesAreListedAsValueAndText() {
        jdbc.update("INSERT INTO tbl_base_national_org_directory_v_1_0 (code, name) VALUES ('F098N', 'F098 Clearing Code')");
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f098_orgDirList", body()).get("orgDirList");
        assertTrue(list.stream().anyMatch(m -> "F098N".equals(m.get("value")) && "F098 Clearing Code".equals(m.get("text"))), String.valueOf(list));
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
        jdbc.execute("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('T01', 'F098K', 'IDR');"
                + "INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant, fk_channel) VALUES ('F098KCT', 'T01', 'IB');"
                + "INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('F098KCUR', 'F098KCT', 'IDR');"
                + "INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, fk_package_chnnl_tnt) VALUES ('F098KCC', 'F098-C', 'F098KCT', 'F098KPCT');"
                + "INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('F098KMP', 'PCC_TRF_INT', 'F098KCT');"
                + "INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt, fk_channel_tenant) VALUES ('F098KSM', 'TRF_SWIFT', 'F098KMP', 'F098KCT');"
                + "INSERT INTO tbl_base_charge_type_v_1_0 (code, name) VALUES ('F098K_CORR_FEE', 'Correspondent Fee'), ('F098K_SWIFT_FEE', 'SWIFT Fee');"
                + "INSERT INTO tbl_base_charge_type_srvc_mnu_ch_tenant_v_1_0 (id, fk_charge_type, fk_srvc_mnu_ch_tnt) VALUES ('F098KCS0', 'F098K_CORR_FEE', 'F098KSM'), ('F098KCS1', 'F098K_SWIFT_FEE', 'F098KSM');"
                + "INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp) VALUES ('F098KCP', 'F098-C');"
                + "INSERT INTO tbl_base_bo_custom_package_tnt_v_1_0 (id, fk_bo_custom_package, fk_tenant) VALUES ('F098KCPT', 'F098KCP', 'T01');"
                + "INSERT INTO tbl_base_bo_custom_package_charge_v_1_0 (id, fk_bo_cstm_pckg_tnt, fk_cg_ty_sv_mnu_ch_t, fk_curr_ch_tenant, value_fixed, charge_instruction) VALUES ('F098KCPC0', 'F098KCPT', 'F098KCS1', 'F098KCUR', 150000, 'lang.remitter'), ('F098KCPC1', 'F098KCPT', 'F098KCS0', 'F098KCUR', 225000, 'lang.beneficiary')");
        Map<String, Object> out = runFlow("f098_charges", body("serviceCode", "TRF_SWIFT", "menuCode", "PCC_TRF_INT", "channelTenantId", "F098KCT", "corpId", "F098-C", "tenantCode", "T01",
                "exchangeRate", "MID", "trxAmount", new java.math.BigDecimal("1000000.50"), "sourceAccountCurrency", "IDR", "beneficiaryAccountCurrency", "IDR", "sourceAccountIsDebit", true, "trxCurrency", "IDR", "trxUsage", 0));
        assertEquals(375000, ((Number) out.get("totalDebitCharge")).intValue(), String.valueOf(out));
        assertEquals(2, ((List<?>) out.get("chargeList")).size());
    }

    @Test
    void transferTheHostRefusesIsExecutedWithFailure() {
        Map<String, Object> out = runFlow("f098_execute", body("sourceAccountDetail", Map.of("accountName", "F098 Unknown", "accountCurrency", "USD"), "serviceCode", "PC_PR_INT", "tenantCode", "T01", "trxAmount", new java.math.BigDecimal("10.00"),
                "sourceAccountNoValue", "F098-NONE", "trxCurrency", "USD", "postingRefNo", "F098-POST", "systemReferenceNo", "F098-SYS", "channel", "IB", "corpId", "F098-C", "userId", "F098-U", "languageListString", "en"));
        assertEquals("EXECUTED_WITH_FAILURE", out.get("trxStatusCode"), String.valueOf(out));
        assertEquals("N", out.get("isHostSuccess"));
    }
}
