// Stand-in for the DateUtils library's code module: the weekday's English name.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class dateutils {
	private static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

	public static String _process_globals() {
		return "";
	}

	public static String _getdayofweekname(BA ba, long ticks) {
		return DAYS[DateTime.GetDayOfWeek(ticks) - 1];
	}
}
