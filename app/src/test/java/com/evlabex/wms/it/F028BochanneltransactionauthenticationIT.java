package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F028BochanneltransactionauthenticationIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_channel_transaction_auth_type_v_1_0 WHERE fk_channel = 'F028-AUTH'");
        jdbc.update("DELETE FROM tbl_base_channel_transaction_auth_v_1_0 WHERE id = 'F028-AUTH'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F028CH'");
    }

    @Test
    void detailGivesTheChannelAuthenticationWithItsTypes() {
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F028CH', 'F028 channel')");
        jdbc.update("INSERT INTO tbl_base_channel_transaction_auth_v_1_0 (id, fk_channel, otp_time_type, otp_media_delivery, otp_length, otp_time_limit, otp_resend_numbers)"
                + " VALUES ('F028-AUTH', 'F028CH', 'MINUTE', 'SMS', 6, 5, 3)");
        jdbc.update("INSERT INTO tbl_base_channel_transaction_auth_type_v_1_0 (id, fk_channel, enable_auth_type) VALUES ('F028-T1', 'F028-AUTH', 'OTP')");

        Map<String, Object> out = runFlow("f028_getDetailChannelTransactionAuth", body("channelInput", "F028CH"));

        Map returnData = (Map) out.get("returnData");
        assertEquals("F028-AUTH", returnData.get("id"));
        assertEquals(6, ((Number) returnData.get("otpLength")).intValue());
        assertEquals("F028 channel", ((Map) returnData.get("channel")).get("text"));
        assertEquals(List.of("OTP"), returnData.get("authenticationTypeDisplay"));
    }

    @Test
    void detailWithoutChannelAnswersMandatoryMessage() {
        Map<String, Object> out = runFlow("f028_getDetailChannelTransactionAuth", body());
        assertEquals("N", out.get("isSuccess"));
        assertEquals("channelInput is Mandatory", out.get("message"));
    }
}
