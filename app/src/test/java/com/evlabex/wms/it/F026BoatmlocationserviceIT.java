package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F026BoatmlocationserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_state_v_1_0 (code, name, fk_parent_model) VALUES ('F026ST', 'F026 State', 'F026CO')");
        jdbc.update("INSERT INTO tbl_base_state_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F026ST', 'F026CT')");
        jdbc.update("INSERT INTO tbl_base_city_v_1_0 (code, name, fk_parent_model, is_active, is_delete) VALUES"
                + " ('F026C1', 'F026 City', 'F026ST', true, false), ('F026C2', 'F026 Gone', 'F026ST', true, true)");
        jdbc.update("INSERT INTO tbl_base_city_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F026C1', 'F026CT'), ('F026C2', 'F026CT')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_city_channel_tenant_v_1_0 WHERE fk_model IN ('F026C1', 'F026C2')");
        jdbc.update("DELETE FROM tbl_base_city_v_1_0 WHERE code IN ('F026C1', 'F026C2')");
        jdbc.update("DELETE FROM tbl_base_state_channel_tenant_v_1_0 WHERE fk_model = 'F026ST'");
        jdbc.update("DELETE FROM tbl_base_state_v_1_0 WHERE code = 'F026ST'");
    }

    @Test
    void cityDropListOffersTheActiveCitiesOfTheCountry() {
        Map<String, Object> out = runFlow("f026_getCityDropdownList", body("channelTenantIdList", List.of("F026CT"), "countryCode", "F026CO"));
        assertEquals(List.of(Map.of("text", "F026 City", "value", "F026C1", "key", "F026 City")), out.get("data"), String.valueOf(out.get("message")));
    }

    @Test
    void cityDropListWithoutCountryIsRefused() {
        assertEquals("countryCode is Mandatory", runFlow("f026_getCityDropdownList", body("channelTenantIdList", List.of("F026CT"))).get("message"));
    }
}
