package com.rendato.component.ams.framework.service;

/**
 * This is the thread local holder for "Correlation Id".
 */
public class CorrelationId {

    /**
     * Each thread sees only its own value. It is null until set and stays in place until set is
     * called again.
     */
    private static final ThreadLocal<String> corrId = new ThreadLocal<>();

    private CorrelationId() {
        throw new IllegalStateException("Static class, No Instance Required!");
    }

    public static void set(String id) {
        corrId.set(id);
    }

    public static String get() {
        return corrId.get();
    }

}
