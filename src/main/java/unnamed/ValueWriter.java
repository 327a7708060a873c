/*
 * toLongValue accepts any Object and returns a primitive long, so the result is never null.
 */
package unnamed;

/** Turns a value into the long it writes. */
public interface ValueWriter {
    long toLongValue(Object value);
}
