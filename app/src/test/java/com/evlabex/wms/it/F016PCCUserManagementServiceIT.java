/*
 * Integration tests for the f016 user-management flows: looking up corporate users, their tenants,
 * channel tenants, groups and approval ids, checking password expiry, and reshaping menu and
 * channel-tenant lists. Database tests insert rows with F016 keys straight through jdbc, mostly
 * via insertUser. cleanUp removes every such row after each test, so no test sees another test's
 * data. Several flows take only input maps and no stored rows, and those tests check pure
 * transformations of the lists and maps they pass in.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F016PCCUserManagementServiceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        // Each delete matches only keys with the F016 prefix. The LIKE patterns cover both the
        // plain ids and the F016- user row ids built by insertUser.
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE fk_corp_id = 'F016CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F016CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_role_v_1_0 WHERE code = 'F016ROLE'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN ('F016TEN', 'F016TEN2')");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE fk_corp = 'F016CORP'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id LIKE 'F016CT%'");
        jdbc.update("DELETE FROM tbl_base_pcc_change_password_history_v_1_1 WHERE fk_user_id = 'F016USER'");
        jdbc.update("DELETE FROM tbl_base_channel_identity_configuration_v_1_0 WHERE fk_channel = 'F016CH'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F016CH'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_channel_tenant_v_1_0 WHERE fk_user_id LIKE 'F016%'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE id = 'F016UGCT'");
        jdbc.update("DELETE FROM tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 WHERE id = 'F016ALS'");
        jdbc.update("DELETE FROM tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 WHERE id = 'F016ALST'");
        jdbc.update("DELETE FROM tbl_base_channel_type_v_1_0 WHERE code = 'F016TYPE'");
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_tenant_v_1_0 WHERE id = 'F016AGT'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'F016UG'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_type_service_v_1_0 WHERE id = 'F016UTS'");
    }

    /**
     * Creates an active or inactive user under corporate F016CORP, role F016ROLE and default
     * tenant F016TEN. Its row id is "F016-" plus userId and its name is "Name " plus userId.
     */
    private void insertUser(String userId, String status) {
        // The NOT EXISTS guard inserts the corporate, role and tenant only once. Calling this
        // twice in one test therefore adds a second user without failing on the shared rows.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, status) SELECT 'F016CORP', 'Corp 16', true "
                + "WHERE NOT EXISTS (SELECT 1 FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F016CORP')");
        jdbc.update("INSERT INTO tbl_base_pcc_role_v_1_0 (code, name) SELECT 'F016ROLE', 'Maker' "
                + "WHERE NOT EXISTS (SELECT 1 FROM tbl_base_pcc_role_v_1_0 WHERE code = 'F016ROLE')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) SELECT 'F016TEN', 'Tenant 16' "
                + "WHERE NOT EXISTS (SELECT 1 FROM tbl_base_tenant_v_1_0 WHERE code = 'F016TEN')");
        // The SQL concatenation builds the user name that the lookup test expects, so userId is
        // bound twice: once as the user id and once inside the name.
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, user_name, fk_corp_id, fk_role_id, fk_default_tenant, status, is_delete) "
                + "VALUES (?, ?, 'Name ' || ?, 'F016CORP', 'F016ROLE', 'F016TEN', ?, false)", "F016-" + userId, userId, userId, status);
    }

    @Test
    void corporateIsMakerOnlyUntilItHasAnotherRole() {
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, is_maker, is_approver, is_releaser, is_verifier) VALUES ('F016CORP', true, false, false, false)");
        // Only is_maker is set, so the corporate counts as maker only. Turning on is_verifier
        // alone is enough to flip the result to false.
        assertEquals(true, runFlow("f016_getRoleCorporateMakerOnly", body("corpId", "F016CORP")).get("makerOnly"));
        jdbc.update("UPDATE tbl_base_pcc_corp_v_1_0 SET is_verifier = true WHERE id = 'F016CORP'");
        assertEquals(false, runFlow("f016_getRoleCorporateMakerOnly", body("corpId", "F016CORP")).get("makerOnly"));
    }

    @Test
    void userLookupFindsActiveUserOfCorporate() {
        insertUser("F016USER", "ACTIVE");
        Map<String, Object> out = runFlow("f016_getUserByCorporateIdUserId", body("corpId", "F016CORP", "userId", "F016USER"));
        Map<?, ?> user = (Map<?, ?>) out.get("pccUser");
        assertEquals("Name F016USER", user.get("userName"));
        assertEquals("Corp 16", user.get("corpName"));
    }

    @Test
    void inactiveUserIsNotFound() {
        insertUser("F016GONE", "INACTIVE");
        // The lookup that finds an ACTIVE user returns an empty pccUser here while still reporting
        // success, so a missing user is not an error.
        Map<String, Object> out = runFlow("f016_getUserByCorporateIdUserId", body("corpId", "F016CORP", "userId", "F016GONE"));
        assertEquals("Y", out.get("isSuccess"));
        assertTrue(((Map<?, ?>) out.get("pccUser")).isEmpty());
    }

    @Test
    void tenantListHoldsTenantsOfCorporateOnChannel() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F016TEN', 'Tenant 16'), ('F016TEN2', 'Tenant 16b')");
        // The second channel tenant belongs to another channel, so its tenant F016TEN2 must be
        // left out even though the corporate is linked to it.
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES "
                + "('F016CT1', 'F016CH', 'F016TEN'), ('F016CT2', 'F016OTHER', 'F016TEN2')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant) VALUES "
                + "('F016CCT1', 'F016CORP', 'F016CT1'), ('F016CCT2', 'F016CORP', 'F016CT2')");
        Map<String, Object> out = runFlow("f016_getTenantListByCorpId", body("corpId", "F016CORP", "channel", "F016CH"));
        assertEquals(List.of(Map.of("value", "F016TEN", "text", "Tenant 16")), out.get("data"));
    }

    /**
     * Seeds a 90-day validity with a 10-day alert window and two password changes, one
     * daysSinceChange days ago and one 400 days ago. It then asks for the alert, passing the user
     * id in lower case.
     */
    private Map<String, Object> passwordAlert(int daysSinceChange) {
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F016CH', 'Channel 16')");
        jdbc.update("INSERT INTO tbl_base_channel_identity_configuration_v_1_0 (id, fk_channel, pass_validity_day, pass_exp_alrt_day, ldap_config_flag)"
                + " VALUES ('F016CIC', 'F016CH', 90, 10, false)");
        // The 400-day-old change would be long expired, so the two tests pass only if the most
        // recent change governs the result.
        jdbc.update("INSERT INTO tbl_base_pcc_change_password_history_v_1_1 (id, fk_user_id, fk_corp_id, change_date) VALUES "
                + "('F016H1', 'F016USER', 'F016CORP', now() - make_interval(days => ?)), ('F016H2', 'F016USER', 'F016CORP', now() - interval '400 days')",
                daysSinceChange);
        return runFlow("f016_checkPasswordExpiredAlert", body("userId", "f016user", "channel", "F016CH"));
    }

    @Test
    void passwordNearExpiryRaisesAlert() {
        // 85 days since the change leaves 90 − 85 = 5 days, which is inside the 10-day window.
        Map<String, Object> out = passwordAlert(85);
        assertEquals(true, out.get("alertExpired"));
    }

    @Test
    void recentPasswordChangeRaisesNoAlert() {
        // 20 days leaves 70, which is outside the window, so the flow succeeds without setting
        // alertExpired at all.
        Map<String, Object> out = passwordAlert(20);
        assertEquals("Y", out.get("isSuccess"));
        assertNull(out.get("alertExpired"));
    }

    @Test
    void channelTenantsOfChannelAreNarrowedToListedTenants() {
        List<Map<String, Object>> channelTenants = List.of(Map.of("channelTenantId", "CT1", "channelCode", "IB", "tenantCode", "T1"),
                Map.of("channelTenantId", "CT2", "channelCode", "IB", "tenantCode", "T2"), Map.of("channelTenantId", "CT3", "channelCode", "MB", "tenantCode", "T1"));
        // The input is changed between runs with put and remove, so body must return a mutable map
        // here.
        Map<String, Object> in = body("channelCode", "IB", "channelTenantList", channelTenants,
                "channelTenantMap", Map.of("IB", List.of("CT1", "CT2"), "MB", List.of("CT3")), "channelTenantIdList", List.of("CT1", "CT2", "CT3"));
        // With channel IB and no tenant list, the ids listed for IB in channelTenantMap come back:
        // CT1 and CT2.
        assertEquals(List.of("CT1", "CT2"), runFlow("f016_getUserChannelTenantByChannelAndTenantList", in).get("channelTenantIdListReturn"));
        in.put("tenantCodeList", List.of("T1"));
        // Adding tenant T1 narrows the IB ids to those whose tenant is T1, which leaves CT1.
        assertEquals(List.of("CT1"), runFlow("f016_getUserChannelTenantByChannelAndTenantList", in).get("channelTenantIdListReturn"));
        in.remove("channelCode");
        // Without a channel, the whole channelTenantIdList is filtered by tenant T1, which keeps
        // CT1 on IB and CT3 on MB.
        assertEquals(List.of("CT1", "CT3"), runFlow("f016_getUserChannelTenantByChannelAndTenantList", in).get("channelTenantIdListReturn"));
    }

    @Test
    void approvalIdsOfUserAreFoundByGroupAndTenant() {
        insertUser("F016USER", "ACTIVE");
        // The scheme tenant is reached through the user's fk_ca_auth_lmt_schem, so the user must
        // be linked to F016ALS before the lookup.
        jdbc.update("UPDATE tbl_base_pcc_user_v_1_0 SET fk_ca_auth_lmt_schem = 'F016ALS' WHERE id = 'F016-F016USER'");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group, fk_channel_tenant) VALUES ('F016UGCT', 'F016UG', 'F016CT1')");
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 (id) VALUES ('F016ALS')");
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 (id, fk_ca_auth_lmt_schm, fk_tenant) VALUES ('F016ALST', 'F016ALS', 'F016TEN')");
        // The user group channel tenant is found by group and channel tenant. The auth limit
        // scheme tenant is found from the user row id and the tenant code.
        assertEquals("F016UGCT", runFlow("f016_getUserGroupChannelTenantId", body("userGroupId", "F016UG", "channelTenantUser", "F016CT1")).get("corpUserGroupChTenantId"));
        assertEquals("F016ALST", runFlow("f016_getAuthencticationLimitSchemeTenantId", body("fkUserId", "F016-F016USER", "userTenantCode", "F016TEN"))
                .get("authLimitSchemeTenantId"));
    }

    @Test
    void tenantsAndEmailOfUserComeFromItsChannelTenants() {
        insertUser("F016USER", "ACTIVE");
        jdbc.update("UPDATE tbl_base_pcc_user_v_1_0 SET email_addr = 'u@f016' WHERE id = 'F016-F016USER'");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F016CT1', 'F016CH', 'F016TEN')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (id, fk_user_id, fk_channel_tenant) VALUES ('F016UCT', 'F016-F016USER', 'F016CT1')");
        // The tenant comes through the user's channel tenant, keyed by the row id F016-F016USER.
        // getDataUser is keyed instead by the user id and the corporate.
        assertEquals(List.of(Map.of("value", "F016TEN", "text", "Tenant 16")), runFlow("f016_getTenantListByUserAndCorpId", body("userId", "F016-F016USER")).get("data"));
        assertEquals(List.of(Map.of("emailAddress", "u@f016", "tenantModel", "Tenant 16")),
                runFlow("f016_getDataUser", body("userId", "F016USER", "corporateId", "F016CORP")).get("dataValue"));
    }

    @Test
    void userMenusAreKeyedByCodeAndAdditionalCode() {
        Map<String, Object> menuMap = Map.of("data", List.of(Map.of("children", List.of(
                Map.of("menuCode", "M1", "menuCodePrimary", "P1", "name", "Menu 1", "menuCodeAdditional", "M1A"),
                Map.of("menuCode", "M2", "menuCodePrimary", "P2", "name", "Menu 2")))));
        // Each child menu adds its menuCode and, when present, its menuCodeAdditional, each mapped
        // to itself. M2 has no additional code, so three keys result.
        assertEquals(Map.of("M1", "M1", "M1A", "M1A", "M2", "M2"), runFlow("f016_getListOfUserMenuCode", body("menuMap", menuMap)).get("returnMenuMap"));
        // This map instead keys each menu's name by its menuCodePrimary.
        assertEquals(Map.of("P1", "Menu 1", "P2", "Menu 2"), runFlow("f016_getMapOfUserMenu", body("menuMap", menuMap)).get("returnMenuMap"));
        // An empty menu map yields no menus, and the flow returns a message key in place of a map.
        assertEquals("lang.this.user.doesnot.have.menu.or.role.no.correct", runFlow("f016_getListOfUserMenuCode", body("menuMap", Map.of())).get("message"));
    }

    @Test
    void loginUserChannelTenantFallsBackToDefaultTenant() {
        insertUser("F016USER", "ACTIVE");
        jdbc.update("INSERT INTO tbl_base_channel_type_v_1_0 (code, name) VALUES ('F016TYPE', 'Type 16')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name, fk_channel_type) VALUES ('F016CH', 'Channel 16', 'F016TYPE')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F016CT1', 'F016CH', 'F016TEN')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (id, fk_user_id, fk_channel_tenant) VALUES ('F016UCT', 'F016-F016USER', 'F016CT1')");
        // The user's only channel tenant on F016CH has the default tenant, so its id is returned.
        assertEquals("F016CT1", runFlow("f016_getChannelTenantLoginUser", body("userId", "F016-F016USER", "defaultTenant", "F016TEN", "channel", "F016CH"))
                .get("channelTenantUser"));
        // Each access entry joins the user channel tenant with its channel, channel type and
        // tenant to give both the ids and the names.
        assertEquals(List.of(Map.of("_id", "F016UCT", "channelTenantId", "F016CT1", "channelCode", "F016CH", "channelName", "Channel 16", "tenantCode", "F016TEN",
                "tenantName", "Tenant 16", "channelTypeCode", "F016TYPE", "channelTypeName", "Type 16")),
                runFlow("f016_getUserChannelAndTenantAcces", body("userId", "F016-F016USER")).get("channelTenantList"));
    }

    @Test
    void userAndAccountGroupOfUserComeFromItsChannelTenant() {
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F016CH', 'Channel 16')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F016CT1', 'F016CH', 'F016TEN')");
        // User F016U has no pcc_user row. The lookups below rely only on the link rows that lead
        // from the channel tenant to the group and the account group.
        jdbc.update("INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (id, fk_user_id, fk_channel_tenant, fk_usr_grp_chnl_tnt) VALUES ('F016UCT', 'F016U', 'F016CT1', 'F016UGCT')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group, fk_acct_grp_tenant) VALUES ('F016UGCT', 'F016UG', 'F016AGT')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_account_group) VALUES ('F016AGT', 'F016AG')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, code, name) VALUES ('F016UG', 'UG16', 'Group 16')");
        Map<String, Object> out = runFlow("f016_getUserAccountGroupId", body("userInfo", Map.of("id", "F016U"), "channelTenantUser", "F016CT1"));
        // The chain runs from the channel tenant to the user group channel tenant, then on to the
        // account group tenant and its account group, and to the user group's code and name.
        assertEquals(List.of("F016AG", "F016AGT", "F016UGCT", "F016UG", "UG16", "Group 16", "Channel 16"), List.of(out.get("accountGroupId"), out.get("accountGroupTenantId"),
                out.get("corpUserGroupChTenantId"), out.get("userGroupId"), out.get("userGroupCode"), out.get("userGroupName"), out.get("channelName")), String.valueOf(out));
        assertEquals(Map.of("userGroupChTenantId", "F016UGCT", "userId", "F016U", "accountGroupTenantId", "F016AGT", "userGroupId", "F016UG"),
                runFlow("f016_getCorporateUserByIdAndChTenantId", body("id", "F016U", "channelTenantId", "F016CT1")).get("corporateUser"));
    }

    @Test
    void userLookupsMatchEmailAdminFlagAndType() {
        // The user is INACTIVE, yet the email lookup below still finds it, unlike the plain lookup
        // in inactiveUserIsNotFound.
        insertUser("F016USER", "INACTIVE");
        jdbc.update("UPDATE tbl_base_pcc_user_v_1_0 SET email_addr = 'u@f016', corp_admin_flag = true WHERE id = 'F016-F016USER'");
        jdbc.update("INSERT INTO tbl_base_pcc_user_type_service_v_1_0 (id, fk_user_id, type) VALUES ('F016UTS', 'F016-F016USER', 'CA')");
        assertEquals("F016-F016USER", ((Map<?, ?>) runFlow("f016_getUserByCorporateIdUserIdAndEmailAddress", body("corpId", "F016CORP", "userId", "F016USER", "emailAddress", "u@f016")).get("pccUser")).get("id"));
        // A different email matches nothing and gives an empty map.
        assertTrue(((Map<?, ?>) runFlow("f016_getUserByCorporateIdUserIdAndEmailAddress", body("corpId", "F016CORP", "userId", "F016USER", "emailAddress", "x@f016")).get("pccUser")).isEmpty());
        assertEquals("F016USER", ((Map<?, ?>) runFlow("f016_getCorpAdminByUserId", body("id", "F016-F016USER", "corpAdminFlag", true)).get("corpAdminUser")).get("userId"));
        // The admin lookup matches the stored corp_admin_flag, so asking for false finds no row.
        assertTrue(((Map<?, ?>) runFlow("f016_getCorpAdminByUserId", body("id", "F016-F016USER", "corpAdminFlag", false)).get("corpAdminUser")).isEmpty());
        assertEquals("F016-F016USER", ((Map<?, ?>) runFlow("f016_getCorporateUserByUserId", body("corpId", "F016CORP", "userId", "F016USER", "corpAdminFlag", true)).get("corpUser")).get("id"));
        assertEquals("CA", runFlow("f016_getUserTypeService", body("userId", "F016-F016USER")).get("type"));
    }

    @Test
    void tenantsAndChannelTenantsOfCorporateAreListedAndGrouped() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F016TEN', 'Tenant 16'), ('F016TEN2', 'Tenant 16b')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F016CT1', 'F016CH', 'F016TEN2'), ('F016CT2', 'F016CH', 'F016TEN')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant) VALUES ('F016CCT1', 'F016CORP', 'F016CT1'), ('F016CCT2', 'F016CORP', 'F016CT2')");
        // The tenant ids come back in tenant order, not in channel tenant order, because F016CT1
        // links to F016TEN2.
        assertEquals(List.of("F016TEN", "F016TEN2"), runFlow("f016_getTenantIdListByCorpId", body("corpId", "F016CORP", "channel", "F016CH")).get("tenantIdList"));
        // The droplist pairs each channel tenant id with its tenant name, ordered by tenant, so
        // CT2 comes before CT1.
        assertEquals(List.of(Map.of("value", "F016CT2", "text", "Tenant 16"), Map.of("value", "F016CT1", "text", "Tenant 16b")),
                runFlow("f016_getTenantListByCorpIdForDroplist", body("corpId", "F016CORP", "channel", "F016CH")).get("data"));
        List<Map<String, Object>> channelTenants = List.of(Map.of("channelCode", "C1", "channelTenantId", "1"), Map.of("channelCode", "C1", "channelTenantId", "2"), Map.of("channelCode", "C2", "channelTenantId", "3"));
        // The ids are flattened in input order. The map below groups them by channelCode and keeps
        // that order inside each group.
        assertEquals(List.of("1", "2", "3"), runFlow("f016_getListOfUserChannelTenantId", body("channelTenantList", channelTenants)).get("channelTenantIdList"));
        assertEquals(Map.of("C1", List.of("1", "2"), "C2", List.of("3")), runFlow("f016_getMapOfUserChannelTenant", body("channelTenantList", channelTenants)).get("returnChannelTenantMap"));
        Map<String, Object> names = runFlow("f016_getUserNameAndUserIdOfUser", body("userInfo", Map.of("userId", "F016U", "userName", "User 16")));
        // The display values are taken from the userId and userName of userInfo.
        assertEquals(List.of("F016U", "User 16"), List.of(names.get("userIdDisplay"), names.get("userNameDisplay")));
    }
}
