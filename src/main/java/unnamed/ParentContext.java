package unnamed;

/** The context a value belongs to. */
public interface ParentContext {
}
