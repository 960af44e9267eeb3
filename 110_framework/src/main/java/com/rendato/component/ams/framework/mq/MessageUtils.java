/*
 * Hands a raw string message to a listener. The string goes over unchanged when the listener's
 * message type is String; otherwise it is parsed as JSON into that type.
 */
package com.rendato.component.ams.framework.mq;

import com.rendato.component.ams.framework.service.JsonHelper;

import java.io.IOException;

/**
 * Utility class for handling message payload conversion
 */
public class MessageUtils {

    private MessageUtils(){}

    @SuppressWarnings("unchecked")
    public static <T> void invokeListener(AbstractMessageListener<T> listener, String message) throws IOException {
        // This check uses exact class equality, so a listener typed as Object or CharSequence gets
        // JSON parsing, not the raw text.
        if(String.class.equals(listener.getMessageClass())) {
            listener.onMessage((T) message);
        } else {
            // A parse failure ends as an IOException before onMessage is called.
            listener.onMessage(JsonHelper.readValueFromString(message, listener.getMessageClass()));
        }
    }
}
