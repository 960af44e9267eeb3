package com.rendato.component.ams.framework.mq;

/**
 * This is the interface which publishes the messages under a topic or into a queue. In order to communicate between two
 * different application components, we will be publish under topic or queue and a handler class will listen to the
 * topic or queue and consume to message.
 * <p>
 */
public interface MessageProducer {

    /**
     * Sends the message received to a set of handlers listening to the <code>queueName</code> (point-to-point messaging)
     * @param queueName - is the unique name identifying the queue used to identify the handler listening to the messages
     * @param message - textual message (typically JSON or XML)
     */
    void send(String queueName, String message);

    /**
     * Sends the message received to a set of handlers listening to the <code>queueName</code> (point-to-point messaging)
     * @param queueName - is the unique name identifying the queue used to identify the handler listening to the messages
     * @param message - POJO, which will be internally serialized using JSON
     */
    void send(String queueName, Object message);

    /**
     * Sends the message received to a set of handlers listening to the <code>topicName</code> (publish-subscribe messaging)
     * @param topicName - is the unique name identifying the topic used to identify the hander(s) consuming the messages
     * @param message - textual message (typically JSON or XML)
     */
    void publish(String topicName, String message);

    /**
     * Sends the message received to a set of handlers listening to the <code>topicName</code> (publish-subscribe messaging)
     * @param topicName - is the unique name identifying the topic used to identify the hander(s) consuming the messages
     * @param message - POJO, which will be internally serialized using JSON
     */
    void publish(String topicName, Object message);
}
