/*
 * Checks a hard-token unlock against one user row and one LOCKED HARD device row, which rows()
 * inserts before each test. validate() sends the fixed serial, email, user and corp that match
 * those rows and varies only the phone, so a mismatch can only come from the phone. cleanUp also
 * removes the token-history row that the unlock-code flow writes.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Checking the data a user gives to unlock a hard token (101) and getting its unlock code, on rows the test inserts. */
class F101PccunlockhardtokenserviceIT extends GatewayTestBase {

    @BeforeEach
    void rows() {
        // 0811 is the phone that validate must match. The device row points at this user through
        // fk_pcc_user and at corp F101-C.
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, user_id, user_name, fk_corp_id, email_addr, mobile_phone_no) VALUES ('F101-U1', 'f101user', 'F101 User', 'F101-C', 'f101@corp.test', '0811')");
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (id, serial_no, fk_pcc_user, token_type, fk_channel, fk_corp, status) VALUES ('F101-D1', 'F101-SN', 'F101-U1', 'HARD', 'CBB', 'F101-C', 'LOCKED')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_auth_device_v_1_1 WHERE id = 'F101-D1'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id = 'F101-U1'");
        jdbc.update("DELETE FROM tbl_base_customer_token_history_v_1_0 WHERE serial_number = 'F101-SN'");
    }

    private Map<String, Object> validate(String phone) {
        return runFlow("f101_validateUnlockToken", body("tokenSerialNumber", "F101-SN", "emailAddress", "f101@corp.test",
                "phoneNumber", phone, "userIdOnTable", "F101-U1", "tokenTypeHardToken", "HARD", "corpId", "F101-C", "channelCode", "CBB"));
    }

    @Test
    void matchingContactDataPasses() {
        assertEquals("Y", validate("0811").get("isSuccess"));
    }

    @Test
    void anotherPhoneNumberIsRejected() {
        Map<String, Object> out = validate("0899");
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.msg.email.or.phone.number.doesn't.match", out.get("message"));
    }

    /** The host's unlock code: the SHA-256 of "serial:lock code" as a number, its last 8 digits. */
    @Test
    void unlockCodeOfTheTokenIsGivenAndTheUnlockRecorded() throws Exception {
        // Besides the fields that validate sends, this call carries the tenant, the lock code, and
        // the status and activity-type codes for the unlock and its history row.
        Map<String, Object> out = runFlow("f101_getUnlockCode", body("tokenSerialNumber", "F101-SN", "emailAddress", "f101@corp.test", "phoneNumber", "0811", "userIdOnTable", "F101-U1",
                "tokenTypeHardToken", "HARD", "corpId", "F101-C", "channelCode", "CBB", "tenantCode", "T01", "lockCode", "40512987", "statusActive", "ACTIVE", "activityTypeUnlock", "UNLOCK"));
        // BigInteger with signum 1 reads the 32 digest bytes as a positive number. mod 100000000
        // keeps the last 8 decimal digits, and %08d pads a short remainder, so 1234 becomes
        // 00001234.
        java.math.BigInteger hash = new java.math.BigInteger(1, java.security.MessageDigest.getInstance("SHA-256").digest("F101-SN:40512987".getBytes("UTF-8")));
        assertEquals(String.format("%08d", hash.mod(java.math.BigInteger.valueOf(100000000)).intValue()), out.get("unlockCode"), String.valueOf(out));
        // The history row joins activity_type, taken from activityTypeUnlock, with
        // asignee_user_name, which is the user_name of the inserted user.
        assertEquals("UNLOCK F101 User", jdbc.queryForObject("SELECT activity_type || ' ' || asignee_user_name FROM tbl_base_customer_token_history_v_1_0 WHERE serial_number = 'F101-SN' AND corp_id = 'F101-C'", String.class));
    }
}
