package com.evlabex.wms.it;

import com.rendato.component.ams.framework.ServiceHost;

import java.io.File;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs flows through the program as it is joined: the service host's context on a random port,
 * the process gateway, the real beans, PostgreSQL (scripts/postgres.sh) and the stand-in of the
 * remote topics, which serves the flows of src/test/resources/flows (started here when it is not
 * running yet).
 */
@SpringBootTest(classes = ServiceHost.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class GatewayTestBase {

    protected static final String STRUCTURE = "CBB_PROD";

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeAll
    static void startStandIn() throws Exception {
        try (Socket ignored = new Socket("localhost", 18090)) {
            return;
        } catch (Exception notRunning) {
            File root = new File(System.getProperty("user.dir")).getParentFile();
            Process stub = new ProcessBuilder("/usr/bin/python3", "stubs/stub_server.py").directory(root)
                    .redirectErrorStream(true).redirectOutput(new File(root, "app/target/stub.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
            for (int i = 0; i < 50; i++) {
                try (Socket ignored = new Socket("localhost", 18090)) {
                    return;
                } catch (Exception starting) {
                    Thread.sleep(100);
                }
            }
        }
    }

    /** Posts the body to the process gateway and answers the flow's output. */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> runFlow(String flowId, Map<String, Object> body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForObject("/compprocesscontrollerservice/process/" + flowId,
                new HttpEntity<>(body, headers), Map.class);
    }

    /** A body of key/value pairs that also names the structure. */
    protected static Map<String, Object> body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        map.put("structure", STRUCTURE);
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
