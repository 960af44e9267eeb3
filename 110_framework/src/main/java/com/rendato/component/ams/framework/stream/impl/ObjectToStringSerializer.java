/*
 * Serializes any object to the UTF-8 bytes of its Jackson JSON text, for use as a stream payload.
 */
package com.rendato.component.ams.framework.stream.impl;

import com.rendato.component.ams.framework.stream.StreamSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default serializer that will convert object to json string
 */
public class ObjectToStringSerializer implements StreamSerializer<Object> {

    private static final Logger logger = LoggerFactory.getLogger(ObjectToStringSerializer.class);

    /**
     * A single mapper is reused for every call.
     */
    private ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public byte[] serialize(Object data) {

        byte[] retVal = null;

        //convert to JSON string and create a byte array
        try {
            // The JSON string is encoded explicitly as UTF-8, so the bytes do not depend on the
            // platform charset.
            retVal = objectMapper.writeValueAsString(data).getBytes(StandardCharsets.UTF_8);
        } catch (Exception exception) {
            // On failure only the class is logged and null is returned, so callers must handle a
            // null payload.
            logger.error("Error in serializing object of type {}", data.getClass());
        }

        return retVal;

    }
}
