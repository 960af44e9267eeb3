/*
 * Exercises the authentication device monitoring flows (search, detail and activation) on a single
 * token. The seed is one channel C82 and tenant T82 joined as channel tenant CT82, a non-admin
 * user PU82 attached to CT82, and device AD82 with serial SN-82 owned by PU82. Setup first runs
 * clean, which deletes in dependant-first order. Clean also removes the token history rows that
 * the activation flow writes for SN-82, which setup never inserts.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The authentication device monitoring (082) search through the gateway, on one user's token. */
class F082PcccaauthenticationdevicemonitorIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        clean();
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('C82', 'Channel 82')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T82', 'Tenant 82')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('CT82', 'C82', 'T82')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, user_name, corp_admin_flag) VALUES ('PU82', 'user82', 'User 82', false)");
        jdbc.update("INSERT INTO tbl_base_pcc_user_channel_tenant_v_1_0 (id, fk_user_id, fk_channel_tenant) VALUES ('PUCT82', 'PU82', 'CT82')");
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (id, fk_pcc_user, serial_no, status) VALUES ('AD82', 'PU82', 'SN-82', 'ACTIVE')");
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_pcc_auth_device_v_1_1 WHERE id = 'AD82'");
        jdbc.update("DELETE FROM tbl_base_customer_token_history_v_1_0 WHERE serial_number = 'SN-82'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_channel_tenant_v_1_0 WHERE id = 'PUCT82'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id = 'PU82'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'CT82'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T82'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'C82'");
    }

    @Test
    void searchCountsAndListsTheUsersToken() {
        // "user8" is only part of the stored user id user82, yet the token is expected, and the
        // empty userName does not exclude it. The tenant and channel lists restrict the search to
        // the seeded T82 and C82.
        Map<String, Object> out = runFlow("f082_search", body("userId", "user8", "userName", "", "pageSize", 10, "currentPage", 0,
                "tenantList", Arrays.asList("T82"), "channelList", Arrays.asList("C82"), "userIdSession", "ops.london", "dateFormat", "dd MMM yyyy"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        String tokens = String.valueOf(out.get("tokenList"));
        assertTrue(tokens.contains("SN-82"), tokens);
        // tokenList is checked through its string form, so either rendering of the count entry is
        // accepted as long as it shows a total of 1.
        assertTrue(tokens.contains("totalRecord=1") || tokens.contains("totalRecord\"=1"), tokens);
    }

    @Test
    @SuppressWarnings("unchecked")
    void detailGivesTheTokenWithItsUserAndAssignedDate() {
        // The assigned date is stored as a numeric string, and the detail flow is expected to
        // render it with the caller's dateFormat, here only the year.
        jdbc.update("UPDATE tbl_base_pcc_auth_device_v_1_1 SET assigned_dt = '1715774400000' WHERE id = 'AD82'");
        Map<String, Object> out = runFlow("f082_detail", body("id", "AD82", "userIdSession", "ops.london", "dateFormat", "yyyy"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> token = (Map<String, Object>) out.get("tokenDetail");
        // Joining the three fields makes one assertion report all of them at once when any is
        // wrong.
        assertEquals("SN-82|user82|2024", token.get("serialNo") + "|" + token.get("userId") + "|" + token.get("assignedDate"));
    }

    @Test
    void deactivateSetsTheStatusAndLogsTheTokenHistory() {
        // detailStatus is written to the device status. tokenDetailOld supplies the serial number
        // that keys the history row checked below.
        Map<String, Object> detail = Map.of("detailId", "AD82", "detailStatus", "lang.inactive", "sessionUserId", "PU82", "sessionUserName", "User 82",
                "sessionUserInfo", Map.of("userId", "user82"), "tokenDetailOld", Map.of("serialNo", "SN-82", "userId", "user82", "userName", "User 82", "fk_channel", "C82"));
        Map<String, Object> out = runFlow("f082_activate", body("parentJSON", Map.of("createdBy", "maker82"), "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("lang.inactive", jdbc.queryForObject("SELECT status FROM tbl_base_pcc_auth_device_v_1_1 WHERE id = 'AD82'", String.class));
        // The history activity type differs from the status value: setting lang.inactive is
        // expected to log lang.inactivate.
        assertEquals("lang.inactivate", jdbc.queryForObject("SELECT activity_type FROM tbl_base_customer_token_history_v_1_0 WHERE serial_number = 'SN-82'", String.class));
    }
}
