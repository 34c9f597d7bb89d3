/*
 * Both public methods go through the same strict parse, so they accept the same input, and format
 * is the only one that tolerates text parse rejects.
 */
package app.shared.util.format.text.date;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the server's and the pickers' dates (yyyy-M-d) into the text the screens show
 * (dd/MM/yyyy). Text that is not such a date is given back unchanged.
 */
public class DateFormatter {

    /**
     * A null date, or text parse rejects, comes back as it was: "2026-9-1" becomes "01/09/2026",
     * while "01/09/2026" is returned unchanged.
     */
    public static String format(String date) {
        Date parsed = parse(date);
        return parsed == null ? date : new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(parsed);
    }

    /**
     * This method expects text that parse accepts; for anything else parse yields null, and
     * calling getTime on that null throws.
     */
    public static Long parseToMillis(String date) {
        return parse(date).getTime();
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        // The fixed locale keeps parsing independent of the device's settings, and non-lenient
        // mode rejects impossible fields such as month 13.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-M-d", Locale.US);
        input.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date parsed = input.parse(date, position);
        // Parsing with a ParsePosition stops at the first character that does not match, so
        // "2026-9-1x" is rejected here unless every character was used.
        return position.getIndex() == date.length() ? parsed : null;
    }
}
