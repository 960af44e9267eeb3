package com.rendato.component.common.context;

import com.rendato.component.common.utils.UUIDGenerator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holding Transaction Information per Thread
 */
public final class TransactionContext {

    /*
    Each Thread Holds its Own ContextData
     */
    private static final ThreadLocal<ContextData> CONTEXT_HOLDER = new ThreadLocal<ContextData>() {

        // Runs on a thread's first access and again after remove(), each time giving a fresh
        // ContextData with a new id.
        @Override
        protected ContextData initialValue() {
            return new ContextData();
        }

    };

    /**
     * Removing Data from ThreadLocal
     */
    public static void remove() {
        // Call when a thread's work ends; a pooled thread would otherwise carry the previous user,
        // data and id into its next task.
        CONTEXT_HOLDER.remove();
    }

    /**
     * Get ID
     *
     * @return
     */
    public static String getId() {
        // The id has no setter; it changes only when remove() lets a new ContextData be created.
        return current().id;
    }

    /**
     * Get User ID
     *
     * @return
     */
    public static String getUserId() {
        return current().userId;
    }

    /**
     * Set User ID
     *
     * @param userId
     */
    public static void setUserId(String userId) {
        current().userId = userId;
    }

    /**
     * Get User Name
     *
     * @return
     */
    public static String getUserName() {
        return current().userName;
    }

    /**
     * Set User Name
     *
     * @param userName
     */
    public static void setUserName(String userName) {
        current().userName = userName;
    }

    /**
     * Get IP Address
     *
     * @return
     */
    public static String getIpAddress() {
        return current().ipAddress;
    }

    /**
     * Set IP Address
     *
     * @param ipAddress
     */
    public static void setIpAddress(String ipAddress) {
        current().ipAddress = ipAddress;
    }

    /**
     * Get Module Name
     *
     * @return
     */
    public static String getModuleName() {
        return current().moduleName;

    }

    /**
     * Set Module Name
     *
     * @param moduleName
     */
    public static void setModuleName(String moduleName) {
        current().moduleName = moduleName;
    }

    /**
     * Get Service Name
     *
     * @return
     */
    public static String getServiceName() {
        return current().serviceName;
    }

    /**
     * Set Service Name
     *
     * @param serviceName
     */
    public static void setServiceName(String serviceName) {
        current().serviceName = serviceName;
    }

    /**
     * Get Stored Data from ThreadLocal
     *
     * @param key
     * @return
     */
    public static Serializable getData(String key) {
        return current().data.get(key);
    }

    /**
     * Put Data to Map which will be Stored Inside ThreadLocal
     *
     * @param key
     * @param data
     */
    public static void putData(String key, Serializable data) {
        // An existing key is overwritten; HashMap also accepts a null key or value.
        current().data.put(key, data);
    }

    /**
     * Get Current ContextData from ThreadLocal
     *
     * @return
     */
    private static ContextData current() {
        return CONTEXT_HOLDER.get();
    }

    /**
     * Inner Class For Holding Context Data
     */
    private static class ContextData implements Serializable {

        private String id;
        private String userId;
        private String userName;
        private String ipAddress;
        private String moduleName;
        private String serviceName;
        /**
         * Each thread has its own map, so it is used without synchronization.
         */
        private Map<String, Serializable> data;

        private ContextData() {
            id = UUIDGenerator.generate();
            data = new HashMap<>();
        }

    }

}
