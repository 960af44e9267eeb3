package com.rendato.component.ams.framework.mq.listener;

import com.rendato.component.ams.framework.mq.AbstractMessageListener;

/**
 * This is the abstract implementation of message listener that handles the method call
 * for receiving the message to a subscribed topic.
 * <p>
 * Client has to just implement the listener and declare it a spring managed bean using the Component tag,
 * there after, the listener is invoked once the topic is published
 * from the producer {@link com.rendato.component.ams.framework.mq.MessageProducer}
 * <p>
 * Usage of this interface by the client is intended as follows,
 * e.g.
 * <pre>
 *     <code>
 *         &#64;Component
 *         public class SaveUserTopicListener extends TopicListener<User> {
 *             public SaveUserTopicListener(){}
 *
 *             &#64;Override
 *             public void onMessage(User message) { System.out.println("Data Received :: "+ message); }
 *
 *             &#64;Override
 *             public String topicName() { return "jms.topic.SAVE_USER"; }
 *          }
 *     </code>
 * </pre>
 * @param <T> - is the typed masking of the data for the incoming message
 */
public abstract class TopicListener<T> extends AbstractMessageListener<T> {

    /**
     * Must name the same topic that the producer passes to MessageProducer.publish for this
     * listener to receive those messages. Each published message is delivered to onMessage as T.
     */
    public abstract String topicName();
}
