package com.rendato.component.ams.framework.logging.logback;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.OutputStreamAppender;
import ch.qos.logback.core.encoder.EncoderBase;

import java.io.IOException;
import java.io.OutputStream;

/**
 * MdcAppender is used to set the Mapped Diagnostic Context content into
 * the log framework. Currently, the functionality is passive
 * that will not trigger any change in the log.
 */
public class MdcAppender  extends OutputStreamAppender<ILoggingEvent> {

	/**
	 * Any configured stream or encoder is replaced here, before super.start(), because
	 * OutputStreamAppender will not start without both. Each event is then encoded to zero bytes
	 * and the output is discarded.
	 */
	@Override
	public void start() {
		//overriding for following reasons,
		this.setOutputStream(new DummyOutputStream());//fixed the stream to a discarding one
		this.setEncoder(new DummyEncoder());         //fixed the encoder
		super.start();
	}

	/**
	 * Just to add a stream that discards everything written to it
	 */
	class DummyOutputStream extends OutputStream {

		@Override
		public void write(int i) throws IOException {
		}

	}

	/**
	 * This is nothing but a dummy encode since the parent class fail without an encoder
	 */
	class DummyEncoder extends EncoderBase<ILoggingEvent> {
		@Override
		public byte[] headerBytes() {
			return new byte[0];
		}

		@Override
		public byte[] encode(ILoggingEvent iLoggingEvent) {
			return new byte[0];
		}

		@Override
		public byte[] footerBytes() {
			return new byte[0];
		}
	}
}
