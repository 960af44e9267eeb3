/*
 * Boots ServiceHost with the "eureka" profile on a random port, with the Eureka client pointed at
 * the local registry. The tests check that the injected Discovery is the Eureka one, that a flow's
 * remote topic is resolved through it, that this host registers its actuator URLs, and how
 * MetaTopic versions resolve. rows and clean add and remove a tenant with a time zone and a user
 * whose main tenant it is.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rendato.component.ams.discovery.eureka.EurekaDiscovery;
import com.rendato.component.ams.framework.ServiceHost;
import com.rendato.component.ams.framework.service.Discovery;
import com.rendato.component.ams.framework.service.DiscoveryException;
import com.rendato.component.ams.framework.service.MetaTopic;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;

/**
 * The service host started with the profile "eureka": 109's EurekaDiscovery finds the remote topics
 * in the registry of the stand-in (stubs/topic_eureka.py, its topics in stubs/data/eureka.json).
 */
@SpringBootTest(classes = ServiceHost.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "spring.profiles.active=eureka", "discovery.use-spring-cloud-setting=true",
        "eureka.client.service-url.defaultZone=http://localhost:18090/eureka/"})
class F109EurekaDiscoveryIT extends GatewayTestBase {

    // The Discovery bean the host builds under this profile; the first test expects it to be an
    // EurekaDiscovery.
    @Autowired
    private Discovery discovery;

    // The port the server got, used to pick this instance out of all the instances the registry
    // lists.
    @LocalServerPort
    private int port;

    @BeforeEach
    void rows() {
        // Clears first, so rows left by a stopped run do not meet these inserts.
        clean();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, local_timezone) VALUES ('F109TZ', 'Europe/London')");
        // f109.london's main tenant F109TZ carries the Europe/London zone that the step looks up
        // by userId.
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, fk_user_main_tenant) VALUES ('f109.london', 'F109TZ')");
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id = 'f109.london'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F109TZ'");
    }

    @Test
    void stepFindsItsRemoteTopicThroughTheRegistry() {
        assertTrue(discovery instanceof EurekaDiscovery);
        // the flow (configurator) and the step's time zone (bocachedataservice 1.-1) are both found in the registry
        Object text = runFlow("f109_timestampText", body("time", 1704067200000L, "userId", "f109.london")).get("text");
        // The expected text ends in a space, so an exact match also pins what the step writes
        // after the time.
        assertEquals("January 01, 2024 at 00:00 ", text);
    }

    @Test
    @SuppressWarnings("unchecked")
    void theServiceIsRegisteredWithTheStatusAndHealthUrlsOfItsInstanceConfig() throws Exception {
        // the instance config of this service (SpringCloudEurekaInstanceConfig) names its actuator urls on its own port
        String status = ":" + port + "/actuator/info";
        Map<String, Object> found = null;
        // Registration is asynchronous. This makes up to 50 reads of the registry's applications
        // with 200 ms pauses after each miss, and stops once an instance whose status page ends
        // with this port's actuator info path is found.
        for (int i = 0; i < 50 && found == null; i++) {
            Map<String, Object> apps = (Map<String, Object>) rest.getForObject("http://localhost:18090/eureka/apps/", Map.class).get("applications");
            for (Map<String, Object> app : (List<Map<String, Object>>) apps.get("application")) {
                for (Map<String, Object> instance : (List<Map<String, Object>>) app.get("instance")) {
                    if (String.valueOf(instance.get("statusPageUrl")).endsWith(status)) {
                        found = instance;
                    }
                }
            }
            Thread.sleep(found == null ? 200 : 0);
        }
        assertTrue(found != null, "no instance registered with the status page " + status);
        // The health-check URL must also point to this instance's port, not only the status page.
        assertTrue(String.valueOf(found.get("healthCheckUrl")).endsWith(":" + port + "/actuator/health"), String.valueOf(found.get("healthCheckUrl")));
    }

    @Test
    void minorMinusOneTakesTheHighestSubVersionAndAnUnknownTopicFails() {
        // stubs/data/eureka.json: bocachedataservice_v1 has sub-versions 0 (localhost) and 2 (127.0.0.1)
        assertEquals("http://127.0.0.1:18090/bocachedataservice",
                discovery.find(new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1)));
        assertEquals("http://localhost:18090/bocachedataservice",
                discovery.find(new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, 0)));
        DiscoveryException unknown = assertThrows(DiscoveryException.class,
                () -> discovery.find(new MetaTopic("f109NoSuchTopic", "anything", 1, -1)));
        // An unknown topic throws DiscoveryException with the topic name in brackets at the start
        // of its message.
        assertEquals("[f109NoSuchTopic] - Topic is Not Found!", unknown.getMessage());
    }
}
