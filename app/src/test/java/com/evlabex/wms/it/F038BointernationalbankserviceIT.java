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
        jdbc.update("DELETE FROM tbl_base_international_bnk_v_1_0 WHERE id LIKE 'F038%'");
        jdbc.update("DELETE FROM tbl_base_country_v_1_0 WHERE code = 'F038C'");
    }

    @Test
    void searchPagesTheBanksByName() {
        Map map = (Map) runFlow("f038_search", body("bankName", "f038", "country", "F038C", "currentPage", 1, "pageSize", 1)).get("internationalBankMap");
        assertEquals(2, map.get("totalRecord"));
        assertEquals("F038 Second Bank", ((Map) ((List) map.get("data")).get(0)).get("bankName"));
    }

    @Test
    void detailReadsTheBankWithItsCountry() {
        Map<String, Object> out = runFlow("f038_detail", body("internationalBankId", "F038B1", "userId", "admin", "dateFormat", "dd-MM-yyyy"));
        Map detail = (Map) out.get("internationalBankDetail");
        assertEquals("F038SWIFT", detail.get("swiftCode"));
        assertEquals("F038 land", detail.get("countryName"));
    }

    @Test
    void swiftCodeInUseAnswersN() {
        Map<String, Object> out = runFlow("f038_checkUnique", body("swiftCode", "f038swift"));
        assertEquals("lang.message.data.already.exist", out.get("message"));
        assertEquals("Y", runFlow("f038_checkUnique", body("swiftCode", "f038free")).get("isSuccess"));
    }
}
