package com.rendato.component.ams.framework.mq;

import java.lang.reflect.ParameterizedType;

/**
 * This is the abstract implementation of message listener that handles the method call
 * for receiving the message to a subscribed topic or queue.
 * <p>
 * The sub-classes which implements this abstract class will constitute to be the actual
 * <strong>listener</strong> which handle the messages.
 * <p>
 * Usage of this interface by the client is intended as follows,
 * e.g.
 * <pre>
 *     <code>
 *         &#64;Component
 *         public class SaveUserListener extends AbstractMessageListener<User> {
 *             public SaveUserListener(){}
 *             &#64;Override
 *             public void onMessage(User message)
 *             { System.out.println("Data Received :: "+ message); }
 *          }
 *     </code>
 * </pre>
 *
 * @param <T> - is the typed masking of the data for the incoming message
 */
public abstract class AbstractMessageListener<T> {

    /**
     * Resolved once per instance from the first type argument of the nearest generic superclass.
     * For example, SaveUserListener extends QueueListener<User> gives User.class. T must be a
     * plain class, because a type variable or a generic argument such as List<User> fails this
     * cast when the listener is constructed.
     */
    @SuppressWarnings("unchecked")
    private Class<T> messageClass = (Class<T>) getParameterizedType(getClass()).getActualTypeArguments()[0];

    public Class<T> getMessageClass() {
        return messageClass;
    }

    public abstract void onMessage(T message);

    /**
     * Walks up the superclass chain until a superclass declares type arguments.
     */
    private ParameterizedType getParameterizedType(Class entityClass) {
        if (entityClass.getGenericSuperclass() instanceof ParameterizedType)
            return (ParameterizedType) entityClass.getGenericSuperclass();
        else
            return getParameterizedType(entityClass.getSuperclass());
    }
}
