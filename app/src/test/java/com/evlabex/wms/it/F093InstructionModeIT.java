package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The instruction mode (093) steps: instruction date, next recurring date, working day detail. */
class F093InstructionModeIT extends GatewayTestBase {

    // 2025-01-15T00:00:00Z, a Wednesday
    private static final long WEDNESDAY = 1736899200000L;
    private static final long DAY = 86400000L;

    private Object next(String type, Integer interval) {
        return runFlow("f093_generateNextRecurringDate", body("recurringType", type, "instructionDate", WEDNESDAY, "interval", interval))
                .get("instructionDate");
    }

    @Test
    void nextRecurringDateFollowsTheRecurringType() {
        assertEquals(WEDNESDAY + 3 * DAY, ((Number) next("lang.daily", 3)).longValue());
        assertEquals(WEDNESDAY + 7 * DAY, ((Number) next("lang.weekly", null)).longValue());
        // 2025-02-15T00:00:00Z
        assertEquals(1739577600000L, ((Number) next("lang.monthly", null)).longValue());
    }

    @Test
    void dayWithoutHolidaysIsAWorkingDay() {
        Map<String, Object> out = runFlow("f093_getWorkingDayDetail",
                body("serviceCode", "S093", "trxCurrency", "IDR", "instructionDate", WEDNESDAY, "tenantCode", "T093"));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(false, out.get("isHoliday"));
    }

    @Test
    void specificDateIsTakenAtTheChosenTimeAndAnUnknownModeIsRefused() {
        long day = Instant.ofEpochMilli(WEDNESDAY).atZone(ZoneId.systemDefault()).toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, Object> out = runFlow("f093_generateInstructionDate", body("instructionMode", "lang.specific.date", "instructionAt", "10:30", "instructionDate", WEDNESDAY));
        assertEquals(day + (10 * 60 + 30) * 60000L, ((Number) out.get("resultDate")).longValue());
        assertEquals("Invalid Instruction Mode", runFlow("f093_generateInstructionDate", body("instructionMode", "lang.later", "instructionAt", "10:30",
                "instructionDate", WEDNESDAY)).get("message"));
    }
}
