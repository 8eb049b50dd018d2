/*
 * Lets a ValueEncoder write one string or boolean as the field that
 * ProtobufDataEncoder.encodeInternal set on it just before the call. alreadyEncoded makes a second
 * add within the same call throw, and encodeInternal clears it each time.
 */
package protobuf;

import androidx.annotation.NonNull;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueEncoderContext implements ValueEncoderContext {

	public final ProtobufDataEncoder encoder;
	public boolean alreadyEncoded = false;
	public FieldDescriptor fieldDescriptor;
	public boolean skipDefaults = false;

	public ProtobufValueEncoderContext(ProtobufDataEncoder encoder) {
		this.encoder = encoder;
	}

	@NonNull
	@Override
	public ValueEncoderContext add(@NonNull String value) throws IOException {
		if (alreadyEncoded) {
			throw new EncodingException(
					"Cannot encode a second value in the ValueEncoderContext");
		}
		alreadyEncoded = true;
		encoder.encodeInternal(fieldDescriptor, value, skipDefaults);
		return this;
	}

	@NonNull
	@Override
	public ValueEncoderContext add(boolean value) throws IOException {
		if (alreadyEncoded) {
			throw new EncodingException(
					"Cannot encode a second value in the ValueEncoderContext");
		}
		alreadyEncoded = true;
		// A boolean is written as the int 0 or 1, so false is skipped when skipDefaults is set.
		encoder.encodeInt32(fieldDescriptor, value ? 1 : 0, skipDefaults);
		return this;
	}
}
