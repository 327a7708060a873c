package unnamed;

/** Base of the type adapters that turn values into one type. */
public abstract class ValueAdapter {
}
