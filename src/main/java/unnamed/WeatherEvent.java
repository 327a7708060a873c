package unnamed;

/** EventBus event: new weather has been saved; the home-screen widget shows it. */
public class WeatherEvent {
}
