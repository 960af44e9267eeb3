package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The in-house transfer (097) draft of a user: loaded with its source account number, then deleted. */
class F097PccsingletransferinhouseserviceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_draft_v_1_0 WHERE created_by = 'f097user'");
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE id = 'F097-CA'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_transfer_inhouse_v_1_0 WHERE reference_no = 'F097-REF'");
    }

    @Test
    void draftIsLoadedAndDeleted() {
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account) VALUES ('F097-CA', 'F097-1001')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_transfer_draft_v_1_0 (id, created_by, fk_src_account_no, trx_amount, remark) VALUES ('F097-D', 'f097user', 'F097-CA', 500, 'rent')");
        Map<?, ?> draft = (Map<?, ?>) runFlow("f097_loadDraft", body("createdBy", "f097user")).get("draftDetail");
        assertEquals("F097-1001", draft.get("sourceAccountNo"), String.valueOf(draft));
        assertEquals("rent", draft.get("remark"));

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
        Map<String, Object> out = runFlow("f097_trxByReference", body());
        assertEquals("N", out.get("isSuccess"));
        assertEquals("reference_no is Mandatory", out.get("message"));
    }
}
