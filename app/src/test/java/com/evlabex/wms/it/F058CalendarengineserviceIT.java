/*
 * Integration tests for the calendar engine flows, each driving a named flow through the inherited
 * runFlow with a body built from key/value pairs and reading its answer map. Every test gets its
 * own tenant code, so its calendar rows never mix with another test's. Before each test a regular
 * calendar row spanning thousands of days is inserted, and after each test every row of the tenant
 * is removed. Irregular rows are added inside single tests and are caught by the same cleanup.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The calendarengineservice (058) holiday checks on a tenant's business calendar: a regular event whose
 * weekend map marks Saturday (7) and Sunday (1), and irregular events, each run as a flow step.
 */
class F058CalendarengineserviceIT extends GatewayTestBase {

    /**
     * One day in milliseconds, used to step from the fixed Saturday to the other weekdays.
     */
    private static final long DAY = 86400000L;
    // 2024-01-06 12:00 UTC, a Saturday
    private static final long SATURDAY = 1704542400000L;
    /**
     * Four days after the Saturday is a Wednesday, a day that is not in the weekend map.
     */
    private static final long WEDNESDAY = SATURDAY + 4 * DAY;

    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh tenant code from
     * nanoTime.
     */
    private final String tenant = "F058T" + System.nanoTime();

    private void calendarRow(String event, String type, String weekendDayMap, long from, long to) {
        // The code joins tenant, event and type; a null type is concatenated as the text "null",
        // so regular and irregular rows still get distinct codes.
        jdbc.update("INSERT INTO tbl_base_business_calendar_v_1_0 (code, fk_tenant, event, type, weekend_day_map, from_date,"
                + " to_date, is_active, is_delete) VALUES (?, ?, ?, ?, ?, ?, ?, true, false)", tenant + event + type, tenant,
                event, type, weekendDayMap, new Timestamp(from), new Timestamp(to));
    }

    @BeforeEach
    void insertRegularCalendar() {
        // The row reaches 1000 days on either side of the Saturday, so every date the tests check
        // falls inside it.
        calendarRow("lang.regular", null, "{\"1\":true,\"7\":true}", SATURDAY - 1000 * DAY, SATURDAY + 1000 * DAY);
    }

    @AfterEach
    void deleteCalendar() {
        // Removes the regular row and any irregular row a test added, since both carry the tenant
        // code.
        jdbc.update("DELETE FROM tbl_base_business_calendar_v_1_0 WHERE fk_tenant = ?", tenant);
    }

    private Map<String, Object> checkHoliday(long date, boolean throwFlag) {
        return runFlow("f058_checkHoliday", body("date", date, "tenantCode", tenant, "holidayThrowExceptionFlag", throwFlag,
                "checkProductHolidayFlag", false, "checkCurrencyHolidayFlag", false));
    }

    @Test
    void aWeekendDayOfTheRegularCalendarIsAHoliday() {
        // SATURDAY + DAY is the Sunday, key 1 in the weekend map.
        assertEquals(true, checkHoliday(SATURDAY + DAY, false).get("isHoliday"));
        assertEquals(false, checkHoliday(WEDNESDAY, false).get("isHoliday"));
    }

    @Test
    void anIrregularHolidayOnAWorkingDayIsAHoliday() {
        // The holiday spans one hour either side of noon on the Wednesday, so the checked instant
        // falls inside it.
        calendarRow("lang.irregular", "HOLIDAY", null, WEDNESDAY - 3600000L, WEDNESDAY + 3600000L);
        assertEquals(true, checkHoliday(WEDNESDAY, false).get("isHoliday"));
    }

    @Test
    void aHolidayWithTheThrowFlagAnswersN() {
        Map<String, Object> out = checkHoliday(SATURDAY, true);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.today.holiday", out.get("message"));
    }

    @Test
    void theConstantsComeFromTheConfigProperties() {
        Map<String, Object> out = runFlow("f058_getCalendarConstant", body());
        assertEquals("HOLIDAY", out.get("holidayConstant"));
        assertEquals("lang.regular", out.get("regularEventConstant"));
    }

    @Test
    void theWeekendIsSkippedForwardOrBackward() {
        Map<String, Object> next = runFlow("f058_getNextOrPreviousWorkingDay", body("date", SATURDAY, "tenantCode", tenant,
                "nextWorkingDay", true, "checkProductHolidayFlag", false, "checkCurrencyHolidayFlag", false));
        // From the Saturday, Saturday and Sunday are both weekend days, so the next working day is
        // Monday: SATURDAY + 2 * DAY.
        assertEquals(SATURDAY + 2 * DAY, ((Number) next.get("date")).longValue());
        Map<String, Object> previous = runFlow("f058_getNextOrPreviousWorkingDay", body("date", SATURDAY, "tenantCode", tenant,
                "nextWorkingDay", false, "checkProductHolidayFlag", false, "checkCurrencyHolidayFlag", false));
        // Going back from the Saturday, the first working day is Friday: SATURDAY - DAY.
        assertEquals(SATURDAY - DAY, ((Number) previous.get("date")).longValue());
    }

    @Test
    void aWorkingDaySearchWithoutItsDirectionAnswersN() {
        Map<String, Object> out = runFlow("f058_getNextOrPreviousWorkingDay", body("date", SATURDAY, "tenantCode", tenant,
                "checkProductHolidayFlag", false, "checkCurrencyHolidayFlag", false));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("nextWorkingDay is Mandatory", out.get("message"));
    }
}
