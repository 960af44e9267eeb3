package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F015PCCSinglePurchaseServiceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_payment_draft_v_1_0 WHERE created_by = 'F015USER'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_purchase_draft_v_1_0 WHERE created_by = 'F015USER'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_single_payment_v_1_0 WHERE id LIKE 'F015%'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id = 'F015SMCT'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'F015MPCT'");
        jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE code = 'F015SRV'");
    }

    @Test
    void draftIsSavedOncePerUser() {
        for (String remark : List.of("first", "second")) {
            Map<String, Object> out = runFlow("f015_saveSinglePurchaseDraft", body("createdBy", "F015USER", "sourceAccountNo", "F015ACC",
                    "remark", remark, "billingInfo", List.of(Map.of("billNo", "B1")), "paymentDetail", List.of()));
            assertEquals("Y", out.get("isSuccess"));
        }
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM tbl_base_pcc_cu_single_payment_draft_v_1_0 WHERE created_by = 'F015USER'");
        assertEquals("second", row.get("remark"));
        assertEquals("F015ACC", row.get("src_account_no"));
        assertEquals("[{\"billNo\":\"B1\"}]", String.valueOf(row.get("billing_info")).replace(" ", ""));
    }

    @Test
    void draftIsLoadedAndDeleted() {
        jdbc.update("INSERT INTO tbl_base_pcc_cu_purchase_draft_v_1_0 (id, created_by, src_account_no, remark) VALUES ('F015D1', 'F015USER', 'F015ACC', 'kept')");
        Map<?, ?> draft = (Map<?, ?>) runFlow("f015_loadSinglePurchaseDraft", body("createdBy", "F015USER")).get("draftDetail");
        assertEquals("F015ACC", draft.get("srcAccountNo"));
        assertEquals("kept", draft.get("remark"));
        assertEquals("Y", runFlow("f015_deleteDraft", body("createdBy", "F015USER")).get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_cu_purchase_draft_v_1_0 WHERE created_by = 'F015USER'", Integer.class));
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
        assertEquals("A01-Water", out.get("institutionDisplay"));
    }

    @Test
    void batchTakesPaymentsOfToday() {
        jdbc.update("INSERT INTO tbl_base_pcc_cu_single_payment_v_1_0 (id, src_account_no, instruction_time) VALUES "
                + "('F015P1', 'F015TODAY', date_trunc('day', now()) + interval '1 minute'), ('F015P2', 'F015YESTERDAY', date_trunc('day', now()) - interval '1 minute')");
        List<?> list = (List<?>) runFlow("f015_batchExecutePurchase", body()).get("transactionList");
        List<?> accounts = list.stream().map(t -> ((Map<?, ?>) t).get("src_account_no")).toList();
        assertEquals(true, accounts.contains("F015TODAY"));
        assertEquals(false, accounts.contains("F015YESTERDAY"));
    }
}
