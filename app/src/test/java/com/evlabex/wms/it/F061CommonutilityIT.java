/*
 * Integration tests for the common utility flows, run through the inherited runFlow. Most tests
 * pass plain values and check the returned text or list. The timestamp test needs users whose main
 * tenant has a time zone, so those tenant and user rows are inserted before each test and deleted
 * after it. The codes are fixed, which keeps the cleanup to exact codes and a user id prefix.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The commonutility (061) steps, each run as a flow step through the gateway. */
class F061CommonutilityIT extends GatewayTestBase {

    // BO users whose main tenant holds the time zone the stand-in answers for them
    @BeforeEach
    void insertUsers() {
        // Tenants are inserted before users, so each user's fk_user_main_tenant names a tenant
        // that already exists.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, local_timezone) VALUES ('F061L', 'Europe/London'), ('F061S', 'Asia/Singapore')");
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, fk_user_main_tenant) VALUES ('f061.london', 'F061L'), ('f061.singapore', 'F061S')");
    }

    @AfterEach
    void deleteUsers() {
        // Users are removed before their tenants, the reverse of the insert order.
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id LIKE 'f061.%'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN ('F061L', 'F061S')");
    }

    /**
     * Builds one droplist option; value is matched against the selection and text is what is
     * shown.
     */
    private static Map<String, Object> option(String value, String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("value", value);
        map.put("text", text);
        return map;
    }

    @Test
    void concatStringJoinsBothTexts() {
        assertEquals("abcdef", runFlow("f061_concatString", body("string1", "abc", "string2", "def")).get("result"));
    }

    @Test
    void concatStringWithoutItsSecondTextAnswersN() {
        Map<String, Object> out = runFlow("f061_concatString", body("string1", "abc"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("string2 is Mandatory", out.get("message"));
    }

    @Test
    void droplistsShowTheTextsOfTheSelectedValues() {
        // the options are not sent as "dataList": the gateway runs a body with a dataList as a batch
        List<Map<String, Object>> options = Arrays.asList(option("1", "One"), option("2", "Two"), option("3", "Three"));
        assertEquals("Two", runFlow("f061_droplistText", body("options", options, "selectedValue", "2")).get("text"));
        // Values 1 and 3 map to One and Three, joined with ", " in the order of arrayValue.
        assertEquals("One, Three", runFlow("f061_multiDroplistText",
                body("options", options, "arrayValue", Arrays.asList("1", "3"))).get("text"));
    }

    @Test
    void textsShownByComparisonAndChoice() {
        assertEquals("same", runFlow("f061_compareEquals", body("compare1", "a", "compare2", "a", "text", "same")).get("text"));
        // When the two values differ, the text is empty rather than missing.
        assertEquals("", runFlow("f061_compareEquals", body("compare1", "a", "compare2", "b", "text", "same")).get("text"));
        assertEquals("differ", runFlow("f061_compareNotEquals", body("compare1", "a", "compare2", "b", "text", "differ")).get("text"));
        // string1 is empty, so the result is string2.
        assertEquals("second", runFlow("f061_chooseText", body("string1", "", "string2", "second", "string3", "third")).get("text"));
        // The text is wrapped in percent signs on both sides.
        assertEquals("%abc%", runFlow("f061_appendPercent", body("string", "abc")).get("text"));
    }

    @Test
    void timestampIsShownInTheUsersTimeZone() {
        // 2024-01-01T00:00:00Z; the stand-in answers the zone of the user's main tenant (Europe/London)
        Map<String, Object> out = runFlow("f061_timestampText", body("time", 1704067200000L, "userId", "f061.london"));
        // London is UTC in January, so midnight UTC shows as 00:00; the expected text ends with a
        // space.
        assertEquals("January 01, 2024 at 00:00 ", out.get("text"));
        out = runFlow("f061_timestampText", body("time", 1704067200000L, "userId", "f061.singapore"));
        // Singapore is UTC+8, so the same instant shows as 08:00.
        assertEquals("January 01, 2024 at 08:00 ", out.get("text"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void splitStringGivesCodeAndTextPairs() {
        // "A=Alpha,B=Beta" splits at commas into pairs and each pair at "=" into code and text.
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f061_splitString", body("inputString", "A=Alpha,B=Beta")).get("list");
        assertEquals(2, list.size());
        assertEquals("A", list.get(0).get("code"));
        assertEquals("Beta", list.get(1).get("text"));
    }

    @Test
    void activityLogJsonGivesTheLatestTableAndId() {
        Map<String, Object> json = new HashMap<>();
        json.put("idLatest", "L1");
        json.put("id", "P1");
        json.put("tableNameActvLatest", "tbl_latest");
        // Only the latest fields are read back; the id value P1 sits beside idLatest and does not
        // replace it.
        Map<String, Object> out = runFlow("f061_actvLogJson", body("outputJson", json));
        assertEquals("L1", out.get("idLatest"));
        assertEquals("tbl_latest", out.get("tableLatest"));
    }
}
