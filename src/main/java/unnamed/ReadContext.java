package unnamed;

/** The state of a read in progress. */
public interface ReadContext {
}
