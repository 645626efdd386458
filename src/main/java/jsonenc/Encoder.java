/*
 * Implementations write through the given writer and may call it back for nested values.
 */
package jsonenc;

import java.io.IOException;

/** Writes a value: an object encoder adds its fields, a value encoder adds one value. */
public interface Encoder {
    void encode(Object value, JsonValueWriter writer) throws IOException;
}
