/*
 * Accepts every StreamProducer call and discards it, so code can send records when no real stream
 * backend is configured.
 */
package com.rendato.component.ams.framework.stream.impl;

import com.rendato.component.ams.framework.stream.StreamProducer;
import com.rendato.component.ams.framework.stream.StreamSerializer;

/**
 * No-Op backend for StreamProducer
 */
public class NoOpStreamProducer implements StreamProducer {

    /**
     * Each send overload returns without touching data, topicName or serializer, so nothing is
     * serialized or sent.
     */
    @Override
    public void send(Object data) {

        //NO-OP

    }

    @Override
    public <T> void send(T data, StreamSerializer<T> serializer) {

        //NO-OP

    }

    @Override
    public void send(String topicName, Object data) {

        //NO-OP

    }

    @Override
    public <T> void send(String topicName, T data, StreamSerializer<T> serializer) {

        //NO-OP

    }
}
