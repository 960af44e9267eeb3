/*
 * Exercises the account setup jobs through the gateway for one corporate, CORP80, whose accounts,
 * tenants and default debit limits are inserted before each test. rows calls clean first, then
 * inserts rows in an order where everything a row names already exists: tenants, channel tenants,
 * their DEFAULT_DEBIT_LIMIT parameters, accounts, and finally the corporate links. clean deletes
 * in the reverse order. The tests cover search, report, original values, edit, workflow approval
 * and pending task detail, each run through runFlow and checked against the returned maps or the
 * corp account row.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The account setup (080) jobs through the gateway, on the accounts of one corporate. */
class F080PcccaaccountsetupserviceIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        // Clearing first lets a test start cleanly even if an earlier run left rows behind,
        // because the fixed ids could otherwise collide on insert.
        clean();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T80', 'Tenant 80'), ('T80B', 'Tenant 80B')");
        // the default debit limit of each tenant on channel IB (the stand-in's systemparameterdataservice reads these)
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant, fk_channel) VALUES ('F080CT', 'T80', 'IB'), ('F080CTB', 'T80B', 'IB')");
        // The two tenants get different limits, 700 and 1000000000, so a test can tell from the
        // value which tenant's default was applied.
        jdbc.update("INSERT INTO tbl_base_sys_param_channel_tenant_v_1_0 (id, fk_sys_param, fk_channel_tenant, value)"
                + " VALUES ('F080SP', 'DEFAULT_DEBIT_LIMIT', 'F080CT', '700'), ('F080SPB', 'DEFAULT_DEBIT_LIMIT', 'F080CTB', '1000000000')");
        // ACC80B is inactive, so a result that holds only ACC80A shows that inactive accounts are
        // filtered out.
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, account_name, fk_tenant, status) VALUES ('ACC80A', 'Salary 80', 'T80', 'lang.active'), ('ACC80B', 'Closed 80', 'T80', 'lang.inactive')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_account, fk_corp) VALUES ('CA80A', 'ACC80A', 'CORP80'), ('CA80B', 'ACC80B', 'CORP80')");
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE fk_corp = 'CORP80'");
        // Deleting by tenant instead of by account number removes both ACC80A and ACC80B.
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE fk_tenant = 'T80'");
        jdbc.update("DELETE FROM tbl_base_sys_param_channel_tenant_v_1_0 WHERE id IN ('F080SP', 'F080SPB')");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id IN ('F080CT', 'F080CTB')");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN ('T80', 'T80B')");
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchListsTheCorporatesActiveAccounts() {
        // With empty number and name filters, both corporate accounts qualify, so a single result
        // shows that inactive ACC80B was dropped.
        Map<String, Object> out = runFlow("f080_search", body("accountNo", "", "accountName", "", "corpId", "CORP80", "currentPage", 0, "pageSize", 10, "tenant", List.of("T80")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("corpAccountMap")).get("data");
        assertEquals(1, data.size(), String.valueOf(out));
        assertEquals("Salary 80", data.get(0).get("accountName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchTotalsAndReportMatchTheAccountNameInAnyCase() {
        // The lower-case "salary" must match "Salary 80", and the report call below sends
        // "SALARY", so both paths must match names without regard to case.
        Map<String, Object> page = (Map<String, Object>) runFlow("f080_search", body("accountNo", "", "accountName", "salary", "corpId", "CORP80",
                "currentPage", 0, "pageSize", 10, "tenant", List.of("T80"))).get("corpAccountMap");
        assertEquals(1, ((List<?>) page.get("data")).size(), String.valueOf(page));
        // totalRecord is checked as well as the page contents, so the total must be filtered by
        // name the same way as the page rows.
        assertEquals(1, ((Number) page.get("totalRecord")).intValue(), String.valueOf(page));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) runFlow("f080_constructSearchReport", body("accountNo", "", "accountName", "SALARY",
                "corpId", "CORP80", "tenant", List.of("T80"))).get("corpAccountList");
        assertEquals(List.of("ACC80A"), rows.stream().map(r -> r.get("accountNo")).collect(java.util.stream.Collectors.toList()), String.valueOf(rows));
    }

    @Test
    @SuppressWarnings("unchecked")
    void originalValuesCoverEveryActiveAccountOfTheCorporate() {
        // Giving the two flags opposite values lets the asserts show that each one is copied into
        // its own ori field and not swapped.
        jdbc.update("UPDATE tbl_base_corp_account_v_1_0 SET is_debit = true, is_credit = false WHERE id = 'CA80A'");
        Map<String, Object> out = runFlow("f080_getAllAccountToGetOriginalValue", body("corpId", "CORP80", "tenant", List.of("T80")));
        Map<String, Object> accounts = (Map<String, Object>) out.get("currentAccountMap");
        // The key set holds only ACC80A, so the inactive ACC80B gets no original values.
        assertEquals(java.util.Set.of("ACC80A"), accounts == null ? null : accounts.keySet(), String.valueOf(out));
        assertEquals(true, ((Map<String, Object>) accounts.get("ACC80A")).get("oriIsDebit"));
        assertEquals(false, ((Map<String, Object>) accounts.get("ACC80A")).get("oriIsCredit"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editGivesEachSelectedAccountTheDefaultDebitLimitOfItsTenant() {
        // ACC80A belongs to T80 in the account table but is sent with tenantCode T80B. The
        // expected 1000000000 is T80B's limit, which shows that the edit takes the tenant from the
        // selection, not from the account row.
        Map<String, Object> out = runFlow("f080_edit", body("corpAccountMap", Map.of("selectionData", List.of(Map.of("accountNo", "ACC80A", "tenantCode", "T80B"))),
                "tenant", List.of("T80", "T80B"), "sysParamCode", "DEFAULT_DEBIT_LIMIT", "channel", "IB"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("corpAccountMap")).get("data");
        assertEquals("1000000000", data.get(0).get("defaultDebitLimit"), String.valueOf(out));
    }

    @Test
    void approvedEditWritesAliasAndLimitToTheCorpAccount() {
        Map<String, Object> detail = Map.of("corpAccountId", "CA80A", "accountAlias", "Ops", "maxDebitLimit", 500, "accountNo", "ACC80A", "currency", "USD");
        Map<String, Object> out = runFlow("f080_executeWF", body("detailJSON", detail, "parentJSON", Map.of("createdBy", "MAKER80")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        Map<String, Object> row = jdbc.queryForMap("SELECT acct_alias_display, debit_limit, updated_by FROM tbl_base_corp_account_v_1_0 WHERE id = 'CA80A'");
        // The display string is the account number, a slash, the alias, then the currency in
        // brackets: ACC80A, Ops and USD give "ACC80A / Ops (USD)".
        assertEquals("ACC80A / Ops (USD)", row.get("acct_alias_display"));
        // compareTo treats 500 as equal to the stored decimal whatever its scale, for example
        // 500.00, where equals would not.
        assertEquals(0, new java.math.BigDecimal(500).compareTo(new java.math.BigDecimal(String.valueOf(row.get("debit_limit")))));
        assertEquals("MAKER80", row.get("updated_by"));
    }

    @Test
    void approvingAnUnknownCorpAccountIsRefused() {
        // CA80X has no row, so the flow answers with the not-found message key instead of a
        // success.
        Map<String, Object> out = runFlow("f080_executeWF", body("detailJSON", Map.of("corpAccountId", "CA80X", "accountNo", "X", "accountAlias", "X", "currency", "X"), "parentJSON", Map.of()));
        assertEquals("lang.message.data.not.found", out.get("message"), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskDetailSetsTheRequestedAccountBesideTheOldList() {
        List<Map<String, Object>> old = List.of(Map.of("accountAlias", "Old"));
        Map<String, Object> out = runFlow("f080_pendingTaskDetail", body("parentJSON", Map.of("createdBy", "MAKER80", "createdDate", 1700000000000L),
                "detailJSON", Map.of("accountNo", "ACC80A", "accountAlias", "New", "accountSetupListOld", old)));
        Map<String, Object> data = (Map<String, Object>) out.get("data");
        // oldValue wraps the accountSetupListOld sent in detailJSON, unchanged, under
        // accountSetupList. newValue builds a one-element list from the detail's own accountNo and
        // alias.
        assertEquals(Map.of("accountSetupList", old), data.get("oldValue"), String.valueOf(out));
        Map<String, Object> account = ((List<Map<String, Object>>) ((Map<String, Object>) data.get("newValue")).get("accountSetupList")).get(0);
        assertEquals("New", account.get("accountAlias"));
        assertEquals("ACC80A", account.get("accountNo"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchReportGivesAnAccountWithoutLimitItsTenantDefault() {
        // A debit_limit of 0 counts as no limit. The report therefore fills maxAccountDebitLimit
        // with T80's default of 700, taken from its IB channel-tenant parameter.
        jdbc.update("UPDATE tbl_base_corp_account_v_1_0 SET debit_limit = 0 WHERE id = 'CA80A'");
        Map<String, Object> out = runFlow("f080_createSearchReport", body("accountNo", "", "accountName", "", "corpId", "CORP80", "tenant", List.of("T80"),
                "sysParamCode", "DEFAULT_DEBIT_LIMIT", "channel", "IB"));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) out.get("corpAccountList");
        assertEquals(1, rows.size(), String.valueOf(out));
        assertEquals(700, ((Number) rows.get(0).get("maxAccountDebitLimit")).intValue());
    }
}
