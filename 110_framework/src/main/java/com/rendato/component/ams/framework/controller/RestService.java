/*
 * Sends HTTP requests to other services over a pooled Apache HttpClient behind a Spring
 * RestTemplate, resolving each service address through Discovery. The topic-based call looks up an
 * address, builds the URI and a multipart or plain request, then runs the exchange in restCall,
 * retrying when the connection is refused. The parameter object is put in a thread-local for the
 * duration of the exchange so the request factory installed by init can apply its per-call
 * timeout. A connect failure makes restCall ask discovery to remove that address before
 * rethrowing, so the retry's fresh lookup happens after that removal.
 */
package com.rendato.component.ams.framework.controller;

import com.rendato.component.ams.framework.service.CorrelationId;
import com.rendato.component.ams.framework.service.Discovery;
import com.rendato.component.ams.framework.service.DiscoveryException;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.ams.framework.service.ServiceEndPointUtil;
import com.rendato.component.ams.framework.service.environment.EnvironmentDiscovery;
import com.rendato.component.common.helper.exceptions.ApplicationException;

import java.net.ConnectException;
import java.net.URI;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.config.SocketConfig;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.HttpContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.RequestEntity;
import org.springframework.http.RequestEntity.BodyBuilder;
import org.springframework.http.RequestEntity.HeadersBuilder;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Rest Service For Internal Microservice Communication
 *
 */
@Service
public class RestService {

    /**
     * Holds the ServiceParameter of the call in progress on this thread; set and cleared around
     * restCall and read by the request factory's createHttpContext during the exchange.
     */
    private static final ThreadLocal<ServiceParameter> paramInstance = new ThreadLocal<ServiceParameter>();

    /**
     * Optional bean; when one is injected, init keeps it and does not install the timeout-aware
     * request factory, so per-call timeouts only take effect on the template built here.
     */
    @Autowired(required = false)
    private RestTemplate restTemplate = null;

    @Value("${http-client.connection.max:10000}")
    private int maxConnections;

    @Value("${http-client.connection.max-per-route:100}")
    private int maxConnectionsPerRoute;

    @Value("${http-client.connection.so-timeout:30000}")
    private int soTimeout;

    @Value("${http-client.connection.ttl:60000}")
    private int connectionTTL;

    /**
     * Number of extra attempts after a refused connection, not the total; the default 2 allows
     * three attempts.
     */
    @Value("${http-client.connection.retry:2}")
    private int connectionRetry;

    /**
     * Optional; init falls back to EnvironmentDiscovery when no bean is injected.
     */
    @Autowired(required = false)
    private Discovery discovery;

    /**
     * Calls the service for the topic, retrying up to connectionRetry times when the connection is refused.
     */
    public <T, R> ResponseEntity<R> call(MetaTopic topic, ServiceParameter<T, R> param) {
        // Counts refused attempts. With connectionRetry 2, the first and second refusals bring it
        // to 1 and 2 and loop again; the third makes it 3, which exceeds 2, so that exception is
        // thrown.
        int retryCount = 0;
        while (true) {
            try {
                // Looked up again on each pass, so a retry may get a different address once
                // restCall has removed the refused one.
                String serviceAddress = findServiceAddress(topic);
                return call(serviceAddress, topic, param);
            } catch (Exception ex) {
                Throwable cause = ex.getCause();
                // restCall wraps the underlying ConnectException as the cause, so the cause's
                // message is checked first and the exception's own message only when there is no
                // cause.
                String errMsg = cause != null ? cause.getMessage() : ex.getMessage();
                if (errMsg != null && errMsg.endsWith("Connection refused")) {
                    retryCount++;
                    if (retryCount <= connectionRetry) {
                        continue;
                    }
                }
                // Any other failure, or a refusal past the retry limit, is rethrown unchanged.
                throw ex;
            }
        }

    }

    public <T, R> ResponseEntity<R> call(String serviceAddress, MetaTopic topic, ServiceParameter<T, R> param) {

        URI uri = buildServiceURI(serviceAddress, topic, param);

        RequestEntity<?> request;
        if (param.isMultipart()) {
            request = buildMultipartRequest(uri, param);
        } else {
            request = buildRequest(uri, param);
        }

        try {
            // Must be set before restCall, because the request factory reads it on this same
            // thread while the exchange runs.
            paramInstance.set(param);
            return restCall(request, param.getReturnType(), topic, serviceAddress);
        } finally {
            // Removed in finally so a pooled thread does not carry this parameter into a later
            // call, even when the exchange throws.
            paramInstance.remove();
        }

    }

    /**
     * Runs after injection, so injected beans take priority over the defaults built here.
     */
    @PostConstruct
    public void init() {

        if (discovery == null) {
            discovery = new EnvironmentDiscovery();
        }

        if (restTemplate == null) {

            restTemplate = new RestTemplate();

            // Pool size, per-route limit and connection lifetime come from the configuration
            // properties; the socket timeout set here is the default used when a call sets no
            // timeout of its own.
            HttpClient httpClient = HttpClientBuilder.create().setMaxConnTotal(maxConnections).setMaxConnPerRoute(maxConnectionsPerRoute).setConnectionTimeToLive(connectionTTL, TimeUnit.MILLISECONDS)
                    .setDefaultSocketConfig(SocketConfig.custom().setSoTimeout(soTimeout).build()).disableCookieManagement().build();

            restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory(httpClient) {
                // Applies the per-call timeout of the current thread's ServiceParameter
                @Override
                protected HttpContext createHttpContext(HttpMethod httpMethod, URI uri) {
                    // Relies on call having put the parameter in paramInstance on this thread
                    // before the exchange.
                    ServiceParameter<?, ?> param = paramInstance.get();
                    int timeout = param.getTimeout();
                    RequestConfig cfg = null;
                    // A timeout of 0 or less adds no request config, so the client defaults apply;
                    // a timeout of 5000 sets the pool-wait, socket and connect timeouts all to
                    // 5000 ms.
                    if (timeout > 0) {
                        cfg = RequestConfig.custom().setConnectionRequestTimeout(timeout).setSocketTimeout(timeout).setConnectTimeout(timeout).build();
                    }
                    HttpContext context = HttpClientContext.create();
                    if (cfg != null) {
                        // This attribute name is the key HttpClient reads its per-request
                        // RequestConfig from.
                        context.setAttribute("http.request-config", cfg);
                    }
                    return context;
                }
            });
        }

    }

    public String findServiceAddress(MetaTopic topic) {

        try {
            return discovery.find(topic);
        } catch (DiscoveryException de) {
            // Turns the checked DiscoveryException into ApplicationException, keeping only its
            // message.
            throw new ApplicationException(de.getMessage());
        }

    }

    protected <R> ResponseEntity<R> restCall(RequestEntity<?> request, Class<R> returnType, MetaTopic topic, String serviceAddress) {

        try {

            // HTTP error statuses and other failures that are not ResourceAccessException
            // propagate from here unwrapped.
            return restTemplate.exchange(request, returnType);

        } catch (ResourceAccessException ex) {

            // Only a refused or failed TCP connect drops the address from discovery; other I/O
            // failures such as read timeouts keep it registered.
            if (ex.getCause() instanceof ConnectException) {

                discovery.remove(topic, serviceAddress);
                throw new com.rendato.component.common.helper.exceptions.ApplicationException(//
                        "[" + serviceAddress + "]" + " - " + "Service is Unreachable!", ex.getCause());

            } else {
                throw new com.rendato.component.common.helper.exceptions.ApplicationException(//
                        "[" + serviceAddress + "]" + " - " + "Failed to Connect to Service!", ex.getCause());
            }

        }
    }

    private URI buildServiceURI(String serviceAddress, MetaTopic topic, ServiceParameter<?, ?> param) {

        String serviceUrl = ServiceEndPointUtil.buildServiceURL(serviceAddress, topic);
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(serviceUrl);

        // Query parameters are added before build so they appear in both branches below.
        if (param.hasQueryParam()) {
            builder.queryParams(param.getQueryParamMapping());
        }

        if (param.hasPathVariable()) {
            // The path variable map fills the URI template placeholders and yields the final URI
            // directly.
            return builder.build(param.getPathVariableMapping());
        }

        return builder.build().toUri();
    }

    private <T, R> RequestEntity<?> buildMultipartRequest(URI uri, ServiceParameter<T, R> param) {
        // Multipart requests are always sent as POST, whatever method the parameter holds.
        BodyBuilder body = RequestEntity.post(uri);
        addHeaders(body, param);

        MultiValueMap<String, HttpEntity<?>> multipart = param.getMultipartBody().build();
        return body.body(multipart);
    }

    private <T, R> RequestEntity<?> buildRequest(URI uri, ServiceParameter<T, R> param) {
        // GET and DELETE are sent without a body; PUT and every other method are sent with the
        // request body, the others as POST.
        switch (param.getMethod()) {
        case GET:
            return buildHeaderRequest(RequestEntity.get(uri), param);
        case DELETE:
            return buildHeaderRequest(RequestEntity.delete(uri), param);
        case PUT:
            return buildBodyRequest(RequestEntity.put(uri), param);
        default:
            return buildBodyRequest(RequestEntity.post(uri), param);
        }
    }

    private RequestEntity<Void> buildHeaderRequest(HeadersBuilder<?> head, ServiceParameter<?, ?> param) {
        addHeaders(head, param);
        return head.build();
    }

    private <T, R> RequestEntity<T> buildBodyRequest(BodyBuilder body, ServiceParameter<T, R> param) {
        addHeaders(body, param);
        return body.body(param.getRequestBody());
    }

    private void addHeaders(HeadersBuilder<?> head, ServiceParameter<?, ?> param) {

        // The correlation ID of the current thread is always sent first, ahead of the caller's own
        // headers.
        head.header("Request-Correlation-ID", CorrelationId.get());

        if (param.hasRequestHeader()) {
            Iterator<Entry<String, String>> itr = param.getRequestHeaderMapping().entrySet().iterator();
            while (itr.hasNext()) {
                Entry<String, String> en = itr.next();
                // Each entry is added as a header value, so a key matching a header already added
                // gives that header a further value.
                head.header(en.getKey(), en.getValue());
            }
        }
    }

}
