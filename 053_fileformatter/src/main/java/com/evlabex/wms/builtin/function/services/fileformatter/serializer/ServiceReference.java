/*
 * Keeps a JVM-wide registry of formatter services keyed by identity hash code. The Serializer
 * registers the service and writes only its key as a JSON string. The Deserializer looks that key
 * up, so reading works only in the JVM that wrote the value, after the same instance was
 * serialized there.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.serializer;

import com.evlabex.wms.builtin.function.services.fileformatter.service.BuiltInFunctionFileFormatterService;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lets the pipeline options carry the running service: the runner copies the options through JSON,
 * so the service is written as a reference and read back as the same live instance of this JVM.
 */
public class ServiceReference {

    /**
     * Shared by every Serializer and Deserializer instance; ConcurrentHashMap lets them register
     * and look up from different threads.
     */
    private static final Map<String, BuiltInFunctionFileFormatterService> SERVICES = new ConcurrentHashMap<>();

    private static String register(BuiltInFunctionFileFormatterService service) {
        // The key is the identity hash code as a decimal string, so serializing the same instance
        // twice writes the same key and puts the same entry again.
        String key = String.valueOf(System.identityHashCode(service));
        SERVICES.put(key, service);
        return key;
    }

    public static class Serializer extends JsonSerializer<BuiltInFunctionFileFormatterService> {
        @Override
        public void serialize(BuiltInFunctionFileFormatterService value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            gen.writeString(register(value));
        }
    }

    public static class Deserializer extends JsonDeserializer<BuiltInFunctionFileFormatterService> {
        @Override
        public BuiltInFunctionFileFormatterService deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // A key never registered in this JVM yields null instead of an exception.
            return SERVICES.get(p.getValueAsString());
        }
    }
}
