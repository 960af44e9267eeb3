package com.rendato.component.common;

/**
 * Common Flag Constants
 */
public interface Flag {

    /**
     * Flags are single-letter strings, so compare them with equals.
     */
    String YES = "Y";
    String NO = "N";

}
