/*
 * Checks that f052_executeWF runs the flow named by flowId and returns that flow's output, and
 * answers N when no such flow exists.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** 052's executeWF runs, through 069, the flow the configurator serves for the named flow id. */
class F052ExecuteWFIT extends GatewayTestBase {

    @Test
    void runsTheServedFlowAndAnswersItsOutput() {
        // Getting F052_T back shows the named flow ran on this body.
        assertEquals("F052_T", runFlow("f052_executeWF", body("flowId", "f017_activityLogDetail", "tableNameParentActv", "F052_T"))
                .get("tableNameParentActv"));
    }

    @Test
    void anUnknownFlowAnswersN() {
        assertEquals("N", runFlow("f052_executeWF", body("flowId", "f052_none")).get("isSuccess"));
    }
}
