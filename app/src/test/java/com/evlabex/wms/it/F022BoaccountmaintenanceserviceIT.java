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
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE fk_corp IN ('F022CORP', 'F022CORQ')");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F022CORQ'");
        jdbc.update("DELETE FROM tbl_base_branch_v_1_0 WHERE code = 'F022BR'");
        jdbc.update("DELETE FROM tbl_base_account_type_v_1_0 WHERE code = 'F022AT'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'F022C'");
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'F022CORP'");
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no IN ('F022A1', 'F022A2', 'F022A3')");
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

    @Test
    void listShowsOnlyCorporatesOfTheUsersChannelTenants() {
        jdbc.update("UPDATE tbl_base_pcc_corp_v_1_0 SET is_delete = false WHERE id = 'F022CORP'");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, is_delete) VALUES ('F022CORQ', 'F022 Other', false)");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (fk_corp, fk_channel_tenant) VALUES ('F022CORP', 'F022CT'), ('F022CORQ', 'F022XT')");
        Map<String, Object> out = runFlow("f022_list", body("customerId", "f022", "channelCode", "F022CH", "channelTenantMap", Map.of("F022CH", List.of("F022CT")),
                "channelTenantList", List.of(Map.of("channelTenantId", "F022CT")), "channelTenantIdList", List.of("F022CT", "F022XT"), "currentPage", 0, "pageSize", 10));
        Map table = (Map) out.get("corporateList");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(1, ((Number) table.get("totalRecord")).intValue(), String.valueOf(table));
        assertEquals("F022CORP", ((Map) ((List) table.get("data")).get(0)).get("customerId"));
    }

    @Test
    void detailJoinsTheAccountsBranchCurrencyAndType() {
        jdbc.update("INSERT INTO tbl_base_branch_v_1_0 (code, name) VALUES ('F022BR', 'F022 Branch')");
        jdbc.update("INSERT INTO tbl_base_account_type_v_1_0 (code, name) VALUES ('F022AT', 'Savings')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('F022C', 'F022 Coin')");
        jdbc.update("UPDATE tbl_base_account_v_1_0 SET fk_branch = 'F022BR', fk_account_type = 'F022AT', fk_currency = 'F022C', account_name = 'One' WHERE account_no = 'F022A1'");
        Map detail = (Map) runFlow("f022_detail", body("accountNo", "F022A1", "corpId", "F022CORP")).get("accountDetail");
        assertEquals("One", detail.get("accountName"), String.valueOf(detail));
        assertEquals("F022 Branch", detail.get("branchName"), String.valueOf(detail));
    }

    @Test
    void deleteWorkflowUnlinksTheAccountFromTheCorporate() {
        Map<String, Object> out = runFlow("f022_deleteSingle", body("parentJSON", Map.of("createdBy", "F022U"), "detailJSON", Map.of("corpId", "F022CORP", "accountNo", "F022A2")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(List.of("F022A1"), jdbc.queryForList("SELECT fk_account FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'F022CORP'", String.class));
    }

    private Map<String, Object> synchronize(String accountNo) {
        return runFlow("f022_synchronize", body("accountNo", accountNo, "tenantCode", "F022T", "channelBackOffice", "BO", "statusInActive", "INACTIVE", "updatedBy", "F022U"));
    }

    @Test
    void synchronizeTakesTheHostDataAndMarksInactiveAccounts() {
        assertEquals("Y", synchronize("F022A1").get("isSuccess"));
        assertEquals(Map.of("status", "INACTIVE", "inactive_by", "F022U", "account_name", "F022 Synced"),
                jdbc.queryForMap("SELECT status, inactive_by, account_name FROM tbl_base_account_v_1_0 WHERE account_no = 'F022A1'"));
        assertEquals("F022A1 - F022 Synced (IDR)", jdbc.queryForObject("SELECT acct_display FROM tbl_base_corp_account_v_1_0 WHERE id = 'F022CA1'", String.class));
    }

    @Test
    void synchronizeOfAnAccountTheHostDoesNotKnowFails() {
        assertEquals("lang.message.error.account.not.found", synchronize("F022A2").get("message"));
    }

    @Test
    void addWorkflowStoresNewAccountsAndLinksThemToTheCorporate() {
        Map<String, Object> registration = Map.of("data", List.of(Map.of("accountNo", "F022A1", "accountName", "One", "accountDisplay", "F022A1 - One"),
                Map.of("accountNo", "F022A3", "accountName", "Three", "accountDisplay", "F022A3 - Three", "status", "lang.active")));
        Map<String, Object> out = runFlow("f022_add", body("parentJSON", Map.of("createdBy", "F022U"), "detailJSON", Map.of("corpId", "F022CORP",
                "accountRegistrationList", registration, "accountRegistrationListOriginial", registration)));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("Three", jdbc.queryForObject("SELECT account_name FROM tbl_base_account_v_1_0 WHERE account_no = 'F022A3'", String.class));
        assertEquals(List.of("F022A1", "F022A2", "F022A3"), jdbc.queryForList("SELECT fk_account FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'F022CORP' ORDER BY 1", String.class));
    }

    @Test
    void editWorkflowChangesTheAccountRightsOfTheCorporate() {
        Map<String, Object> out = runFlow("f022_edit", body("parentJSON", Map.of("createdBy", "F022E"), "detailJSON", Map.of("corpId", "F022CORP",
                "accountRegistrationList", Map.of("data", List.of(Map.of("accountNo", "F022A1", "isDebit", true, "isCredit", false, "isInquiry", true))))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(Map.of("is_debit", true, "is_credit", false, "updated_by", "F022E"),
                jdbc.queryForMap("SELECT is_debit, is_credit, updated_by FROM tbl_base_corp_account_v_1_0 WHERE id = 'F022CA1'"));
    }

    @Test
    void resultReportNamesTheEditPageAndListsTheAccounts() {
        Map<String, Object> out = runFlow("f022_resultReport", body("pageTitle", "accountMaintenanceEditResult", "corporateDisplay", "F022CORP - F022 Corp",
                "accountObject", Map.of("data", List.of(Map.of("accountNo", "F022A1")))));
        Map report = (Map) ((List) out.get("resultReports")).get(0);
        assertEquals("lang.account.maintenance.edit", report.get("pageTitle"), String.valueOf(out));
        assertEquals(List.of(Map.of("accountNo", "F022A1")), report.get("accountRegistrationList"));
    }

    @Test
    void editPendingTaskDetailSetsTheOldListBesideTheNew() {
        Map<String, Object> list = Map.of("data", List.of(Map.of("accountNo", "F022A1", "isDebit", true)));
        Map<String, Object> old = Map.of("data", List.of(Map.of("accountNo", "F022A1", "isDebit", false)));
        Map data = (Map) runFlow("f022_editDetailPT", body("detailJSON", Map.of("corpId", "F022CORP", "accountRegistrationList", list, "accountRegistrationListOld", old), "data", Map.of())).get("data");
        assertEquals(list, data.get("accountRegistrationList"), String.valueOf(data));
        assertEquals(Map.of("accountRegistrationList", old), data.get("oldValue"));
    }

    @Test
    void deleteManyWorkflowUnlinksEveryListedAccount() {
        Map<String, Object> out = runFlow("f022_deleteMulti", body("parentJSON", Map.of("createdBy", "F022U"), "detailJSON", Map.of("corpId", "F022CORP",
                "accountRegistrationList", Map.of("data", List.of(Map.of("accountNo", "F022A1"), Map.of("accountNo", "F022A2"))))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'F022CORP'", Integer.class));
    }
}
