package unnamed;

/** EventBus event: A weather page was pulled to refresh. */
public class PullRefreshEvent {
}
