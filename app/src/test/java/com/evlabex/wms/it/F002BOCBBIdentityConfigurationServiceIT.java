/*
 * Integration tests for the identity configuration flows, run by name through runFlow against one
 * seeded row, F002CFG. That row has 15 minutes of idle time, a retry limit of 3 and a JSON array
 * of delivery media. Results are checked in the returned map and, for the update, in the table
 * itself.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The configuration table holds one row, the one this test inserts. */
class F002BOCBBIdentityConfigurationServiceIT extends GatewayTestBase {

    @BeforeEach
    void insertConfiguration() {
        // cleanUp runs first so that a row left by an earlier run does not clash with the insert
        // of id F002CFG.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_cbb_identity_configuration_v_1_0 (id, idle_time, idle_time_type, max_retry, reg_med_delivery,"
                + " usr_credential_type, verif_tm_lmt_type, inactive_period_type, pass_expired_act, email_del_attr, sms_del_attr)"
                + " VALUES ('F002CFG', 15, 'lang.minutes', 3, '[\"email\",\"sms\"]', 'password', 'lang.minutes', 'lang.days', 'lock', 'mail', 'phone')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bo_cbb_identity_configuration_v_1_0 WHERE id = 'F002CFG'");
    }

    @Test
    void timeoutIsTheIdleTimeInSeconds() {
        Map<String, Object> out = runFlow("f002_getCBBConfigurationTimeOut", body());
        // idle_time 15 with type lang.minutes converts to 15 * 60 = 900 seconds.
        assertEquals(900, out.get("maxInterval"), String.valueOf(out.get("message")));
    }

    @Test
    void detailReadsConfigurationWithMediaAsList() {
        Map<String, Object> out = runFlow("f002_getDetailCBBConfiguration", body());
        Map configuration = (Map) out.get("configuration");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The JSON array text stored in reg_med_delivery must come back as a Java list.
        assertEquals(List.of("email", "sms"), configuration.get("regMediaDelivery"));
        assertEquals(3, configuration.get("maxRetry"));
    }

    @Test
    void updateWFWritesTheApprovedConfiguration() {
        // Copying into a HashMap gives a modifiable map, whereas Map.of returns an unmodifiable
        // one.
        Map<String, Object> detail = new HashMap<>(Map.of("id", "F002CFG", "idleTime", 30, "idleTimeType", "lang.seconds", "maxRetry", 5,
                "regMediaDelivery", "[\"email\"]", "userCredentialType", "password"));
        Map<String, Object> out = runFlow("f002_updateCBBConfiguration", body("parentJSON", Map.of("createdBy", "f002checker"), "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT idle_time, idle_time_type, max_retry FROM tbl_base_bo_cbb_identity_configuration_v_1_0 WHERE id = 'F002CFG'");
        assertEquals(30, row.get("idle_time"));
        assertEquals(5, row.get("max_retry"));
    }

    @Test
    void updateWithoutDetailAnswersN() {
        // Only parentJSON is sent, so there is no detail to write and isSuccess must be N.
        assertEquals("N", runFlow("f002_updateCBBConfiguration", body("parentJSON", Map.of("createdBy", "f002checker"))).get("isSuccess"));
    }

    @Test
    void pendingTaskDetailGivesOldAndNewValues() {
        Map<String, Object> old = Map.of("maxRetry", 3);
        Map<String, Object> out = runFlow("f002_getDetailPendingTask", body("detailJSON", Map.of("id", "F002CFG", "maxRetry", "7", "oldCBBDetail", old)));
        Map data = (Map) out.get("data");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // maxRetry arrives as the text 7 and must come back as the integer 7, while oldCBBDetail
        // passes through unchanged as oldValue.
        assertEquals(7, data.get("maxRetry"));
        assertEquals(old, data.get("oldValue"));
    }

    @Test
    void reportResultListsTheStoredConfiguration() {
        Map<String, Object> out = runFlow("f002_createReportResult", body());
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // maxRetry 3 is the seeded value, read at the top level of the output, and the single
        // stored row yields one report entry.
        assertEquals(3, out.get("maxRetry"));
        assertEquals(1, ((List) out.get("resultReports")).size());
    }
}
