/*
 * getValue is typed Object, so callers cast the result themselves.
 */
package unnamed;

/** Gives the value it holds. */
public interface ValueProvider {
    Object getValue();
}
