package unnamed;

/** The data that a ConfigBuilder carries as it is. */
public class Payload {
}
