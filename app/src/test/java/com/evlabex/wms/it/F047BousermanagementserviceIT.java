/*
 * Integration tests for the f047 back-office user flows, each seeding its own reference rows and
 * one user, all keyed by k. Setup stores a tenant, a channel and the channel tenant joining them,
 * plus a branch, a division and a role. It then stores a user with password hash "hash1" tied to
 * all of these, and the user's link to the channel tenant. Tests call flows with runFlow, then
 * check the answer or read rows through column and tokenTypes. Teardown removes the user's
 * dependants first, then the user, then the reference rows by the k prefix; tests that create rows
 * beyond that reach clear them in their own finally blocks.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The bousermanagementservice (047) jobs on a back-office user of the test's own tenant, channel tenant, branch,
 * division and role, each run as a flow through the gateway.
 */
class F047BousermanagementserviceIT extends GatewayTestBase {

    /**
     * A base instant in epoch milliseconds; the leave and password-history tests add whole hours
     * and days to it.
     */
    private static final long JAN_1 = 1704067200000L;

    /**
     * JUnit creates a new instance per test by default, so each test gets its own k from the
     * remainder of the clock reading by 100000000. Every seeded key is built from k.
     */
    private final String k = "F047" + System.nanoTime() % 100000000;
    /**
     * Each derived key ends in its own letters, so one k yields distinct ids for the user and the
     * channel tenant.
     */
    private final String user = k + "U";
    private final String channelTenant = k + "CT";

    @BeforeEach
    void insertUser() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES (?, 'Tenant')", k + "T");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES (?, 'Back office')", k + "C");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES (?, ?, ?)", channelTenant, k + "C", k + "T");
        jdbc.update("INSERT INTO tbl_base_branch_v_1_0 (code, name, is_delete) VALUES (?, 'Main branch', false)", k + "B");
        jdbc.update("INSERT INTO tbl_base_division_v_1_0 (code, name, is_delete) VALUES (?, 'Finance', false)", k + "D");
        jdbc.update("INSERT INTO tbl_base_bo_role_v_1_0 (code, name) VALUES (?, 'Maker')", k + "R");
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, name, status, is_delete, password_key, fk_branch, fk_division, fk_bo_role,"
                + " fk_user_main_tenant, email) VALUES (?, 'Alice', 'ACTIVE', false, 'hash1', ?, ?, ?, ?, 'alice@example.com')",
                user, k + "B", k + "D", k + "R", k + "T");
        jdbc.update("INSERT INTO tbl_base_bo_user_channel_tenant_v_1_0 (id, fk_bo_user, fk_channel_tenant) VALUES (?, ?, ?)", k + "UCT", user, channelTenant);
    }

    @AfterEach
    void deleteRows() {
        // Devices, leaves, password history and channel-tenant links all name the user, so they
        // are removed before the user row.
        jdbc.update("DELETE FROM tbl_base_bo_bnk_auth_device_v_1_0 WHERE user_id = ?", user);
        jdbc.update("DELETE FROM tbl_base_bo_user_leave_v_1_0 WHERE fk_bo_user = ?", user);
        jdbc.update("DELETE FROM tbl_base_bo_user_password_history_v_1_0 WHERE fk_bo_user = ?", user);
        jdbc.update("DELETE FROM tbl_base_bo_user_channel_tenant_v_1_0 WHERE fk_bo_user = ?", user);
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id = ?", user);
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = ?", channelTenant);
        // All five reference tables key their rows by code, so one LIKE on the k prefix removes
        // what setup seeded for this test.
        for (String table : Arrays.asList("tenant", "channel", "branch", "division", "bo_role")) {
            jdbc.update("DELETE FROM tbl_base_" + table + "_v_1_0 WHERE code LIKE ?", k + "%");
        }
    }

    /**
     * Reads one column of the seeded user as whatever type the driver returns. queryForObject
     * throws when no row matches, so this only works while the user row still exists.
     */
    private Object column(String column) {
        return jdbc.queryForObject("SELECT " + column + " FROM tbl_base_bo_user_v_1_0 WHERE user_id = ?", Object.class, user);
    }

    @Test
    @SuppressWarnings("unchecked")
    void onlyTheRightPasswordHashFindsTheUser() {
        // The matching hash returns the user map, of which only the name is checked.
        assertEquals("Alice", ((Map<String, Object>) runFlow("f047_getUserByUserIdAndPassword", body("userId", user, "hashPassword", "hash1"))
                .get("user")).get("name"));
        Map<String, Object> wrong = (Map<String, Object>) runFlow("f047_getUserByUserIdAndPassword", body("userId", user,
                "hashPassword", "other")).get("user");
        // A wrong hash may leave the user out or return it empty; both count as not found.
        assertTrue(wrong == null || wrong.isEmpty());
    }

    @Test
    void aLoginWithoutItsPasswordAnswersN() {
        Map<String, Object> out = runFlow("f047_getUserByUserIdAndPassword", body("userId", user));
        assertEquals("N", out.get("isSuccess"));
        // A missing hashPassword is refused with its own message.
        assertEquals("hashPassword is Mandatory", out.get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchFindsTheUsersOfTheChannelTenants() {
        // Only channelTenantIdList names the seeded channel tenant; channelTenantMap and
        // channelTenantList are sent empty.
        Map<String, Object> result = (Map<String, Object>) runFlow("f047_getSearchUserBO", body("userId", user, "pageSize", 10,
                "currentPage", 0, "channelTenantMap", Collections.emptyMap(), "channelTenantList", Collections.emptyList(),
                "channelTenantIdList", Arrays.asList(channelTenant))).get("searchResult");
        List<Map<String, Object>> data = (List<Map<String, Object>>) result.get("data");
        assertEquals(1, data.size());
        // The division and branch names come from the rows that the user's keys point at.
        assertEquals(Arrays.asList("Alice", "Finance", "Main branch"), Arrays.asList(data.get(0).get("userName"),
                data.get(0).get("divisionName"), data.get(0).get("branchName")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchCountsTheUsersItLists() {
        // The id is sent lower-case while it is stored upper-case, so the match ignores case. The
        // total must equal the number of listed rows, 1 and 1.
        Map<String, Object> result = (Map<String, Object>) runFlow("f047_getSearchUserBO", body("userId", user.toLowerCase(), "pageSize", 10, "currentPage", 0,
                "channelTenantMap", Collections.emptyMap(), "channelTenantList", Collections.emptyList(), "channelTenantIdList", Arrays.asList(channelTenant))).get("searchResult");
        assertEquals(Arrays.asList(1, 1), Arrays.asList(((List<?>) result.get("data")).size(), result.get("totalRecord")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDetailHoldsTheUserWithItsBranchAndRole() {
        Map<String, Object> out = runFlow("f047_getDetailUserBO", body("userId", user, "hardTokenConstant", "HARD"));
        assertEquals("alice@example.com", ((Map<String, Object>) out.get("user")).get("email"));
        // The role comes back as a drop-list entry whose text is the role name.
        assertEquals("Maker", String.valueOf(((Map<String, Object>) out.get("roleMap")).get("text")));
    }

    @Test
    void anExistingUserIsFound() {
        assertEquals(true, runFlow("f047_checkUserExist", body("userId", user)).get("isExist"));
        // An unknown user produces no isExist key at all, rather than false.
        assertEquals(null, runFlow("f047_checkUserExist", body("userId", k + "none")).get("isExist"));
    }

    @Test
    void aDeleteMarksTheUserDeleted() {
        runFlow("f047_deleteUserBO", body("detailJSON", Collections.singletonMap("userId", user), "parentJSON",
                Collections.singletonMap("createdBy", "checker")));
        // Deletion is soft: the row stays, with is_delete true and status DELETED.
        assertEquals(Arrays.asList(true, "DELETED"), Arrays.asList(column("is_delete"), column("status")));
    }

    @Test
    void aStatusChangeIsRecorded() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("userId", user);
        detail.put("status", "INACTIVE");
        runFlow("f047_updateStatusUserBO", body("detailJSON", detail, "parentJSON", Collections.singletonMap("createdBy", "checker")));
        // Besides the new status, the change also sets is_status_updated.
        assertEquals(Arrays.asList("INACTIVE", true), Arrays.asList(column("status"), column("is_status_updated")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void leaveIsSavedListedAndDeleted() {
        Map<String, Object> leave = new HashMap<>();
        // The start is one hour after the base and the finish one day after that start, so the
        // leave spans a single day.
        leave.put("startLeaveDate", JAN_1 + 3600000L);
        leave.put("finishLeaveDate", JAN_1 + 86400000L + 3600000L);
        // Leaves are wrapped in a map under "data", as the assign lists in the later tests are.
        assertEquals("Y", runFlow("f047_addUserLeaveData", body("userId", user, "userLeaveData",
                Collections.singletonMap("data", Arrays.asList(leave)))).get("isSuccess"));
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f047_getUserLeaveDateList", body("userId", user,
                "dateFormat", "dd/MM/yyyy")).get("userLeaveDateList");
        assertEquals(1, list.size());
        // The id taken from the list is the key the delete flow uses, which ties the save, list
        // and delete flows together.
        runFlow("f047_deleteLeaveData", body("id", list.get(0).get("userLeaveId")));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_user_leave_v_1_0 WHERE fk_bo_user = ?", Integer.class, user));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theRolesAndTheUsersOfTheChannelTenantsAreDropLists() {
        List<Map<String, Object>> roles = (List<Map<String, Object>>) runFlow("f047_getUserRoleDropList", body()).get("data");
        // The drop list may hold other roles too, so the test only checks that the seeded code is
        // among them.
        assertTrue(roles.stream().anyMatch(r -> String.valueOf(r).contains(k + "R")));
        List<Map<String, Object>> users = (List<Map<String, Object>>) runFlow("f047_getUserDroplistByChannelTenant",
                body("channelTenantIdList", Arrays.asList(channelTenant))).get("newUserList");
        // Exactly one user belongs to this test's fresh channel tenant: the seeded one.
        assertEquals(1, users.size());
        assertTrue(String.valueOf(users.get(0)).contains(user));
    }

    @Test
    void aPasswordChangeIsKeptInTheHistory() {
        // The caller supplies the history id and date, so the row can be found by k + "H";
        // deleteRows later removes it through the user.
        runFlow("f047_saveChangePasswordHistory", body("userId", user, "newPasswordKey", "hash2", "passwordNew", "enc2",
                "idPassHistory", k + "H", "datePassHistory", JAN_1));
        assertEquals("hash2", jdbc.queryForObject("SELECT password_key FROM tbl_base_bo_user_password_history_v_1_0 WHERE id = ?",
                String.class, k + "H"));
    }

    @Test
    void anApprovedNewUserIsSavedWithItsChannelTenants() {
        Map<String, Object> access = new HashMap<>();
        access.put("channelTenantId", channelTenant);
        access.put("channelName", "Back office");
        access.put("tenantName", "Tenant");
        access.put("tenantCode", k + "T");
        Map<String, Object> detail = new HashMap<>();
        // The new id is sent lower-case, and the flow returns it and stores its rows under the
        // upper-cased form; hence the k + "N" checks.
        detail.put("userId", k.toLowerCase() + "n");
        detail.put("userName", "Bob");
        detail.put("email", "bob@example.com");
        detail.put("roleCode", k + "R");
        detail.put("divisionCode", k + "D");
        detail.put("branchCode", k + "B");
        detail.put("mainTenantCd", k + "T");
        detail.put("assignList", Collections.singletonMap("data", Arrays.asList(access)));
        Map<String, Object> out = runFlow("f047_addNewUserBO", body("detailJSON", detail, "parentJSON",
                Collections.singletonMap("createdBy", "checker"), "language", "en"));
        // The new user is not the seeded one, so deleteRows would miss its rows. The finally block
        // removes them whether or not the asserts pass.
        try {
            assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
            assertEquals(k + "N", out.get("userId"));
            assertEquals(Arrays.asList(channelTenant), jdbc.queryForList("SELECT fk_channel_tenant FROM tbl_base_bo_user_channel_tenant_v_1_0"
                    + " WHERE fk_bo_user = ?", String.class, k + "N"));
        } finally {
            jdbc.update("DELETE FROM tbl_base_bo_user_password_history_v_1_0 WHERE fk_bo_user = ?", k + "N");
            jdbc.update("DELETE FROM tbl_base_bo_user_channel_tenant_v_1_0 WHERE fk_bo_user = ?", k + "N");
            // deleteRows has no step for division-tenant rows, so they are cleared here.
            jdbc.update("DELETE FROM tbl_base_bo_user_division_tenant_v_1_0 WHERE fk_bo_user = ?", k + "N");
            jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id = ?", k + "N");
        }
    }

    @Test
    void anApprovedEditReplacesTheUserDataAndChannelTenants() {
        Map<String, Object> access = new HashMap<>();
        access.put("channelTenantId", channelTenant);
        access.put("tenantCode", k + "T");
        Map<String, Object> detail = new HashMap<>();
        detail.put("userId", user);
        detail.put("userName", "Alice Edited");
        detail.put("roleCode", k + "R");
        detail.put("branchCode", k + "B");
        detail.put("divisionCode", k + "D");
        detail.put("mainTenantCd", k + "T");
        // The same single channel tenant is sent again, so the equality check shows the links were
        // replaced rather than duplicated.
        detail.put("assignList", Collections.singletonMap("data", Arrays.asList(access)));
        Map<String, Object> out = runFlow("f047_editBOUserExecuteWF", body("detailJSON", detail, "parentJSON",
                Collections.singletonMap("createdBy", "checker")));
        try {
            assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
            assertEquals("Alice Edited", column("name"));
            assertEquals(Arrays.asList(channelTenant), jdbc.queryForList("SELECT fk_channel_tenant FROM tbl_base_bo_user_channel_tenant_v_1_0"
                    + " WHERE fk_bo_user = ?", String.class, user));
        } finally {
            // deleteRows never clears division-tenant rows, so this test clears them itself.
            jdbc.update("DELETE FROM tbl_base_bo_user_division_tenant_v_1_0 WHERE fk_bo_user = ?", user);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchReportListsTheUsersWithTheTitles() {
        // additionalMap entries such as title1 are copied onto every report row next to the user's
        // data.
        List<Map<String, Object>> rows = (List<Map<String, Object>>) runFlow("f047_constructSearchReport", body("userId", user,
                "channelTenantMap", Collections.emptyMap(), "channelTenantList", Collections.emptyList(), "channelTenantIdList",
                Arrays.asList(channelTenant), "additionalMap", Collections.singletonMap("title1", "User ID"))).get("searchResultQuery");
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("Alice", "User ID"), Arrays.asList(rows.get(0).get("userName"), rows.get(0).get("title1")));
    }

    @Test
    void anOtpUserGetsAnInactiveOtpDevice() {
        try {
            // An OTP registration stores the user's device as INACTIVE.
            assertEquals("Y", runFlow("f047_registerToken", body("userId", user, "authType", "OTP", "createdBy", "checker",
                    "tenantCodeList", Arrays.asList(k + "T"))).get("isSuccess"));
            assertEquals("INACTIVE", jdbc.queryForObject("SELECT token_status FROM tbl_base_bo_bnk_auth_device_v_1_0"
                    + " WHERE user_id = ? AND token_type = 'OTP'", String.class, user));
        } finally {
            jdbc.update("DELETE FROM tbl_base_bo_bnk_auth_device_v_1_0 WHERE user_id = ?", user);
        }
    }

    /**
     * Lists the user's devices as type:serial, joined by commas and sorted by type; with no device
     * it returns an empty string.
     */
    private String tokenTypes() {
        return String.join(",", jdbc.queryForList("SELECT token_type || ':' || token_serial_no FROM tbl_base_bo_bnk_auth_device_v_1_0"
                + " WHERE user_id = ? ORDER BY token_type", String.class, user));
    }

    @Test
    void aSoftTokenUserGetsItsFirstDevice() {
        // Two device numbers are sent, but only the first, DEV1, is stored.
        assertEquals("Y", runFlow("f047_registerTokenSoftHard", body("userId", user, "authType", "SOFT_TOKEN", "createdBy", "checker",
                "tenantCodeList", List.of(k + "T"), "deviceNoList", List.of(Map.of("deviceNo", "DEV1"), Map.of("deviceNo", "DEV2")))).get("isSuccess"));
        assertEquals("SOFT_TOKEN:DEV1", tokenTypes());
    }

    @Test
    void aHardTokenTheHostHasNotReservedIsRefusedAndNotSaved() {
        // The serial is not reserved, so the flow answers N and stores no device, leaving
        // tokenTypes empty.
        Map<String, Object> out = runFlow("f047_registerTokenSoftHard", body("userId", user, "authType", "HARD_TOKEN", "createdBy", "checker",
                "tenantCodeList", List.of("T01"), "tokenNo", k + "HT"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.error.token.not.reserved", out.get("message"));
        assertEquals("", tokenTypes());
    }

    @Test
    void anEditToSoftTokenReplacesTheOtpDevice() {
        // An active OTP device exists before the edit, so the result shows it was removed rather
        // than kept beside the soft token.
        jdbc.update("INSERT INTO tbl_base_bo_bnk_auth_device_v_1_0 (user_id, token_type, token_serial_no, token_status) VALUES (?, 'OTP', 'OTP1', 'ACTIVE')", user);
        assertEquals("Y", runFlow("f047_registerTokenForEditUser", body("userId", user, "authType", "SOFT_TOKEN", "createdBy", "checker",
                "tenantCodeList", List.of(k + "T"), "deviceNoList", List.of(Map.of("deviceNo", "DEV3")))).get("isSuccess"));
        assertEquals("SOFT_TOKEN:DEV3", tokenTypes());
    }

    @Test
    void anApprovedResetGivesTheUserANewPasswordToChange() {
        // Seeds the identity configuration for the reset: minimum length 8, password change
        // required, delivery by email. It is removed in finally so no later test sees it.
        jdbc.update("INSERT INTO tbl_base_bo_cbb_identity_configuration_v_1_0 (id, min_pass_length, change_pass_reg, reg_med_delivery)"
                + " VALUES ('F047CFG', 8, true, '[\"email\"]')");
        try {
            Map<String, Object> out = runFlow("f047_resetUserExecuteWF", body("detailJSON", Map.of("userId", user, "userName", "Alice",
                    "email", "alice@example.com"), "parentJSON", Map.of("createdBy", "checker"), "language", "en"));
            assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        } finally {
            jdbc.update("DELETE FROM tbl_base_bo_cbb_identity_configuration_v_1_0 WHERE id = 'F047CFG'");
        }
        // These checks can run after the configuration is gone because they only read the user and
        // history rows.
        assertTrue(!"hash1".equals(column("password_key")));
        assertEquals("RESET", column("status"));
        // queryForObject requires exactly one history row, so the reset wrote a single entry, and
        // it holds the new key.
        assertEquals(column("password_key"), jdbc.queryForObject("SELECT password_key FROM tbl_base_bo_user_password_history_v_1_0 WHERE fk_bo_user = ?", String.class, user));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theResultReportUnwrapsTheAssignedChannelTenants() {
        // assignList arrives wrapped under "data", like the one sent to the add and edit flows.
        Map<String, Object> out = runFlow("f047_createResultReport", body("iconHeader", "ok",
                "userDetail", Map.of("userId", user, "assignList", Map.of("data", List.of(Map.of("channelTenantId", channelTenant))))));
        Map<String, Object> row = ((List<Map<String, Object>>) out.get("results")).get(0);
        assertEquals("ok", row.get("iconHeader"));
        // In the result row the wrapper is gone, and assignList is the plain list of channel
        // tenants.
        assertEquals(channelTenant, ((List<Map<String, Object>>) row.get("assignList")).get(0).get("channelTenantId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theLeaveRequestReportHoldsTheUserAndItsLeaves() {
        // The leave list is sent already converted, as userLeaveDataConvert.
        Map<String, Object> out = runFlow("f047_constructLeaveRequestResultReport", body("iconMessage", "ok", "userId", user, "userName", "Alice",
                "branchDisplay", "Main branch", "divisionDisplay", "Finance", "userLeaveDataConvert", List.of(Map.of("startDate", "2024-01-01"))));
        Map<String, Object> row = ((List<Map<String, Object>>) out.get("result")).get(0);
        assertEquals("Main branch", row.get("branchDisplay"));
        // The report row carries the display fields and the leave list through unchanged, one
        // leave in, one leave out.
        assertEquals(1, ((List<?>) row.get("userLeaveDataConvert")).size());
    }
}
