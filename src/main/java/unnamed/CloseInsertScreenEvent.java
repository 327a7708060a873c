package unnamed;

/** EventBus event: An insert-screen ad was closed. */
public class CloseInsertScreenEvent {
}
