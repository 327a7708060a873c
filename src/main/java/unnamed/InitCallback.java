package unnamed;

/** Told by an SdkInitializer when its SDK has started. */
public interface InitCallback {
}
