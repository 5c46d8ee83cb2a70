/*
 * Collects JSON encoders keyed by exact class: objectEncoders write an object's fields, and
 * valueEncoders write a single value. Registering a class in one map removes it from the other, so
 * each class resolves to one kind. The constructor seeds String, Boolean and Date as value
 * encoders.
 */
package app.json2;

import java.util.Date;
import java.util.HashMap;

import app.config.Configurator;
import app.encoders.ObjectEncoder;

public final class EncoderRegistry implements Configurator {
    public static final MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
    public static final ScalarEncoder stringEncoder = new ScalarEncoder(0);
    public static final ScalarEncoder booleanEncoder = new ScalarEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();
    /**
     * A type 0 MapEntryEncoder, which throws EncodingException for any object it is handed.
     */
    public final MapEntryEncoder fallbackEncoder = EncoderRegistry.mapEntryEncoder;
    public boolean ignoreNullValues = false;

    public EncoderRegistry() {
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final Configurator registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        objectEncoders.put(cls, objectEncoder);
        valueEncoders.remove(cls);
        return this;
    }
}
