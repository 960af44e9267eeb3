/*
 * Exercises the corporate admin user group flows: uniqueness and in-use checks, save, delete,
 * search, report, droplists, limit usage listing, default menu services and the company profile
 * report. Setup seeds group UG084 (code MAKERS, name Makers) under corporate C084 with one channel
 * tenant link UGCT084 whose channel tenant and account group tenant start empty. Each test then
 * points that link where it needs and adds the channel, tenant, account group, menu, service and
 * limit rows through the helper methods. Clean removes every id any test may insert, children
 * before parents. It also removes groups created by the save flow, found by corporate C084S
 * because their ids are generated.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The corporate admin user group (084) search, save, checks before a save and a delete, and the delete. */
class F084UserGroupIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        // The link row carries no channel tenant yet; tests set fk_channel_tenant and
        // fk_acct_grp_tenant only when the flow under test joins through them.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, code, fk_corp, name) VALUES ('UG084', 'MAKERS', 'C084', 'Makers')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group) VALUES ('UGCT084', 'UG084')");
    }

    @AfterEach
    void clean() {
        // User links go first because they point at the group's channel tenant link, which in turn
        // points at the group.
        jdbc.update("DELETE FROM tbl_base_pcc_user_channel_tenant_v_1_0 WHERE fk_usr_grp_chnl_tnt = 'UGCT084'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id = 'U084'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE id IN ('UGCT084', 'UGCT084B')");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id IN ('UG084', 'UG084B')");
        // The saved group's link and group ids are not known in advance, so they are reached
        // through corporate C084S: links via a subquery, then the groups.
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE fk_user_group IN (SELECT id FROM tbl_base_pcc_user_group_v_1_0 WHERE fk_corp = 'C084S')");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE fk_corp = 'C084S'");
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_tenant_v_1_0 WHERE id = 'AGT084'");
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_v_1_0 WHERE id = 'AG084'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT084'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'CH084'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T084'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id IN ('UGL084', 'UGL084B')");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_currency_mtrx_v_1_0 WHERE id IN ('SMC084', 'SMC084B')");
        jdbc.update("DELETE FROM tbl_base_currency_matrix_v_1_0 WHERE code = 'CM084'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id IN ('SMT084', 'SMT084B')");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'MPC084'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_v_1_0 WHERE code = 'MENU084'");
        jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE code IN ('SRV084', 'SRV084B')");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = 'CCY084'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'X84'");
        jdbc.update("DELETE FROM tbl_base_bo_package_limit_v_1_0 WHERE id = 'PL084'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT084'");
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id = 'PCT084'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'C084D'");
    }

    @Test
    void codeTakenInTheCorporateAnswersN() {
        // MAKERS already exists in C084, so the check answers N with the already-exist message
        // key.
        Map<String, Object> out = runFlow("f084_checkUniqueData", body("userGroupCode", "MAKERS", "corporateId", "C084"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.data.already.exist", out.get("message"));
        // The same code under another corporate passes, so uniqueness is per corporate.
        assertEquals("Y", runFlow("f084_checkUniqueData", body("userGroupCode", "MAKERS", "corporateId", "OTHER084")).get("isSuccess"));
    }

    @Test
    void groupWithAUserIsStillUsed() {
        // With no user attached the group counts as unused and the check answers Y.
        assertEquals("Y", runFlow("f084_checkUserGroupInUsed", body("userGroupId", "UG084")).get("isSuccess"));
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id) VALUES ('U084', 'user084')");
        // The user is attached through the group's channel tenant link, not the group itself; this
        // link alone is what makes the group count as still used.
        jdbc.update("INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (fk_user_id, fk_usr_grp_chnl_tnt) VALUES ('U084', 'UGCT084')");
        Map<String, Object> out = runFlow("f084_checkUserGroupInUsed", body("userGroupId", "UG084"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.user.group.still.used", out.get("message"));
    }

    @Test
    void deleteRemovesTheGroupAndItsChannelTenants() {
        // An empty parentJSON is enough for the delete; the group id comes from detailJSON.
        Map<String, Object> out = runFlow("f084_deleteSingleUserGroup",
                body("parentJSON", new HashMap<>(), "detailJSON", Collections.singletonMap("userGroupId", "UG084")));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'UG084'", Integer.class));
        // The delete must also remove the group's channel tenant link, not only the group row.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE id = 'UGCT084'", Integer.class));
    }

    /**
     * Seeds account group AG084 with its tenant link AGT084 on T084, channel CH084 named
     * Internet084, and channel tenant CT084 joining them. The account group's corporate is the
     * parameter: C084S for the save, C084 for search and reports, C084D for the default menu test.
     */
    private void channelTenantAndAccountGroup(String accountGroupCorporate) {
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_account_group, fk_tenant) VALUES ('AGT084', 'AG084', 'T084')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_v_1_0 (id, account_group_name, corp_id) VALUES ('AG084', 'Payroll accounts', ?)", accountGroupCorporate);
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('CT084', 'CH084', 'T084')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('CH084', 'Internet084')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T084', 'Tenant084')");
    }

    @Test
    void saveAddsTheGroupWithItsAccountGroupPerChannelTenant() {
        channelTenantAndAccountGroup("C084S");
        Map<String, Object> detail = new HashMap<>();
        detail.put("userGroupCode", "SAVERS");
        detail.put("userGroupName", "Savers");
        detail.put("corporateId", "C084S");
        detail.put("accountGroupCode", "AG084");
        // The tenant value T084 together with the feature's channel name Internet084 is what
        // identifies channel tenant CT084. AG084 with the same tenant identifies account group
        // tenant AGT084, as the assertions below expect.
        detail.put("tenant", List.of(Map.of("value", "T084")));
        detail.put("listFeature", List.of(Map.of("channelName", "Internet084")));
        Map<String, Object> out = runFlow("f084_saveUserGroup", body("parentJSON", Map.of("createdBy", "maker084"), "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // queryForMap needs exactly one joined row, so one tenant with one feature must yield
        // exactly one link.
        Map<String, Object> row = jdbc.queryForMap("SELECT g.code, g.created_by, t.fk_channel_tenant, t.fk_acct_grp_tenant FROM tbl_base_pcc_user_group_v_1_0 g"
                + " JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 t ON t.fk_user_group = g.id WHERE g.fk_corp = 'C084S'");
        assertEquals("SAVERS", row.get("code"));
        assertEquals("maker084", row.get("created_by"));
        assertEquals("CT084", row.get("fk_channel_tenant"));
        assertEquals("AGT084", row.get("fk_acct_grp_tenant"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchFindsTheCorporatesGroupsByPartOfTheirName() {
        // Pointing the link at CT084 and AGT084 lets the search reach the account group name
        // through the tenant link.
        jdbc.update("UPDATE tbl_base_pcc_user_group_channel_tenant_v_1_0 SET fk_channel_tenant = 'CT084', fk_acct_grp_tenant = 'AGT084' WHERE id = 'UGCT084'");
        channelTenantAndAccountGroup("C084");
        // "make" and "payroll" are lower-case fragments of Makers and Payroll accounts, yet the
        // group is expected, so both name filters match partially regardless of case.
        Map<String, Object> out = runFlow("f084_searchUserGroup", body("userGroupCode", "", "userGroupName", "make",
                "accountGroupName", "payroll", "currentPage", 0, "pageSize", 10, "corporateId", "C084"));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("userGroupMap")).get("data");
        assertEquals(1, data.size());
        assertEquals("UG084", data.get(0).get("userGroupId"));
        assertEquals("Payroll accounts", data.get(0).get("accountGroupName"));
        // The same name filter under OTHER084 returns nothing, so the search is bounded by
        // corporate.
        assertEquals(0, ((List<?>) ((Map<String, Object>) runFlow("f084_searchUserGroup", body("userGroupCode", "", "userGroupName", "make",
                "accountGroupName", "", "currentPage", 0, "pageSize", 10, "corporateId", "OTHER084")).get("userGroupMap")).get("data")).size());
    }

    @Test
    @SuppressWarnings("unchecked")
    void reportListsTheCorporatesGroupsWithTheirAccountGroup() {
        jdbc.update("UPDATE tbl_base_pcc_user_group_channel_tenant_v_1_0 SET fk_channel_tenant = 'CT084', fk_acct_grp_tenant = 'AGT084' WHERE id = 'UGCT084'");
        channelTenantAndAccountGroup("C084");
        // Same filters as the search but without paging; the rows come back under
        // packageDownloadList with the group code and account group name.
        Map<String, Object> out = runFlow("f084_getDataUserGroupReport", body("userGroupCode", "", "userGroupName", "make", "accountGroupName", "payroll", "corporateId", "C084"));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) out.get("packageDownloadList");
        assertEquals(1, rows.size(), String.valueOf(out));
        assertEquals("MAKERS", rows.get(0).get("userGroupCode"));
        assertEquals("Payroll accounts", rows.get(0).get("accountGroupName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void approvalMatrixDropListLeavesOutTheExcludedTenant() {
        jdbc.update("UPDATE tbl_base_pcc_user_group_channel_tenant_v_1_0 SET fk_channel_tenant = 'CT084' WHERE id = 'UGCT084'");
        // A second link on CT084B, whose tenant T084B is the one excluded below; CT084B exists
        // only in the channelTenantList passed in, not as a row.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group, fk_channel_tenant) VALUES ('UGCT084B', 'UG084', 'CT084B')");
        List<Map<String, Object>> channelTenants = List.of(Map.of("tenantCode", "T084", "channelTenantId", "CT084"), Map.of("tenantCode", "T084B", "channelTenantId", "CT084B"));
        // With T084B excluded, only the link on CT084 should remain. Its value is the link id
        // UGCT084, not the group id, and its text is the group name.
        Map<String, Object> out = runFlow("f084_getUserGroupDropListForApprovalMatrix", body("corporateId", "C084", "tenantCodeList", List.of(), "tenantCodeExclude", "T084B",
                "channelTenantIdList", List.of("CT084", "CT084B"), "channelTenantList", channelTenants, "channelTenantMap", Map.of("CBB", channelTenants)));
        List<Map<String, Object>> data = (List<Map<String, Object>>) out.get("data");
        assertEquals(1, data.size(), String.valueOf(out));
        assertEquals("UGCT084", data.get(0).get("value"));
        assertEquals("Makers", data.get(0).get("text"));
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> dropList(String flowId) {
        jdbc.update("UPDATE tbl_base_pcc_user_group_channel_tenant_v_1_0 SET fk_channel_tenant = 'CT084' WHERE id = 'UGCT084'");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group, fk_channel_tenant) VALUES ('UGCT084B', 'UG084', 'CT084B')");
        List<Map<String, Object>> channelTenants = List.of(Map.of("tenantCode", "T084", "channelTenantId", "CT084"), Map.of("tenantCode", "T084B", "channelTenantId", "CT084B"));
        Map<String, Object> out = runFlow(flowId, body("corporateId", "C084", "tenantCodeExclude", "T084B",
                "channelTenantIdList", List.of("CT084", "CT084B"), "channelTenantList", channelTenants));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        return (List<Map<String, Object>>) out.get("data");
    }

    @Test
    void dropListBySpecificOrExcludeTenantLeavesOutTheExcludedTenantsLink() {
        List<Map<String, Object>> data = dropList("f084_getUserGroupDropListBySpecificOrExcludeTenant");
        assertEquals(1, data.size(), String.valueOf(data));
        // This variant lists links, so the value is the kept link's id.
        assertEquals("UGCT084", data.get(0).get("value"));
    }

    @Test
    void dropList2GivesTheGroupOnceWhenOneOfItsTenantsIsExcluded() {
        // Moving UGCT084 to a new group UG084B leaves UG084 with only the excluded link UGCT084B.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, code, fk_corp, name) VALUES ('UG084B', 'ONLYB', 'C084', 'Only B')");
        jdbc.update("UPDATE tbl_base_pcc_user_group_channel_tenant_v_1_0 SET fk_user_group = 'UG084B' WHERE id = 'UGCT084'");
        List<Map<String, Object>> data = dropList("f084_getUserGroupDropListBySpecificOrExcludeTenant2");
        assertEquals(1, data.size(), String.valueOf(data));
        // Only UG084B is expected, and its value is the group id, so this variant lists groups;
        // UG084, whose only link is on the excluded tenant, is left out.
        assertEquals("UG084B", data.get(0).get("value"));
        assertEquals("Only B", data.get(0).get("text"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void usageListingGivesTheGroupsLimitsWithTheTitles() {
        jdbc.update("UPDATE tbl_base_pcc_user_group_channel_tenant_v_1_0 SET fk_channel_tenant = 'CT084' WHERE id = 'UGCT084'");
        // The limit chain runs UGL084 to service menu currency matrix SMC084, then to service menu
        // tenant SMT084, then to service SRV084 and menu package link MPC084 (menu MENU084), with
        // currency matrix CM084 for the name.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, fk_usr_grp_chnl_tnt, fk_srvc_mnu_ccy_mtrx, max_trx_amount_day, amt_lmt_usage) VALUES ('UGL084', 'UGCT084', 'SMC084', 500, 120)");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_currency_mtrx_v_1_0 (id, fk_srvc_mnu_tenant, fk_currency_matrix) VALUES ('SMC084', 'SMT084', 'CM084')");
        jdbc.update("INSERT INTO tbl_base_currency_matrix_v_1_0 (code, name) VALUES ('CM084', 'Rupiah084')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('SMT084', 'SRV084', 'MPC084')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('MPC084', 'MENU084')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code, name) VALUES ('MENU084', 'Transfer084')");
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('SRV084', 'Inhouse084')");
        // serviceCode "SRV" is only a prefix of SRV084, yet one row is expected. title1 from
        // additionalMap is expected on every row.
        Map<String, Object> out = runFlow("f084_downloadTransactionAmountUsageListing", body("serviceCode", "SRV", "menuCode", "MENU084",
                "userGroupId", "UG084", "channelTenantId", "CT084", "additionalMap", Map.of("title1", "Limits")));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) out.get("limitDownload");
        assertEquals(1, rows.size(), String.valueOf(out));
        assertEquals("Inhouse084", rows.get(0).get("serviceName"));
        assertEquals("Rupiah084", rows.get(0).get("currencyMatrixName"));
        assertEquals("Limits", rows.get(0).get("title1"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void companyProfileReportGivesEachSheetTheCorporatesGroups() {
        jdbc.update("UPDATE tbl_base_pcc_user_group_channel_tenant_v_1_0 SET fk_channel_tenant = 'CT084', fk_acct_grp_tenant = 'AGT084' WHERE id = 'UGCT084'");
        jdbc.update("UPDATE tbl_base_pcc_user_group_v_1_0 SET tenant_display = 'Tenant084' WHERE id = 'UG084'");
        channelTenantAndAccountGroup("C084");
        // The sheet and its header entry are mutable HashMaps because the flow writes into them:
        // the userId into the header and the detail list into the sheet. A Map.of would reject
        // those puts.
        Map<String, Object> sheet = new HashMap<>(Map.of("header", List.of(new HashMap<>())));
        Map<String, Object> out = runFlow("f084_constructMyCompanyProfileReport", body("userInfo", Map.of("userId", "u084"), "dataDownload", List.of(sheet),
                "userGroupCode", "", "userGroupName", "make", "accountGroupName", "", "tenantList", List.of("T084"), "corporateId", "C084", "corpName", "Corp084"));
        // The sheet comes back at the same position with the user id filled in and the filtered
        // groups as detail.
        Map<String, Object> got = ((List<Map<String, Object>>) out.get("dataDownload")).get(0);
        assertEquals("u084", ((List<Map<String, Object>>) got.get("header")).get(0).get("userId"));
        List<Map<String, Object>> detail = (List<Map<String, Object>>) got.get("detail");
        assertEquals(1, detail.size(), String.valueOf(out));
        assertEquals("MAKERS", detail.get(0).get("userGroupCode"));
    }

    /** Menu MENU084 on CT084 with currency matrix CM084 and currency channel tenant CCY084, and for each code a service of it (type TrxFinancial, key SMC+code). */
    private void servicesOfMenu(String... codesAndNames) {
        // These rows are shared by every service passed in; only the per-service rows are inserted
        // in the loop.
        jdbc.update("INSERT INTO tbl_base_currency_matrix_v_1_0 (code, name) VALUES ('CM084', 'Rupiah084')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('MPC084', 'MENU084', 'CT084')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code, name) VALUES ('MENU084', 'Transfer084')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('X84', 'Currency084')");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('CCY084', 'CT084', 'X84')");
        // Arguments come in code/name pairs, so an odd count would make codesAndNames[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < codesAndNames.length; i += 2) {
            // Drops the first three characters of the code: "SRV084" gives "084" and ids SMT084
            // and SMC084, "SRV084B" gives "084B" and SMT084B and SMC084B. These match the ids
            // clean removes and the limit rows reference.
            String key = codesAndNames[i].substring(3);
            jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name, type) VALUES (?, ?, 'TrxFinancial')", codesAndNames[i], codesAndNames[i + 1]);
            jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt, fk_channel_tenant) VALUES (?, ?, 'MPC084', 'CT084')", "SMT" + key, codesAndNames[i]);
            jdbc.update("INSERT INTO tbl_base_srvc_mnu_currency_mtrx_v_1_0 (id, fk_srvc_mnu_tenant, fk_currency_matrix) VALUES (?, ?, 'CM084')", "SMC" + key, "SMT" + key);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void defaultMenuServiceListGivesEachTenantItsLimits() {
        // The account group side is seeded under C084D only to create channel tenant CT084, tenant
        // T084 and channel CH084 for this corporate.
        channelTenantAndAccountGroup("C084D");
        servicesOfMenu("SRV084", "Inhouse084");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('C084D', 'Corp084D')");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id, fk_bo_package, fk_channel_tenant) VALUES ('PCT084', 'PKG084', 'CT084')");
        // The corporate's channel tenant uses package channel tenant PCT084 with is_special false,
        // and the package limit below for that package is what supplies the service limits.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, fk_package_chnnl_tnt, is_special) VALUES ('CCT084', 'C084D', 'CT084', 'PCT084', false)");
        // Ties package PCT084 to service matrix SMC084 and currency channel tenant CCY084, with a
        // daily maximum of 900.
        jdbc.update("INSERT INTO tbl_base_bo_package_limit_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_srvc_mnu_curr_mtr, fk_curr_ch_tenant, max_trx_amount_day) VALUES ('PL084', 'PCT084', 'SMC084', 'CCY084', 900)");
        Map<String, Object> out = runFlow("f084_getListDefaultMenuService", body("corporateId", "C084D"));
        Map<String, Object> tenant = ((List<Map<String, Object>>) ((List<Map<String, Object>>) out.get("packageListNew")).get(0).get("tenantLimitList")).get(0);
        assertEquals("Tenant084", tenant.get("tenantName"), String.valueOf(out));
        List<Map<String, Object>> services = (List<Map<String, Object>>) tenant.get("limitServiceList");
        // The null check lets a missing limit service list fail this assertion with the flow
        // output instead of throwing a NullPointerException.
        assertEquals(List.of("Inhouse084"), services == null ? null : services.stream().map(r -> r.get("serviceName")).collect(java.util.stream.Collectors.toList()), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void companyProfileReportGivesEachLimitServiceItsOwnRow() {
        jdbc.update("UPDATE tbl_base_pcc_user_group_channel_tenant_v_1_0 SET fk_channel_tenant = 'CT084', fk_acct_grp_tenant = 'AGT084' WHERE id = 'UGCT084'");
        jdbc.update("UPDATE tbl_base_pcc_user_group_v_1_0 SET tenant_display = 'Tenant084' WHERE id = 'UG084'");
        channelTenantAndAccountGroup("C084");
        // Two services give SMC084 and SMC084B; the two limits below both hang off link UGCT084,
        // one per service.
        servicesOfMenu("SRV084", "Inhouse084", "SRV084B", "Online084");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, fk_usr_grp_chnl_tnt, fk_srvc_mnu_ccy_mtrx, fk_ccy_chnl_tnt, max_trx_amount_day) VALUES"
                + " ('UGL084', 'UGCT084', 'SMC084', 'CCY084', 500), ('UGL084B', 'UGCT084', 'SMC084B', 'CCY084', 700)");
        Map<String, Object> sheet = new HashMap<>(Map.of("header", List.of(new HashMap<>())));
        Map<String, Object> out = runFlow("f084_constructMyCompanyProfileReport", body("userInfo", Map.of("userId", "u084"), "dataDownload", List.of(sheet),
                "userGroupCode", "", "userGroupName", "make", "accountGroupName", "", "tenantList", List.of("T084"), "corporateId", "C084", "corpName", "Corp084"));
        // Path: the first sheet's detail, its first group, that group's first listFeature entry,
        // then the first listFeature2 entry's tenantLimitList.
        Map<String, Object> group = ((List<Map<String, Object>>) ((List<Map<String, Object>>) out.get("dataDownload")).get(0).get("detail")).get(0);
        Map<String, Object> feature = ((List<Map<String, Object>>) group.get("listFeature")).get(0);
        List<Map<String, Object>> rows = (List<Map<String, Object>>) ((List<Map<String, Object>>) feature.get("listFeature2")).get(0).get("tenantLimitList");
        // One row per limit service, each named as "{@service} - {@menu}", e.g. Inhouse084 under
        // menu Transfer084, in the order the limits were inserted.
        assertEquals(List.of("{@Inhouse084} - {@Transfer084}", "{@Online084} - {@Transfer084}"),
                rows.stream().map(r -> r.get("serviceName")).collect(java.util.stream.Collectors.toList()), String.valueOf(out));
    }
}
