/*
 * Integration tests for the corporate auth-device (token) maintenance jobs, each run through the
 * gateway by flow name and checked both on the returned map and by reading the tables through
 * jdbc. Every test starts from the same fixture: one bare device with serial F045S1, three
 * corporates of which F045C3 is marked deleted, and one channel tenant F045CT linked to all three.
 * Tests add their own rows on top, and every row a test writes carries an F045 prefix or the token
 * 45045, so one shared cleanup finds them all.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F045BouserauthdevicemaintenanceIT extends GatewayTestBase {

    @BeforeEach
    void insertToken() {
        // Cleaning first clears rows left by a run that stopped before its AfterEach, so the fixed
        // ids below can be inserted again without clashing.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (id, serial_no, status) VALUES ('F045D', 'F045S1', 'ACTIVE')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, is_delete, status) VALUES ('F045C1', 'F045 alpha', false, true), ('F045C2', 'F045 beta', false, true), ('F045C3', 'F045 gone', true, true)");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F045CT', 'F045CH', 'F045TN')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (fk_corp, fk_channel_tenant) VALUES ('F045C1', 'F045CT'), ('F045C2', 'F045CT'), ('F045C3', 'F045CT')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE user_id = 'F045USR'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F045CT2'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code LIKE 'F045CH%'");
        // The filter catches the three kinds of device rows tests leave: ids starting F045D,
        // devices filed under F045C1 by the add flows, and the row f045_addHardToken saves with
        // only the token 45045.
        jdbc.update("DELETE FROM tbl_base_pcc_auth_device_v_1_1 WHERE id LIKE 'F045D%' OR fk_corp = 'F045C1' OR token = 45045");
        jdbc.update("DELETE FROM tbl_base_customer_token_history_v_1_0 WHERE corp_id = 'F045C1'");
        // Links to both channel tenants are dropped before F045CT itself and before the corporates
        // they name.
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE fk_channel_tenant IN ('F045CT', 'F045CT2')");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F045CT'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id LIKE 'F045C%'");
    }

    @Test
    void checkExistsCountsTheSerial() {
        // The fixture has exactly one device with serial F045S1 and none with F045S2, so the
        // counts are 1 and 0.
        assertEquals(1, runFlow("f045_checkExists", body("tokenSerial", "F045S1")).get("countToken"));
        assertEquals(0, runFlow("f045_checkExists", body("tokenSerial", "F045S2")).get("countToken"));
    }

    @Test
    void updateStatusWritesTheTokensStatus() {
        // The serial travels under the key requiredNumberMobileToken; the fixture device F045D
        // carries it, so that row must read BLOCKED afterwards.
        assertEquals("Y", runFlow("f045_updateStatus", body("requiredNumberMobileToken", "F045S1", "status", "BLOCKED")).get("isSuccess"));
        assertEquals("BLOCKED", jdbc.queryForObject("SELECT status FROM tbl_base_pcc_auth_device_v_1_1 WHERE id = 'F045D'", String.class));
    }

    @Test
    void deleteMultipleTokenTakesTheTokensOffTheCorporatesDetail() {
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (id, serial_no, status, token_type, fk_corp, fk_channel) VALUES ('F045D1', 'F045M1', 'lang.active', 'lang.soft.token', 'F045C1', 'F045CH'),"
                + " ('F045D2', 'F045M2', 'lang.active', 'lang.soft.token', 'F045C1', 'F045CH'), ('F045D3', 'F045M3', 'lang.active', 'lang.soft.token', 'F045C1', 'F045CH')");
        Map<String, Object> out = runFlow("f045_deleteMultipleToken", body("tokenDeleteList", List.of(Map.of("tokenSerialNumber", "F045M1"), Map.of("tokenSerialNumber", "F045M2"))));
        // Passing the whole response as the failure message shows the flow's own error text when
        // the save fails.
        assertEquals("Data has been saved.", out.get("message"), String.valueOf(out));
        Map<String, Object> detail = runFlow("f045_detail", body("customerId", "F045C1", "customerName", "F045 alpha", "channelCode", "F045CH", "corporateId", "F045C1", "currentPage", 0, "pageSize", 10));
        // Of the three soft tokens F045M1 to F045M3 under F045C1, two are deleted, so the detail
        // lists only F045M3 and counts one mobile token.
        assertEquals(List.of("F045M3"), ((List<Map>) detail.get("detailValue")).stream().map(m -> m.get("tokenSerialNumber")).toList(), String.valueOf(detail));
        assertEquals(1, detail.get("totalNumberMobileToken"));
    }

    @Test
    void searchPagesTheLiveCorporatesOfTheChannelTenants() {
        // The filter f045 is lower case while the names start with F045, so the match must ignore
        // case, and F045C3 is marked deleted, leaving two live corporates; with pages counted from
        // 0, page 1 of size 1 is the second one, F045C2, while the total stays 2.
        Map<String, Object> out = runFlow("f045_search", body("customerName", "f045", "customerId", "", "currentPage", 1, "pageSize", 1, "channelTenantIdListReturn", List.of("F045CT")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(List.of(Map.of("customerId", "F045C2", "customerName", "F045 beta")), ((List<Map>) out.get("searchValue")).stream().map(m -> Map.of("customerId", m.get("customerId"), "customerName", m.get("customerName"))).toList());
        assertEquals(2, ((Map) out.get("returnMap")).get("totalRecord"));
    }

    @Test
    void searchAnswersThePageAskedFor() {
        Map<String, Object> out = runFlow("f045_search", body("customerName", "f045", "customerId", "", "currentPage", 1, "pageSize", 2, "channelTenantIdListReturn", List.of("F045CT")));
        // Only two corporates match, so page 1 of size 2 is past the end, yet the response must
        // still echo page 1 as asked.
        assertEquals(1, ((Map) out.get("returnMap")).get("page"), String.valueOf(out));
    }

    @Test
    void unpagedSearchGivesEachCorporateItsOwnChannels() {
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F045CH', 'F045 Web'), ('F045CH2', 'F045 Mobile')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F045CT2', 'F045CH2', 'F045TN')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (fk_corp, fk_channel_tenant) VALUES ('F045C2', 'F045CT2')");
        Map<String, Object> out = runFlow("f045_searchWithoutPaging", body("customerName", "f045", "customerId", "F045C", "channelTenantIdListReturn", List.of("F045CT", "F045CT2")));
        // F045C2 is linked to both channel tenants and the others only to F045CT, so only F045C2
        // reads "F045 Mobile,F045 Web"; the partial id F045C matches all three linked corporates,
        // and the expected list has one entry each, F045C3 included.
        assertEquals(List.of("F045 Web", "F045 Mobile,F045 Web", "F045 Web"), ((List<Map>) out.get("searchValue")).stream().map(m -> m.get("channelModel")).toList(), String.valueOf(out));
    }

    @Test
    void deletingAUserLeavesTheSameUserIdOfAnotherCorporate() {
        // Both rows share user_id F045USR but belong to different corporates, so the delete must
        // be narrowed by corpId as well.
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, fk_corp_id, is_delete) VALUES ('F045P1', 'F045USR', 'F045C1', false), ('F045P2', 'F045USR', 'F045C2', false)");
        assertEquals("Y", runFlow("f045_deleteUserDetail", body("userId", "F045USR", "corpId", "F045C1")).get("isSuccess"));
        assertEquals(false, jdbc.queryForObject("SELECT is_delete FROM tbl_base_pcc_user_v_1_0 WHERE id = 'F045P2'", Boolean.class));
    }

    @Test
    void detailListsTheLiveTokensOfTheCorporateWithTheirCounts() {
        // The four devices of F045C1 are an active hard and soft token, a hard token marked
        // lang.deleted and an active lang.otp device.
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (id, serial_no, status, token_type, fk_corp, fk_channel) VALUES ('F045D1', 'F045H', 'lang.active', 'lang.hard.token', 'F045C1', 'F045CH'),"
                + " ('F045D2', 'F045M', 'lang.active', 'lang.soft.token', 'F045C1', 'F045CH'), ('F045D3', 'F045X', 'lang.deleted', 'lang.hard.token', 'F045C1', 'F045CH'), ('F045D4', 'F045O', 'lang.active', 'lang.otp', 'F045C1', 'F045CH')");
        Map<String, Object> out = runFlow("f045_detail", body("customerId", "F045C1", "customerName", "F045 alpha", "channelCode", "F045CH", "corporateId", "F045C1", "currentPage", 0, "pageSize", 10));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // Only F045H and F045M are listed: the deleted token and the otp device drop out, leaving
        // one hard and one mobile token, and the customer shows as id and name joined by " - ".
        assertEquals(List.of("F045H", "F045M"), ((List<Map>) out.get("detailValue")).stream().map(m -> m.get("tokenSerialNumber")).toList());
        assertEquals(List.of(1, 1, "F045C1 - F045 alpha"), List.of(out.get("totalNumberHardToken"), out.get("totalNumberMobileToken"), out.get("customerId")));
    }

    @Test
    void approvedDeactivationWritesTheStatusAndTheTokenHistory() {
        Map<String, Object> out = runFlow("f045_updateToken", body("parentJSON", Map.of(), "detailJSON", Map.of("tokenSerialNumber", "F045S1", "action", "deactivate", "tokenType", "lang.soft.token",
                "userName", "F045 user", "userId", "F045U", "channelId", "F045CH", "corpId", "F045C1", "sessionUserId", "F045ADM", "sessionUserInfo", Map.of("userId", "adm", "userName", "Admin"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // Deactivating moves the device to lang.inactive, and the history row is filed under the
        // request's corpId F045C1 although the fixture device has no corporate.
        assertEquals("lang.inactive", jdbc.queryForObject("SELECT status FROM tbl_base_pcc_auth_device_v_1_1 WHERE id = 'F045D'", String.class));
        // The history records the action lang.inactivate, the new status and the acting name from
        // sessionUserInfo (Admin), not the token user's userName.
        assertEquals("lang.inactivate/lang.inactive/Admin", jdbc.queryForObject("SELECT activity_type || '/' || token_status || '/' || activity_by_user_nm FROM tbl_base_customer_token_history_v_1_0 WHERE corp_id = 'F045C1' AND serial_number = 'F045S1'", String.class));
    }

    @Test
    void addingAHardTokenWhoseSerialExistsIsRefused() {
        Map<String, Object> out = runFlow("f045_addToken", body("parentJSON", Map.of("createdBy", "F045ADM"), "detailJSON", Map.of("channelId", "F045CH", "corporateId", "F045C1", "tokenType", "lang.hard.token",
                "tableTokenSerialNumberList", List.of(Map.of("hardTokenSerialNumber", "F045S1", "immediatelyActivateToken", "Yes")), "sessionUserInfo", Map.of("userId", "adm", "userName", "Admin"))));
        // F045S1 already belongs to the fixture device, so the add is refused with
        // lang.token.duplicate and nothing is saved under F045C1.
        assertEquals("lang.token.duplicate", out.get("message"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_auth_device_v_1_1 WHERE fk_corp = 'F045C1'", Integer.class));
    }

    @Test
    void aFailedHardTokenRequestOrDeleteChangesNoToken() {
        Map<String, Object> user = Map.of("userId", "adm", "userName", "Admin");
        Map<String, Object> add = runFlow("f045_addTokenSupports", body("parentJSON", Map.of("createdBy", "F045ADM"), "detailJSON", Map.of("channelId", "F045CH", "corporateId", "F045C1",
                "tokenType", "lang.hard.token", "tableTokenSerialNumberList", List.of(Map.of("hardTokenSerialNumber", "F045H9"), Map.of("hardTokenSerialNumber", "F045S1")), "sessionUserInfo", user)));
        assertEquals("lang.token.duplicate", add.get("message"));
        // The first serial, F045H9, is new and only the second exists, so a zero count shows one
        // duplicate refuses the whole list.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_auth_device_v_1_1 WHERE fk_corp = 'F045C1'", Integer.class));
        Map<String, Object> delete = runFlow("f045_updateTokenSupports", body("parentJSON", Map.of(), "detailJSON", Map.of("tokenSerialNumber", "F045S1", "action", "delete",
                "tokenType", "lang.hard.token", "corpId", "F045C1", "channelId", "F045CH", "sessionUserInfo", user)));
        assertEquals("lang.message.error.token.not.reserved", delete.get("message"));
        // The refused delete must leave the fixture device F045D in place.
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_auth_device_v_1_1 WHERE id = 'F045D'", Integer.class));
    }

    @Test
    void addHardTokenSavesTheToken() {
        assertEquals("Y", runFlow("f045_addHardToken", body("token", 45045)).get("isSuccess"));
        // The request carries nothing but the token, which is why cleanUp finds this row by token
        // 45045.
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_auth_device_v_1_1 WHERE token = 45045", Integer.class));
    }

    @Test
    void pendingDetailTakesTheRequestAndCountsTheHardTokens() {
        List<Map<String, Object>> serials = List.of(Map.of("hardTokenSerialNumber", "F045H1"), Map.of("hardTokenSerialNumber", "F045H2"));
        Map<String, Object> out = runFlow("f045_pendingDetail", body("parentJSON", Map.of(), "detailJSON", Map.of("customerName", "F045 alpha", "action", "add",
                "tokenType", "lang.hard.token", "tableTokenSerialNumberList", serials)));
        Map<?, ?> data = (Map<?, ?>) out.get("data");
        // requiredNumberHardToken is the number of serials in tableTokenSerialNumberList, 2 here,
        // and the other request fields come back unchanged in data.
        assertEquals(List.of("F045 alpha", "add", "lang.hard.token", 2, serials), List.of(data.get("customerName"), data.get("action"), data.get("tokenType"),
                data.get("requiredNumberHardToken"), data.get("tableTokenSerialNumberList")), String.valueOf(out));
    }
}
