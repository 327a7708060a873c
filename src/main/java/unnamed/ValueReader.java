/*
 * readValue receives the value and the read's ReadContext, and returns a primitive long.
 */
package unnamed;

/** Reads a value as a long. */
public interface ValueReader {
    long readValue(Object value, ReadContext readContext);
}
