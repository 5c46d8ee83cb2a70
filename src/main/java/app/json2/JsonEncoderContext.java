/*
 * Writes Java objects as JSON through an Android JsonWriter, choosing how to write each value by
 * its runtime type. encodeValue is the dispatcher, and encodeField writes a name and then defers
 * to it. The add methods let ObjectEncoders and ValueEncoders write fields or bare values back
 * into the same writer, which makes encoding recursive. Object encoders are called between
 * beginObject and endObject, so their add(FieldDescriptor, ...) calls land inside that object. The
 * encoder maps and fallback are the references the caller passes in.
 */
package app.json2;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.encoders.EncodingException;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * checkValid throws IllegalStateException once this is false; the write paths call it before
     * writing names and values.
     */
    public boolean valid = true;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, null fields are dropped together with their name; null array, collection or
     * element values are still written as null.
     */
    public final boolean skipNulls;

    public JsonEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder mapEntryEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = mapEntryEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        // Primitive fields bypass skipNulls and the encoder maps, writing name and value directly,
        // so the caller must already be inside an open object.
        String str = fieldDescriptor.name;
        checkValid();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(str);
        checkValid();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        String str = fieldDescriptor.name;
        checkValid();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(str);
        checkValid();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        String str = fieldDescriptor.name;
        checkValid();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(str);
        checkValid();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String str = fieldDescriptor.name;
        checkValid();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(str);
        checkValid();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // Object fields go through encodeField, so they follow skipNulls and the full type
        // dispatch.
        return encodeField(obj, fieldDescriptor.name);
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        // Bare values for ValueEncoders: no name is written, so this fits an array slot or follows
        // a name already written by encodeField.
        checkValid();
        writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkValid();
        writer.value(value);
        return this;
    }

    public final JsonEncoderContext encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = writer;
        // Order matters: Number is tested before any encoder map, so an encoder registered for
        // Integer or another Number class is never reached.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return this;
            }
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkValid();
                    // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; a byte array
                    // becomes one JSON string, not an array of numbers.
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                } else {
                    jsonWriter.beginArray();
                    if (obj instanceof int[]) {
                        for (int i : (int[]) obj) {
                            jsonWriter.value(i);
                        }
                    } else if (obj instanceof long[]) {
                        for (long l : (long[]) obj) {
                            checkValid();
                            jsonWriter.value(l);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            jsonWriter.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean flag : (boolean[]) obj) {
                            jsonWriter.value(flag);
                        }
                    } else if (obj instanceof Number[]) {
                        // Boxed numbers recurse so a null element becomes null; Object[] below
                        // gets the full dispatch for each element, nested arrays included.
                        // Example: {1, "a", null} is written as [1,"a",null], with "a" going
                        // through the String value encoder.
                        for (Number number : (Number[]) obj) {
                            encodeValue(number);
                        }
                    } else {
                        for (Object element : (Object[]) obj) {
                            encodeValue(element);
                        }
                    }
                    jsonWriter.endArray();
                }
            } else if (obj instanceof Collection) {
                Collection<?> collection = (Collection) obj;
                jsonWriter.beginArray();
                Iterator<?> it = collection.iterator();
                while (it.hasNext()) {
                    encodeValue(it.next());
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                // Each entry becomes a field through encodeField, so skipNulls drops null-valued
                // entries. A non-String key fails the cast and is rethrown as EncodingException
                // naming the key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
            } else {
                Class<?> cls = obj.getClass();
                // The lookup uses the exact runtime class, so a subclass of a registered class is
                // not matched and falls through to the next step.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
                if (objectEncoder != null) {
                    jsonWriter.beginObject();
                    objectEncoder.encode(obj, this);
                    jsonWriter.endObject();
                } else {
                    Class<?> valueClass = obj.getClass();
                    ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(valueClass);
                    if (valueEncoder != null) {
                        // Value encoders write the value themselves through add(String) or
                        // add(boolean), with no surrounding object.
                        valueEncoder.encode(obj, this);
                    } else if (obj instanceof Enum) {
                        // Enums reach here only when neither map has their class; IntEnum ones are
                        // written as their number, others by name().
                        if (obj instanceof IntEnum) {
                            int number = ((IntEnum) obj).getNumber();
                            checkValid();
                            jsonWriter.value(number);
                        } else {
                            String name = ((Enum) obj).name();
                            checkValid();
                            jsonWriter.value(name);
                        }
                    } else {
                        // The fallback runs inside an opened object; the registry's type 0
                        // fallback throws EncodingException there instead of writing fields.
                        jsonWriter.beginObject();
                        this.fallbackEncoder.encode(obj, this);
                        jsonWriter.endObject();
                    }
                }
            }
        }
        return this;
    }

    public final JsonEncoderContext encodeField(Object obj, String str) throws IOException {
        // Worked case for field "a": with skipNulls false and a null value it writes "a":null;
        // with skipNulls true and null it writes nothing and returns. A non-null value writes "a"
        // and then dispatches through encodeValue in both modes.
        if (!this.skipNulls) {
            checkValid();
            JsonWriter jsonWriter = this.writer;
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
                return this;
            }
            return encodeValue(obj);
        } else if (obj == null) {
            return this;
        } else {
            checkValid();
            this.writer.name(str);
            return encodeValue(obj);
        }
    }

    public final void checkValid() {
        if (!valid) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
