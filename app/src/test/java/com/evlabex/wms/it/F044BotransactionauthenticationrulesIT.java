/*
 * Integration tests that drive the f044 flows through the gateway against one seeded
 * transaction-authentication rule, code F044R, which has a single SMS type row. Each test reads or
 * changes that rule with runFlow, then checks the flow's answer map or reads the tables back with
 * jdbc. Both helpers are inherited from GatewayTestBase. Setup and teardown share one cleanup, so
 * every test starts from the same two rows.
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

class F044BotransactionauthenticationrulesIT extends GatewayTestBase {

    @BeforeEach
    void insertRule() {
        // Clearing first means rows left by an aborted earlier run cannot collide with the fixed
        // keys inserted below.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_trx_authentication_rules_v_1_0 (code, otp_time_type, otp_length) VALUES ('F044R', 'MIN', 6)");
        jdbc.update("INSERT INTO tbl_base_bo_trx_authentication_rules_type_v_1_0 (id, authentication_type, fk_trx_auth_rules) VALUES ('F044T1', 'SMS', 'F044R')");
    }

    @AfterEach
    void cleanUp() {
        // The type rows point at the rule through fk_trx_auth_rules, so they are removed before
        // the rule row itself.
        jdbc.update("DELETE FROM tbl_base_bo_trx_authentication_rules_type_v_1_0 WHERE fk_trx_auth_rules = 'F044R'");
        jdbc.update("DELETE FROM tbl_base_bo_trx_authentication_rules_v_1_0 WHERE code = 'F044R'");
    }

    @Test
    void detailReadsTheRuleWithItsTypes() {
        Map<String, Object> out = runFlow("f044_getDetailTrxAuthRules", body());
        Map returnData = (Map) out.get("returnData");
        assertEquals("F044R", returnData.get("code"));
        assertEquals("SMS", ((Map) ((List) returnData.get("authenticationTypeList")).get(0)).get("authenticationType"));
    }

    @Test
    void updateReplacesTheTypesAndOtpSettings() {
        Map detailJSON = new HashMap();
        detailJSON.put("code", "F044R");
        detailJSON.put("otpLength", 8);
        // Entries carry the type under "value", while the stored column and the detail read use
        // authenticationType.
        detailJSON.put("authenticationTypeList", List.of(Map.of("value", "TOKEN")));
        Map<String, Object> out = runFlow("f044_updateTrxAuthRules", body("parentJSON", Map.of("createdBy", "f044user"), "detailJSON", detailJSON));
        assertEquals("Y", out.get("isSuccess"));
        // The rule started with length 6 from setup, so reading 8 proves the OTP settings were
        // written. The next check shows SMS was dropped rather than kept beside TOKEN.
        assertEquals(8, jdbc.queryForObject("SELECT otp_length FROM tbl_base_bo_trx_authentication_rules_v_1_0 WHERE code = 'F044R'", Integer.class));
        assertEquals(List.of("TOKEN"), jdbc.queryForList("SELECT authentication_type FROM tbl_base_bo_trx_authentication_rules_type_v_1_0 WHERE fk_trx_auth_rules = 'F044R'", String.class));
    }

    @Test
    void aFailedTypeSaveKeepsTheRuleAndItsTypes() {
        // The null second entry makes the type save fail after TOKEN. The unchanged length 6 and
        // the lone SMS row show that the whole update was undone, not only the type rows.
        Map<String, Object> out = runFlow("f044_updateTrxAuthRulesSupports", body("parentJSON", Map.of("createdBy", "f044user"),
                "detailJSON", Map.of("code", "F044R", "otpLength", 8, "authenticationTypeList", Arrays.asList(Map.of("value", "TOKEN"), null))));
        assertEquals("N", out.get("isSuccess"));
        assertEquals(6, jdbc.queryForObject("SELECT otp_length FROM tbl_base_bo_trx_authentication_rules_v_1_0 WHERE code = 'F044R'", Integer.class));
        assertEquals(List.of("SMS"), jdbc.queryForList("SELECT authentication_type FROM tbl_base_bo_trx_authentication_rules_type_v_1_0 WHERE fk_trx_auth_rules = 'F044R'", String.class));
    }

    @Test
    void updateWithoutDetailAnswersN() {
        Map<String, Object> out = runFlow("f044_updateTrxAuthRules", body("parentJSON", Map.of("createdBy", "f044user")));
        assertEquals("N", out.get("isSuccess"));
    }

    @Test
    void dropListListsTheStoredTypes() {
        assertEquals(true, ((List) runFlow("f044_dropList", body()).get("dataList")).contains(Map.of("authType", "SMS")));
    }

    @Test
    void pendingTaskReportGivesOldThenNewRowWithJoinedTypes() {
        // Old and new values share one map shape. The new side lists two types so that their
        // joined form can be checked.
        List rows = (List) runFlow("f044_ptReport", body("oldValue", Map.of("otpLength", 6, "authenticationTypeList", List.of(Map.of("value", "SMS"))),
                "newValue", Map.of("otpLength", 8, "authenticationTypeList", List.of(Map.of("value", "SMS"), Map.of("value", "TOKEN"))),
                "oldValueType", "lang.old.value", "newValueType", "lang.new.value", "headerData", Map.of("maker", "f044user"))).get("returnList");
        assertEquals("lang.old.value", ((Map) rows.get(0)).get("valueType"));
        // Row 0 holds the old value and row 1 the new one. The new row's types are joined with a
        // comma and a space, and headerData fields such as maker are copied onto it.
        assertEquals("SMS, TOKEN", ((Map) rows.get(1)).get("authenticationType"));
        assertEquals("f044user", ((Map) rows.get(1)).get("maker"));
    }
}
