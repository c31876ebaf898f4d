/*
 * Checked IOException subtype that carries only an optional message.
 */
package sutil;

import java.io.IOException;

public class ByteLimitExceededException extends IOException {
	public ByteLimitExceededException() {
		super();
	}
	public ByteLimitExceededException(String s) {
		super(s);
	}
}
