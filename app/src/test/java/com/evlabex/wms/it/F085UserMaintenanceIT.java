/*
 * Checks the corporate user maintenance flows named f085_ through runFlow: the user-count limit,
 * locking, search with its report, user detail and its channel-tenant detail, saving user channel
 * tenants, and the authentication device lists. Most tests build the same linked rows with
 * userRows: a user U085S of corporate C085, joined through channel tenant CT085 to tenant T085, a
 * user group, an account group, an authorisation scheme and a role. Search and detail can then
 * walk every link. clean deletes by these fixed ids after each test, so tests share no rows.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The corporate admin user maintenance (085) search, detail, check of the corporate's user count, and the user lock. */
class F085UserMaintenanceIT extends GatewayTestBase {

    @AfterEach
    void clean() {
        // Removes every user of C085, which covers U085A, U085B, U085C, U085L and U085S inserted
        // by the tests.
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE fk_corp_id = 'C085'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_channel_tenant_v_1_0 WHERE fk_user_id = 'U085S'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE id = 'UGCT085'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'UG085'");
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_tenant_v_1_0 WHERE id = 'AGT085'");
        jdbc.update("DELETE FROM tbl_base_pcc_account_group_v_1_0 WHERE id = 'AG085'");
        // CT085B and T085B come only from the channel-tenant detail test, which adds a second
        // channel tenant.
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id IN ('CT085', 'CT085B')");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'C085'");
        jdbc.update("DELETE FROM tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 WHERE id = 'AS085'");
        jdbc.update("DELETE FROM tbl_base_pcc_role_v_1_0 WHERE code = 'R085'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN ('T085', 'T085B')");
        jdbc.update("DELETE FROM tbl_base_pcc_auth_device_v_1_1 WHERE fk_pcc_user = 'U085S'");
    }

    /**
     * maxUserCount is sent as a string inside userInfo, and the count is taken for corporate C085.
     */
    private Map<String, Object> check(String maxUserCount) {
        return runFlow("f085_checkMaximumUserCount", body("userInfo", Collections.singletonMap("maxUserCount", maxUserCount), "corpId", "C085"));
    }

    @Test
    void moreLiveUsersThanTheMaximumAnswersN() {
        // Two live users and one marked deleted. With limit 2 the count of 2 passes, and with
        // limit 1 it fails. If the deleted user were counted, 3 would already fail the limit of 2.
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, fk_corp_id, is_delete) VALUES ('U085A', 'C085', false)");
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, fk_corp_id, is_delete) VALUES ('U085B', 'C085', false)");
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, fk_corp_id, is_delete) VALUES ('U085C', 'C085', true)");
        assertEquals("Y", check("2").get("isSuccess"));
        Map<String, Object> out = check("1");
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.max.created.user.has.exceeded", out.get("message"));
    }

    @Test
    void lockMakesTheUserInactive() {
        // The user starts ACTIVE. The lock must set INACTIVE and copy updatedBy into updated_by.
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, fk_corp_id, status, is_delete) VALUES ('U085L', 'C085', 'ACTIVE', false)");
        Map<String, Object> detail = new HashMap<>();
        detail.put("pccUserId", "U085L");
        detail.put("updatedBy", "admin085");
        Map<String, Object> out = runFlow("f085_lockUser", body("detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT status, updated_by FROM tbl_base_pcc_user_v_1_0 WHERE id = 'U085L'");
        assertEquals("INACTIVE", row.get("status"));
        assertEquals("admin085", row.get("updated_by"));
    }

    /**
     * Builds the full chain for U085S. User channel tenant UGCT085 leads to user group UG085 and
     * to account group tenant AGT085 with its account group AG085. Channel tenant CT085 leads to
     * tenant T085. The user also points at scheme AS085 and role R085. The tenant row for T085 is
     * left to the tests that need its name.
     */
    private void userRows() {
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, user_name, status, fk_corp_id, is_delete, corp_admin_flag, fk_ca_auth_lmt_schem, fk_role_id)"
                + " VALUES ('U085S', 'USER085', 'User 085', 'ACTIVE', 'C085', false, false, 'AS085', 'R085')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (fk_user_id, fk_usr_grp_chnl_tnt, fk_channel_tenant, is_delete) VALUES ('U085S', 'UGCT085', 'CT085', false)");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group, fk_acct_grp_tenant) VALUES ('UGCT085', 'UG085', 'AGT085')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, name) VALUES ('UG085', 'Group 085')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_tenant_v_1_0 (id, fk_account_group) VALUES ('AGT085', 'AG085')");
        jdbc.update("INSERT INTO tbl_base_pcc_account_group_v_1_0 (id, account_group_name) VALUES ('AG085', 'Accounts 085')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant) VALUES ('CT085', 'T085')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, is_delete) VALUES ('C085', false)");
        jdbc.update("INSERT INTO tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 (id, appr_lvl_alias) VALUES ('AS085', 'Level 1')");
        jdbc.update("INSERT INTO tbl_base_pcc_role_v_1_0 (code, name) VALUES ('R085', 'Maker')");
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchFindsTheCorporatesUsersOfTheTenant() {
        userRows();
        Map<String, Object> notLogin = new HashMap<>();
        notLogin.put("value", "notLogin");
        notLogin.put("text", "Not logged in");
        // userId is lower case while the stored id is USER085, so the match ignores case. The
        // stillLoginDroplist entry with value notLogin supplies the login text expected below.
        Map<String, Object> page = (Map<String, Object>) runFlow("f085_searchUserMaintenance", body("tenant", Collections.singletonList("T085"),
                "userId", "user085", "corpId", "C085", "stillLoginDroplist", Collections.singletonList(notLogin), "currentPage", 0, "pageSize", 10))
                .get("pccUserMap");
        assertEquals(1, page.get("totalRecord"));
        Map<String, Object> user = ((List<Map<String, Object>>) page.get("data")).get(0);
        assertEquals("USER085", user.get("userId"));
        assertEquals("Group 085", user.get("userGroupName"));
        assertEquals("Not logged in", user.get("login"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void detailNamesGroupDefaultTenantAndPayrollGrant() {
        userRows();
        // Sets the default tenant and the payroll grant that the detail turns into display text:
        // tenant T085 becomes Tenant 085, and true becomes lang.yes.
        jdbc.update("UPDATE tbl_base_pcc_user_v_1_0 SET fk_default_tenant = 'T085', grant_view_payroll = true WHERE id = 'U085S'");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T085', 'Tenant 085')");
        Map<String, Object> tenant = new HashMap<>();
        tenant.put("tenantCode", "T085");
        tenant.put("tenantName", "Tenant 085");
        // channelTenantList pairs a tenant code with a tenant name, which is the source of
        // defaultTenantDisplay.
        Map<String, Object> user = (Map<String, Object>) runFlow("f085_getDetailUserMaintenance", body("pccUserId", "U085S", "corpId", "C085",
                "channelTenantList", Collections.singletonList(tenant))).get("detailUserMap");
        assertEquals("Group 085", user.get("userGroupDisplay"), String.valueOf(user));
        assertEquals("Tenant 085", user.get("defaultTenantDisplay"));
        assertEquals("lang.yes", user.get("grantViewPayrollDetailDisplay"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void channelTenantDetailListsTheUser() {
        userRows();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T085', 'Tenant 085')");
        // With one user channel tenant, the first call returns one row.
        Map<String, Object> out = runFlow("f085_getDetailUserChanelTenant", body("pccUserId", "U085S", "corpId", "C085"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        List<Map<String, Object>> users = (List<Map<String, Object>>) out.get("detailUserList");
        assertEquals(1, users.size());
        assertEquals("USER085", users.get(0).get("userId"));
        // Gives U085S a default tenant T085 and a second channel tenant CT085B of tenant T085B.
        // The next call must return one row per channel tenant, and no row may show T085B as the
        // default tenant.
        jdbc.update("UPDATE tbl_base_pcc_user_v_1_0 SET fk_default_tenant = 'T085' WHERE id = 'U085S'");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_tenant) VALUES ('CT085B', 'T085B')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T085B', 'Tenant 085B')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (fk_user_id, fk_usr_grp_chnl_tnt, fk_channel_tenant, is_delete) VALUES ('U085S', 'UGCT085', 'CT085B', false)");
        users = (List<Map<String, Object>>) runFlow("f085_getDetailUserChanelTenant", body("pccUserId", "U085S", "corpId", "C085")).get("detailUserList");
        assertEquals(2, users.size());
        assertTrue(users.stream().noneMatch(user -> "Tenant 085B".equals(user.get("defaultTenantDisplay"))), String.valueOf(users));
    }

    @Test
    void savingTenantsLinksTheUserToTheirChannelTenants() {
        // The user-group channel tenant is linked to CT085 directly; the save must reach it from
        // tenant T085 through channelTenantMap.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group, fk_channel_tenant) VALUES ('UGCT085', 'UG085', 'CT085')");
        Map<String, Object> out = runFlow("f085_saveUserChannelTenantByByChannelTenantId", body("channelTenantMap", Collections.singletonMap("T085", "CT085"),
                "tenantList", Collections.singletonList(Collections.singletonMap("value", "T085")), "userGroupId", "UG085", "pccUserId", "U085S"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        // The saved link must carry UGCT085, the group channel tenant found for CT085.
        assertEquals("UGCT085", jdbc.queryForObject("SELECT fk_usr_grp_chnl_tnt FROM tbl_base_pcc_user_channel_tenant_v_1_0 WHERE fk_user_id = 'U085S'"
                + " AND fk_channel_tenant = 'CT085'", String.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchShowsEveryTokenOfTheUser() {
        userRows();
        // Two devices of different token types for the same user. The search row and the report
        // row must each name both serial numbers in one serialNo field rather than giving one row
        // per device.
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (fk_pcc_user, serial_no, token_type) VALUES ('U085S', 'F085-S1', 'lang.hard.token'), ('U085S', 'F085-S2', 'lang.soft.token')");
        Map<String, Object> out = runFlow("f085_searchUserMaintenance", body("tenant", Collections.singletonList("T085"), "corpId", "C085", "currentPage", 0, "pageSize", 10));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        String serialNo = (String) ((List<Map<String, Object>>) ((Map<String, Object>) out.get("pccUserMap")).get("data")).get(0).get("serialNo");
        assertTrue(serialNo.contains("F085-S1") && serialNo.contains("F085-S2"), serialNo);
        out = runFlow("f085_createSearchReport", body("tenant", Collections.singletonList("T085"), "corpId", "C085"));
        serialNo = String.valueOf(((List<Map<String, Object>>) out.get("pccUserList")).get(0).get("serialNo"));
        assertTrue(serialNo.contains("F085-S1") && serialNo.contains("F085-S2"), String.valueOf(out));
    }

    private static List<Map<String, Object>> channels() {
        // Two channels for which no rows are inserted; the F085- codes keep them apart from other
        // data.
        return List.of(Map.of("channelCode", "F085-CH1", "channelName", "Web"), Map.of("channelCode", "F085-CH2", "channelName", "Mobile"));
    }

    @SuppressWarnings("unchecked")
    private static Set<Object> channelCodes(Object authenticationDeviceList) {
        // Collects the channelCode of each entry under data into a set, so order and duplicates do
        // not affect the comparison.
        return ((List<Map<String, Object>>) ((Map<String, Object>) authenticationDeviceList).get("data")).stream().map(channel -> channel.get("channelCode")).collect(Collectors.toSet());
    }

    @Test
    void deviceListHasEveryChannel() {
        // Every channel passed in must appear in the device list, even though no devices are
        // stored.
        Map<String, Object> out = runFlow("f085_getChannelAuthenticationDeviceList", body("channelTenantList", channels(), "corpId", "C085"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals(Set.of("F085-CH1", "F085-CH2"), channelCodes(out.get("authenticationDeviceList")), String.valueOf(out));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editFormHasEveryChannel() {
        // Empty detailUserList and detailUserMap are enough. The prepared detailUserMap must still
        // carry a device list with both channels.
        Map<String, Object> out = runFlow("f085_prepareEditUserMaintenance", body("detailUserList", List.of(), "detailUserMap", Map.of(), "channelTenantList", channels(), "corpId", "C085"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals(Set.of("F085-CH1", "F085-CH2"), channelCodes(((Map<String, Object>) out.get("detailUserMap")).get("authenticationDeviceList")), String.valueOf(out));
    }
}
