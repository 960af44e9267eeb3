/*
 * Integration tests for the channel-tenant drop-list flows. Each test starts from rows keyed by
 * the F035 prefix, calls a flow through runFlow and checks the map it answers. insertRows calls
 * cleanUp first, so rows left by an aborted run cannot collide with the inserts, and cleanUp runs
 * again after every test. Country, state and city chain through fk_parent_model, and each needs
 * its own link row to F035CT before it shows up for that channel tenant.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F035BogeneraldroplistserviceIT extends GatewayTestBase {

    /**
     * The one channel tenant every drop-list call is scoped to; all link rows below point at it.
     */
    private static final List<String> CT = List.of("F035CT");

    @BeforeEach
    void insertRows() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F035CT', 'F035CH', 'F035TA')");
        // The second country is flagged is_delete yet still linked to F035CT, and the country test
        // expects only F035CO back, so deleted rows must be filtered out.
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code, name, is_active, is_delete) VALUES ('F035CO', 'F035 Country', true, false), ('F035CX', 'F035 Gone', true, true)");
        jdbc.update("INSERT INTO tbl_base_country_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F035CO', 'F035CT'), ('F035CX', 'F035CT')");
        jdbc.update("INSERT INTO tbl_base_state_v_1_0 (code, name, fk_parent_model, is_active, is_delete) VALUES ('F035ST', 'F035 State', 'F035CO', true, false)");
        jdbc.update("INSERT INTO tbl_base_state_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F035ST', 'F035CT')");
        jdbc.update("INSERT INTO tbl_base_city_v_1_0 (code, name, fk_parent_model, is_active, is_delete) VALUES ('F035CI', 'F035 City', 'F035ST', true, false)");
        jdbc.update("INSERT INTO tbl_base_city_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F035CI', 'F035CT')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('F35', 'F035 Currency')");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_model, fk_channel_tenant) VALUES ('F035CC', 'F35', 'F035CT')");
    }

    @AfterEach
    void cleanUp() {
        for (String t : List.of("country", "state", "city")) {
            jdbc.update("DELETE FROM tbl_base_" + t + "_channel_tenant_v_1_0 WHERE fk_channel_tenant = 'F035CT'");
            jdbc.update("DELETE FROM tbl_base_" + t + "_v_1_0 WHERE code LIKE 'F035%'");
        }
        // The currency link row goes before its currency, and the channel tenant, which every link
        // row names, goes last.
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = 'F035CC'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'F35'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F035CT'");
    }

    @Test
    void countryStateAndCityDropListsFollowEachOther() {
        // Each entry is a map with text holding the name and value holding the code.
        assertEquals(List.of(Map.of("text", "F035 Country", "value", "F035CO")),
                runFlow("f035_getListCountryForDroplist", body("channelTenantIdList", CT)).get("countryList"));
        // The state list is asked for with the country code from the first list, and the city list
        // with the state code from this one, so a break anywhere in the chain fails the test; the
        // message prints the whole list.
        List states = (List) runFlow("f035_getListStateByCountryForDroplist", body("channelTenantIdList", CT, "country", "F035CO")).get("stateList");
        assertEquals("F035ST", ((Map) states.get(0)).get("value"), String.valueOf(states));
        List cities = (List) runFlow("f035_getListCityByStateForDroplist", body("channelTenantIdList", CT, "state", "F035ST")).get("cityList");
        assertEquals("F035 City", ((Map) cities.get(0)).get("text"), String.valueOf(cities));
    }

    @Test
    void dropListWithoutChannelTenantsAnswersMandatoryMessage() {
        // With an empty body the flow answers a message under "message" instead of a country list.
        assertEquals("channelTenantIdList is Mandatory", runFlow("f035_getListCountryForDroplist", body()).get("message"));
    }

    @Test
    void currencyDropListGivesTheCurrenciesOfTheTenant() {
        // The tenant code goes in lower case while the channel tenant holds F035TA, so the lookup
        // ignores case; value is the link row id F035CC, not the currency code F35, and the name
        // fills both key and text.
        assertEquals(List.of(Map.of("key", "F035 Currency", "text", "F035 Currency", "value", "F035CC")),
                runFlow("f035_getListCurrencybyTenantCode", body("tenantCode", "f035ta")).get("listCurrency"));
    }
}
