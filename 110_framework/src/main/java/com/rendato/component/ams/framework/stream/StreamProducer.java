package com.rendato.component.ams.framework.stream;

/**
 * Used to send records to the stream
 */
public interface StreamProducer {
	
	/**
	 * Send to stream with topic from adapter configuration
	 * @param data to stream
     */
	void send(Object data);

	/**
	 * Send to stream with topic from adapter configuration with an alternate serializer
	 * @param data to stream
	 * @param serializer that serializes data to byte array
     */
	<T> void send(T data, StreamSerializer<T> serializer);

	/**
	 * Stream data to a specific topic registered with discovery
	 * @param topicName name of topic to send data to
	 * @param data to stream
     */
	void send(String topicName, Object data);

	/**
	 * Stream data to a specific topic registered with discovery with an alternate serializer
	 * @param topicName name of topic to send data to
	 * @param data to stream
	 * @param serializer that serializes data to byte array
     */
	<T> void send(String topicName, T data, StreamSerializer<T> serializer);
}
