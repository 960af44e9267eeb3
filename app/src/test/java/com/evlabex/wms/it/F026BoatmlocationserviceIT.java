/*
 * Tests that drive the f026_* flows through runFlow and check their output and the rows they leave
 * in the database. The flows cover ATM location search, add, update, soft delete, detail, the
 * city, service and country drop-downs, and the report builders. Every test starts from the same
 * seed: tenant F026TA, and two live locations F026L1 and F026L2 linked to service codes F026S1 and
 * F026S2. The seed also has state F026ST under country code F026CO, and one live and one deleted
 * city, all tied to channel tenant F026CT. Country and service master rows are inserted only by
 * the tests that need them, so cleanUp deletes them too. Most assertions pass the flow's message
 * or whole output as the failure text, so a failing flow shows why.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * jdbc, runFlow and body come from GatewayTestBase. Every fixture code carries the F026 prefix, so
 * cleanUp touches only rows this class creates.
 */
class F026BoatmlocationserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // Clearing first means rows left by an aborted earlier run cannot clash with the inserts
        // below.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F026TA', 'F026 Tenant')");
        // Both locations belong to F026TA and are not deleted, so a search on the tenant alone
        // returns exactly these two.
        jdbc.update("INSERT INTO tbl_base_atm_location_v_1_0 (code, atm_code, name, fk_tenant, is_delete) VALUES"
                + " ('F026L1', 'F026A1', 'F026 Mall', 'F026TA', false), ('F026L2', 'F026A2', 'F026 Road', 'F026TA', false)");
        // F026L1 links to both services and F026L2 only to F026S2. Only the link rows exist here,
        // not the service rows they name.
        jdbc.update("INSERT INTO tbl_base_atm_location_service_v_1_0 (id, fk_atm_location, fk_atm_service) VALUES"
                + " ('F026X1', 'F026L1', 'F026S1'), ('F026X2', 'F026L1', 'F026S2'), ('F026X3', 'F026L2', 'F026S2')");
        // The state points at country code F026CO, whose row is not inserted in setup, so the city
        // lookup goes through the state's parent code.
        jdbc.update("INSERT INTO tbl_base_state_v_1_0 (code, name, fk_parent_model) VALUES ('F026ST', 'F026 State', 'F026CO')");
        jdbc.update("INSERT INTO tbl_base_state_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F026ST', 'F026CT')");
        // F026C2 is active but has is_delete set, so the city drop-down must leave it out.
        jdbc.update("INSERT INTO tbl_base_city_v_1_0 (code, name, fk_parent_model, is_active, is_delete) VALUES"
                + " ('F026C1', 'F026 City', 'F026ST', true, false), ('F026C2', 'F026 Gone', 'F026ST', true, true)");
        // These links to F026CT let the city lookup, scoped by channelTenantIdList, see both
        // cities.
        jdbc.update("INSERT INTO tbl_base_city_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F026C1', 'F026CT'), ('F026C2', 'F026CT')");
    }

    @AfterEach
    void cleanUp() {
        // Matching links by service code rather than by location also removes the links that the
        // add and update tests create.
        jdbc.update("DELETE FROM tbl_base_atm_location_service_v_1_0 WHERE fk_atm_service IN ('F026S1', 'F026S2')");
        // Matching on tenant rather than code also covers the location added under tenant F026TA,
        // whose generated code the add test never learns.
        jdbc.update("DELETE FROM tbl_base_atm_location_v_1_0 WHERE fk_tenant = 'F026TA'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F026TA'");
        // Country and service rows are deleted even though setup never inserts them, because the
        // detail and drop-down tests do.
        jdbc.update("DELETE FROM tbl_base_country_v_1_0 WHERE code = 'F026CO'");
        jdbc.update("DELETE FROM tbl_base_country_channel_tenant_v_1_0 WHERE fk_model = 'F026CO'");
        jdbc.update("DELETE FROM tbl_base_atm_service_v_1_0 WHERE code IN ('F026S1', 'F026S2')");
        jdbc.update("DELETE FROM tbl_base_atm_service_channel_tenant_v_1_0 WHERE fk_model IN ('F026S1', 'F026S2')");
        jdbc.update("DELETE FROM tbl_base_city_channel_tenant_v_1_0 WHERE fk_model IN ('F026C1', 'F026C2')");
        jdbc.update("DELETE FROM tbl_base_city_v_1_0 WHERE code IN ('F026C1', 'F026C2')");
        jdbc.update("DELETE FROM tbl_base_state_channel_tenant_v_1_0 WHERE fk_model = 'F026ST'");
        jdbc.update("DELETE FROM tbl_base_state_v_1_0 WHERE code = 'F026ST'");
    }

    @Test
    void cityDropListOffersTheActiveCitiesOfTheCountry() {
        // F026CO reaches both cities through state F026CT's parent, state F026ST. Only F026C1 is
        // expected because F026C2 is flagged deleted, and the city name fills both key and text.
        Map<String, Object> out = runFlow("f026_getCityDropdownList", body("channelTenantIdList", List.of("F026CT"), "countryCode", "F026CO"));
        assertEquals(List.of(Map.of("text", "F026 City", "value", "F026C1", "key", "F026 City")), out.get("data"), String.valueOf(out.get("message")));
    }

    @Test
    void cityDropListWithoutCountryIsRefused() {
        // Leaving out countryCode gives this message in place of data.
        assertEquals("countryCode is Mandatory", runFlow("f026_getCityDropdownList", body("channelTenantIdList", List.of("F026CT"))).get("message"));
    }

    @Test
    void searchFiltersByServiceAndCodeListingEachLocationOnce() {
        // atmCode f026a is lower case and shorter than the stored F026A1 and F026A2, so matching
        // both shows a partial, case-insensitive code filter. F026L1 links to both listed
        // services, yet data and totalRecord must both be 2, so the service join may not list it
        // twice.
        Map<String, Object> out = runFlow("f026_search", body("tenantIdList", List.of("F026TA"), "atmCode", "f026a",
                "atmServiceNameList", List.of(Map.of("value", "F026S1"), Map.of("value", "F026S2")), "currentPage", 0, "pageSize", 10));
        Map table = (Map) out.get("atmLocation");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(2, ((List) table.get("data")).size(), String.valueOf(table));
        assertEquals(2, ((Number) table.get("totalRecord")).intValue(), String.valueOf(table));
        // With no code or service filter, the tenant alone still yields both locations on one page
        // of ten.
        table = (Map) runFlow("f026_search", body("tenantIdList", List.of("F026TA"), "currentPage", 0, "pageSize", 10)).get("atmLocation");
        assertEquals(List.of(2, 2), List.of(((List) table.get("data")).size(), ((Number) table.get("totalRecord")).intValue()), String.valueOf(table));
        // Filtering on F026S1 alone keeps only F026L1, the one location linked to it; the row's id
        // field carries the location code.
        out = runFlow("f026_search", body("tenantIdList", List.of("F026TA"), "atmServiceNameList", List.of(Map.of("value", "F026S1")), "currentPage", 0, "pageSize", 10));
        assertEquals(1, ((Number) ((Map) out.get("atmLocation")).get("totalRecord")).intValue(), String.valueOf(out));
        assertEquals("F026L1", ((Map) ((List) ((Map) out.get("atmLocation")).get("data")).get(0)).get("id"));
    }

    @Test
    void addStoresLocationWithServicesAndTheirDisplayText() {
        // The two services arrive as value/text pairs. Their texts, Cash then Deposit, are
        // expected to be joined with a comma, in request order, into atm_service_display.
        Map<String, Object> out = runFlow("f026_add", body("parentJSON", Map.of("createdBy", "F026U"), "detailJSON", Map.of("atmCode", "F026A3",
                "atmName", "F026 New", "tenantCode", Map.of("value", "F026TA"), "country", Map.of("value", "F026CO"), "city", Map.of("value", "F026C1"),
                "atmService", List.of(Map.of("value", "F026S1", "text", "Cash"), Map.of("value", "F026S2", "text", "Deposit")))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("Cash,Deposit", jdbc.queryForObject("SELECT atm_service_display FROM tbl_base_atm_location_v_1_0 WHERE atm_code = 'F026A3' AND NOT is_delete", String.class));
        // Joining on atm_code finds the generated location code, so a count of 2 means one link
        // row per submitted service.
        assertEquals(2, jdbc.queryForObject("SELECT count(*) FROM tbl_base_atm_location_service_v_1_0 s JOIN tbl_base_atm_location_v_1_0 l ON l.code = s.fk_atm_location WHERE l.atm_code = 'F026A3'", Integer.class));
    }

    @Test
    void deleteMarksTheLocationDeletedWithTheRemark() {
        // Delete is soft: the row stays, with is_delete set, the remark kept and updated_by taken
        // from parentJSON.createdBy.
        Map<String, Object> out = runFlow("f026_delete", body("parentJSON", Map.of("createdBy", "F026U"), "detailJSON", Map.of("code", "F026L2", "remark", "closed")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(Map.of("is_delete", true, "remark", "closed", "updated_by", "F026U"),
                jdbc.queryForMap("SELECT is_delete, remark, updated_by FROM tbl_base_atm_location_v_1_0 WHERE code = 'F026L2'"));
    }

    @Test
    void updateReplacesTheServicesOfTheLocation() {
        // F026L1 starts with links to F026S1 and F026S2. Submitting only F026S2 must leave just
        // that link, so update replaces the set instead of adding to it.
        Map<String, Object> out = runFlow("f026_update", body("parentJSON", Map.of("createdBy", "F026U"), "detailJSON", Map.of("code", "F026L1", "atmCode", "F026A1",
                "atmName", "F026 Mall West", "tenantCode", Map.of("value", "F026TA"), "status", Map.of("value", "A"), "atmService", List.of(Map.of("value", "F026S2", "text", "Deposit")))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(List.of("F026S2"), jdbc.queryForList("SELECT fk_atm_service FROM tbl_base_atm_location_service_v_1_0 WHERE fk_atm_location = 'F026L1'", String.class));
        // The display text is rebuilt from the submitted service texts, so it drops from two names
        // to Deposit alone.
        assertEquals(Map.of("name", "F026 Mall West", "atm_service_display", "Deposit"),
                jdbc.queryForMap("SELECT name, atm_service_display FROM tbl_base_atm_location_v_1_0 WHERE code = 'F026L1'"));
    }

    @Test
    void pendingTaskDetailShowsOldAndNewOnlyForUpdates() {
        // The same detail, carrying its own oldValue map, is sent twice; only data.actionTypeName
        // changes between the calls.
        Map<String, Object> detail = Map.of("code", "F026L1", "atmName", "New", "oldValue", Map.of("atmName", "Old"));
        // For an Update task the result is split into oldValue, taken from detailJSON.oldValue,
        // and newValue holding the submitted fields.
        Map data = (Map) runFlow("f026_pendingDetail", body("actionUpdateName", "Update", "data", Map.of("actionTypeName", "Update"), "detailJSON", detail)).get("data");
        assertEquals(Map.of("atmName", "Old"), data.get("oldValue"), String.valueOf(data));
        assertEquals("New", ((Map) data.get("newValue")).get("atmName"));
        // For an Add task the fields come back flat, and no oldValue key is present.
        data = (Map) runFlow("f026_pendingDetail", body("actionUpdateName", "Update", "data", Map.of("actionTypeName", "Add"), "detailJSON", detail)).get("data");
        assertEquals("New", data.get("atmName"), String.valueOf(data));
        assertEquals(null, data.get("oldValue"));
    }

    @Test
    void reportListsEveryMatchingLocationWithTheTitles() {
        // Both locations link to F026S2, so both are listed. atmCodeTitle and the additionalMap
        // entries are expected to be copied onto every row, which the second row checks.
        Map<String, Object> out = runFlow("f026_report", body("tenantIdList", List.of("F026TA"), "atmServiceNameList", List.of(Map.of("value", "F026S2")),
                "atmCodeTitle", "Code", "additionalMap", Map.of("title1", "ATM")));
        List<Map> rows = (List<Map>) out.get("atmLocationList");
        assertEquals(List.of("F026A1", "F026A2"), rows == null ? out : List.of(rows.get(0).get("atmCode"), rows.get(1).get("atmCode")));
        assertEquals(List.of("Code", "ATM"), List.of(rows.get(1).get("atmCodeTitle"), rows.get(1).get("title1")));
    }

    @Test
    void pendingTaskReportListsTheOldThenTheNewValues() {
        // No database rows are involved; the report is built only from the oldValue and newValue
        // maps in the request.
        Map<String, Object> out = runFlow("f026_pendingReport", body("pendingTask", Map.of("taskId", "F026PT"),
                "oldValue", Map.of("atmCode", "F026OLD", "tenantCode", Map.of("text", "F026 Tenant")), "newValue", Map.of("atmCode", "F026NEW")));
        List<Map> values = (List<Map>) ((Map) ((List) out.get("results")).get(0)).get("oldValues");
        // The old values come first, tagged lang.old.value, then the new ones, tagged
        // lang.new.value, both in the oldValues list of the first result.
        assertEquals(List.of("F026OLD", "lang.old.value", "F026NEW", "lang.new.value"), values == null ? out : List.of(values.get(0).get("atmCode"),
                values.get(0).get("typeValue"), values.get(1).get("atmCode"), values.get(1).get("typeValue")));
        assertEquals(2, values.size());
    }

    @Test
    void detailShowsTheLocationWithItsServicesAndPlace() {
        // The country and service rows are inserted only here, so the detail can resolve their
        // names.
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code, name) VALUES ('F026CO', 'F026 Land')");
        jdbc.update("INSERT INTO tbl_base_atm_service_v_1_0 (code, name) VALUES ('F026S1', 'Cash'), ('F026S2', 'Deposit')");
        // This gives F026L1 a city, a country, a stored display text and a creation time for the
        // detail flow to turn into output.
        jdbc.update("UPDATE tbl_base_atm_location_v_1_0 SET fk_city = 'F026C1', fk_country = 'F026CO', atm_service_display = 'Cash,Deposit',"
                + " created_date = '2026-03-05 12:00' WHERE code = 'F026L1'");
        Map<String, Object> out = runFlow("f026_detail", body("code", "F026L1", "userId", "admin", "dateFormat", "yyyy-MM-dd"));
        assertEquals(Map.of("key", "F026 City", "text", "F026 City", "value", "F026C1"), out.get("cityMap"), String.valueOf(out));
        // atmServiceDisplay is the stored comma text split into a list. reformattedAtmServiceList
        // pairs each name with its code from the service table, in the same order.
        assertEquals(List.of("Cash", "Deposit"), out.get("atmServiceDisplay"));
        assertEquals(List.of(Map.of("key", "Cash", "text", "Cash", "value", "F026S1"), Map.of("key", "Deposit", "text", "Deposit", "value", "F026S2")),
                out.get("reformattedAtmServiceList"));
        // The yyyy-MM-dd pattern from dateFormat drops the time part of created_date in
        // createdDateString.
        assertEquals("2026-03-05", out.get("createdDateString"));
    }

    @Test
    void serviceDropListOffersTheActiveServicesOfTheChannelTenants() {
        // F026S2 is inactive, so only Cash is expected even though both services are linked to
        // F026CT.
        jdbc.update("INSERT INTO tbl_base_atm_service_v_1_0 (code, name, is_active, is_delete) VALUES ('F026S1', 'Cash', true, false), ('F026S2', 'Deposit', false, false)");
        jdbc.update("INSERT INTO tbl_base_atm_service_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F026S1', 'F026CT'), ('F026S2', 'F026CT')");
        Map<String, Object> out = runFlow("f026_serviceDropList", body("channelTenantIdList", List.of("F026CT"), "tenantCodeList", List.of("F026TA"),
                "channelTenantMap", Map.of("F026CH", List.of("F026CT")), "channelTenantList", List.of(Map.of("tenantCode", "F026TA", "channelTenantId", "F026CT"))));
        assertEquals(List.of(Map.of("text", "Cash", "value", "F026S1", "key", "Cash")), out.get("data"), String.valueOf(out.get("message")));
    }

    @Test
    void countryDropListOffersTheCountriesOfTheChannelTenants() {
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code, name, is_active, is_delete) VALUES ('F026CO', 'F026 Land', true, false)");
        jdbc.update("INSERT INTO tbl_base_country_channel_tenant_v_1_0 (fk_model, fk_channel_tenant) VALUES ('F026CO', 'F026CT')");
        Map<String, Object> out = runFlow("f026_countryDropList", body("channelTenantIdList", List.of("F026CT"),
                "channelTenantList", List.of(Map.of("channelTenantId", "F026CT", "channelCode", "F026CH", "tenantCode", "F026TA"))));
        // The country is active, not deleted and linked to F026CT, and its name fills both key and
        // text.
        assertEquals(List.of(Map.of("text", "F026 Land", "value", "F026CO", "key", "F026 Land")), out.get("data"), String.valueOf(out.get("message")));
    }

    @Test
    void editReportCarriesTheLocationWithItsServicesAsJson() {
        // atmServiceList is sent as a Java list and is expected back in atmServiceName as its JSON
        // text.
        Map<String, Object> out = runFlow("f026_editReport", body("tenantName", "F026 Tenant", "atmCode", "F026A1", "status", "Active",
                "atmServiceList", List.of("Cash")));
        List<Map> reports = (List<Map>) out.get("reports");
        assertEquals(1, reports.size(), String.valueOf(out));
        assertEquals(List.of("F026A1", "Active", "[\"Cash\"]"), List.of(reports.get(0).get("atmCode"), reports.get(0).get("status"), reports.get(0).get("atmServiceName")));
    }

    @Test
    void addReportCarriesTheNewLocation() {
        // Only the tenant name and code are supplied, and one report row is expected to carry them
        // through unchanged.
        Map<String, Object> out = runFlow("f026_addReport", body("tenantName", "F026 Tenant", "atmCode", "F026A3"));
        List<Map> reports = (List<Map>) out.get("reports");
        assertEquals(1, reports.size(), String.valueOf(out));
        assertEquals("F026 Tenant", reports.get(0).get("tenantName"));
        assertEquals("F026A3", reports.get(0).get("atmCode"));
    }
}
