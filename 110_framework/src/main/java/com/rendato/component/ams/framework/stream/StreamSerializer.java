package com.rendato.component.ams.framework.stream;

/**
 * Serialize data to be sent to stream
 * @param <T> object to be serialized
 */
@FunctionalInterface
public interface StreamSerializer<T> {

    /**
     * Convert object to byte array
     * @return byte data
     */
    byte[] serialize(T data);
}
