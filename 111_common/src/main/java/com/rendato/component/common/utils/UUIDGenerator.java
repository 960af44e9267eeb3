/*
 * Static wrapper around UUID.randomUUID, so each call returns a fresh random id string.
 */
package com.rendato.component.common.utils;

import java.util.UUID;

/**
 * Generates unique identifiers.
 */
public class UUIDGenerator {

    /**
     * @return a new random UUID in its 36-character text form
     */
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
