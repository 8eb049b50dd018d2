/*
 * Serialises objects into protocol buffer wire bytes on the current output stream. Each field is
 * written as a varint key followed by its value. The key is the field's @Protobuf tag shifted left
 * by three and ORed with the wire type: 0 for varint, 1 for fixed 64-bit, 2 for length-delimited,
 * 5 for fixed 32-bit. encodeInternal picks the encoding from the value's runtime type and hands
 * nested objects to encodeNested, which first measures their length. ObjectEncoders call back into
 * the add methods with this instance, and ProtobufValueEncoderContext routes single values from
 * ValueEncoders back to encodeInternal.
 */
package protobuf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.hn0;

import app.pitch.PitchValueHolder;
import encoderlambdas.EncoderLambda;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @noinspection unchecked
 */
public final class ProtobufDataEncoder implements ObjectEncoderContext
{
	public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;

    public static final FieldDescriptor VALUE_DESCRIPTOR;

    public static final EncoderLambda MAP_ENTRY_ENCODER;

    /**
     * Encoders are found by the value's exact runtime class, so a subclass does not pick up its
     * superclass's entry.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * One context shared by every ValueEncoder call. encodeInternal resets it before each use, so
     * a ValueEncoder must finish with it before another value is encoded.
     */
    public final ProtobufValueEncoderContext encoderContext = new ProtobufValueEncoderContext(this);

    /**
     * Every write goes here. encodeNested swaps in a counting stream during its measuring pass and
     * restores the previous stream afterwards.
     */
    public OutputStream output;

    public ProtobufDataEncoder(
            ByteArrayOutputStream outputStream,
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder) {
        this.output = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the tag from the ProtobufOptions stored under Protobuf.class in the descriptor's
     * properties. A descriptor without it throws EncodingException before the field's key is
     * written.
     */
    public static int getFieldNumber(FieldDescriptor fd) {
        Protobuf protobuf = (Protobuf) fd.properties.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufOptions) protobuf).tag;
        }
        throw new EncodingException(
                "Field has no @Protobuf config");
    }

    /**
     * Passes skipDefault as true, so 0.0 or -0.0 writes nothing. The long, int and boolean
     * overloads below likewise skip 0 and false.
     */
    @NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, double value)
            throws IOException {
        // always write the field for double
        encodeDouble(fieldDescriptor, value, true);
        return this;
    }

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, long value)
            throws IOException {
        // always write the field for long
        encodeInt64(fieldDescriptor, value, true);
        return this;
    }

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, int value)
            throws IOException {
        // always write the field for int
        encodeInt32(fieldDescriptor, value, true);
        return this;
    }

	@NonNull
	@Override
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, boolean value)
            throws IOException {
        // always write the field for bool
        encodeInt32(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    /**
     * A null value writes nothing. With skipDefault set, empty strings and byte arrays, zero
     * numbers, false, and nested objects that encode to no bytes are dropped. Branch order
     * matters: Double and Float are tested before Number so they keep fixed-width encodings
     * instead of being truncated by longValue().
     */
    public final ProtobufDataEncoder encodeInternal(@NonNull FieldDescriptor field, @Nullable Object o, boolean skipDefault) throws IOException {
        if (o == null) {
            // Null is a default value for any object, so we skip the field.
            return this;
        }

        if (o instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) o;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }

            // Writes key, length, then bytes; e.g. "hi" on tag 3 gives 0x1A 0x02 0x68 0x69. The
            // length is the UTF-8 byte count, not the char count.
            writeVarint32((getFieldNumber(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        } else if (o instanceof Collection) {
            Collection<?> collection = (Collection<?>) o;
            // Each element is written as its own field under the same tag. skipDefault is off so
            // zeros and empty strings are kept, though null elements still write nothing.
            for (Object element : collection) {
                encodeInternal(field, element, false);
            }
            return this;
        } else if (o instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) o;
            // Each entry becomes one length-delimited nested message produced by
            // MAP_ENTRY_ENCODER. skipDefault is off, so even an entry encoding to zero bytes is
            // written.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
            }
            return this;
        } else if (o instanceof Double) {
            double doubleValue = (Double) o;
            encodeDouble(field, doubleValue, skipDefault);
            return this;
        } else if (o instanceof Float) {
            float floatValue = (Float) o;

            // Writes a fixed 32-bit little-endian float under wire type 5. Because -0.0f equals 0,
            // it is skipped as well when skipDefault is set.
            if (!skipDefault || floatValue != 0) {
                writeVarint32((getFieldNumber(field) << 3) | 5);
                output.write(ByteBuffer.allocate(4)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putFloat(floatValue)
                        .array());
            }
            return this;

        } else if (o instanceof Number) {
            // Every other Number, including Integer, Short and Byte, takes the 64-bit path, so its
            // tag's intEncoding chooses varint, zigzag or fixed 64-bit.
            encodeInt64(field, ((Number) o).longValue(), skipDefault);
            return this;
        } else if (o instanceof Boolean) {
            boolean b = (Boolean) o;
            encodeInt32(field, b ? 1 : 0, skipDefault);
            return this;
        } else if (o instanceof byte[]) {
            byte[] bytes = (byte[]) o;
            if (skipDefault && bytes.length == 0) {
                return this;
            }

            writeVarint32((getFieldNumber(field) << 3) | 2);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        } else {
            // A registered object encoder wins over a value encoder, and both win over the enum
            // rules below.
            ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(o.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, field, o, skipDefault);
                return this;
            }

            ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(o.getClass());
            if (valueEncoder != null) {
                // Resets the shared context so the value encoder adds one value under this field
                // with the caller's skipDefault.
                encoderContext.alreadyEncoded = false;
                encoderContext.fieldDescriptor = field;
                encoderContext.skipDefaults = skipDefault;
                valueEncoder.encode(o, encoderContext);
                return this;
            }

            if (o instanceof NumberedEnum) {
                // Reads the int through PitchValueHolder. skipDefault is forced on, so a value of
                // 0 writes nothing whatever the caller passed.
                encodeInt32(field, ((PitchValueHolder) o).value, true);
                return this;
            }

            if (o instanceof Enum) {
                // Uses the constant's ordinal, with zero skipped in the same way; reordering an
                // enum's constants changes the numbers written.
                encodeInt32(field, ((Enum<?>) o).ordinal(), true);
                return this;
            }

            // Anything else is encoded as a nested message by fallbackEncoder.
            encodeNested(fallbackEncoder, field, o, skipDefault);
            return this;
        }
    }

    /**
     * Writes eight little-endian bytes under wire type 1. With skipDefault set, both 0.0 and -0.0
     * are skipped, since -0.0 == 0 is true; NaN is always written.
     */
    public final void encodeDouble(FieldDescriptor field, double doubleValue, boolean skipDefault)
            throws IOException {
        if (skipDefault && doubleValue == 0) {
            return;
        }

        int fieldNumber = getFieldNumber(field);
        writeVarint32((fieldNumber << 3) | 1);
        output.write(ByteBuffer.allocate(8)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putDouble(doubleValue)
                .array());
    }

	/**
	 * Entry point for ObjectEncoders adding objects. skipDefault is on, so empty and zero values
	 * are omitted.
	 */
	@NonNull
	@Override
	public ObjectEncoderContext add(@NonNull FieldDescriptor field, @Nullable Object obj)
            throws IOException {
        encodeInternal(field, obj, true);
        return this;
    }

    /**
     * The tag comes from the same ProtobufOptions as getFieldNumber uses, and intEncoding's
     * ordinal selects the layout. An ordinal outside 0 to 2 writes neither key nor value.
     */
    public final void encodeInt32(FieldDescriptor field, int intValue, boolean skipDefault)
            throws IOException {
        if (skipDefault && intValue == 0) {
            return;
        }

        Protobuf protobuff = (Protobuf) field.properties.get(Protobuf.class);

        if (protobuff == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtobufOptions options = (ProtobufOptions) protobuff;
        int applyTag = options.tag;
        switch (options.intEncoding.ordinal()) {
            case 0:
                // Plain varint
                writeVarint32(applyTag << 3);
                // writeVarint32 shifts an int, so a negative value takes five bytes holding its
                // 32-bit pattern; for comparison, 300 becomes 0xAC 0x02.
                writeVarint32(intValue);
                break;
            case 1:
                writeVarint32(applyTag << 3);
                // Zigzag encoding for signed ints.
                writeVarint32((intValue << 1) ^ (intValue >> 31));
                break;
            case 2:
                // Fixed 32-bit little-endian value
                writeVarint32(applyTag << 3 | 5);
                output.write(
                        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(intValue).array());
                break;
            default:
                // Do nothing
        }
    }

    public final void encodeInt64(FieldDescriptor field, long longValue, boolean skipDefault)
            throws IOException {
        if (skipDefault && longValue == 0) {
            return;
        }

        Protobuf protobuff = (Protobuf) field.properties.get(Protobuf.class);

        if (protobuff == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }

        ProtobufOptions options = (ProtobufOptions) protobuff;
        int fieldNumber = options.tag;
        switch (options.intEncoding.ordinal()) {
            case 0:
                // Plain varint
                writeVarint32(fieldNumber << 3);
                // writeVarint64 emits all 64 bits, so a negative long takes ten bytes here.
                writeVarint64(longValue);
                break;
            case 1:
                writeVarint32(fieldNumber << 3);
                // Zigzag encoding for signed longs.
                writeVarint64((longValue >> 63) ^ (longValue << 1));
                break;
            case 2:
                // Fixed 64-bit little-endian value
                writeVarint32(fieldNumber << 3 | 1);
                output.write(
                        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(longValue).array());
                break;
            default:
                // Do nothing
        }
    }

    /**
     * Encodes obj twice: once into a CountingOutputStream to learn its length, then for real after
     * writing the key and that length. The encoder must produce the same bytes both times. The
     * work doubles per nesting level, e.g. a message three levels deep is encoded eight times.
     */
    public final void encodeNested(ObjectEncoder<Object> objectEncoder, FieldDescriptor field, Object obj, boolean skipDefault)
            throws IOException {

        long size;
        try (CountingOutputStream countingStream = new CountingOutputStream()) {
            OutputStream previous = output;
            output = countingStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restored even if the encoder throws, so later writes do not vanish into the
                // counting stream.
                output = previous;
            }
            size = countingStream.byteCount;
        }

        // With skipDefault set, an object that adds no bytes, such as one whose fields are all
        // defaults, is dropped entirely, key included.
        if (skipDefault && size == 0) {
            return;
        }

        int fieldNumber = getFieldNumber(field);
        writeVarint32((fieldNumber << 3) | 2);
        writeVarint64(size);

        objectEncoder.encode(obj, this);
    }

    /**
     * Writes a varint.
     */
    public final void writeVarint32(int value) throws IOException {
        // Emits seven bits per byte, lowest group first, and sets the high bit on every byte
        // except the last. The unsigned shift lets a negative value end after five bytes.
        while ((value & 0xFFFFFF80L) != 0L) {
            output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(value & 0x7F);
    }

    /**
     * Writes a varint to the output stream.
     *
     * @param value The value to be encoded to a varint.
     * @throws IOException if it fails to write to output.
     */
    public final void writeVarint64(long value) throws IOException {
        // The same scheme over 64 bits, taking up to ten bytes; e.g. 1 is the single byte 0x01.
        while ((value & 0xFFFFFFFFFFFFFF80L) != 0L) {
            output.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(((int) value & 0x7F));
    }

    static {
	    // Builds the descriptors named "key" and "value", each carrying ProtobufOptions under
	    // Protobuf.class so getFieldNumber resolves them; their builders are given 1 and 2
	    // respectively. Each property map is an unmodifiable copy.
	    hn0 keyBuilder = hn0.j();
	    keyBuilder.b = 1;
	    ProtobufOptions keyProtobuf = keyBuilder.i();
	    Map<Class<?>, Object> keyOptions = new HashMap<>();
	    keyOptions.put(Protobuf.class, keyProtobuf);
	    KEY_DESCRIPTOR = new FieldDescriptor(
			    "key",
			    Collections.unmodifiableMap(new HashMap<>(keyOptions))
	    );

	    hn0 valueBuilder = hn0.j();
	    valueBuilder.b = 2;
	    ProtobufOptions valueProtobuf = valueBuilder.i();
	    Map<Class<?>, Object> valueOptions = new HashMap<>();
	    valueOptions.put(Protobuf.class, valueProtobuf);
	    VALUE_DESCRIPTOR = new FieldDescriptor(
			    "value",
			    Collections.unmodifiableMap(new HashMap<>(valueOptions))
	    );

	    MAP_ENTRY_ENCODER = new EncoderLambda(1);
    }
}
