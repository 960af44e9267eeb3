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
}
