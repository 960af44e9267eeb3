/*
 * Runs the password generator flows numbered 076 through the gateway: strength rules for a new
 * password, generation, and the check against a user's password history. The history test writes
 * one history row for user U76, and clean deletes U76's history after each test.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlabex.wms.utils.WMSUtils;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The password generator (076) jobs through the gateway. */
class F076PasswordgeneratorserviceIT extends GatewayTestBase {

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_bo_user_password_history_v_1_0 WHERE fk_bo_user = 'U76'");
    }

    private Map<String, Object> strength(String password) {
        // Rules: length 8 to 20, alphanumeric required, and at least one upper-case, lower-case,
        // numeric and special character.
        return runFlow("f076_validateNew", body("newPassword", password, "configMaxLengthPassword", 20, "configMinLengthPassword", 8,
                "configAlphaNumericPassword", true, "configUpperPassword", 1, "configLowerPassword", 1, "configNumericPassword", 1,
                "configSpecialCharPassword", 1));
    }

    @Test
    void newPasswordStrengthFollowsTheRules() {
        // Both passwords satisfy every rule. The one with repeated b's scores 60 instead of 100,
        // so repetition lowers setValueStrength.
        assertEquals(100, strength("Abcdef12!").get("setValueStrength"));
        assertEquals(60, strength("Abbbcd12!").get("setValueStrength"));
        // Four characters is under the minimum of 8, so the flow fails with the minimum-length
        // message.
        Map<String, Object> out = strength("Ab1!");
        assertEquals("N", out.get("isSuccess"));
        assertEquals("Error Min Pass", out.get("message"));
        // Nine characters with no special character fails only the special rule.
        assertEquals("Error Special Pass", strength("Abcdef123").get("message"));
    }

    @Test
    void aPasswordFromTheHistoryIsRejected() throws Exception {
        // The generated password must be at least minPassLength 10 long.
        Map<String, Object> generated = runFlow("f076_generate", body("minPassLength", 10));
        assertTrue(String.valueOf(generated.get("password")).length() >= 10);
        String hash = (String) generated.get("hashPassword");
        // the screen sends the password encrypted with its own hash; the history keeps the hash of the password
        jdbc.update("INSERT INTO tbl_base_bo_user_password_history_v_1_0 (id, fk_bo_user, password_key) VALUES ('H76', 'U76', ?)",
                WMSUtils.generateHash(Arrays.asList(hash), "MD5"));
        // U76's history holds the hash of this password, so sending it back is rejected with the
        // history message.
        Map<String, Object> out = runFlow("f076_history", body("userId", "U76", "encryptPasswordUI", generated.get("encryptedPassword"), "hashPasswordUI", hash));
        assertEquals("lang.password.history", out.get("message"));
        // U76x has no history rows, so the same password is accepted.
        assertEquals("Y", runFlow("f076_history", body("userId", "U76x", "encryptPasswordUI", generated.get("encryptedPassword"),
                "hashPasswordUI", hash)).get("isSuccess"));
    }
}
