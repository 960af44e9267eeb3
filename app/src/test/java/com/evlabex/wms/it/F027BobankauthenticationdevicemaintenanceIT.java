/*
 * Integration tests for the f027 back-office bank authentication device flows, run against a
 * database that is prepared again for each test. Every test starts with three users linked to
 * channel tenant F027CT (an approver, a maker-approver and a maker) and one HARD device, F027SN,
 * held by F027A1 and assigned by F027A2. Each test then runs one flow through runFlow with a
 * request built by body and checks the returned map, or reads back through jdbc the rows the flow
 * wrote.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F027BobankauthenticationdevicemaintenanceIT extends GatewayTestBase {

    /**
     * The one channel tenant that every seeded user is linked to; the search and report tests pass
     * it as channelTenantIdList.
     */
    private static final List<String> CT = List.of("F027CT");

    @BeforeEach
    void insertRows() {
        // Clearing first removes rows left behind by an earlier run that stopped before its own
        // cleanup, so the inserts below do not collide on existing keys.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, name, fk_bo_role, is_delete, email) VALUES"
                + " ('F027A1', 'F027 Approver', 'APPROVER', false, 'a@f027'), ('F027A2', 'F027 Both', 'MAKER_APPROVER', false, null),"
                + " ('F027M1', 'F027 Maker', 'MAKER', false, null)");
        jdbc.update("INSERT INTO tbl_base_bo_user_channel_tenant_v_1_0 (id, fk_bo_user, fk_channel_tenant) VALUES"
                + " ('F027L1', 'F027A1', 'F027CT'), ('F027L2', 'F027A2', 'F027CT'), ('F027L3', 'F027M1', 'F027CT')");
        // The device starts active with retry 0, so the edit tests can see the status move to
        // inactive or an unblock being logged.
        jdbc.update("INSERT INTO tbl_base_bo_bnk_auth_device_v_1_0 (token_serial_no, user_id, token_type, token_status, assigned_by, retry, assigned_date)"
                + " VALUES ('F027SN', 'F027A1', 'HARD', 'lang.active', 'F027A2', 0, '2026-01-02')");
    }

    @AfterEach
    void cleanUp() {
        // Rows that point at the device or the users are removed before them: token history, then
        // the device, then the user links, then the users.
        jdbc.update("DELETE FROM tbl_base_token_history_v_1_0 WHERE serial_number = 'F027SN'");
        jdbc.update("DELETE FROM tbl_base_bo_bnk_auth_device_v_1_0 WHERE token_serial_no = 'F027SN'");
        jdbc.update("DELETE FROM tbl_base_bo_user_channel_tenant_v_1_0 WHERE id LIKE 'F027L%'");
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id LIKE 'F027%'");
    }

    @Test
    void searchPagesTheApproversOfTheChannelTenants() {
        // userId 'f027' is lower case while the stored ids are upper case, so the match is
        // expected to ignore case. With pageSize 1, currentPage 1 is expected to hold F027A2
        // alone.
        Map<String, Object> out = runFlow("f027_searchBankUser", body("channelTenantIdList", CT, "userId", "f027", "currentPage", 1, "pageSize", 1));
        Map table = (Map) out.get("userTable");
        // A total of 2 means the maker F027M1 is left out, so only the APPROVER and MAKER_APPROVER
        // users are counted. totalRecord is read through Number because its exact numeric type is
        // not fixed here.
        assertEquals(2, ((Number) table.get("totalRecord")).intValue(), String.valueOf(out));
        assertEquals(List.of(Map.of("userId", "F027A2", "userName", "F027 Both")), table.get("data"));
    }

    @Test
    void searchWithoutChannelTenantsAnswersMandatoryMessage() {
        // The request has no channelTenantIdList at all, and the flow answers with a message
        // instead of a user table.
        Map<String, Object> out = runFlow("f027_searchBankUser", body("currentPage", 0, "pageSize", 1));
        assertEquals("channelTenantIdList is Mandatory", out.get("message"));
    }

    @Test
    void detailGivesTheDeviceOfTheUser() {
        Map<String, Object> out = runFlow("f027_getDetailBankAuthenticationDeviceMaintenance", body("userId", "F027A1", "dateFormat", "yyyy-MM-dd"));
        Map data = (Map) out.get("returnData");
        assertEquals("F027SN", data.get("serialNumber"), String.valueOf(out));
        // The assigner is shown as its id and name joined by " - ", and assignedDate is formatted
        // with the yyyy-MM-dd pattern sent as dateFormat.
        assertEquals("F027A2 - F027 Both", data.get("assignedByDisplay"));
        assertEquals("2026-01-02", data.get("assignedDate"));
    }

    @Test
    void editInactivatesTheDeviceAndDeleteRemovesIt() {
        // The same device map is sent to both the edit and the delete; its action field drives the
        // edit.
        Map<String, Object> device = Map.of("userId", "F027A1", "serialNumber", "F027SN", "tokenType", "HARD", "assignedBy", "F027A2", "action", "lang.inactivate");
        Map<String, Object> out = runFlow("f027_executePTEditBankAuthenticationDeviceMaintenance", body("parentJSON", Map.of("createdBy", "F027U"), "detailJSON", device));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("lang.inactive", jdbc.queryForObject("SELECT token_status FROM tbl_base_bo_bnk_auth_device_v_1_0 WHERE token_serial_no = 'F027SN'", String.class));
        out = runFlow("f027_executePTDeleteBankAuthenticationDeviceMaintenance", body("parentJSON", Map.of("createdBy", "F027U"), "detailJSON", device));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // Both changes must be logged in token history. Ordering by activity_date and then by
        // token_status descending keeps 'lang.inactive' ahead of 'lang.deleted' even when the two
        // rows share one activity date, because 'i' sorts after 'd'.
        assertEquals(List.of("lang.inactive", "lang.deleted"), jdbc.queryForList("SELECT token_status FROM tbl_base_token_history_v_1_0 WHERE serial_number = 'F027SN' ORDER BY activity_date, token_status DESC", String.class));
        // The delete removes the device row itself rather than only changing its status.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_bnk_auth_device_v_1_0 WHERE token_serial_no = 'F027SN'", Integer.class));
    }

    @Test
    void editUnblockLogsTheUnblockActivity() {
        Map<String, Object> device = Map.of("userId", "F027A1", "serialNumber", "F027SN", "tokenType", "HARD", "assignedBy", "F027A2", "action", "lang.unblock");
        Map<String, Object> out = runFlow("f027_executePTEditBankAuthenticationDeviceMaintenance", body("parentJSON", Map.of("createdBy", "F027U"), "detailJSON", device));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // queryForObject needs exactly one matching history row, so the unblock has to log a
        // single activity.
        assertEquals("lang.unblock", jdbc.queryForObject("SELECT activity_type FROM tbl_base_token_history_v_1_0 WHERE serial_number = 'F027SN'", String.class));
    }

    @Test
    void pendingTaskDetailGivesTheTaskValues() {
        // data is empty, so serialNumber and action can only come from detailJSON.
        Map<String, Object> out = runFlow("f027_getDetailPTBankAuthenticationDeviceMaintenance", body("data", Map.of(), "actionUpdateName", "edit",
                "detailJSON", Map.of("userId", "F027A1", "serialNumber", "F027SN", "action", "lang.unblock")));
        Map data = (Map) out.get("data");
        assertEquals("F027SN", data.get("serialNumber"), String.valueOf(out));
        assertEquals("lang.unblock", data.get("action"));
    }

    @Test
    void authenticationTypeOfTheUserIsItsDeviceType() {
        // The authentication type is the token_type of the user's device, returned as a map under
        // authType.
        assertEquals(Map.of("authType", "HARD"), runFlow("f027_getAuthenticationTypeByUserId", body("userId", "F027A1")).get("authenticationType"));
    }

    @Test
    void searchReportListsTheApproversWithTitles() {
        // title1 and title2 are copied into each report row. Two rows again means the maker is
        // excluded.
        Map<String, Object> out = runFlow("f027_constructSearchReport", body("channelTenantIdList", CT, "title1", "User", "title2", "Name"));
        List rows = (List) out.get("userList");
        assertEquals(2, rows.size(), String.valueOf(out));
        assertEquals("User", ((Map) rows.get(0)).get("title1"));
    }
}
