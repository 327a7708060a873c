/*
 * Holds four plain int switches, each 0 (off) in a new instance. The setters do not check their
 * input, so a value other than 1 or 0 is stored as given and read back unchanged.
 */
package unnamed;

/** The user's notification switches (1 on, 0 off). */
public class PushSwitchBean {

    private int weatherNotify;
    private int calenderNotify;
    private int holidayCountdownNotify;
    private int autoSpeakEnable;

    public int getWeatherNotify() {
        return weatherNotify;
    }

    public void setWeatherNotify(int weatherNotify) {
        this.weatherNotify = weatherNotify;
    }

    public int getCalenderNotify() {
        return calenderNotify;
    }

    public void setCalenderNotify(int calenderNotify) {
        this.calenderNotify = calenderNotify;
    }

    public int getHolidayCountdownNotify() {
        return holidayCountdownNotify;
    }

    public void setHolidayCountdownNotify(int holidayCountdownNotify) {
        this.holidayCountdownNotify = holidayCountdownNotify;
    }

    public int getAutoSpeakEnable() {
        return autoSpeakEnable;
    }

    public void setAutoSpeakEnable(int autoSpeakEnable) {
        this.autoSpeakEnable = autoSpeakEnable;
    }
}
