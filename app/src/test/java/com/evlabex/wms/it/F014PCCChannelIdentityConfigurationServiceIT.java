/*
 * Integration tests that run the f014 flows against a seeded channel F014CH and its identity
 * configuration row, then check the returned maps or the stored row. Each test gets a fresh pair
 * of rows: setup deletes any leftovers and inserts them, and teardown deletes them again. Flows
 * are started through runFlow with an input map built by body. Their output is read as nested maps
 * and lists, so each test casts down to the shape that its flow returns.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F014PCCChannelIdentityConfigurationServiceIT extends GatewayTestBase {

    @BeforeEach
    void insertConfiguration() {
        // Cleaning first means rows left behind by an interrupted earlier run cannot collide with
        // the inserts that follow.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F014CH', 'Channel 14')");
        // The seeded values are the ones the tests assert: a validity of 90 days, an idle time of
        // 15 typed as minutes, and the delivery media stored as JSON text in one column.
        jdbc.update("INSERT INTO tbl_base_channel_identity_configuration_v_1_0 (id, fk_channel, pass_validity_day, pass_exp_alrt_day,"
                + " ldap_config_flag, idle_time, idle_time_type, reg_med_del_corp_usr, max_retry)"
                + " VALUES ('F014ID', 'F014CH', 90, 10, false, 15, 'lang.minutes', '[\"EMAIL\",\"SMS\"]', 3)");
    }

    @AfterEach
    void cleanUp() {
        // The configuration row refers to the channel through fk_channel, so it is removed before
        // the channel row.
        jdbc.update("DELETE FROM tbl_base_channel_identity_configuration_v_1_0 WHERE fk_channel = 'F014CH'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F014CH'");
    }

    @Test
    void pendingTaskDetailShowsTheStoredConfigurationBesideTheRequest() {
        Map<String, Object> stored = Map.of("channel", "F014CH", "identity", "OLD");
        Map<String, Object> detail = Map.of("channelIdentityConfiguration", stored, "identity", "NEW");
        // The flow copies the detail's channelIdentityConfiguration entry as oldValue and returns
        // the whole detail unchanged as newValue.
        assertEquals(Map.of("oldValue", stored, "newValue", detail), runFlow("f014_getDetailPendingTask", body("detailJSON", detail)).get("data"));
    }

    @Test
    void detailReadsConfigurationOfChannel() {
        Map<String, Object> out = runFlow("f014_getDetailChannelIdentityConfiguration", body("channel", "F014CH"));
        Map<?, ?> config = (Map<?, ?>) out.get("channelIdentityConfiguration");
        // The column may come back as any numeric type, so the value is compared through intValue.
        assertEquals(90, ((Number) config.get("passValidityDay")).intValue());
        assertEquals("Channel 14", config.get("channelName"));
        // The JSON text stored in reg_med_del_corp_usr must come back parsed into a list, not as a
        // string.
        assertEquals(java.util.List.of("EMAIL", "SMS"), config.get("registrationMediaDeliveryCorpUsr"));
    }

    @Test
    void approvedEditIsWrittenToTheChannelRow() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("fkChannel", "F014CH");
        detail.put("passValidityDay", 60);
        detail.put("maxRetry", 5);
        detail.put("ldapConfigFlag", true);
        // Only the fields in the detail are sent, and the row is found by fkChannel. The three
        // columns are read back to show they were overwritten: 90 to 60, 3 to 5 and false to true.
        Map<String, Object> out = runFlow("f014_executeWF", body("detailJSON", detail, "parentJSON", Map.of("createdBy", "F014MAKER")));
        assertEquals("Y", out.get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT pass_validity_day, max_retry, ldap_config_flag FROM tbl_base_channel_identity_configuration_v_1_0 WHERE fk_channel = 'F014CH'");
        assertEquals(60, row.get("pass_validity_day"));
        assertEquals(5, row.get("max_retry"));
        assertEquals(true, row.get("ldap_config_flag"));
    }

    @Test
    void sessionTimeoutIsGivenInSeconds() {
        Map<String, Object> out = runFlow("f014_getCBBConfigurationTimeOut", body("channel", "F014CH"));
        // An idle time of 15 with type lang.minutes yields 15 × 60 = 900 seconds.
        assertEquals(900, out.get("maxInterval"));
    }

    @Test
    void sessionTimeoutWithoutChannelIsRefused() {
        Map<String, Object> out = runFlow("f014_getCBBConfigurationTimeOut", body());
        assertEquals("N", out.get("isSuccess"));
        // The message is also used as the assertion message, so a failure shows what the flow
        // said.
        assertTrue(String.valueOf(out.get("message")).contains("channel"), String.valueOf(out.get("message")));
    }

    @Test
    void searchListsConfiguredChannelsOfTheUser() {
        Map<String, Object> out = runFlow("f014_searchChannelIdentityConfiguration", body("pageSize", 10, "currentPage", 0,
                "channelTenantList", java.util.List.of(Map.of("channelCode", "F014CH"), Map.of("channelCode", "F014NONE"))));
        Map<?, ?> list = (Map<?, ?>) out.get("listChannel");
        assertEquals(1, list.get("totalRecord"));
        assertEquals(java.util.List.of(Map.of("channelCode", "F014CH", "channeName", "Channel 14")), list.get("data"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void submitReportRowCarriesItsParsedDeliveryListsAndIcons() {
        Map<String, Object> out = runFlow("f014_createDownloadResultSubmitReport", body("iconHeader", "H", "iconSwitchEnable", "ON",
                "fileFormatterList", java.util.List.of(Map.of("isResult", "Y", "resultAdminList", java.util.List.of("EMAIL"), "resultCorpUserList", java.util.List.of("SMS")))));
        Map<String, Object> row = ((java.util.List<Map<String, Object>>) out.get("returnFileFormatterList")).get(0);
        assertEquals(java.util.List.of("EMAIL"), row.get("registerMediaDeliveryCorpAdm"), String.valueOf(out));
        assertEquals(java.util.List.of("SMS"), row.get("registrationMediaDeliveryCorpUsr"));
        assertEquals("H", row.get("iconHeader"));
        assertEquals("ON", row.get("iconSwitchEnable"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void pendingTaskReportListsOldRowThenNewRow() {
        Map<String, Object> out = runFlow("f014_createDownloadDetailPTReport", body("iconSwitchEnable", "ON", "pendingTask", Map.of("taskId", "F014PT"),
                "oldValue", Map.of("maxRetry", 3, "registerMediaDeliveryCorpAdm", "[\"EMAIL\"]", "registrationMediaDeliveryCorpUsr", "[\"SMS\"]"),
                "newValue", Map.of("maxRetry", 5, "registerMediaDeliveryCorpAdm", "[\"SMS\"]", "registrationMediaDeliveryCorpUsr", "[]")));
        // Both the old row and the new row are held, in that order, in the oldValues list of the
        // first result.
        java.util.List<Map<String, Object>> rows = (java.util.List<Map<String, Object>>) ((Map<String, Object>) ((java.util.List<Object>) out.get("results")).get(0)).get("oldValues");
        assertEquals(2, rows.size(), String.valueOf(out));
        assertEquals("F014PT", ((Map<String, Object>) ((java.util.List<Object>) out.get("results")).get(0)).get("taskId"));
        assertEquals("lang.old.value", rows.get(0).get("typeValue"));
        assertEquals(3, rows.get(0).get("maxRetry"));
        assertEquals(java.util.List.of("EMAIL"), rows.get(0).get("registerMediaDeliveryCorpAdm"));
        assertEquals("lang.new.value", rows.get(1).get("typeValue"));
        assertEquals(java.util.List.of("SMS"), rows.get(1).get("registerMediaDeliveryCorpAdm"));
        assertEquals("ON", rows.get(1).get("iconSwitchEnable"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchResultRowsGetTheIcons() {
        Map<String, Object> out = runFlow("f014_mergeCCIDataWithIconForReportResult", body("iconCheckBoxEnable", "CB",
                "fileFormatterMap", java.util.List.of(Map.of("detailData", java.util.List.of(Map.of("channelCode", "F014CH"))))));
        Map<String, Object> item = ((java.util.List<Map<String, Object>>) out.get("fileFormatterMap")).get(0);
        assertEquals("CB", ((java.util.List<Map<String, Object>>) item.get("detailData")).get(0).get("iconCheckBoxEnable"), String.valueOf(out));
    }
}
