/*
 * Checks the 093 date flows using fixed instants in epoch milliseconds: next recurring dates from
 * a Wednesday, working-day detection, and instruction dates that fall on a Saturday. Tests for
 * tenant T093C first build a weekend calendar with weekendCalendar, and clean() removes it after
 * every test. Expected times at 10:30 are computed with ZoneId.systemDefault(), so they follow the
 * zone of the machine running the tests. The recurring and specific-date cases show that the
 * working day and the chosen clock time are combined into one result.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The instruction mode (093) steps: instruction date, next recurring date, working day detail. */
class F093InstructionModeIT extends GatewayTestBase {

    // 2025-01-15T00:00:00Z, a Wednesday
    private static final long WEDNESDAY = 1736899200000L;
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    /**
     * The interval is passed as given, null included, so each recurring type can be checked with
     * or without one.
     */
    private Object next(String type, Integer interval) {
        return runFlow("f093_generateNextRecurringDate", body("recurringType", type, "instructionDate", WEDNESDAY, "interval", interval))
                .get("instructionDate");
    }

    @Test
    void nextRecurringDateFollowsTheRecurringType() {
        // Daily adds interval days (3 here), and weekly adds 7 days even with a null interval.
        // Monthly moves by one calendar month, January 15 to February 15, which is 31 days.
        assertEquals(WEDNESDAY + 3 * DAY, ((Number) next("lang.daily", 3)).longValue());
        assertEquals(WEDNESDAY + 7 * DAY, ((Number) next("lang.weekly", null)).longValue());
        // 2025-02-15T00:00:00Z
        assertEquals(1739577600000L, ((Number) next("lang.monthly", null)).longValue());
    }

    @Test
    void dayWithoutHolidaysIsAWorkingDay() {
        // No calendar is inserted for T093 here, so the Wednesday is answered as a working day.
        Map<String, Object> out = runFlow("f093_getWorkingDayDetail",
                body("serviceCode", "S093", "trxCurrency", "IDR", "instructionDate", WEDNESDAY, "tenantCode", "T093"));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(false, out.get("isHoliday"));
    }

    // 2025-01-18T12:00:00Z, a Saturday
    private static final long SATURDAY = WEDNESDAY + 3 * DAY + DAY / 2;

    @AfterEach
    void clean() {
        // Only T093C calendar rows are removed, which are the ones weekendCalendar writes in these
        // tests.
        jdbc.update("DELETE FROM tbl_base_business_calendar_v_1_0 WHERE fk_tenant = 'T093C'");
    }

    @Test
    void aSaturdayIsNoWorkingDayAndMovesToMonday() {
        // The calendar spans 100 days on each side of Wednesday, which covers every date the tests
        // touch.
        weekendCalendar("F093CAL", "T093C", WEDNESDAY - 100 * DAY, WEDNESDAY + 100 * DAY);
        Map<String, Object> out = runFlow("f093_checkWorkingDay", body("instructionMode", "lang.specific.date", "serviceCode", "S093", "trxCurrency", "IDR",
                "instructionDate", SATURDAY, "tenantCode", "T093C"));
        assertEquals(true, out.get("isHoliday"), String.valueOf(out));
        // Saturday noon moves two days to Monday, and the time of day is kept.
        assertEquals(SATURDAY + 2 * DAY, ((Number) out.get("workingDate")).longValue());
    }

    @Test
    void aRecurringStartOnSaturdayMovesToTheNextWorkingDay() {
        weekendCalendar("F093CAL", "T093C", WEDNESDAY - 100 * DAY, WEDNESDAY + 100 * DAY);
        Map<String, Object> out = runFlow("f093_generateInstructionDate", body("instructionMode", "lang.recurring", "instructionAt", "10:30",
                "recurringStartDate", SATURDAY, "recurringType", "lang.daily", "interval", 1, "recurringEndDate", SATURDAY + 30 * DAY,
                "serviceCode", "S093", "trxCurrency", "IDR", "nonWorkingDayInstruction", "lang.next", "tenantCode", "T093C"));
        // The expected result is the local date of Saturday plus 2 days, at the instructionAt time
        // of 10:30.
        long monday = Instant.ofEpochMilli(SATURDAY).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(2).atTime(10, 30)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(monday, ((Number) out.get("resultDate")).longValue(), String.valueOf(out));
    }

    @Test
    void specificDateIsTakenAtTheChosenTimeAndAnUnknownModeIsRefused() {
        // This is local midnight of Wednesday's date; 10:30 then adds 630 minutes, that is
        // 37,800,000 ms.
        long day = Instant.ofEpochMilli(WEDNESDAY).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, Object> out = runFlow("f093_generateInstructionDate", body("instructionMode", "lang.specific.date", "instructionAt", "10:30", "instructionDate", WEDNESDAY));
        assertEquals(day + (10 * 60 + 30) * 60000L, ((Number) out.get("resultDate")).longValue());
        assertEquals("Invalid Instruction Mode", runFlow("f093_generateInstructionDate", body("instructionMode", "lang.later", "instructionAt", "10:30",
                "instructionDate", WEDNESDAY)).get("message"));
    }

    @Test
    void weeklyRecurringWithoutAnIntervalIsRefused() {
        // The 20-second preemptive timeout makes a run that does not finish fail the test instead
        // of hanging it. Unlike generateNextRecurringDate, this flow refuses a weekly recurrence
        // with no interval.
        Map<String, Object> out = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> runFlow("f093_generateInstructionDate", body("instructionMode", "lang.recurring",
                "instructionAt", "10:30", "recurringStartDate", WEDNESDAY, "recurringType", "lang.weekly", "recurringEndDate", WEDNESDAY + 30 * DAY,
                "serviceCode", "S093", "trxCurrency", "IDR", "nonWorkingDayInstruction", "lang.next", "tenantCode", "T093C")));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("Invalid Interval", out.get("message"));
    }
}
