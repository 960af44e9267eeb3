package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The single payment (095) draft of a user: loaded, then deleted. */
class F095PccsinglepaymentserviceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_payment_v_1_1 WHERE reference_no = \'F095-REF\'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_payment_draft_v_1_0 WHERE created_by = 'f095user'");
    }

    @Test
    void draftIsLoadedAndDeleted() {
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_payment_draft_v_1_0 (id, created_by, src_account_no, fk_institution, remark, pay_list_name) VALUES ('F095-D', 'f095user', '1000200030', 'PLN', 'electricity', 'home')");
        Map<?, ?> draft = (Map<?, ?>) runFlow("f095_loadDraft", body("createdBy", "f095user")).get("draftDetail");
        assertEquals("1000200030", draft.get("srcAccountNo"), String.valueOf(draft));
        assertEquals("PLN", draft.get("institution"));
        assertEquals("electricity", draft.get("remark"));

        assertEquals("Y", runFlow("f095_deleteDraft", body("createdBy", "f095user")).get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_cu_single_payment_draft_v_1_0 WHERE created_by = 'f095user'", Integer.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void paymentIsFoundByItsReferenceNumber() {
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_payment_v_1_1 (id, reference_no, src_account_no, trx_amount, remark) VALUES ('F095-T', 'F095-REF', '1000200030', 750, 'invoice')");
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f095_paymentByReference", body("referenceNo", "F095-REF")).get("transactionList");
        assertEquals("invoice", list.get(0).get("remark"), String.valueOf(list));
        assertEquals(750, ((Number) list.get(0).get("trxAmount")).intValue());
    }
}
