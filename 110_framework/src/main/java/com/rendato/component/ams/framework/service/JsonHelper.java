package com.rendato.component.ams.framework.service;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * This is a static utility class providing convenience methods for handling JSON.
 * e.g.
 *  // convert a java object into JSON string
 *  JsonHelper.writeAsString(obj)
 *
 *  // convert a JSON string into a java bean class
 *  JsonHelper.readValueFromString(jsonStr, cls)
 *
 *  // convert a collection JSON string into a list of java beans.
 *  JsonHelper.readValueFromString(jsonList, new TypeReference<List<MyClass>>(){})
 *
 */
public class JsonHelper {

    /**
     * One shared mapper, configured only in the static block. Jackson mappers may be shared across
     * threads once configured, so it must not be reconfigured later.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    static {
        // Default setting is FAIL. Value should be 'false' so that clients won't break due to mismatch in object and json
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Null fields are omitted when writing. For example, an object with a=1 and b=null is
        // written as {"a":1}.
        mapper.setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL);
    }

    private JsonHelper() {
        throw new IllegalStateException("Static class, No Instance Required!");
    }


    public static String writeAsString(Object data) throws JsonProcessingException {
        return mapper.writeValueAsString(data);
    }

    public static <T> T readValueFromString(String json, Class<T> cls) throws IOException {
        return mapper.readValue(json, cls);
    }

    /**
     * Use this for generic targets such as List<MyClass>, which a Class argument cannot express
     * because of type erasure.
     */
    public static <T> T readValueFromString(String json, TypeReference<T> type) throws IOException {
        return mapper.readValue(json, type);
    }
}
