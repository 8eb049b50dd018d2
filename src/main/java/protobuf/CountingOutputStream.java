package protobuf;

import java.io.OutputStream;

/**
 * An {@link OutputStream} that counts how many bytes it has seen but always discards the data that
 * are written to it.
 *
 */
public final class CountingOutputStream extends OutputStream {

	public long byteCount = 0;

	@Override
	public final void write(int oneByte) {
		byteCount += 1;
	}

	@Override
	public final void write(byte[] buffer) {
		byteCount += buffer.length;
	}

	@Override
	public final void write(byte[] buffer, int offset, int length) {
		// Rejects the same ranges a real stream would, including offset plus length overflowing
		// int, so counting and writing fail alike.
		if (offset < 0 || offset > buffer.length || length < 0
				|| (offset + length) > buffer.length
				|| (offset + length) < 0) {
			throw new IndexOutOfBoundsException();
		}
		byteCount += length;
	}
}
