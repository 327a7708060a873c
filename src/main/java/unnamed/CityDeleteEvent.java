package unnamed;

/** EventBus event: A city was deleted from the user's list. */
public class CityDeleteEvent {
}
