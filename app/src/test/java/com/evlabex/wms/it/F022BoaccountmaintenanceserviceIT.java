package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F022BoaccountmaintenanceserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('F022CORP', 'F022 Corp')");
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, status) VALUES ('F022A1', 'lang.active'), ('F022A2', 'lang.inactive')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_corp, fk_account, acct_display) VALUES"
                + " ('F022CA1', 'F022CORP', 'F022A1', 'F022A1 - One'), ('F022CA2', 'F022CORP', 'F022A2', 'F022A2 - Two')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'F022CORP'");
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no IN ('F022A1', 'F022A2')");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F022CORP'");
    }

    @Test
    void accountDropListOffersTheCorporatesActiveAccounts() {
        Map<String, Object> out = runFlow("f022_getAccountListByCorpIdForDroplist", body("corpId", "F022CORP"));
        assertEquals(List.of(Map.of("text", "F022A1 - One", "value", "F022A1")), out.get("corporateAccountList"), String.valueOf(out.get("message")));
    }

    @Test
    void accountDropListWithoutCorporateIsRefused() {
        assertEquals("corpId is Mandatory", runFlow("f022_getAccountListByCorpIdForDroplist", body()).get("message"));
    }
}
