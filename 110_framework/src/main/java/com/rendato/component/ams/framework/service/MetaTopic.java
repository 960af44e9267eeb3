/*
 * Serializable value object that names a topic, the service path it is served under, and a
 * major.minor version that defaults to 1.0. Its setters return this, so calls can be chained, for
 * example new MetaTopic().setTopicName(t).setVersion(2, 1).
 */
package com.rendato.component.ams.framework.service;

import java.io.Serializable;

/**
 * POJO containing the Meta Data for a topic and the enclosing service
 *
 */
public class MetaTopic implements Serializable {

    private static final long serialVersionUID = 2314160747127826652L;
    private String topicName;
    private String servicePath;
    /**
     * The no-argument and two-argument constructors keep this default version of 1.0. Only the
     * four-argument constructor or the version setters change it.
     */
    private int versionMajor = 1;
    private int versionMinor = 0;

    public MetaTopic() {
    }

    public MetaTopic(String topicName, String servicePath) {
        this.topicName = topicName;
        this.servicePath = servicePath;
    }

    public MetaTopic(String topicName, String servicePath, int versionMajor, int versionMinor) {
        this.topicName = topicName;
        this.servicePath = servicePath;
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
    }

    public String getTopicName() {
        return topicName;
    }

    public MetaTopic setTopicName(String topicName) {
        this.topicName = topicName;
        return this;
    }

    public String getServicePath() {
        return servicePath;
    }

    public MetaTopic setServicePath(String servicePath) {
        this.servicePath = servicePath;
        return this;
    }

    /**
     * Sets both parts of the version in one call. setVersionMajor and setVersionMinor each set one
     * part alone.
     */
    public MetaTopic setVersion(int major, int minor) {
        this.versionMajor = major;
        this.versionMinor = minor;
        return this;
    }

    public int getVersionMajor() {
        return versionMajor;
    }

    public MetaTopic setVersionMajor(int version) {
        this.versionMajor = version;
        return this;
    }

    public int getVersionMinor() {
        return versionMinor;
    }

    public MetaTopic setVersionMinor(int version) {
        this.versionMinor = version;
        return this;
    }
}
