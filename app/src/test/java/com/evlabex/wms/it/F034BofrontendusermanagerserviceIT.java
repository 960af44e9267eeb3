/*
 * Runs the bank-side user-manager flows: user search, lock and unlock, detail, pending-task
 * detail, a user's tenant list, and release of a login flag. Setup seeds one live corporate
 * (is_delete false, status true) with a servicing branch, linked to channel-tenant F034CT, and an
 * ACTIVE user under it with a role and a channel-tenant link. It also seeds a login flag row. The
 * user link uses the user_id 'F034U1', while the login flag points at the row id 'F034ID', so each
 * flow is given the identifier it expects. cleanUp also removes the second corporate and user that
 * one test adds.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F034BofrontendusermanagerserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // Clears leftovers first so that the fixed keys can be inserted again.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F034TA', 'F034 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F034CH', 'F034 Channel')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F034CT', 'F034CH', 'F034TA')");
        jdbc.update("INSERT INTO tbl_base_branch_v_1_0 (code, name) VALUES ('F034BR', 'F034 Branch')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, servicing_branch, is_delete, status) VALUES ('F034CO', 'F034 Corp', 'F034BR', false, true)");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant) VALUES ('F034CC', 'F034CO', 'F034CT')");
        jdbc.update("INSERT INTO tbl_base_role_v_1_0 (code, name) VALUES ('F034RL', 'F034 Role')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, user_name, status, fk_corp_id, fk_role_id, email_addr)"
                + " VALUES ('F034ID', 'F034U1', 'F034 User', 'ACTIVE', 'F034CO', 'F034RL', 'u@f034')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (id, fk_user_id, fk_channel_tenant) VALUES ('F034UC', 'F034U1', 'F034CT')");
        // This flag row makes the seeded user count as still logged in, until the release flow
        // deletes it.
        jdbc.update("INSERT INTO tbl_base_pcc_user_login_flag_v_1_0 (id, fk_user_id) VALUES ('F034LF', 'F034ID')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_user_login_flag_v_1_0 WHERE id = 'F034LF'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_channel_tenant_v_1_0 WHERE id = 'F034UC'");
        // The second user, corporate and link are listed by id because only one test inserts them.
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id IN ('F034ID', 'F034ID2')");
        jdbc.update("DELETE FROM tbl_base_role_v_1_0 WHERE code = 'F034RL'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id IN ('F034CC', 'F034CC2')");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id IN ('F034CO', 'F034CO2')");
        jdbc.update("DELETE FROM tbl_base_branch_v_1_0 WHERE code = 'F034BR'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F034CT'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F034CH'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F034TA'");
    }

    @Test
    void searchFindsTheUsersOfTheChannelTenants() {
        // yesConstant and noConstant are the strings the flow writes into yes/no columns such as
        // isStillLogin.
        Map<String, Object> out = runFlow("f034_searchUserByCriteria", body("channel", "F034CH", "tenant", List.of("F034TA"), "userId", "f034", "userName", "",
                "currentPage", 0, "pageSize", 10, "yesConstant", "Y", "noConstant", "N"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map row = (Map) ((List) out.get("userList")).get(0);
        // isStillLogin is the yesConstant 'Y' because a login flag row exists for F034ID.
        assertEquals("Y", row.get("isStillLogin"), String.valueOf(out));
    }

    @Test
    void searchCountsOnlyTheUsersOfLiveCorporates() {
        // Adds a corporate with is_delete true on the same channel-tenant, and user F034U2 under
        // it whose user_id also matches 'f034'.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, servicing_branch, is_delete, status) VALUES ('F034CO2', 'F034 Closed', 'F034BR', true, true)");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant) VALUES ('F034CC2', 'F034CO2', 'F034CT')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, user_name, status, fk_corp_id, fk_role_id) VALUES ('F034ID2', 'F034U2', 'F034 Gone', 'ACTIVE', 'F034CO2', 'F034RL')");
        Map<String, Object> out = runFlow("f034_searchUserByCriteria", body("channel", "F034CH", "tenant", List.of("F034TA"), "userId", "f034", "userName", "",
                "currentPage", 0, "pageSize", 10, "yesConstant", "Y", "noConstant", "N"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // Only F034U1 may be listed, and totalRecord must be 1 as well, so the row filter and the
        // count query agree.
        assertEquals(List.of("F034U1"), ((List<Map>) out.get("userList")).stream().map(r -> r.get("user_id")).toList(), String.valueOf(out));
        assertEquals(1, ((Map) out.get("searchResult")).get("totalRecord"), String.valueOf(out));
    }

    @Test
    void lockAndUnlockChangeTheUserStatus() {
        Map<String, Object> parent = Map.of("createdBy", "F034B");
        // Lower-case status 'active' with action 'lock' must still store 'LOCKED' and return the
        // message text as given.
        Map<String, Object> out = runFlow("f034_changeUserStatus", body("parentJSON", parent, "detailJSON", Map.of("id", "F034ID", "status", "active", "action", "lock")));
        assertEquals("Lock Successfull", out.get("message"), String.valueOf(out));
        assertEquals("LOCKED", jdbc.queryForObject("SELECT status FROM tbl_base_pcc_user_v_1_0 WHERE id = 'F034ID'", String.class));
        // Unlocking from 'LOCKED' restores 'ACTIVE'; this call's answer is not checked, only the
        // stored status.
        runFlow("f034_changeUserStatus", body("parentJSON", parent, "detailJSON", Map.of("id", "F034ID", "status", "LOCKED", "action", "UNLOCK")));
        assertEquals("ACTIVE", jdbc.queryForObject("SELECT status FROM tbl_base_pcc_user_v_1_0 WHERE id = 'F034ID'", String.class));
    }

    @Test
    void detailGivesTheUserWithRoleAndBranch() {
        Map<String, Object> out = runFlow("f034_getDetailUser", body("id", "F034ID"));
        Map old = (Map) out.get("oldValue");
        assertEquals("F034 Role", old.get("roleName"), String.valueOf(out));
        // branchName comes through the user's corporate and its servicing_branch, and roleName
        // through fk_role_id.
        assertEquals("F034 Branch", old.get("branchName"));
    }

    @Test
    void pendingTaskDetailGivesTheNewStatus() {
        Map<String, Object> out = runFlow("f034_getUserManagerDetailPendingTask", body("data", Map.of(), "detailJSON", Map.of("id", "F034ID", "userId", "F034U1", "status", "ACTIVE", "action", "LOCK")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map newValue = (Map) ((Map) out.get("data")).get("newValue");
        // For action LOCK on an ACTIVE user, the pending-task newValue holds bankUserList with the
        // status it would set, 'LOCKED'.
        assertEquals("LOCKED", ((Map) ((List) newValue.get("bankUserList")).get(0)).get("status"), String.valueOf(out));
    }

    @Test
    void tenantListOfTheUserNamesChannelAndTenant() {
        Map<String, Object> out = runFlow("f034_getTenantUser", body("userId", "F034U1"));
        // Follows the user's channel-tenant link to one channel and tenant name pair.
        assertEquals(List.of(Map.of("channelName", "F034 Channel", "tenantName", "F034 Tenant")), out.get("userTenantList"), String.valueOf(out));
    }

    @Test
    void releaseRemovesTheLoginFlag() {
        // Release takes the row id F034ID, matching the login flag's fk_user_id, and answers with
        // the given successReleaseMessage.
        Map<String, Object> out = runFlow("f034_releaseUserLogin", body("userId", "F034ID", "successReleaseMessage", "Released"));
        assertEquals("Released", out.get("message"), String.valueOf(out));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_user_login_flag_v_1_0 WHERE id = 'F034LF'", Integer.class));
    }

    @Test
    void releaseWithoutMessageAnswersMandatoryMessage() {
        assertEquals("successReleaseMessage is Mandatory", runFlow("f034_releaseUserLogin", body("userId", "F034ID")).get("message"));
        // The flag row is still there (count 1), so validation fails before anything is deleted.
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_user_login_flag_v_1_0 WHERE id = 'F034LF'", Integer.class));
    }
}
