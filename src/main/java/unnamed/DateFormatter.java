/*
 * Turns a yyyy-MM-dd string into either an MM/dd label or a weekday name.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Formats a forecast's date ("yyyy-MM-dd") for its row; a date it can't read is shown as it is. */
public final class DateFormatter {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateFormatter() {
    }

    /**
     * A new SimpleDateFormat is made per call, since that class is not thread-safe and these
     * methods are static.
     */
    private static Date parse(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
    }

    public static String formatDate(String date) {
        try {
            // The output is the two-digit month and day separated by a slash.
            return new SimpleDateFormat("MM/dd", Locale.CHINA).format(parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatWeek(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(date));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
            // WEEK_DAYS, which starts at Sunday.
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return date;
        }
    }
}
