// Stand-in for the B4A runtime's DateTime keyword: ticks are milliseconds of the real clock; the zone
// set by SetTimeZone and the DateFormat and TimeFormat are global.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateTime {
	private static TimeZone zone = TimeZone.getDefault();
	private static String dateFormat = "MM/dd/yyyy";
	/**
	 * The time pattern starts as HH:mm:ss in this stub, unlike B4A, whose TimeFormat starts as
	 * hh:mm a.
	 */
	private static String timeFormat = "HH:mm:ss";

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static TimeZone getTimeZone() {
		return zone;
	}

	public static void SetTimeZone(double hours) {
		zone = new SimpleTimeZone((int) Math.round(hours * 3600000), "GMT" + hours);
	}

	public static void setDateFormat(String format) {
		dateFormat = format;
	}

	public static void setTimeFormat(String format) {
		timeFormat = format;
	}

	private static SimpleDateFormat format(String pattern) {
		SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
		f.setTimeZone(zone);
		return f;
	}

	public static String Date(long ticks) {
		return format(dateFormat).format(ticks);
	}

	public static String Time(long ticks) {
		return format(timeFormat).format(ticks);
	}

	public static long DateParse(String date) throws ParseException {
		return format(dateFormat).parse(date).getTime();
	}

	/** Today (in the zone) at the given time. */
	public static long TimeParse(String time) throws ParseException {
		Calendar t = calendar(format(timeFormat).parse(time).getTime());
		Calendar c = calendar(getNow());
		c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
		c.set(Calendar.SECOND, t.get(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	private static Calendar calendar(long ticks) {
		Calendar c = Calendar.getInstance(zone, Locale.US);
		c.setTimeInMillis(ticks);
		return c;
	}

	public static int GetYear(long ticks) {
		return calendar(ticks).get(Calendar.YEAR);
	}

	public static int GetMonth(long ticks) {
		return calendar(ticks).get(Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_MONTH);
	}

	/** 1 for Sunday to 7 for Saturday. */
	public static int GetDayOfWeek(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_WEEK);
	}

	public static int GetHour(long ticks) {
		return calendar(ticks).get(Calendar.HOUR_OF_DAY);
	}

	public static int GetMinute(long ticks) {
		return calendar(ticks).get(Calendar.MINUTE);
	}

	public static int GetSecond(long ticks) {
		return calendar(ticks).get(Calendar.SECOND);
	}
}
