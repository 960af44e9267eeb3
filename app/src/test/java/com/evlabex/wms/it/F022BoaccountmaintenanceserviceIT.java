/*
 * Integration tests for the back-office account maintenance flows, built on one corporate F022CORP
 * that owns two accounts: F022A1, active, and F022A2, inactive, each linked through a corp account
 * row that holds its display text. Tests that need more joins add branch, currency, type, tenant,
 * channel or address rows themselves, and cleanUp removes all of them before and after each test.
 * The workflow tests (add, edit, delete, synchronize) check the tables directly. The report and
 * pending-task tests check only how flow output is shaped. joinAccountOne gives F022A1 every join
 * the sync and listing queries need, so those queries count only that account.
 */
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
        // Clears leftovers of an earlier run before the fixed ids are inserted again.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('F022CORP', 'F022 Corp')");
        // The status difference drives the drop list, which offers only F022A1; the synchronize
        // tests succeed for F022A1 and report F022A2 as unknown.
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, status) VALUES ('F022A1', 'lang.active'), ('F022A2', 'lang.inactive')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_corp, fk_account, acct_display) VALUES"
                + " ('F022CA1', 'F022CORP', 'F022A1', 'F022A1 - One'), ('F022CA2', 'F022CORP', 'F022A2', 'F022A2 - Two')");
    }

    @AfterEach
    void cleanUp() {
        // Covers every id any test inserts, including F022CORQ and the channel and address rows.
        // Link and child rows go before F022CORP itself, and F022A3 is removed here because the
        // add workflow creates it.
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE fk_corp IN ('F022CORP', 'F022CORQ')");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F022CORQ'");
        jdbc.update("DELETE FROM tbl_base_branch_v_1_0 WHERE code = 'F022BR'");
        jdbc.update("DELETE FROM tbl_base_account_type_v_1_0 WHERE code = 'F022AT'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'F022C'");
        jdbc.update("DELETE FROM tbl_base_product_type_v_1_0 WHERE code = 'F022PT'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F022TN'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F022CH'");
        jdbc.update("DELETE FROM tbl_base_city_v_1_0 WHERE code = 'F022CI'");
        jdbc.update("DELETE FROM tbl_base_state_v_1_0 WHERE code = 'F022ST'");
        jdbc.update("DELETE FROM tbl_base_country_v_1_0 WHERE code = 'F022CO'");
        jdbc.update("DELETE FROM tbl_base_handling_officer_v_1_0 WHERE code = 'F022HO'");
        jdbc.update("DELETE FROM tbl_base_channel_type_v_1_0 WHERE code = 'F022TY'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F022CT'");
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id = 'F022PC'");
        jdbc.update("DELETE FROM tbl_base_bo_package_v_1_0 WHERE code = 'F022PK'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id = 'F022US'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_contact_v_1_0 WHERE fk_corp = 'F022CORP'");
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'F022CORP'");
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no IN ('F022A1', 'F022A2', 'F022A3')");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F022CORP'");
    }

    @Test
    void accountDropListOffersTheCorporatesActiveAccounts() {
        // Only the active account appears; text comes from acct_display and value from account_no.
        Map<String, Object> out = runFlow("f022_getAccountListByCorpIdForDroplist", body("corpId", "F022CORP"));
        assertEquals(List.of(Map.of("text", "F022A1 - One", "value", "F022A1")), out.get("corporateAccountList"), String.valueOf(out.get("message")));
    }

    @Test
    void accountDropListWithoutCorporateIsRefused() {
        // Without corpId the flow stops with this plain message.
        assertEquals("corpId is Mandatory", runFlow("f022_getAccountListByCorpIdForDroplist", body()).get("message"));
    }

    @Test
    void listShowsOnlyCorporatesOfTheUsersChannelTenants() {
        // F022CORP is inserted without is_delete, so it is set false here to make the corporate
        // listable.
        jdbc.update("UPDATE tbl_base_pcc_corp_v_1_0 SET is_delete = false WHERE id = 'F022CORP'");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, is_delete) VALUES ('F022CORQ', 'F022 Other', false)");
        // F022CORQ is linked only to F022XT. That tenant is in channelTenantIdList but not under
        // F022CH in channelTenantMap or in channelTenantList, so the expected count of one shows
        // that the filter follows the channel's own tenants.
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
        // Gives F022A1 branch, type, currency and a name, so the detail can join them into
        // branchName and accountName.
        jdbc.update("UPDATE tbl_base_account_v_1_0 SET fk_branch = 'F022BR', fk_account_type = 'F022AT', fk_currency = 'F022C', account_name = 'One' WHERE account_no = 'F022A1'");
        Map detail = (Map) runFlow("f022_detail", body("accountNo", "F022A1", "corpId", "F022CORP")).get("accountDetail");
        assertEquals("One", detail.get("accountName"), String.valueOf(detail));
        assertEquals("F022 Branch", detail.get("branchName"), String.valueOf(detail));
    }

    @Test
    void deleteWorkflowUnlinksTheAccountFromTheCorporate() {
        // Removes only the link for F022A2; F022A1 stays linked to the corporate.
        Map<String, Object> out = runFlow("f022_deleteSingle", body("parentJSON", Map.of("createdBy", "F022U"), "detailJSON", Map.of("corpId", "F022CORP", "accountNo", "F022A2")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(List.of("F022A1"), jdbc.queryForList("SELECT fk_account FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'F022CORP'", String.class));
    }

    private Map<String, Object> synchronize(String accountNo) {
        // Fixed inputs for every sync: statusInActive is the status written for an account
        // reported inactive, and updatedBy becomes inactive_by.
        return runFlow("f022_synchronize", body("accountNo", accountNo, "tenantCode", "F022T", "channelBackOffice", "BO", "statusInActive", "INACTIVE", "updatedBy", "F022U"));
    }

    @Test
    void synchronizeTakesTheHostDataAndMarksInactiveAccounts() {
        assertEquals("Y", synchronize("F022A1").get("isSuccess"));
        // After sync F022A1 carries the status passed as statusInActive, inactive_by F022U and the
        // host name "F022 Synced".
        assertEquals(Map.of("status", "INACTIVE", "inactive_by", "F022U", "account_name", "F022 Synced"),
                jdbc.queryForMap("SELECT status, inactive_by, account_name FROM tbl_base_account_v_1_0 WHERE account_no = 'F022A1'"));
        // The display is rebuilt as account number, name and currency code in brackets: "F022A1 -
        // F022 Synced (IDR)".
        assertEquals("F022A1 - F022 Synced (IDR)", jdbc.queryForObject("SELECT acct_display FROM tbl_base_corp_account_v_1_0 WHERE id = 'F022CA1'", String.class));
    }

    @Test
    void synchronizeOfAnAccountTheHostDoesNotKnowFails() {
        // F022A2 is unknown to the host, so sync fails with the not-found message.
        assertEquals("lang.message.error.account.not.found", synchronize("F022A2").get("message"));
    }

    @Test
    void addWorkflowStoresNewAccountsAndLinksThemToTheCorporate() {
        // F022A1 is already linked, while F022A3 is new; the same map is sent as both the list and
        // the original list.
        Map<String, Object> registration = Map.of("data", List.of(Map.of("accountNo", "F022A1", "accountName", "One", "accountDisplay", "F022A1 - One"),
                Map.of("accountNo", "F022A3", "accountName", "Three", "accountDisplay", "F022A3 - Three", "status", "lang.active")));
        Map<String, Object> out = runFlow("f022_add", body("parentJSON", Map.of("createdBy", "F022U"), "detailJSON", Map.of("corpId", "F022CORP",
                "accountRegistrationList", registration, "accountRegistrationListOriginial", registration)));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("Three", jdbc.queryForObject("SELECT account_name FROM tbl_base_account_v_1_0 WHERE account_no = 'F022A3'", String.class));
        // F022A3 is stored and linked, F022A1 is not linked twice and F022A2 keeps its link,
        // giving three links in account order.
        assertEquals(List.of("F022A1", "F022A2", "F022A3"), jdbc.queryForList("SELECT fk_account FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'F022CORP' ORDER BY 1", String.class));
    }

    @Test
    void editWorkflowChangesTheAccountRightsOfTheCorporate() {
        // Only F022A1 is listed; its link row takes the debit and credit flags, and updated_by
        // takes parentJSON createdBy.
        Map<String, Object> out = runFlow("f022_edit", body("parentJSON", Map.of("createdBy", "F022E"), "detailJSON", Map.of("corpId", "F022CORP",
                "accountRegistrationList", Map.of("data", List.of(Map.of("accountNo", "F022A1", "isDebit", true, "isCredit", false, "isInquiry", true))))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(Map.of("is_debit", true, "is_credit", false, "updated_by", "F022E"),
                jdbc.queryForMap("SELECT is_debit, is_credit, updated_by FROM tbl_base_corp_account_v_1_0 WHERE id = 'F022CA1'"));
    }

    @Test
    void resultReportNamesTheEditPageAndListsTheAccounts() {
        // The page key accountMaintenanceEditResult is turned into the lang edit title, and
        // accountObject's data becomes accountRegistrationList.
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
        // The new list goes to data.accountRegistrationList as sent, and the old list is wrapped
        // under the accountRegistrationList key of data.oldValue.
        Map data = (Map) runFlow("f022_editDetailPT", body("detailJSON", Map.of("corpId", "F022CORP", "accountRegistrationList", list, "accountRegistrationListOld", old), "data", Map.of())).get("data");
        assertEquals(list, data.get("accountRegistrationList"), String.valueOf(data));
        assertEquals(Map.of("accountRegistrationList", old), data.get("oldValue"));
    }

    @Test
    void deleteManyWorkflowUnlinksEveryListedAccount() {
        // Both linked accounts are listed, so no links to F022CORP remain.
        Map<String, Object> out = runFlow("f022_deleteMulti", body("parentJSON", Map.of("createdBy", "F022U"), "detailJSON", Map.of("corpId", "F022CORP",
                "accountRegistrationList", Map.of("data", List.of(Map.of("accountNo", "F022A1"), Map.of("accountNo", "F022A2"))))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'F022CORP'", Integer.class));
    }

    /**
     * Joins F022A1 to a type, currency, product type and tenant, and sets debit false and credit
     * true on its link. F022A2 gets none of these, so the sync total, the sync page and the
     * listings find only F022A1.
     */
    private void joinAccountOne() {
        jdbc.update("INSERT INTO tbl_base_account_type_v_1_0 (code, name) VALUES ('F022AT', 'Savings')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('F022C', 'F022 Coin')");
        jdbc.update("INSERT INTO tbl_base_product_type_v_1_0 (code, name) VALUES ('F022PT', 'Plain')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F022TN', 'F022 Tenant')");
        jdbc.update("UPDATE tbl_base_account_v_1_0 SET fk_account_type = 'F022AT', fk_currency = 'F022C', fk_prod_type = 'F022PT', fk_tenant = 'F022TN'"
                + " WHERE account_no = 'F022A1'");
        jdbc.update("UPDATE tbl_base_corp_account_v_1_0 SET is_debit = false, is_credit = true WHERE id = 'F022CA1'");
    }

    @Test
    void accountListOfCorporateShowsItsActiveAccounts() {
        joinAccountOne();
        // The search passes the lowercase customer id f022corp and the pattern F022A%, and one row
        // for F022A1 is still expected.
        jdbc.update("UPDATE tbl_base_tenant_v_1_0 SET is_active = true WHERE code = 'F022TN'");
        Map<String, Object> out = runFlow("f022_accountList", body("customerId", "f022corp", "accountNo", "F022A%", "pageSize", 10, "currentPage", 0));
        List<Map> rows = (List<Map>) out.get("acountList");
        // A missing list counts as zero, so the assertion fails with the flow output rather than a
        // NullPointerException.
        assertEquals(1, rows == null ? 0 : rows.size(), String.valueOf(out));
        assertEquals(List.of("F022A1", "Plain", "F022 Tenant", "Savings"), List.of(rows.get(0).get("accountNo"), rows.get(0).get("productType"),
                rows.get(0).get("tenantName"), rows.get(0).get("accoun1NAME")));
    }

    @Test
    void synchronizeLogCountsEveryAccount() {
        // Three accounts answered Y and one N, so the counters are 3 and 1.
        Map<String, Object> out = runFlow("f022_syncLog", body("userId", "admin", "dateFormat", "yyyy-MM-dd", "synchronizeReturnMap", Map.of(
                "F022A1", Map.of("isSuccess", "Y"), "F022A2", Map.of("isSuccess", "Y"), "F022A3", Map.of("isSuccess", "Y"), "F022A4", Map.of("isSuccess", "N"))));
        assertEquals(List.of(3, 1), List.of(out.get("isSuccessCounter"), out.get("isFailedCounter")), String.valueOf(out));
    }

    @Test
    void synchronizeTotalCountsTheCorporatesFullyJoinedAccounts() {
        joinAccountOne();
        // Only F022A1 is fully joined by joinAccountOne, so the total is 1.
        assertEquals(1, ((Number) runFlow("f022_syncTotal", body("corpId", "F022CORP")).get("totalRecord")).intValue());
    }

    @Test
    void synchronizePageListsTheTenantOfEachAccount() {
        joinAccountOne();
        // Each page row holds just the account number and its tenant code.
        Map<String, Object> out = runFlow("f022_syncPage", body("corpId", "F022CORP", "currentPage", 0, "pageSize", 10));
        assertEquals(List.of(Map.of("tenantCode", "F022TN", "accountNo", "F022A1")), out.get("corporateAccountListQuery"), String.valueOf(out));
    }

    @Test
    void corporateAccountListingPagesTheAccountsWithTheirFlags() {
        joinAccountOne();
        // accountNo F022A is matched as a prefix and finds F022A1; its productTypeDisplay joins
        // product code and name with a hyphen.
        Map<String, Object> out = runFlow("f022_corporateAccountListing", body("corpId", "F022CORP", "accountNo", "F022A", "currentPage", 0, "pageSize", 10));
        Map table = (Map) out.get("corporateAccountList");
        assertEquals(1, ((Number) table.get("totalRecord")).intValue(), String.valueOf(out));
        Map row = (Map) ((List) table.get("data")).get(0);
        // isDebitFlag false comes from the is_debit set in joinAccountOne, and the row holds no
        // isCreditFlag value.
        assertEquals(List.of("F022PT-Plain", false), List.of(row.get("productTypeDisplay"), row.get("isDebitFlag")), String.valueOf(row));
        assertEquals(null, row.get("isCreditFlag"));
    }

    @Test
    void availableChannelsAreTheChannelsOfTheCategory() {
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name, channel_display, fk_channel_category) VALUES ('F022CH', 'F022 Web', 'Web', 'F022CAT')");
        // Channels are chosen by fk_channel_category, and each one is returned with its code,
        // display and name.
        Map<String, Object> out = runFlow("f022_availableChannel", body("channelCategoryCTB", "F022CAT"));
        assertEquals(List.of(Map.of("channelCode", "F022CH", "channelDisplay", "Web", "channelName", "F022 Web")), out.get("channelList"), String.valueOf(out));
    }

    @Test
    void editPendingTaskReportListsTheOldThenTheNewAccounts() {
        // The old list is expected first, labelled lang.old.value, followed by the new one,
        // labelled lang.new.value.
        Map<String, Object> out = runFlow("f022_editPTReport", body("pendingTask", Map.of("taskId", "F022PT"),
                "oldValue", Map.of("accountRegistrationList", Map.of("data", List.of(Map.of("accountNo", "F022A1")))),
                "newValue", Map.of("accountRegistrationList", Map.of("data", List.of(Map.of("accountNo", "F022A2"))))));
        List<Map> details = (List<Map>) ((List<Map>) out.get("results")).get(0).get("details");
        assertEquals(List.of("lang.old.value", "lang.new.value"), List.of(details.get(0).get("typeValue"), details.get(1).get("typeValue")), String.valueOf(out));
        assertEquals(List.of(Map.of("accountNo", "F022A2")), details.get(1).get("accountRegistrationList"));
    }

    @Test
    void deletePendingTaskReportNamesTheDeletePage() {
        // accountMaintenanceDeleteConfirm maps to the same lang delete title as the delete result
        // page.
        Map<String, Object> out = runFlow("f022_deletePTReport", body("corporateDisplay", "F022CORP - F022 Corp", "pageTitle", "accountMaintenanceDeleteConfirm",
                "accountObject", Map.of("data", List.of(Map.of("accountNo", "F022A1")))));
        Map report = (Map) ((List) out.get("resultReports")).get(0);
        assertEquals("lang.account.maintenance.delete", report.get("pageTitle"), String.valueOf(out));
        assertEquals(List.of(Map.of("accountNo", "F022A1")), report.get("accountRegistrationList"));
    }

    @Test
    void detailPendingTaskReportSpellsTheRightsWithTheGivenWords() {
        // Each true or false right is spelled with the isTrue or isFalse word sent, so debit reads
        // Yes and credit No. isInquiry is not sent, so the report has no inquiry key.
        Map report = (Map) ((List) runFlow("f022_detailPTReport", body("accountNo", "F022A1", "isDebit", true, "isCredit", false,
                "isTrue", "Yes", "isFalse", "No", "createdBy", "F022U")).get("reports")).get(0);
        assertEquals(List.of("F022A1", "Yes", "No", "F022U"), List.of(report.get("accountNo"), report.get("debit"), report.get("credit"), report.get("createdBy")), String.valueOf(report));
        assertEquals(false, report.containsKey("inquiry"));
    }

    @Test
    void detailResultReportNamesTheDeletePageAndKeepsTheLastSync() {
        // accountMaintenanceDeleteResult also maps to the delete title, and lastSync passes
        // through as the same number.
        Map report = (Map) ((List) runFlow("f022_detailResultReport", body("accountNo", "F022A1", "isInquiry", true, "isTrue", "Yes", "isFalse", "No",
                "pageTitle", "accountMaintenanceDeleteResult", "lastSync", 1700000000000L)).get("reports")).get(0);
        assertEquals(List.of("lang.account.maintenance.delete", "Yes"), List.of(report.get("pageTitle"), report.get("inquiry")), String.valueOf(report));
        assertEquals(1700000000000L, ((Number) report.get("lastSync")).longValue());
    }

    @Test
    void corporateDetailJoinsTheAddressBranchAndOfficerAndNamesTheCorporate() {
        // Builds the address chain city to state to country through fk_parent_model, so the detail
        // can reach countryName from the corporate's fk_city.
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code, name) VALUES ('F022CO', 'F022 Land')");
        jdbc.update("INSERT INTO tbl_base_state_v_1_0 (code, name, fk_parent_model) VALUES ('F022ST', 'F022 State', 'F022CO')");
        jdbc.update("INSERT INTO tbl_base_city_v_1_0 (code, name, fk_parent_model) VALUES ('F022CI', 'F022 City', 'F022ST')");
        jdbc.update("INSERT INTO tbl_base_branch_v_1_0 (code, name) VALUES ('F022BR', 'F022 Branch')");
        jdbc.update("INSERT INTO tbl_base_handling_officer_v_1_0 (code, name) VALUES ('F022HO', 'F022 Officer')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F022TN', 'F022 Tenant')");
        jdbc.update("UPDATE tbl_base_pcc_corp_v_1_0 SET fk_city = 'F022CI', servicing_branch = 'F022BR', handling_officer = 'F022HO', fk_main_tenant = 'F022TN' WHERE id = 'F022CORP'");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name, fk_channel_type) VALUES ('F022CH', 'F022 Web', 'F022TY')");
        jdbc.update("INSERT INTO tbl_base_channel_type_v_1_0 (code, name) VALUES ('F022TY', 'Internet')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F022CT', 'F022CH', 'F022TN')");
        jdbc.update("INSERT INTO tbl_base_bo_package_v_1_0 (code, name) VALUES ('F022PK', 'Gold')");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id, fk_bo_package, fk_channel_tenant) VALUES ('F022PC', 'F022PK', 'F022CT')");
        // Links the corporate to channel tenant F022CT under package F022PC, which joins the
        // channel and the package into the detail.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, fk_package_chnnl_tnt) VALUES ('F022CCT', 'F022CORP', 'F022CT', 'F022PC')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, fk_corp_id, corp_admin_flag, is_delete) VALUES ('F022US', 'f022admin', 'F022CORP', true, false)");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_contact_v_1_0 (id, fk_corp, name) VALUES ('F022CC', 'F022CORP', 'Ann')");
        // channelTypeIB is set to F022CH, so the corporate's one channel is listed in
        // channel1List; corporateDisplay is the id and the name joined by " - ".
        Map<String, Object> out = runFlow("f022_corporateDetail", body("corpId", "F022CORP", "channelCategoryCTB", "F022CAT", "channelTypeIB", "F022CH",
                "channelTypeMB", "MB", "hardToken", "HARD", "softToken", "SOFT", "none", "NONE"));
        assertEquals("F022CORP - F022 Corp", out.get("corporateDisplay"), String.valueOf(out));
        Map detail = (Map) out.get("corporateDetailMap");
        assertEquals("F022 Land", detail.get("countryName"), String.valueOf(out));
        assertEquals(List.of("F022CH"), detail.get("channel1List"), String.valueOf(detail));
    }
}
