package unnamed;

/** A result or error that ConfigBuilder's Listener is handed. */
public class ResultError {
}
