/*
 * Runs each business calendar job as a flow against a tenant created for one test and removed
 * after it. The per-instance key k gives the tenant, the seeded weekend calendar and a calendar
 * type unique names. That lets searches be asserted by exact count and rows be cleaned up by
 * tenant or code. The seeded calendar spans FROM to TO and marks only day "1" as weekend. The add,
 * search, detail, edit, workflow and check flows are then each run and their output or table rows
 * are checked.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The businesscalenderservice (055) jobs on a business calendar of the test's own tenant, each run as a flow. */
class F055BusinesscalenderserviceIT extends GatewayTestBase {

    // 2024-01-01 00:00 UTC and a year later
    private static final long FROM = 1704067200000L;
    /**
     * 366 days of 86400000 ms each; the start year is a leap year, so TO lands on the same day one
     * year after FROM.
     */
    private static final long TO = FROM + 366 * 86400000L;
    /**
     * Sunday and Saturday are checked and Monday is not; the add test expects them stored as days
     * "1", "7" and "2".
     */
    private static final String WEEKEND = "{\"data\":[{\"days\":\"lang.sunday\",\"isChecked\":true},"
            + "{\"days\":\"lang.saturday\",\"isChecked\":true},{\"days\":\"lang.monday\",\"isChecked\":false}]}";

    /**
     * nanoTime modulo 100000000 keeps up to eight digits, so every test instance gets its own
     * prefix and leftover rows from another run do not collide.
     */
    private final String k = "F055" + System.nanoTime() % 100000000;
    private final String tenant = k + "T";
    private final String code = k + "B";

    @BeforeEach
    void insertCalendar() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES (?, ?)", tenant, "Tenant " + k);
        // The seeded calendar of type weekend marks only day "1", which the detail test reads back
        // as a map.
        jdbc.update("INSERT INTO tbl_base_business_calendar_v_1_0 (code, name, fk_tenant, event, type, from_date, to_date, is_active,"
                + " is_delete, weekend_day) VALUES (?, 'Regular', ?, 'lang.regular', 'weekend', ?, ?, true, false, '{\"1\":true}')",
                code, tenant, new Timestamp(FROM), new Timestamp(TO));
        // The type row is tied to the event k+"E", not to the tenant, so it is deleted by its
        // code.
        jdbc.update("INSERT INTO tbl_base_business_calendar_type_v_1_0 (code, value, event) VALUES (?, 'Weekend', ?)", k + "Y", k + "E");
    }

    @AfterEach
    void deleteRows() {
        // Removes every calendar under the tenant, including the copies and extra rows that tests
        // add, before the tenant itself is deleted.
        jdbc.update("DELETE FROM tbl_base_business_calendar_v_1_0 WHERE fk_tenant = ?", tenant);
        jdbc.update("DELETE FROM tbl_base_business_calendar_type_v_1_0 WHERE code = ?", k + "Y");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = ?", tenant);
    }

    /**
     * The copy keeps the name and tenant but gets another code; callers pass the lower-cased code
     * so edits and deletes are shown to match the code exactly, case included.
     */
    private void insertCalendarCopy(String copyCode) {
        jdbc.update("INSERT INTO tbl_base_business_calendar_v_1_0 (code, name, fk_tenant, event, is_delete)"
                + " VALUES (?, 'Regular', ?, 'lang.other', false)", copyCode, tenant);
    }

    private Object column(String column, String businessCode) {
        // The column name is pasted into the SQL, so callers pass only literal column names.
        return jdbc.queryForObject("SELECT " + column + " FROM tbl_base_business_calendar_v_1_0 WHERE code = ?", Object.class, businessCode);
    }

    @Test
    void aNewCalendarKeepsItsWeekendAsADayMap() {
        // Dates go in as epoch milliseconds, and the weekend goes in as the JSON string WEEKEND.
        Map<String, Object> out = runFlow("f055_addBusinessCalendar", body("businessCode", k + "A", "businessName", "New", "tenantCode", tenant,
                "businessEvent", "lang.regular", "businessType", "weekend", "fromDate", FROM, "toDate", TO, "businessIsActive", true,
                "businessWeekend", WEEKEND, "createdBy", "tester"));
        assertEquals("Y", out.get("isSuccess"));
        String dayMap = (String) column("weekend_day_map", k + "A");
        // The stored day map must hold all three days, with the unchecked Monday kept as false
        // rather than dropped.
        assertTrue(dayMap.contains("\"1\":true") && dayMap.contains("\"7\":true") && dayMap.contains("\"2\":false"), dayMap);
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchShowsTheCalendarsOfTheTenant() {
        Map<String, Object> table = (Map<String, Object>) runFlow("f055_searchBusinessCalendar", body("tenantCode", Arrays.asList(tenant),
                "businessEventAll", "ALL", "businessEvent", "ALL", "pageSize", 10, "currentPage", 0, "userId", "ops.london",
                "format", "dd/MM/yyyy")).get("businessMap");
        List<Map<String, Object>> data = (List<Map<String, Object>>) table.get("data");
        // Only the seeded calendar belongs to this tenant, so exactly one row comes back, its from
        // date formatted with the requested pattern.
        assertEquals(1, data.size());
        assertEquals("01/01/2024", data.get(0).get("fromDate"));
        assertEquals("Tenant " + k, data.get(0).get("tenantName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchPagesTheCalendars() {
        // Adds a second calendar under the tenant, without dates, so there are two records to page
        // through.
        jdbc.update("INSERT INTO tbl_base_business_calendar_v_1_0 (code, name, fk_tenant, event, type, is_active, is_delete)"
                + " VALUES (?, 'Second', ?, 'lang.regular', 'weekend', true, false)", k + "C", tenant);
        List<Object> codes = new java.util.ArrayList<>();
        // A page size of 1 over pages 0 and 1 must report two records both times, and must return
        // each calendar once across the two pages.
        for (int offset = 0; offset < 2; offset++) {
            Map<String, Object> table = (Map<String, Object>) runFlow("f055_searchBusinessCalendar", body("tenantCode", Arrays.asList(tenant),
                    "businessEventAll", "ALL", "businessEvent", "ALL", "pageSize", 1, "currentPage", offset, "userId", "ops.london",
                    "format", "dd/MM/yyyy")).get("businessMap");
            assertEquals(2, table.get("totalRecord"));
            ((List<Map<String, Object>>) table.get("data")).forEach(m -> codes.add(m.get("businessCode")));
        }
        // Sorting makes the check independent of page order; code ends in "B" and the other in
        // "C", so code comes first.
        assertEquals(Arrays.asList(code, k + "C"), codes.stream().sorted().toList());
    }

    @Test
    @SuppressWarnings("unchecked")
    void theCriteriaSearchFiltersOnActiveAndListsEachRow() {
        // The seed and its copy get identical '-' holiday values, so the two rows differ only in
        // their code.
        jdbc.update("UPDATE tbl_base_business_calendar_v_1_0 SET currency_holiday = '-', product_holiday = '-' WHERE code = ?", code);
        jdbc.update("INSERT INTO tbl_base_business_calendar_v_1_0 (code, name, fk_tenant, event, type, from_date, to_date, is_active, is_delete,"
                + " currency_holiday, product_holiday) SELECT ?, name, fk_tenant, event, type, from_date, to_date, true, false, '-', '-'"
                + " FROM tbl_base_business_calendar_v_1_0 WHERE code = ?", k + "C", code);
        // '%' matches any code, name and type and lang.all any event, so the active flag and the
        // tenant are the only filters left.
        Map<String, Object> table = (Map<String, Object>) runFlow("f055_cekSearchCriteria", body("tenantCode", Arrays.asList(tenant),
                "businessCode", "%", "businessName", "%", "businessEvent", "lang.all", "businessType", "%", "businessIsActive", true,
                "pageSize", 10, "currentPage", 0, "userId", "ops.london", "format", "dd/MM/yyyy")).get("businessMap");
        List<Map<String, Object>> data = (List<Map<String, Object>>) table.get("data");
        assertEquals(Arrays.asList(code, k + "C"), data.stream().map(m -> m.get("businessCode")).sorted().toList());
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDetailShowsTheWeekendOfAWeekendCalendar() {
        Map<String, Object> detail = (Map<String, Object>) runFlow("f055_getDetailBusinessCalender", body("businessCode", code,
                "businessTypeConditionWeekend", "weekend", "userId", "ops.london", "format", "dd/MM/yyyy", "formatCreate", "dd/MM/yyyy"))
                .get("detailBusiness");
        assertEquals("Regular", detail.get("businessName"));
        assertEquals("01/01/2024", detail.get("fromDate"));
        // The detail turns the stored weekend_day JSON into a map with the single entry "1" →
        // true.
        assertEquals(Collections.singletonMap("1", true), detail.get("detailWeekendDay"));
    }

    @Test
    void anEditRenamesTheCalendarAndNoOther() {
        insertCalendarCopy(code.toLowerCase());
        // Edits by the exact code, leaving the lower-case copy under the same tenant untouched.
        runFlow("f055_editBusinessCalendar", body("businessCode", code, "businessName", "Renamed", "fromDate", FROM, "toDate", TO,
                "businessIsActive", true, "businessWeekend", WEEKEND, "createdBy", "tester"));
        assertEquals("Renamed", column("name", code));
        assertEquals("Regular", column("name", code.toLowerCase()));
    }

    @Test
    void anApprovedDeleteTaskMarksTheCalendarDeletedAndNoOther() {
        insertCalendarCopy(code.toLowerCase());
        // An approved DELETE workflow only flags is_delete; the row stays in the table.
        Map<String, Object> out = runFlow("f055_executeWF", body("parentJSON", Collections.singletonMap("actionTypeCode", "DELETE"),
                "detailJSON", Collections.singletonMap("businessCode", code)));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(true, column("is_delete", code));
        assertEquals(false, column("is_delete", code.toLowerCase()));
    }

    @Test
    void anEventInsideTheRangeOfAnotherClashes() {
        // The new regular event runs from one day after FROM to one day before TO, inside the
        // seeded regular calendar's range, so it is refused.
        assertEquals("lang.erorr.calendar.add.event.regular", runFlow("f055_checkDateRegular", body("event", "lang.regular",
                "fromDateInput", FROM + 86400000L, "toDateInput", TO - 86400000L)).get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePendingTaskShowsTheDatesOfTheTask() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("businessCode", code);
        detail.put("fromDate", FROM);
        detail.put("toDate", TO);
        Map<String, Object> data = (Map<String, Object>) runFlow("f055_getBusinessDetailPendingTask", body("detailJSON", detail,
                "userId", "ops.london", "format", "dd/MM/yyyy")).get("data");
        assertEquals("01/01/2024", data.get("fromDate"));
        assertEquals(code, data.get("businessCode"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theTypesOfTheEventAreADropList() {
        List<Map<String, Object>> types = (List<Map<String, Object>>) runFlow("f055_checkDropDown", body("businessEvent", k + "E",
                "businessEventAll", "ALL")).get("listType");
        assertEquals(1, types.size());
        assertEquals("Weekend", types.get(0).get("text"));
    }

    @Test
    void aStartDateBeforeYesterdayIsFlagged() {
        // FROM lies well in the past and is flagged, while the current time is not flagged at all,
        // so no error key is set.
        assertEquals("lang.start.date.less.than.today", runFlow("f055_checkDate", body("fromDate", FROM)).get("error"));
        assertEquals(null, runFlow("f055_checkDate", body("fromDate", System.currentTimeMillis())).get("error"));
    }

    @Test
    void aWildcardWithoutItsCriteriaAnswersN() {
        // The criteria is wrapped in '%' on both sides; an empty body has no criteria and fails
        // the mandatory check instead.
        assertEquals("%ab%", runFlow("f055_appendWildcardToSearchCriteria", body("searchCriteria", "ab")).get("searchCriteria"));
        Map<String, Object> out = runFlow("f055_appendWildcardToSearchCriteria", body());
        assertEquals("N", out.get("isSuccess"));
        assertEquals("searchCriteria is Mandatory", out.get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theCurrenciesOfTheChannelTenantsAreADropListKeyedByTheirLink() {
        // The currency reuses the k+"C" code, but in the currency table, so it does not clash with
        // the calendar of the same code.
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES (?, 'Rupiah')", k + "C");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES (?, ?, ?)", k + "CCT", k + "CT", k + "C");
        try {
            List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f055_getListCurrencybyChannelTenantList",
                    body("channelTenantIdList", Arrays.asList(k + "CT"))).get("listCurrency");
            // Each entry is keyed by the currency/channel-tenant link id and labelled with the
            // currency name.
            assertEquals(Arrays.asList(k + "CCT", "Rupiah"), Arrays.asList(list.get(0).get("key"), list.get(0).get("text")));
        } finally {
            // The link is deleted before the currency it points to, inside finally, because the
            // AfterEach does not know about these rows.
            jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = ?", k + "CCT");
            jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = ?", k + "C");
        }
    }
}
