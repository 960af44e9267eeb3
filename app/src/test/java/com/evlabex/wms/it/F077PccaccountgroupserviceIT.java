/*
 * Runs the account group jobs (search, droplist, account pickers, add, delete, consolidation,
 * detail and edit) through the gateway against the database, checking both the flow output and the
 * rows left in the tables. Each test starts from group AG77A of corporate CORP77, linked to tenant
 * T77 through AGT77A. The setup also holds corporate account CA77 for ACC77 and service menu
 * SMCT77 for SV77 on channel tenant CT77. Tests add a second tenant, accounts, services and detail
 * rows as they need them. Edit tests first read the group with detail77 and send that result back
 * as oldOutputMap next to the changed tenant list. clean runs both before and after each test.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The account group (077) jobs through the gateway, on groups of one corporate and tenant. */
class F077PccaccountgroupserviceIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        // Calling clean first means rows left by an aborted earlier run cannot clash with these
        // fixed ids.
        clean();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T77', 'Tenant 77')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('CT77', 'C77', 'T77')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_v_1_0 (id, account_group_cd, account_group_name, corp_id, tenant_display) VALUES ('AG77A', 'GRP77A', 'Payroll 77', 'CORP77', 'Tenant 77')");
        // AGT77A is the link row that detail rows name in fk_account_group_tnt.
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_account_group, fk_tenant) VALUES ('AGT77A', 'AG77A', 'T77')");
        // CA77 is the corporate's entry for ACC77; detail rows refer to it, not to the account
        // number.
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account, fk_corp) VALUES ('CA77', 'ACC77', 'CORP77')");
        // SMCT77 offers SV77 on CT77, so a detail row on it ties an account to that service for
        // tenant T77.
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_channel_tenant) VALUES ('SMCT77', 'SV77', 'CT77')");
    }

    @AfterEach
    void clean() {
        // Detail rows go first, because they name the corporate accounts, group tenants and
        // service menus deleted below. Matching on the corporate account keys also catches rows
        // that flows inserted with generated ids.
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_detail_v_1_0 WHERE fk_corp_account_no IN ('CA77', 'CA78', 'CA80')");
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE id IN ('CA77', 'CA78', 'CA80')");
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no IN ('ACC77', 'ACC78', 'ACC80')");
        jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE code IN ('SV77', 'SV78')");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'X77'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id IN ('SMCT77', 'SMCT78', 'SMCT79')");
        // Group tenant links are matched by tenant, which also removes links that f077_add created
        // with generated ids.
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_tenant_v_1_0 WHERE fk_tenant IN ('T77', 'T78')");
        // Matching on corp_id covers AG77A, AG77B and any group f077_add created.
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_v_1_0 WHERE corp_id = 'CORP77'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'MP77'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id IN ('CT77', 'CT78')");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN ('T77', 'T78')");
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchFindsTheCorporatesGroupsByName() {
        // The code is empty and the name is given in lower case, so the search must match part of
        // Payroll 77 regardless of case to return exactly one group.
        Map<String, Object> out = runFlow("f077_search", body("tenant", Arrays.asList("T77"), "accountGroupCode", "", "accountGroupName", "payroll",
                "corpId", "CORP77", "currentPage", 0, "pageSize", 10));
        // Found rows sit under accountGroupMap.data.
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("accountGroupMap")).get("data");
        assertEquals(1, data.size(), String.valueOf(out));
        assertEquals("GRP77A", data.get(0).get("accountGroupCode"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void droplistGivesIdAndName() {
        // Each entry carries the group id as value and its name as text, and the list must be
        // exactly this one entry.
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f077_droplist", body("corpId", "CORP77", "tenant", Arrays.asList("T77"))).get("accountGroupListNew");
        assertEquals(Collections.singletonList(Map.of("value", "AG77A", "text", "Payroll 77")), list);
    }

    @Test
    @SuppressWarnings("unchecked")
    void droplistLeavesOutTheCorporatesGroupsOfOtherTenants() {
        // AG77B also belongs to CORP77 but is linked only to T78, so asking for T77 must still
        // give just AG77A.
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_v_1_0 (id, account_group_cd, account_group_name, corp_id) VALUES ('AG77B', 'GRP77B', 'Tax 77', 'CORP77')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_account_group, fk_tenant) VALUES ('AGT77B', 'AG77B', 'T78')");
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f077_droplist", body("corpId", "CORP77", "tenant", Arrays.asList("T77"))).get("accountGroupListNew");
        assertEquals(Collections.singletonList(Map.of("value", "AG77A", "text", "Payroll 77")), list);
    }

    @Test
    @SuppressWarnings("unchecked")
    void debitAndCreditAccountListsGiveTheGroupsAccountOfTheMenu() {
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name, fk_currency, fk_tenant, fk_account_type) VALUES ('ACC77', 'Account 77', 'X77', 'T77', 'S')");
        // MP77 ties menu package PKG77 to CT77, and the update points SMCT77 at it; this is how
        // menuCode PKG77 reaches the service menu that holds the detail row.
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('MP77', 'PKG77', 'CT77')");
        jdbc.update("UPDATE tbl_base_srvc_mnu_ch_tenant_v_1_0 SET fk_mnu_pckg_chn_tnt = 'MP77' WHERE id = 'SMCT77'");
        // One detail row with debit and credit on makes ACC77 eligible for both pickers.
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant, is_debit, is_credit) VALUES ('AGD77', 'AGT77A', 'CA77', 'SMCT77', true, true)");
        Map<String, Object> out = runFlow("f077_transferAccounts", body("tenantCode", "T77", "menuCode", "PKG77", "accountGroup", "AG77A", "page", 0, "limit", 10));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals("ACC77", ((List<Map<String, Object>>) ((Map<String, Object>) out.get("pick01")).get("data")).get(0).get("accountNo"), String.valueOf(out));
        // The credit list also takes serviceCode SV77; both lists put their page under
        // pick01.data.
        out = runFlow("f077_creditAccounts", body("tenantCode", "T77", "menuCode", "PKG77", "accountGroup", "AG77A", "serviceCode", "SV77", "page", 0, "limit", 10));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals("ACC77", ((List<Map<String, Object>>) ((Map<String, Object>) out.get("pick01")).get("data")).get(0).get("accountNo"), String.valueOf(out));
    }

    @Test
    void addThenDeleteWritesTheGroupAndItsTenant() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("accountGroupCode", "GRP77B");
        detail.put("accountGroupName", "Tax 77");
        detail.put("corpId", "CORP77");
        detail.put("channel", "C77");
        // One tenant, T77, with ACC77 on SV77 and debit and inquiry on. The key isIquiry keeps the
        // spelling that the detail output also uses, as the accounts helper shows.
        detail.put("accountGroupList", Arrays.asList(Map.of("tenantCode", "T77", "tenantName", "Tenant 77", "accountList",
                Map.of("data", Arrays.asList(Map.of("accountNo", "ACC77", "tenantCode", "T77", "serviceCode", "SV77", "isDebit", true, "isIquiry", true))))));
        Map<String, Object> parent = Collections.singletonMap("createdBy", "maker77");
        Map<String, Object> out = runFlow("f077_add", body("parentJSON", parent, "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // Repeating the same add is refused by group code with lang.account.group.exist, so the
        // count below still sees a single tenant link.
        assertEquals("lang.account.group.exist", runFlow("f077_add", body("parentJSON", parent, "detailJSON", detail)).get("message"));
        // The flow generates the id, so the test looks it up by code.
        String id = jdbc.queryForObject("SELECT id FROM tbl_base_pcc_account_group_v_1_0 WHERE account_group_cd = 'GRP77B'", String.class);
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_account_group_tenant_v_1_0 WHERE fk_account_group = ?", Integer.class, id));
        // The flow turned service SV77 on channel C77 for tenant T77 into SMCT77 and stored the
        // debit flag; the boolean is expected to read as true inside the concatenation.
        assertEquals("true|SMCT77", jdbc.queryForObject("SELECT is_debit || '|' || fk_service_ch_tenant FROM tbl_base_pcc_account_group_detail_v_1_0 WHERE fk_corp_account_no = 'CA77'", String.class));
        // Deleting also removes the group's detail rows. A second delete of the same id then
        // reports lang.message.data.not.found.
        out = runFlow("f077_delete", body("parentJSON", parent, "detailJSON", Map.of("accountGroupId", id, "accountGroupCode", "GRP77B")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_account_group_detail_v_1_0 WHERE fk_corp_account_no = 'CA77'", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_account_group_v_1_0 WHERE id = ?", Integer.class, id));
        assertEquals("lang.message.data.not.found", runFlow("f077_delete", body("parentJSON", parent, "detailJSON", Map.of("accountGroupId", id))).get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void consolidationSplitsEveryGroupByService() {
        // A second group, AG77B, is added on the same tenant, and both groups hold CA77 on SMCT77.
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_v_1_0 (id, account_group_cd, account_group_name, corp_id) VALUES ('AG77B', 'GRP77B', 'Tax 77', 'CORP77')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_account_group, fk_tenant) VALUES ('AGT77B', 'AG77B', 'T77')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant, is_debit)"
                + " VALUES ('AGD77', 'AGT77A', 'CA77', 'SMCT77', true), ('AGD78', 'AGT77B', 'CA77', 'SMCT77', true)");
        List<Map<String, Object>> groups = (List<Map<String, Object>>) runFlow("f077_getDataForConsolidationReport",
                body("corpId", "CORP77", "tenantIdList", Arrays.asList("T77"))).get("accountGroupListByGroupCode");
        // Each group becomes its code plus its service list, or lost when groupAccountByServices
        // is null. The strings are sorted so the flow's order does not matter; GRP77A with [SV77]
        // reads GRP77A [SV77].
        assertEquals(Arrays.asList("GRP77A [SV77]", "GRP77B [SV77]"), groups.stream().map(g -> g.get("groupCode") + " " + (g.get("groupAccountByServices") == null ? "lost"
                : ((List<Map<String, Object>>) g.get("groupAccountByServices")).stream().map(s -> s.get("service")).collect(Collectors.toList()))).sorted().collect(Collectors.toList()));
    }

    @Test
    void detailGivesTheGroupWithItsTenant() {
        // Detail joins the account, service and currency rows, so all three are inserted. The
        // check only looks for the group name, the tenant name and the account number anywhere in
        // outputMap and accountGroupList.
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant, is_debit) VALUES ('AGD77', 'AGT77A', 'CA77', 'SMCT77', true)");
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name, fk_currency, fk_tenant) VALUES ('ACC77', 'Account 77', 'X77', 'T77')");
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('SV77', 'Service 77')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('X77', 'Currency 77')");
        Map<String, Object> out = runFlow("f077_detail", body("accountGroupCode", "GRP77A", "corpId", "CORP77", "tenant", Arrays.asList("T77")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        String text = String.valueOf(out.get("outputMap")) + out.get("accountGroupList");
        assertTrue(text.contains("Payroll 77") && text.contains("Tenant 77") && text.contains("ACC77"), text);
    }

    @Test
    @SuppressWarnings("unchecked")
    void detailDisablesTheFlagsTheCorporateAccountDoesNotAllow() {
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant, is_debit) VALUES ('AGD77', 'AGT77A', 'CA77', 'SMCT77', true)");
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name, fk_currency, fk_tenant, status) VALUES ('ACC77', 'Account 77', 'X77', 'T77', 'lang.active')");
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('SV77', 'Service 77')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('X77', 'Currency 77')");
        // CA77 allows debit and inquiry but not credit. Each isXDisable flag in the detail is the
        // opposite of its allowance, giving false|true|false.
        jdbc.update("UPDATE tbl_base_corp_account_v_1_0 SET is_debit = true, is_credit = false, is_inquiry = true WHERE id = 'CA77'");
        Map<String, Object> group = ((List<Map<String, Object>>) detail77().get("accountGroupList")).get(0);
        Map<String, Object> row = ((List<Map<String, Object>>) ((Map<String, Object>) group.get("accountList")).get("data")).get(0);
        assertEquals("false|true|false", row.get("isDebitDisable") + "|" + row.get("isCreditDisable") + "|" + row.get("isIquiryDisable"), String.valueOf(row));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editDroppingAnotherServiceOfEachOfTwoAccountsKeepsTheServiceEachKept() {
        // SMCT79 offers SV78 on CT77, so ACC77 (through CA77) and ACC80 (through CA80) both start
        // on both services, in four detail rows.
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_channel_tenant) VALUES ('SMCT79', 'SV78', 'CT77')");
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('SV77', 'Service 77'), ('SV78', 'Service 78')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('X77', 'Currency 77')");
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name, fk_currency, fk_tenant) VALUES ('ACC77', 'Account 77', 'X77', 'T77'), ('ACC80', 'Account 80', 'X77', 'T77')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account, fk_corp) VALUES ('CA80', 'ACC80', 'CORP77')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant, is_debit) VALUES"
                + " ('AGD77', 'AGT77A', 'CA77', 'SMCT77', true), ('AGD78', 'AGT77A', 'CA77', 'SMCT79', true), ('AGD79', 'AGT77A', 'CA80', 'SMCT77', true), ('AGD80', 'AGT77A', 'CA80', 'SMCT79', true)");
        Map<String, Object> old = detail77();
        // The entry is copied so that accountList can be replaced; its other keys stay as the
        // detail returned them.
        Map<String, Object> t77 = new HashMap<>(((List<Map<String, Object>>) old.get("accountGroupList")).get(0));
        // ACC77 keeps only SV78 and ACC80 keeps only SV77, a crossed choice that must not be mixed
        // up between the two accounts.
        t77.put("accountList", Map.of("data", Arrays.asList(Map.of("accountNo", "ACC77", "tenantCode", "T77", "serviceCode", "SV78", "isDebit", true),
                Map.of("accountNo", "ACC80", "tenantCode", "T77", "serviceCode", "SV77", "isDebit", true))));
        Map<String, Object> out = runFlow("f077_edit", body("parentJSON", Map.of("createdBy", "checker77"), "detailJSON", new HashMap<>(Map.of("accountGroupId", "AG77A",
                "accountGroupCode", "GRP77A", "accountGroupName", "Payroll 77", "corpId", "CORP77", "channel", "C77", "accountGroupList", Arrays.asList(t77), "oldOutputMap", old))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // Each account must keep only the menu it kept: CA77 on SMCT79 (SV78) and CA80 on SMCT77
        // (SV77), sorted by the single column.
        assertEquals(Arrays.asList("CA77|SMCT79", "CA80|SMCT77"), jdbc.queryForList("SELECT fk_corp_account_no || '|' || fk_service_ch_tenant"
                + " FROM tbl_base_pcc_account_group_detail_v_1_0 WHERE fk_account_group_tnt = 'AGT77A' ORDER BY 1", String.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editWithTheDetailsOldValueDropsATenantAndReplacesTheOthersAccounts() {
        // T78 joins AG77A through AGT77B. ACC78 and ACC80 belong to T78, and each gets a corporate
        // account.
        secondTenant();
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name, fk_currency, fk_tenant) VALUES ('ACC77', 'Account 77', 'X77', 'T77'),"
                + " ('ACC78', 'Account 78', 'X77', 'T78'), ('ACC80', 'Account 80', 'X77', 'T78')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account, fk_corp) VALUES ('CA78', 'ACC78', 'CORP77'), ('CA80', 'ACC80', 'CORP77')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant, is_debit)"
                + " VALUES ('AGD77', 'AGT77A', 'CA77', 'SMCT77', true), ('AGD78', 'AGT77B', 'CA78', 'SMCT78', true)");
        // The old value is read before any change, and T78 is picked by tenantCode because the
        // list order is not relied on.
        Map<String, Object> old = (Map<String, Object>) runFlow("f077_detail", body("accountGroupCode", "GRP77A", "corpId", "CORP77",
                "tenant", Arrays.asList("T77", "T78"))).get("outputMap");
        Map<String, Object> t78 = new HashMap<>(((List<Map<String, Object>>) old.get("accountGroupList")).stream()
                .filter(g -> "T78".equals(g.get("tenantCode"))).findFirst().get());
        assertEquals("ACC78", ((List<Map<String, Object>>) ((Map<String, Object>) t78.get("accountList")).get("data")).get(0).get("accountNo"));
        // T78's account list is replaced by ACC80 on SV77, and T77 is left out of the new list
        // altogether.
        t78.put("accountList", Map.of("data", Arrays.asList(Map.of("accountNo", "ACC80", "tenantCode", "T78", "serviceCode", "SV77", "isDebit", true))));
        Map<String, Object> detail = new HashMap<>(Map.of("accountGroupId", "AG77A", "accountGroupCode", "GRP77A", "accountGroupName", "Payroll 77",
                "corpId", "CORP77", "channel", "C77", "accountGroupList", Arrays.asList(t78), "oldOutputMap", old));
        Map<String, Object> out = runFlow("f077_edit", body("parentJSON", Map.of("createdBy", "checker77"), "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out) + old);
        // The left join lists every remaining tenant link of AG77A with its details. Only AGT77B
        // with CA80 may be left, so T77's link and its CA77 row are gone and ACC78 was replaced.
        assertEquals(Arrays.asList("AGT77B|CA80"), jdbc.queryForList("SELECT t.id || '|' || d.fk_corp_account_no FROM tbl_base_pcc_account_group_tenant_v_1_0 t"
                + " LEFT JOIN tbl_base_pcc_account_group_detail_v_1_0 d ON d.fk_account_group_tnt = t.id WHERE t.fk_account_group = 'AG77A'", String.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editDroppingATenantOnItsOwnServiceRemovesTheOthersDroppedAccountFromEveryServiceMenuAndKeepsTheFlags() {
        secondTenant();
        // Here SMCT79 is SV78 on T78's channel tenant CT78, unlike in the other edit test.
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_channel_tenant) VALUES ('SMCT79', 'SV78', 'CT78')");
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('SV78', 'Service 78')");
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name, fk_currency, fk_tenant) VALUES ('ACC77', 'Account 77', 'X77', 'T77'),"
                + " ('ACC80', 'Account 80', 'X77', 'T77'), ('ACC78', 'Account 78', 'X77', 'T78')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account, fk_corp) VALUES ('CA78', 'ACC78', 'CORP77'), ('CA80', 'ACC80', 'CORP77')");
        // T77 holds CA77 and CA80 on both SV77 menus, SMCT77 and SMCT78, with debit and inquiry
        // on; T78 holds CA78 on SMCT79.
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant, is_debit, is_inquiry)"
                + " VALUES ('AGD77', 'AGT77A', 'CA77', 'SMCT77', true, true), ('AGD78', 'AGT77A', 'CA77', 'SMCT78', true, true), ('AGD79', 'AGT77A', 'CA80', 'SMCT77', true, true),"
                + " ('AGD80', 'AGT77A', 'CA80', 'SMCT78', true, true), ('AGD81', 'AGT77B', 'CA78', 'SMCT79', true, true)");
        // Keeping only T77 with ACC80 must rename the group, drop T78 and remove CA77 from both
        // menus, while CA80 gains credit.
        Map<String, Object> out = editTenant77("ACC80", true);
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        out = detail77();
        List<Map<String, Object>> groups = (List<Map<String, Object>>) out.get("accountGroupList");
        assertEquals("Payroll 77 ACC80|[T77]|[ACC80 true true true]", out.get("accountGroupName") + "|" + groups.stream().map(g -> g.get("tenantCode")).collect(Collectors.toList())
                + "|" + accounts(groups.get(0)), String.valueOf(out));
        // DISTINCT folds CA80's rows on the two menus into one. A single line therefore shows that
        // CA77 and CA78 have no rows left and that every CA80 row has all three flags on.
        assertEquals(Arrays.asList("CA80|truetruetrue"), jdbc.queryForList("SELECT DISTINCT fk_corp_account_no || '|' || is_debit || is_credit || is_inquiry"
                + " FROM tbl_base_pcc_account_group_detail_v_1_0 WHERE fk_corp_account_no IN ('CA77', 'CA78', 'CA80')", String.class));
        // A second edit swaps in ACC77 with debit off. string_agg over the distinct pairs must
        // then be just false|true across all CA77 rows.
        out = editTenant77("ACC77", false);
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        groups = (List<Map<String, Object>>) detail77().get("accountGroupList");
        assertTrue(accounts(groups.get(0)).contains("ACC77 false true true"), String.valueOf(groups));
        assertEquals("false|true", jdbc.queryForObject("SELECT string_agg(DISTINCT is_debit || '|' || is_credit, ',') FROM tbl_base_pcc_account_group_detail_v_1_0 WHERE fk_corp_account_no = 'CA77'", String.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editKeepingBothTenantsChangesTheFlagsOfEachTenantsAccount() {
        secondTenant();
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name, fk_currency, fk_tenant) VALUES ('ACC77', 'Account 77', 'X77', 'T77'), ('ACC78', 'Account 78', 'X77', 'T78')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account, fk_corp) VALUES ('CA78', 'ACC78', 'CORP77')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_detail_v_1_0 (id, fk_account_group_tnt, fk_corp_account_no, fk_service_ch_tenant, is_debit, is_credit, is_inquiry)"
                + " VALUES ('AGD77', 'AGT77A', 'CA77', 'SMCT77', true, false, false), ('AGD78', 'AGT77A', 'CA77', 'SMCT78', true, false, false),"
                + " ('AGD79', 'AGT77B', 'CA78', 'SMCT77', true, false, false), ('AGD80', 'AGT77B', 'CA78', 'SMCT78', true, false, false)");
        Map<String, Object> old = detail77();
        // Each tenant entry keeps its fields but gets one account on SV77 with debit off and
        // credit and inquiry on. The account number comes from the tenant code: T77 gives ACC77
        // and T78 gives ACC78.
        List<Map<String, Object>> tenants = ((List<Map<String, Object>>) old.get("accountGroupList")).stream().map(g -> {
            Map<String, Object> t = new HashMap<>(g);
            t.put("accountList", Map.of("data", Arrays.asList(Map.of("accountNo", "ACC" + ((String) g.get("tenantCode")).substring(1), "tenantCode", g.get("tenantCode"),
                    "serviceCode", "SV77", "isDebit", false, "isCredit", true, "isIquiry", true))));
            return t;
        }).collect(Collectors.toList());
        Map<String, Object> out = runFlow("f077_edit", body("parentJSON", Map.of("createdBy", "checker77"), "detailJSON", new HashMap<>(Map.of("accountGroupId", "AG77A",
                "accountGroupCode", "GRP77A", "accountGroupName", "Payroll 77", "corpId", "CORP77", "channel", "C77", "accountGroupList", tenants, "oldOutputMap", old))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // The lists are sorted by tenantCode so T77's comes first, whatever order the detail
        // returns.
        assertEquals("[ACC77 false true true][ACC78 false true true]", ((List<Map<String, Object>>) detail77().get("accountGroupList")).stream()
                .sorted(Comparator.comparing(g -> (String) g.get("tenantCode"))).map(g -> String.valueOf(accounts(g))).collect(Collectors.joining()));
        // Every row of CA77 and CA78, on either menu, must now read false, true, true.
        assertEquals(Arrays.asList("CA77|falsetruetrue", "CA78|falsetruetrue"), jdbc.queryForList("SELECT DISTINCT fk_corp_account_no || '|' || is_debit || is_credit || is_inquiry"
                + " FROM tbl_base_pcc_account_group_detail_v_1_0 WHERE fk_corp_account_no IN ('CA77', 'CA78') ORDER BY 1", String.class));
    }

    /** Tenant T78 of group AG77A, with its channel tenant CT78 offering service SV77 (menu SMCT78); currency X77. */
    private void secondTenant() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T78', 'Tenant 78')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('CT78', 'C77', 'T78')");
        // AGT77B links T78 to the same group, AG77A, not to a second group.
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_account_group, fk_tenant) VALUES ('AGT77B', 'AG77A', 'T78')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_channel_tenant) VALUES ('SMCT78', 'SV77', 'CT78')");
        // SV77 and X77 are inserted here, so tests that call this method insert only other service
        // and currency codes.
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('SV77', 'Service 77')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('X77', 'Currency 77')");
    }

    /** Edits the group with the detail's old value, leaving tenant T77 alone with the account, credit and inquiry on and debit as given. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> editTenant77(String account, boolean debit) {
        Map<String, Object> old = detail77();
        Map<String, Object> t77 = new HashMap<>(((List<Map<String, Object>>) old.get("accountGroupList")).stream().filter(g -> "T77".equals(g.get("tenantCode"))).findFirst().get());
        t77.put("accountList", Map.of("data", Arrays.asList(Map.of("accountNo", account, "tenantCode", "T77", "serviceCode", "SV77", "isDebit", debit, "isCredit", true, "isIquiry", true))));
        // The account number is appended to the group name, so a later detail shows which edit was
        // applied last.
        Map<String, Object> detail = new HashMap<>(Map.of("accountGroupId", "AG77A", "accountGroupCode", "GRP77A", "accountGroupName", "Payroll 77 " + account,
                "corpId", "CORP77", "channel", "C77", "accountGroupList", Arrays.asList(t77), "oldOutputMap", old));
        return runFlow("f077_edit", body("parentJSON", Map.of("createdBy", "checker77"), "detailJSON", detail));
    }

    /**
     * Reads GRP77A for both T77 and T78 and returns only outputMap, which the edit tests both
     * inspect and send back as oldOutputMap.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> detail77() {
        return (Map<String, Object>) runFlow("f077_detail", body("accountGroupCode", "GRP77A", "corpId", "CORP77", "tenant", Arrays.asList("T77", "T78"))).get("outputMap");
    }

    /** The tenant group's accounts as the detail lists them: number, debit, credit and inquiry. */
    @SuppressWarnings("unchecked")
    private static List<String> accounts(Map<String, Object> group) {
        // Each entry is formatted as its number and three flags, for example ACC80 true true true;
        // a missing flag prints as null.
        return ((List<Map<String, Object>>) ((Map<String, Object>) group.get("accountList")).get("data")).stream()
                .map(a -> a.get("accountNo") + " " + a.get("isDebit") + " " + a.get("isCredit") + " " + a.get("isIquiry")).collect(Collectors.toList());
    }

    @Test
    void editRenamesTheGroupAndKeepsItsTenant() {
        // The same one-tenant list, with an empty account list, serves as both the new and the old
        // value, so the edit changes only the name.
        List<Map<String, Object>> tenants = Arrays.asList(Map.of("tenantCode", "T77", "tenantName", "Tenant 77", "accountGroupTenantId", "AGT77A", "accountList", Map.of("data", Collections.emptyList())));
        Map<String, Object> detail = new HashMap<>(Map.of("accountGroupId", "AG77A", "accountGroupCode", "GRP77A", "accountGroupName", "Payroll 77 new", "corpId", "CORP77", "channel", "C77"));
        detail.put("accountGroupList", tenants);
        detail.put("oldOutputMap", Map.of("accountGroupList", tenants));
        Map<String, Object> out = runFlow("f077_edit", body("parentJSON", Map.of("createdBy", "checker77"), "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // One query returns the new name together with the count of AG77A's tenant links, expected
        // to be Payroll 77 new|1.
        assertEquals("Payroll 77 new|1", jdbc.queryForObject("SELECT account_group_name || '|' || (SELECT count(*) FROM tbl_base_pcc_account_group_tenant_v_1_0 WHERE fk_account_group = 'AG77A') FROM tbl_base_pcc_account_group_v_1_0 WHERE id = 'AG77A'", String.class));
    }
}
