/*
 * Runs the back-office user maintenance flows against the database. Before each test it builds a
 * small graph of rows. There is a division and a branch linked to tenant F009TEN, plus a
 * channel-tenant F009CT for channel F009CH. Two ACTIVE users belong to that division and branch,
 * and each is linked to F009CT. Only F009U1 has a login flag. Tests call the flows through runFlow
 * and check the answer or the changed rows. Tenant and channel rows are added inside individual
 * tests and removed in finally blocks, because cleanUp does not touch those tables.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F009BOUserMaintenanceServiceIT extends GatewayTestBase {

    @BeforeEach
    void insertUsers() {
        // Clearing first keeps rows left by an aborted run from colliding with the inserts below.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_division_v_1_0 (code, name, is_delete) VALUES ('F009DV', 'Division 9', false)");
        jdbc.update("INSERT INTO tbl_base_branch_v_1_0 (code, name, is_delete) VALUES ('F009BR', 'Branch 9', false)");
        jdbc.update("INSERT INTO tbl_base_branch_tenant_v_1_0 (fk_branch, fk_tenant) VALUES ('F009BR', 'F009TEN')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F009CT', 'F009CH', 'F009TEN')");
        // Two users let the search tests tell a flagged user from an unflagged one. The SQL
        // concatenation 'Name ' || ? gives names such as "Name F009U1".
        for (String user : List.of("F009U1", "F009U2")) {
            jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, name, fk_division, fk_branch, status, tenant_display, channel_display, is_delete)"
                    + " VALUES (?, 'Name ' || ?, 'F009DV', 'F009BR', 'ACTIVE', 'Tenant 9', 'Channel 9', false)", user, user);
            jdbc.update("INSERT INTO tbl_base_bo_user_channel_tenant_v_1_0 (fk_bo_user, fk_channel_tenant) VALUES (?, 'F009CT')", user);
        }
        // Only F009U1 gets a flag row. That makes its login show as YES and leaves F009U2 as the
        // only user that shows NO.
        jdbc.update("INSERT INTO tbl_base_bo_user_login_flag_v_1_0 (id, fk_bo_user) VALUES ('F009FLAG', 'F009U1')");
    }

    @AfterEach
    void cleanUp() {
        // Rows that point at a user are deleted before the users themselves. Everything is matched
        // by the F009 prefix, so other data must not use that prefix.
        jdbc.update("DELETE FROM tbl_base_bo_user_login_flag_v_1_0 WHERE fk_bo_user LIKE 'F009%'");
        jdbc.update("DELETE FROM tbl_base_bo_user_channel_tenant_v_1_0 WHERE fk_bo_user LIKE 'F009%'");
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id LIKE 'F009%'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F009CT'");
        jdbc.update("DELETE FROM tbl_base_branch_v_1_0 WHERE code = 'F009BR'");
        jdbc.update("DELETE FROM tbl_base_branch_tenant_v_1_0 WHERE fk_branch = 'F009BR'");
        jdbc.update("DELETE FROM tbl_base_division_v_1_0 WHERE code = 'F009DV'");
    }

    /**
     * These are the shared search arguments. The userId "F009" matches both seeded users, so the
     * search treats the id as a partial match. All three channel inputs resolve F009CH to F009CT.
     * A null login means no login filter is applied.
     */
    private Map<String, Object> search(String login) {
        return runFlow("f009_getSearchUserBO", body("userId", "F009", "login", login, "pageSize", 10, "currentPage", 0,
                "channelCode", "F009CH", "channelTenantMap", Map.of("F009CH", List.of("F009CT")),
                "channelTenantList", List.of(Map.of("channelTenantId", "F009CT")), "channelTenantIdList", List.of("F009CT")));
    }

    @Test
    void searchListsUsersOfChannel() {
        Map<?, ?> result = (Map<?, ?>) search(null).get("searchResult");
        // Both users are found. The assertions expect F009U1 first and F009U2 second.
        assertEquals(2, result.get("totalRecord"));
        List<?> data = (List<?>) result.get("data");
        assertEquals("F009U1", ((Map<?, ?>) data.get(0)).get("userId"));
        // This shows YES only because of the flag row inserted for F009U1.
        assertEquals("YES", ((Map<?, ?>) data.get(0)).get("login"));
        assertEquals("Branch 9", ((Map<?, ?>) data.get(1)).get("branchName"));
    }

    @Test
    void searchByLoginFlagKeepsUsersWithoutFlag() {
        // The "NO" filter keeps users that have no flag row, which leaves only F009U2.
        List<?> data = (List<?>) ((Map<?, ?>) search("NO").get("searchResult")).get("data");
        assertEquals(1, data.size());
        assertEquals("F009U2", ((Map<?, ?>) data.get(0)).get("userId"));
    }

    @Test
    void releasingLoginFlagDeletesIt() {
        runFlow("f009_releaseUserLoginFlag", body("userId", "F009U1"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_user_login_flag_v_1_0 WHERE fk_bo_user = 'F009U1'", Integer.class));
    }

    @Test
    void approvedAddSetsStatusAndRemarkOfUser() {
        // The approval flow copies status and remark from detailJSON onto the existing user row,
        // and it answers "Y".
        Map<String, Object> out = runFlow("f009_bankUserAddExecuteWF", body("detailJSON",
                Map.of("userId", "F009U2", "status", "PENDING_ACTIVATION", "remark", "added by F009"), "parentJSON", Map.of("createdBy", "F009MAKER")));
        assertEquals("Y", out.get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT status, remark, updated_date FROM tbl_base_bo_user_v_1_0 WHERE user_id = 'F009U2'");
        assertEquals("PENDING_ACTIVATION", row.get("status"));
        assertEquals("added by F009", row.get("remark"));
    }

    @Test
    void detailOfUserShowsItsTenantChannelAndLoginFlag() {
        // The tenant and channel rows exist only for this test. cleanUp never deletes from these
        // tables, so the finally block must remove them.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F009TEN', 'Tenant 9')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F009CH', 'Channel 9')");
        try {
            Map<String, Object> out = runFlow("f009_getDetailsByUserId", body("userId", "F009U1", "tenantCode", "F009TEN",
                    "channelTenantMap", Map.of("F009CH", List.of("F009CT")), "channelTenantList", List.of(Map.of("channelTenantId", "F009CT")),
                    "channelTenantIdList", List.of("F009CT")));
            // The detail gives division and branch by name, but gives tenant and channel by code.
            // Login is YES because of the flag row.
            assertEquals(Map.of("userId", "F009U1", "userName", "Name F009U1", "division", "Division 9", "branch", "Branch 9", "tenant", "F009TEN",
                    "channel", "F009CH", "status", "ACTIVE", "login", "YES"), out.get("searchDetailsResult"), String.valueOf(out));
        } finally {
            jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F009TEN'");
            jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F009CH'");
        }
    }

    @Test
    void branchDropListHoldsBranchesOfTenant() {
        // This adds a second tenant link for the same branch. The drop-list still holds one entry,
        // so branches shared by several tenants appear once.
        jdbc.update("INSERT INTO tbl_base_branch_tenant_v_1_0 (fk_branch, fk_tenant) VALUES ('F009BR', 'F009T2')");
        Map<String, Object> out = runFlow("f009_getBranchByTenantIdUser", body("channelTenantIdList", List.of("F009TEN", "F009T2")));
        assertEquals(List.of(Map.of("text", "Branch 9", "value", "F009BR")), out.get("branchList"));
    }

    @Test
    void channelTenantIdsAreThoseOfTheChannelOrOfTheTenants() {
        // This case uses no database rows: two channel-tenants, each on its own channel and
        // tenant.
        List<Map<String, String>> channelTenants = List.of(Map.of("channelTenantId", "CT1", "channelCode", "IB", "tenantCode", "T1"),
                Map.of("channelTenantId", "CT2", "channelCode", "MB", "tenantCode", "T2"));
        Map<String, Object> in = body("channelCode", "IB", "channelTenantList", channelTenants,
                "channelTenantMap", Map.of("IB", List.of("CT1"), "MB", List.of("CT2")), "channelTenantIdList", List.of("CT1", "CT2"));
        // With channelCode IB, only CT1 is returned, because it is the one mapped to IB in
        // channelTenantMap.
        assertEquals(List.of("CT1"), runFlow("f009_getUserChannelTenantByChannelAndTenantList", in).get("channelTenantIdListReturn"));
        // Once channelCode is removed, tenantCodeList picks the channel-tenants instead, and T2
        // yields CT2. The body map must therefore accept remove and put.
        in.remove("channelCode");
        in.put("tenantCodeList", List.of("T2"));
        assertEquals(List.of("CT2"), runFlow("f009_getUserChannelTenantByChannelAndTenantList", in).get("channelTenantIdListReturn"));
    }

    @Test
    void divisionDropListHoldsDivisionsLinkedToATenant() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F009TEN', 'Tenant 9')");
        jdbc.update("INSERT INTO tbl_base_division_tenant_v_1_0 (fk_division, fk_tenant) VALUES ('F009DV', 'F009TEN')");
        try {
            // F009NONE has no division link, so it adds nothing. F009DV appears once, as a value
            // and text pair.
            Map<String, Object> out = runFlow("f009_getDivisionByTenant", body("inputTenantId", List.of("F009TEN", "F009NONE")));
            assertEquals(List.of(Map.of("value", "F009DV", "text", "Division 9")), out.get("listDivision"), String.valueOf(out));
        } finally {
            jdbc.update("DELETE FROM tbl_base_division_tenant_v_1_0 WHERE fk_division = 'F009DV'");
            jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F009TEN'");
        }
    }

    @Test
    void lockAndUnlockChangeTheStatusOfTheUser() {
        // Lock sets the status to LOCKED. Unlock then returns it to ACTIVE, the status seeded in
        // insertUsers.
        assertEquals("Y", runFlow("f009_lockUserBO", body("userId", "F009U1")).get("isSuccess"));
        assertEquals("LOCKED", jdbc.queryForObject("SELECT status FROM tbl_base_bo_user_v_1_0 WHERE user_id = 'F009U1'", String.class));
        assertEquals("Y", runFlow("f009_unlockUserBO", body("userId", "F009U1")).get("isSuccess"));
        assertEquals("ACTIVE", jdbc.queryForObject("SELECT status FROM tbl_base_bo_user_v_1_0 WHERE user_id = 'F009U1'", String.class));
    }

    @Test
    void downloadTableGivesEveryRowTheTitles() {
        // The entries of additionalMap are copied into every row. The "F009" userId returns both
        // users, so there are two rows to check.
        Map<String, Object> out = runFlow("f009_getDataDownloadTable", body("userId", "F009", "additionalMap", Map.of("title1", "User ID"),
                "channelCode", "F009CH", "channelTenantMap", Map.of("F009CH", List.of("F009CT")),
                "channelTenantList", List.of(Map.of("channelTenantId", "F009CT")), "channelTenantIdList", List.of("F009CT")));
        List<?> rows = (List<?>) out.get("searchResultQuery");
        assertEquals(2, rows.size(), String.valueOf(out));
        for (Object row : rows) {
            assertEquals("User ID", ((Map<?, ?>) row).get("title1"));
        }
    }
}
