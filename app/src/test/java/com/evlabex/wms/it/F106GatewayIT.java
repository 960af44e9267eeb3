/*
 * Integration tests that run named gateway flows through runFlow and check the map each one
 * returns, with one test per group type or failure case. Several tests also read what a flow saved
 * by passing a fresh UUID run id in the body and then looking it up with savedStatus, so entries
 * from other runs cannot match. Background work is checked by polling savedStatus with short
 * sleeps and a fixed cap on tries before asserting. One test runs a single flow from many threads
 * at once to show that each run gets back only its own results.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.springframework.web.client.RestTemplate;

/** The process gateway's jobs: each group type, the asynchronous data list, failures and timeouts. */
class F106GatewayIT extends GatewayTestBase {

    /**
     * Used only by savedStatus, with an absolute URL, so these lookups go straight to port 18090
     * and not through the base class's rest client.
     */
    private final RestTemplate standIn = new RestTemplate();

    /** The status a flow saved through the configurator topic, or null when none was saved. */
    @SuppressWarnings("unchecked")
    private Object savedStatus(String id) {
        Map<String, Object> answer = standIn.getForObject("http://localhost:18090/configurator/processStatus/" + id, Map.class);
        // Any isSuccess other than "Y", including a missing key, gives null, and the polling loops
        // read null as "not saved yet".
        return "Y".equals(answer.get("isSuccess")) ? answer.get("status") : null;
    }

    @Test
    @SuppressWarnings("unchecked")
    void loopRunsTheDetailForEachRow() {
        // the second row's detail still sees the first row's value: rows run in order on one body
        Map<String, Object> firstRow = body("first", "a", "second", "-");
        List<Map<String, Object>> rows = Arrays.asList(firstRow, Collections.singletonMap("second", "b"));
        // The expected "ab" is the first row's "a" followed by the second row's "b", joined in row
        // order.
        Map<String, Object> out = runFlow("f106_loop", body("rows", rows));
        assertEquals("ab", ((Map<String, Object>) out.get("loopOutput")).get("result"));
    }

    @Test
    void loopWithPagingRunsOnePassPerPage() {
        // Five records in pages of two make three pages; the test checks the final page value and
        // the last pass's result rather than counting passes.
        Map<String, Object> out = runFlow("f106_loopWithPaging", body("totalRecord", 5, "pageSize", 2));
        assertEquals(2, out.get("page"));
        assertEquals("AAAA", out.get("lastResult"));
    }

    @Test
    void simpleConditionRunsTheDetailOnlyWhenItHolds() {
        assertEquals("xx", runFlow("f106_simpleCondition", body("left", "x", "right", "x")).get("result"));
        // When the two values differ the detail never runs, so the result key is absent rather
        // than empty.
        assertNull(runFlow("f106_simpleCondition", body("left", "x", "right", "y")).get("result"));
    }

    @Test
    void advanceConditionRunsTheDetailWhenItsStepAnswersTrue() {
        assertEquals("abab", runFlow("f106_advanceCondition", body("text", "ab")).get("result"));
    }

    @Test
    void tryRunsCatchAndFinallyWhenAStepFails() {
        String runId = UUID.randomUUID().toString();
        Map<String, Object> out = runFlow("f106_try", body("runId", runId, "caught", "caught", "done", "done"));
        assertEquals("N", out.get("isSuccess"));
        // The catch branch saves its status under the run id itself, while the finally branch
        // saves under the run id with "done" appended, so both can be checked separately.
        assertEquals("caught", savedStatus(runId));
        assertEquals("done", savedStatus(runId + "done"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void multithreadResultsAreAwaitedByALaterStep() {
        Map<String, Object> out = runFlow("f106_multithread", body("name", "mt"));
        // Task results are keyed by their index as a string, so "0" is the first task's output.
        assertEquals("mtmt", ((Map<String, Object>) ((Map<String, Object>) out.get("threads")).get("0")).get("result"));
        assertEquals("mtmt", out.get("afterWait"));
    }

    @Test
    void aFailingMultithreadTaskFailsTheStepThatAwaitsIt() {
        Map<String, Object> out = runFlow("f106_multithreadFailure", body("name", "mt"));
        assertEquals("N", out.get("isSuccess"), String.valueOf(out));
        assertNull(out.get("afterWait"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void multithreadFlowsRunAtOnceEachAwaitTheirOwnResults() throws Exception {
        // Forty runs on eight threads make runs overlap, and each expected result is the run's own
        // name twice, such as "F106_3F106_3", so any mix-up between runs fails the test.
        ExecutorService users = Executors.newFixedThreadPool(8);
        try {
            List<Future<Map<String, Object>>> outs = new ArrayList<>();
            for (int i = 0; i < 40; i++) {
                Map<String, Object> body = body("name", "F106_" + i);
                outs.add(users.submit(() -> runFlow("f106_multithread", body)));
            }
            for (int i = 0; i < outs.size(); i++) {
                // If runFlow threw inside the pool, get rethrows that failure wrapped in an
                // ExecutionException, which fails the test.
                Map<String, Object> out = outs.get(i).get();
                assertTrue(out.get("threads") instanceof Map, String.valueOf(out));
                assertEquals("F106_" + i + "F106_" + i, ((Map<String, Object>) ((Map<String, Object>) out.get("threads")).get("0")).get("result"));
            }
        } finally {
            // Shutdown sits in finally so the pool's threads stop even after a failed assertion.
            users.shutdown();
        }
    }

    @Test
    void aStepAnsweringNStopsTheFlow() {
        Map<String, Object> out = runFlow("f106_stopOnFailure", body("text", "t"));
        assertEquals("N", out.get("isSuccess"));
        assertNotNull(out.get("message"));
        assertNull(out.get("result"));
    }

    @Test
    void aFlowPastItsTimeoutIsRefused() {
        Map<String, Object> out = runFlow("f106_timeout", body("text", "t"));
        assertEquals("N", out.get("isSuccess"));
    }

    @Test
    void aDataListRunsEachItemInTheBackground() throws Exception {
        String runId = UUID.randomUUID().toString();
        Map<String, Object> item = body("runId", runId, "text", "-done", "detailProcessId", "7");
        Map<String, Object> out = runFlow("f106_dataList", Collections.singletonMap("dataList", Collections.singletonList(item)));
        assertEquals("Y", out.get("isSuccess"));
        // The saved entry's id is the processId returned by the gateway followed by the item's
        // detailProcessId, "7".
        String id = out.get("processId") + "7";
        Object status = savedStatus(id);
        // Up to 100 tries of 100 ms, about ten seconds; the in-progress status counts as not
        // finished, just like null.
        for (int i = 0; i < 100 && (status == null || "lang.status.inprogress".equals(status)); i++) {
            Thread.sleep(100);
            status = savedStatus(id);
        }
        assertEquals(runId + "-done", status);
    }

    @Test
    void anAsyncStepRunsItselfWhileTheNextStepGoesOn() throws Exception {
        String runId = UUID.randomUUID().toString();
        assertEquals("abab", runFlow("f106_async", body("runId", runId, "text", "ab")).get("result"));
        Object status = savedStatus(runId);
        // The flow returns "abab" before the async step's own save is guaranteed, so this waits up
        // to 50 tries, about five seconds.
        for (int i = 0; i < 50 && status == null; i++) {
            Thread.sleep(100);
            status = savedStatus(runId);
        }
        assertEquals("ab", status);
    }

    @Test
    void anUnknownFlowIsRefused() {
        Map<String, Object> out = runFlow("f106_noSuchFlow", body());
        assertEquals("N", out.get("isSuccess"));
    }

    @Test
    void metadataListsTheGatewayEndpoints() {
        // Uses the base class's rest client with a relative path.
        String metadata = rest.getForObject("/compprocesscontrollerservice/metadata", String.class);
        assertTrue(metadata.contains("/process/{flowId}"), metadata);
    }
}
