package com.rendato.component.ams.framework.service;

import com.rendato.component.ams.framework.service.register.TopicRegistrationBean;

import java.text.MessageFormat;
import java.text.ParseException;

public class ServiceEndPointUtil {

    private static final String SERVICE_HOST_FORMAT = "{0}://{1}:{2}";
    private static final String SERVICE_TOPIC_FORMAT = "{0}://{1}:{2}/{3}";

    private ServiceEndPointUtil(){}

    public static String getServiceHostURL(Configuration config){
        Object[] args = {config.getValue(ServiceConstants.KEY_SERVER_PROTOCOL),
                config.getValue(ServiceConstants.KEY_SERVER_HOSTNAME),
                config.getValue(ServiceConstants.KEY_SERVER_PORT)};
        return new MessageFormat(SERVICE_HOST_FORMAT).format(args);
    }

    /**
     * Returns the parsed parts as strings, or an empty array when the text does not match, so
     * callers must check the length before indexing.
     */
    public static Object[] parseServiceHostURL(String url){
        try {
            return new MessageFormat(SERVICE_HOST_FORMAT).parse(url);
        } catch (ParseException e) {
            //Exception Ignored
        }

        return new Object[0];
    }

    public static Object[] parseServiceTopicURL(String topicUrl){
        try{
            return new MessageFormat(SERVICE_TOPIC_FORMAT).parse(topicUrl);
        } catch (ParseException e) {
            //Exception Ignored
        }

        return new Object[0];
    }

    public static String buildServiceURL(String hostUrl, MetaTopic topic) {
        StringBuilder builder = new StringBuilder();
        builder.append(hostUrl);
        if (topic.getServicePath().startsWith("/")) {
            builder.append(topic.getServicePath());
        } else {
            builder.append("/").append(topic.getServicePath());
        }
        return builder.toString();
    }

    public static String buildServiceBaseUrl(TopicRegistrationBean topic){
        String prefix = topic.getPathPrefix();

        // A null prefix makes the topic name the path, and an empty prefix gives the host address
        // alone. Any other prefix is appended with a leading slash added when it lacks one, so api
        // gives host/api.
        if(prefix == null){
            return  topic.getHostAddress() + "/" +topic.getTopicName();
        }

        if(prefix.length() == 0){
            return  topic.getHostAddress();
        }

        if(!prefix.startsWith("/")) {
            prefix = "/" + prefix;
        }

        return topic.getHostAddress() + prefix;
    }
}
