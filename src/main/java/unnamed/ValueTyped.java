/*
 * Returns a wildcard Class, so an implementation may name any type.
 */
package unnamed;

/** Names the class of the values an adapter handles. */
public interface ValueTyped {
    Class<?> getValueClass();
}
