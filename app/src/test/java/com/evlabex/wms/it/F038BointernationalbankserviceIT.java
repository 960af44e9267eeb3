/*
 * Integration tests for the international bank flows: paged search, detail, swift code uniqueness,
 * save, update, delete and pending-task detail. insertRows seeds country F038C and two banks,
 * F038B1 and F038B2, with different swift codes. The save test's bank gets its id from the flow,
 * so cleanUp also matches swift code F038NEW, and the LIKE covers the F038B3 id that test later
 * gives it.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F038BointernationalbankserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code, name, is_active, is_delete) VALUES ('F038C', 'F038 land', true, false)");
        jdbc.update("INSERT INTO tbl_base_international_bnk_v_1_0 (id, name, swift_code, fk_country, created_date) VALUES ('F038B1', 'F038 First Bank', 'F038SWIFT', 'F038C', now())");
        jdbc.update("INSERT INTO tbl_base_international_bnk_v_1_0 (id, name, swift_code, fk_country, created_date) VALUES ('F038B2', 'F038 Second Bank', 'F038SWIFU', 'F038C', now())");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_international_bnk_v_1_0 WHERE id LIKE 'F038%' OR swift_code = 'F038NEW'");
        jdbc.update("DELETE FROM tbl_base_country_v_1_0 WHERE code = 'F038C'");
    }

    @Test
    void searchPagesTheBanksByName() {
        // currentPage 1 with pageSize 1 gives the second of the two matches, so pages count from
        // 0; the name filter is lower case against names starting "F038".
        Map map = (Map) runFlow("f038_search", body("bankName", "f038", "country", "F038C", "currentPage", 1, "pageSize", 1)).get("internationalBankMap");
        assertEquals(2, map.get("totalRecord"));
        assertEquals("F038 Second Bank", ((Map) ((List) map.get("data")).get(0)).get("bankName"));
    }

    @Test
    void detailReadsTheBankWithItsCountry() {
        // The detail flow joins the country to give its name next to the bank's fields.
        Map<String, Object> out = runFlow("f038_detail", body("internationalBankId", "F038B1", "userId", "admin", "dateFormat", "dd-MM-yyyy"));
        Map detail = (Map) out.get("internationalBankDetail");
        assertEquals("F038SWIFT", detail.get("swiftCode"));
        assertEquals("F038 land", detail.get("countryName"));
    }

    @Test
    void swiftCodeInUseAnswersN() {
        // The check ignores case: f038swift finds F038SWIFT and answers the already-exist message,
        // while an unused code answers Y.
        Map<String, Object> out = runFlow("f038_checkUnique", body("swiftCode", "f038swift"));
        assertEquals("lang.message.data.already.exist", out.get("message"));
        assertEquals("Y", runFlow("f038_checkUnique", body("swiftCode", "f038free")).get("isSuccess"));
    }

    @Test
    void saveStoresUpperCasedCodesAndDeleteRemovesTheBank() {
        // swiftCode goes in lower case and is looked up below as F038NEW, so save stores it
        // upper-cased, writes createdBy to created_by and sets is_active although no isActive was
        // sent.
        Map<String, Object> out = runFlow("f038_save", body("parentJSON", Map.of("createdBy", "admin"),
                "detailJSON", Map.of("swiftCode", "f038new", "bankName", "F038 Third Bank", "countryCode", "F038C", "bankCity", "Town")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map row = jdbc.queryForMap("SELECT id, created_by, is_active FROM tbl_base_international_bnk_v_1_0 WHERE swift_code = 'F038NEW'");
        assertEquals("admin", row.get("created_by"));
        assertEquals(Boolean.TRUE, row.get("is_active"));
        // The generated id is replaced by a known one so the delete flow can name it.
        jdbc.update("UPDATE tbl_base_international_bnk_v_1_0 SET id = 'F038B3' WHERE swift_code = 'F038NEW'");
        assertEquals("Y", runFlow("f038_delete", body("detailJSON", Map.of("internationalBankId", "F038B3"))).get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_international_bnk_v_1_0 WHERE id = 'F038B3'", Integer.class));
    }

    @Test
    void updateRewritesTheBankAndRecordsTheUpdater() {
        // The bank keeps its own swift code while its name changes and isActive turns false.
        Map<String, Object> out = runFlow("f038_update", body("parentJSON", Map.of("createdBy", "admin"), "detailJSON",
                Map.of("internationalBankId", "F038B2", "swiftCode", "F038SWIFU", "bankName", "F038 Renamed", "countryCode", "F038C", "isActive", false)));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map row = jdbc.queryForMap("SELECT name, is_active, updated_by FROM tbl_base_international_bnk_v_1_0 WHERE id = 'F038B2'");
        // createdBy from parentJSON is written to updated_by, not created_by.
        assertEquals(Map.of("name", "F038 Renamed", "is_active", false, "updated_by", "admin"), row);
    }

    @Test
    void pendingTaskDetailShowsTheOldAndNewBank() {
        // The pending-task flow copies detailJSON into data, moves oldInternationalBankDetail to
        // oldValue and puts the new detail under newValue.
        Map<String, Object> out = runFlow("f038_pendingTask", body("detailJSON", Map.of("bankName", "F038 New", "isActive", true,
                "oldInternationalBankDetail", Map.of("bankName", "F038 Old")), "data", Map.of()));
        Map data = (Map) out.get("data");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals("F038 New", data.get("bankName"));
        assertEquals("F038 Old", ((Map) data.get("oldValue")).get("bankName"));
        assertEquals("F038 New", ((Map) data.get("newValue")).get("bankName"));
    }
}
