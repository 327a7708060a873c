/*
 * Holds the ParentContext given at construction, final and visible to subclasses.
 */
package unnamed;

/** A value node under its parent context. */
public class BaseValue {
    protected final ParentContext parentContext;

    public BaseValue(ParentContext parentContext) {
        this.parentContext = parentContext;
    }
}
