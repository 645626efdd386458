/*
 * Writes JSON onto a Writer: add(Object) chooses how a value is written, add(String, Object)
 * writes a named field, and encoders call both back with this writer for nested values. finish()
 * only flushes and leaves the Writer open.
 */
package jsonenc;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Writes values as JSON, through the encoders of their classes. */
public final class JsonValueWriter {
    public final JsonWriter output;
    private final Map<Class<?>, Encoder> objectEncoders;
    private final Map<Class<?>, Encoder> valueEncoders;
    private final Encoder fallback;
    private final boolean ignoreNulls;

    public JsonValueWriter(Writer writer, Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders, Encoder fallback, boolean ignoreNulls) {
        this.output = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    /** Writes one value; an object without an encoder of its class goes through the fallback. */
    public JsonValueWriter add(Object value) throws IOException {
        // The checks run in this order, so strings, booleans and numbers are written directly even
        // when a value encoder is registered for their class.
        if (value == null) {
            output.nullValue();
        } else if (value instanceof String) {
            output.value((String) value);
        } else if (value instanceof Boolean) {
            output.value((Boolean) value);
        } else if (value instanceof Number) {
            output.value((Number) value);
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            // The braces are written here, so an object encoder writes only named fields through
            // add(String, Object).
            output.beginObject();
            objectEncoders.getOrDefault(value.getClass(), fallback).encode(value, this);
            output.endObject();
        }
        return this;
    }

    /** Writes one field of the object being encoded; with ignoreNulls a null field is left out. */
    public JsonValueWriter add(String name, Object value) throws IOException {
        // name() is valid only inside an object, so this is called from an object encoder; with
        // ignoreNulls false a null field gives "x": null, with it true nothing is written.
        if (value != null || !ignoreNulls) {
            output.name(name);
            add(value);
        }
        return this;
    }

    public void finish() throws IOException {
        output.flush();
    }
}
