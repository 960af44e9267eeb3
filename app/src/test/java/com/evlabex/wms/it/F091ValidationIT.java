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
    }

    @Test
    void accessIsGrantedOnlyForAMenuInTheAccessMap() {
        assertEquals("Y", runFlow("f091_validateMenuAccessMap",
                body("menuAccessMap", Collections.singletonMap("M091", "RW"), "menuCode", "M091")).get("isHaveAccess"));
        assertEquals("N", runFlow("f091_validateMenuAccessMap",
                body("menuAccessMap", Collections.singletonMap("M091", "RW"), "menuCode", "OTHER")).get("isHaveAccess"));
    }

    @Test
    void debitAccountMustBeInTheAccountGroupForTheMenu() {
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant) VALUES ('AGD091', 'AGT091', 'CA091', 'SMT091')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account) VALUES ('CA091', '091000001')");
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no) VALUES ('091000001')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_mnu_pckg_chn_tnt) VALUES ('SMT091', 'MPCT091')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('MPCT091', 'M091')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_tenant, fk_account_group) VALUES ('AGT091', 'T091', 'AG091')");
        assertEquals("Y", runFlow("f091_validateDebitAccount", body("tenantCode", "T091", "menuCode", "M091", "accountGroup", "AG091", "accountNo", "091000001")).get("isSuccess"));
        Map<String, Object> out = runFlow("f091_validateDebitAccount", body("tenantCode", "T091", "menuCode", "OTHER", "accountGroup", "AG091", "accountNo", "091000001"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("{@lang.account.not.found}", out.get("message"));
    }

    @Test
    void makerOnlyCorporateNeedsAnActiveToken() {
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (id, fk_pcc_user, fk_corp, fk_channel, status) VALUES ('AD091', 'U091', 'F091MAKER', 'IB', 'lang.inactive')");
        Map<String, Object> out = runFlow("f091_validateAuthDevice", body("corporateId", "F091MAKER", "userId", "U091", "channel", "IB"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("Token status is inactive, please activate to continue transaction", out.get("message"));
        jdbc.update("UPDATE tbl_base_pcc_auth_device_v_1_1 SET status = 'lang.active' WHERE id = 'AD091'");
        assertEquals("Y", runFlow("f091_validateAuthDevice", body("corporateId", "F091MAKER", "userId", "U091", "channel", "IB")).get("isSuccess"));
    }

    private Object makerLimit(double trxAmount) {
        return runFlow("f091_validateMakerLimit", body("tenantCode", "BANK1", "userId", "U091", "channelTenantUser", "CT-IB-BANK1", "localCurrencyCode", "IDR",
                "trxCurrencyCode", "IDR", "sourceAccountCurrencyCode", "IDR", "configPropertiesMap", Collections.singletonMap("local_local", "LL091"),
                "rateType", "COUNTER", "exchangeRateMap", Collections.singletonMap("USD", Collections.singletonMap("midRate", 15000)), "trxAmount", trxAmount)).get("message");
    }

    @Test
    void amountOverTheMakersLimitIsRefused() {
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, fk_ca_auth_lmt_schem) VALUES ('U091', 'LS091')");
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 (id) VALUES ('LS091')");
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 (id, fk_ca_auth_lmt_schm, fk_tenant, fk_curr_chl_tenant, maker_limit) VALUES ('LST091', 'LS091', 'BANK1', 'CUR-IDR', 1000)");
        assertEquals(null, makerLimit(1000));
        assertEquals("{@lang.maker.limit.exceed}", makerLimit(1000.01));
    }
}
