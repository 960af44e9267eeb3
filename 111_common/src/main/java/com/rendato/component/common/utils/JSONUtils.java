/*
 * One shared, statically configured Jackson mapper turns objects into JSON and back. Any failure
 * is wrapped in an ApplicationException that carries a fixed code. Because both directions use the
 * same mapper, the type ids written by toJSON are the ones toObject expects when it rebuilds
 * interface or abstract fields.
 */
package com.rendato.component.common.utils;

import com.rendato.component.common.helper.exceptions.ApplicationException;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JSONUtils Class for Auto Serializing and DeSerializing JSON
 *
 */
public final class JSONUtils {

    /** Logger. */
    private static final Logger LOGGER = LoggerFactory.getLogger(JSONUtils.class);

    /** Jackson ObjectMapper. */
    private static ObjectMapper MAPPER;

    /**
     * Static Initializer for JSONUtils.
     */
    static {
        LOGGER.debug("Initialize JSONUtils");
        MAPPER = new ObjectMapper();

        // Values of non-final types are written wrapped in an object keyed by their class id. When
        // reading, only the listed package prefixes and array types are accepted as ids. Plain
        // JSON that lacks these wrappers for non-final fields will therefore not deserialize.
        MAPPER.activateDefaultTyping(BasicPolymorphicTypeValidator.builder()
                .allowIfSubType("com.rendato.")
                .allowIfSubType("com.evlabex.")
                .allowIfSubType("java.util.")
                .allowIfSubType("java.lang.")
                .allowIfSubType("java.math.")
                .allowIfSubType("java.sql.")
                .allowIfSubTypeIsArray()
                .build(), ObjectMapper.DefaultTyping.NON_FINAL, JsonTypeInfo.As.WRAPPER_OBJECT);
        // Null properties are left out of the output rather than written as null.
        MAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Properties with no matching field are ignored, so an older class can still read newer
        // JSON.
        MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    }

    /**
     * Constructs JSONUtils.
     */
    private JSONUtils() {}

    /**
     * Transform Object to JSON
     * Use of default typing during Serialization for Interface and abstract Classes.
     *
     * @param object Object to be Serialized to JSON
     *
     * @return String JSON
     */
    public static String toJSON(final Object object) {
        String json;
        try {
            json = MAPPER.writeValueAsString(object);
        } catch (Exception exception) {
            throw new ApplicationException("COM-00004 : Unable to Serialize to JSON", exception);
        }
        return json;
    }

    /**
     * Transform JSON to Object with Class as the Input Given.
     * Use of default typing for De-Serializing from Interfaces and abstract Classes.
     *
     * @param json   Object in JSON Format
     * @param clazz  Class to which JSON to be DeSerialized
     * @param <T>    Class Type
     *
     * @return T De-Serialized Object from JSON
     */
    public static <T> T toObject(final String json, final Class<T> clazz) {
        Object mapObject;
        try {
            mapObject = MAPPER.readValue(json, clazz);
        } catch (Exception exception) {
            throw new ApplicationException("COM-00005 : Unable to DeSerialize from JSON", exception);
        }
        // The cast is unchecked, but readValue was given clazz, so the result is of type T.
        return (T) mapObject;
    }
}
