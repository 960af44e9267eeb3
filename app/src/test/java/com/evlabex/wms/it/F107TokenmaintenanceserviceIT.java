/*
 * Runs the 107 token flows: the saved history row is checked with direct SQL, and the host's
 * answers are checked for assign and unassign. cleanUp removes the history rows with serial
 * F107-SN after each test, so a rerun's queryForMap meets exactly one row.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Token history and the host's token assignment (107); the host answers from stubs/data/tokens.json. */
class F107TokenmaintenanceserviceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_customer_token_history_v_1_0 WHERE serial_number = 'F107-SN'");
    }

    @Test
    void historyRowIsWritten() {
        Map<String, Object> out = runFlow("f107_saveTokenHistory", body("serialNo", "F107-SN", "createdBy", "admin", "activityType", "ASSIGN",
                "channelCode", "CBB", "userName", "F107 User", "status", "ACTIVE", "createdDate", 1765000000000L, "tokenType", "HARD",
                "corpId", "CORP01", "activity_by_user_nm", "Admin", "activity_by_user_id", "admin", "userId", "f107user"));
        assertEquals("Y", out.get("isSuccess"));
        // queryForMap throws unless exactly one row matches, so a duplicate history row fails here
        // too. The input userId lands in asignee_user_id and channelCode in channel.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM tbl_base_customer_token_history_v_1_0 WHERE serial_number = 'F107-SN'");
        assertEquals("f107user", row.get("asignee_user_id"));
        assertEquals("ASSIGN", row.get("activity_type"));
        assertEquals("CBB", row.get("channel"));
    }

    @Test
    void hostAssignsOnlyATokenReservedToTheCorporateAndUnassignsIt() {
        // HT-0002 is refused and HT-0001 accepted for the same corporate. The calls depend on
        // their order: the unassign needs the assignment just made.
        assertEquals("N", runFlow("f107_assignToken", body("corpId", "CORP01", "userName", "U", "channel", "CBB", "userId", "u1",
                "tenant", "T01", "serialNo", "HT-0002")).get("isSuccess"));
        assertEquals("Y", runFlow("f107_assignToken", body("corpId", "CORP01", "userName", "U", "channel", "CBB", "userId", "u1",
                "tenant", "T01", "serialNo", "HT-0001")).get("isSuccess"));
        Map<String, Object> unassign = body("corpId", "CORP01", "channel", "CBB", "userId", "u1", "tenant", "T01", "serialNo", "HT-0001");
        assertEquals("Y", runFlow("f107_unAssignToken", unassign).get("isSuccess"));
        // A second unassign of the same token yields the not-assigned message, which shows the
        // first unassign really removed the assignment.
        assertEquals("lang.message.error.token.not.assigned", runFlow("f107_unAssignToken", unassign).get("message"));
    }
}
