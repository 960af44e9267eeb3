/*
 * Tests for the f028_* flows on per-channel transaction authentication: detail, paged search, the
 * workflow update, pending-task detail and the auth-type drop-down. Setup creates channels F028CH1
 * to F028CH3, each with one OTP settings row F028-AUTHn, and gives only F028-AUTH1 an enabled
 * type, OTP. The type table's fk_channel holds the settings id rather than the channel code. That
 * is why cleanUp and the queries match it against the F028-AUTH ids.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F028BochanneltransactionauthenticationIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        cleanUp();
        // Each channel gets identical settings, so the search and drop-down tests differ only in
        // which channels they ask for.
        for (String n : List.of("1", "2", "3")) {
            jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F028CH" + n + "', 'F028 channel " + n + "')");
            jdbc.update("INSERT INTO tbl_base_channel_transaction_auth_v_1_0 (id, fk_channel, otp_time_type, otp_media_delivery, otp_length, otp_time_limit, otp_resend_numbers)"
                    + " VALUES ('F028-AUTH" + n + "', 'F028CH" + n + "', 'MINUTE', 'SMS', 6, 5, 3)");
        }
        // Only F028-AUTH1 has a type; F028CH2 has none, and the drop-down test relies on that.
        jdbc.update("INSERT INTO tbl_base_channel_transaction_auth_type_v_1_0 (id, fk_channel, enable_auth_type) VALUES ('F028-T1', 'F028-AUTH1', 'OTP')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_channel_transaction_auth_type_v_1_0 WHERE fk_channel LIKE 'F028-AUTH%'");
        jdbc.update("DELETE FROM tbl_base_channel_transaction_auth_v_1_0 WHERE id LIKE 'F028-AUTH%'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code LIKE 'F028CH%'");
    }

    @Test
    void detailGivesTheChannelAuthenticationWithItsTypes() {
        // channelInput is a channel code. The detail returns the settings row id, its numbers, the
        // channel's name as text, and the enabled types as a list.
        Map<String, Object> out = runFlow("f028_getDetailChannelTransactionAuth", body("channelInput", "F028CH1"));

        Map returnData = (Map) out.get("returnData");
        assertEquals("F028-AUTH1", returnData.get("id"));
        assertEquals(6, ((Number) returnData.get("otpLength")).intValue());
        assertEquals("F028 channel 1", ((Map) returnData.get("channel")).get("text"));
        assertEquals(List.of("OTP"), returnData.get("authenticationTypeDisplay"));
    }

    @Test
    void detailWithoutChannelAnswersMandatoryMessage() {
        // An empty body gives isSuccess N with this message.
        Map<String, Object> out = runFlow("f028_getDetailChannelTransactionAuth", body());
        assertEquals("N", out.get("isSuccess"));
        assertEquals("channelInput is Mandatory", out.get("message"));
    }

    @Test
    void searchSecondPageSkipsTheRowsOfTheFirst() {
        // Three channels match. With pageSize 2, page 1 is the second page and holds the one
        // remaining row, while totalRecord still counts all three.
        Map<String, Object> out = runFlow("f028_searchChannelTransactionAuth", body("id", "F028CH%", "currentPage", 1, "pageSize", 2,
                "channelTenantList", List.of(Map.of("channelCode", "F028CH1"), Map.of("channelCode", "F028CH2"), Map.of("channelCode", "F028CH3"))));
        Map table = (Map) out.get("listChannel");
        assertEquals(3, ((Number) table.get("totalRecord")).intValue(), String.valueOf(out));
        assertEquals(1, ((List) table.get("data")).size(), String.valueOf(table));
    }

    @Test
    void executeWFRewritesTheAuthenticationAndItsTypes() {
        // The plain numbers replace the stored 6, 5 and 3. The drop-down fields come wrapped as
        // maps whose value is stored.
        Map<String, Object> detail = Map.of("id", "F028-AUTH2", "channelCode", "F028CH2", "otpLength", 8, "otpTimeLimit", 2, "otpResendNumbers", 1,
                "otpTimeType", Map.of("value", "SECOND"), "otpMediaDelivery", Map.of("value", "EMAIL"), "authenticationType", List.of(Map.of("value", "TOKEN")));
        Map<String, Object> out = runFlow("f028_updataeEecuteWF", body("parentJSON", Map.of("createdBy", "F028U"), "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(8, jdbc.queryForObject("SELECT otp_length FROM tbl_base_channel_transaction_auth_v_1_0 WHERE id = 'F028-AUTH2'", Integer.class));
        // queryForObject needs exactly one row, so the update must leave a single type, TOKEN, for
        // F028-AUTH2.
        assertEquals("TOKEN", jdbc.queryForObject("SELECT enable_auth_type FROM tbl_base_channel_transaction_auth_type_v_1_0 WHERE fk_channel = 'F028-AUTH2'", String.class));
    }

    @Test
    void pendingTaskDetailGivesTheNewValues() {
        // F028CH9 has no rows, so the data can only come from echoing detailJSON.
        Map<String, Object> out = runFlow("f028_getDetailPendingTask", body("detailJSON", Map.of("channelCode", "F028CH9", "otpLength", 4)));
        Map data = (Map) out.get("data");
        assertEquals("F028CH9", data.get("channelCode"), String.valueOf(out));
        assertEquals(4, ((Number) data.get("otpLength")).intValue());
    }

    @Test
    void authenticationTypesOfTheChannelsMakeADropList() {
        Map<String, Object> out = runFlow("f028_getChannelAuthenticationTypeByChannelCodeList", body("channelCodeList", List.of("F028CH1", "F028CH2")));
        // F028CH2 has no type rows, so only F028CH1's OTP appears, with its code repeated as text
        // and value.
        assertEquals(List.of(Map.of("channelCode", "F028CH1", "id", "F028-AUTH1", "authTypeCode", "OTP", "text", "OTP", "value", "OTP")), out.get("authTypeList"), String.valueOf(out));
    }
}
