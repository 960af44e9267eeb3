package com.rendato.component.ams.framework.mq.listener;

import com.rendato.component.ams.framework.mq.AbstractMessageListener;

/**
 * This is the abstract implementation of message listener that handles the method call
 * for receiving the message from a subscribed queue.
 * <p>
 * Client has to just implement the listener and declare it a spring managed bean using the Component tag,
 * there after, the listener is invoked once a message is sent to the queue from
 * the producer {@link com.rendato.component.ams.framework.mq.MessageProducer}
 * <p>
 * Usage of this interface by the client is intended as follows,
 * e.g.
 * <pre>
 *     <code>
 *         &#64;Component
 *         public class SaveUserListener extends QueueListener<User> {
 *             public SaveUserListener(){}
 *
 *             &#64;Override
 *             public void onMessage(User message) { System.out.println("Data Received :: "+ message); }
 *
 *             &#64;Override
 *             public String queueName() { return "jms.queue.SAVE_USER"; }
 *          }
 *     </code>
 * </pre>
 *
 * @param <T> - is the typed masking of the data for the incoming message
 */
public abstract class QueueListener<T> extends AbstractMessageListener<T> {

    /**
     * Must name the same queue that the producer passes to MessageProducer.send for this listener
     * to receive those messages. Each incoming message is delivered to onMessage as T.
     */
    public abstract String queueName();
}
