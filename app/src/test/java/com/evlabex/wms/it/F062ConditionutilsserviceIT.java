/*
 * Integration tests for the condition utility flows, run through the inherited runFlow. Each test
 * passes a pair of inputs that should pass and a pair that should fail, and checks the isValid or
 * isValidStr answer.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The conditionutilsservice (062) checks, each run as a flow step through the gateway. */
class F062ConditionutilsserviceIT extends GatewayTestBase {

    @Test
    void onlyAnImmediateInstructionAtReleaseIsValid() {
        assertEquals(true, runFlow("f062_immediateAndRelease",
                body("instructionMode", "lang.immediate", "instructionAt", "Release")).get("isValid"));
        assertEquals(false, runFlow("f062_immediateAndRelease",
                body("instructionMode", "lang.immediate", "instructionAt", "Approve")).get("isValid"));
    }

    @Test
    void aHostAndServiceResultThatDifferWithAnNIsInvalid() {
        // isSuccess Y with isHostSuccess N disagree, so the answer is N; when both are Y it is Y.
        assertEquals("N", runFlow("f062_checkErrorHostAndService",
                body("isSuccess", "Y", "isHostSuccess", "N")).get("isValidStr"));
        assertEquals("Y", runFlow("f062_checkErrorHostAndService",
                body("isSuccess", "Y", "isHostSuccess", "Y")).get("isValidStr"));
    }

    @Test
    void onlyATextWithCharactersIsNotEmpty() {
        assertEquals(true, runFlow("f062_checkNotEmptyString", body("input", "x")).get("isValid"));
        // An empty text fails the check.
        assertEquals(false, runFlow("f062_checkNotEmptyString", body("input", "")).get("isValid"));
    }
}
