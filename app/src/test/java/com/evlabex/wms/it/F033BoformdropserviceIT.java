/*
 * Runs the form-drop flows: save, search by reference number or by date range, detail, workflow
 * delete, pending-task detail, the debit-account drop list and input validation. Setup seeds the
 * master rows a form drop points at (tenant, channel, service, menu, corporate, currency, account
 * and corporate account) and one detail row whose JSON holds an amount of '10' under detail id
 * F033DT. Most tests first save a form drop through the save helper, then read or change it
 * through another flow. Form drops are keyed by transaction ids that start with 'F033', so cleanUp
 * removes them by prefix before the master rows.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F033BoformdropserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // Clears leftovers first so that the fixed keys can be inserted again.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F033TA', 'F033 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F033CH', 'F033 Channel')");
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('F033SV', 'F033 Service')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_menu_v_1_0 (code, name) VALUES ('F033MN', 'F033 Menu')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('F033CO', 'F033 Corp')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('F33', 'F033 Currency')");
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name) VALUES ('F033AC', 'F033 Account')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_corp, fk_account, account_alias, is_debit) VALUES ('F033CA', 'F033CO', 'F033AC', 'Payroll', true)");
        // The JSON in data is what the detail and pending-task flows expose as the amount '10' for
        // detailId F033DT.
        jdbc.update("INSERT INTO tbl_base_pcc_cu_detail_v_1_0 (id, detail_id, data) VALUES ('F033D', 'F033DT', '{\"amount\":\"10\"}')");
    }

    @AfterEach
    void cleanUp() {
        // Form drops go first, since each saved one refers to the master rows deleted after it.
        jdbc.update("DELETE FROM tbl_base_bo_form_drop_v_1_0 WHERE trx_id LIKE 'F033%'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_detail_v_1_0 WHERE id = 'F033D'");
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE id = 'F033CA'");
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no = 'F033AC'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'F33'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F033CO'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_menu_v_1_0 WHERE code = 'F033MN'");
        jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE code = 'F033SV'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F033CH'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F033TA'");
    }

    /**
     * Saves a PAYMENT form drop whose systemReferenceNo is the given trxId and whose other fields
     * point at the seeded rows, then fails with the flow's message unless isSuccess is 'Y'.
     */
    private void save(String trxId) {
        Map<String, Object> out = runFlow("f033_saveFormDrop", body("createdBy", "F033U", "channel", "F033CH", "tenant", "F033TA", "systemReferenceNo", trxId,
                "sourceAccountNo", "F033AC", "sourceAccountCurrency", "F33", "formDropType", "PAYMENT", "corpId", "F033CO", "trxCurrency", "F33",
                "serviceCode", "F033SV", "menuCode", "F033MN", "detailId", "F033DT", "documentNo", "V1", "fileName", "f033.csv"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
    }

    @Test
    void savedFormDropIsFoundByItsReferenceNo() {
        save("F033T1");
        Map<String, Object> out = runFlow("f033_getSearchFormDropByRefNo", body("userId", "F033U", "dateFormat", "yyyy", "referenceNoDateRangeSearch", "referenceNo",
                "channelCodeSearch", "F033CH", "formDropTypeSearch", "PAYMENT", "transactionIdValue", "Y", "referenceIdSearch", "F033T1", "currentPage", 0, "pageSize", 10));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map table = (Map) out.get("formDropList");
        assertEquals(1, ((Number) table.get("totalRecord")).intValue(), String.valueOf(out));
        // corpName is resolved from corpId F033CO to the seeded corporate name.
        assertEquals("F033 Corp", ((Map) ((List) table.get("data")).get(0)).get("corpName"), String.valueOf(table));
    }

    @Test
    void searchWithoutReferenceFlagOrWithOneDateEndFindsTheFormDrop() {
        save("F033T5");
        long now = System.currentTimeMillis();
        // Three searches each find the one saved drop: by reference type with no reference flag or
        // id, by date range with only a start of now, and by date range with only an end of now.
        assertEquals(1, total("referenceNo", "channelCodeSearch", "F033CH"));
        assertEquals(1, total("dateRange", "createdFromDateSearch", now));
        assertEquals(1, total("dateRange", "createdToDateSearch", now));
    }

    /**
     * Adds the given key and value last in the body, on top of fixed filters for user, channel and
     * PAYMENT type, and returns totalRecord.
     */
    private int total(String searchType, String key, Object value) {
        Map<String, Object> out = runFlow("f033_getSearchFormDropByRefNo", body("userId", "F033U", "dateFormat", "yyyy", "referenceNoDateRangeSearch", searchType,
                "dateRangeTypeSearch", "createdDate", "channelCodeSearch", "F033CH", "formDropTypeSearch", "PAYMENT", "currentPage", 0, "pageSize", 10, key, value));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        return ((Number) ((Map) out.get("formDropList")).get("totalRecord")).intValue();
    }

    @Test
    void detailGivesTheTaskDataOfTheFormDrop() {
        save("F033T2");
        Map<String, Object> out = runFlow("f033_getDetailFormDrop", body("detailId", "F033DT", "userId", "F033U", "timeFormat", "yyyy"));
        Map data = (Map) out.get("data");
        assertEquals("10", data.get("amount"), String.valueOf(out));
        // amount comes from the detail row's JSON, and menuName from the menu code stored on the
        // saved form drop.
        assertEquals("F033 Menu", data.get("menuName"));
    }

    @Test
    void executeWFDeletesTheFormDrop() {
        save("F033T3");
        Map<String, Object> out = runFlow("f033_formDropExecuteWF", body("parentJSON", Map.of("createdBy", "F033U"), "detailJSON", Map.of("transactionId", "F033T3")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The workflow deletes the form-drop row outright; the count is 0.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_form_drop_v_1_0 WHERE trx_id = 'F033T3'", Integer.class));
    }

    @Test
    void pendingTaskDetailGivesTheTaskValues() {
        save("F033T4");
        // The detail id arrives as detailId2. The flow must find the saved form drop F033T4
        // through it and return its transactionId with the JSON amount.
        Map<String, Object> out = runFlow("f033_getFormDropDetailPT", body("data", Map.of("menuName", "F033 Menu"), "detailJSON", Map.of("detailId2", "F033DT", "userId", "F033U")));
        assertEquals("F033T4", ((Map) out.get("data")).get("transactionId"), String.valueOf(out));
        assertEquals("10", ((Map) out.get("data")).get("amount"));
    }

    @Test
    void accountDropListGivesTheDebitAccountsOfTheCorporate() {
        Map<String, Object> out = runFlow("f033_getAccoutNoByTenantChannelCorp", body("corporate", "F033CO"));
        // Each entry is text 'accountNo - alias' and value accountNo. The corporate's only account
        // is a debit one, so the list has exactly that entry.
        assertEquals(List.of(Map.of("text", "F033AC - Payroll", "value", "F033AC")), out.get("data"), String.valueOf(out));
    }

    @Test
    void detailWithoutUserIdAnswersMandatoryMessage() {
        // The body has detailId but no userId, so validation must reject it by name.
        assertEquals("userId is Mandatory", runFlow("f033_getDetailFormDrop", body("detailId", "F033DT")).get("message"));
    }
}
