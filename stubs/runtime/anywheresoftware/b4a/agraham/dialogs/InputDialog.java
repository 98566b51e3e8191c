// Stand-in for the Dialogs library's DateDialog: a modal date picker.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.util.Calendar;

public class InputDialog {
	public static class DateDialog {
		private int year, month, day;
		private int response = DialogResponse.CANCEL;

		/** Months count from 1. */
		public void SetDate(int day, int month, int year) {
			this.day = day;
			this.month = month;
			this.year = year;
		}

		/** Shows the dialog until a button is pressed; returns the button's DialogResponse. */
		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
			final DatePicker picker = new DatePicker(ba.activity);
			picker.init(year, month - 1, day, null);
			AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message).setView(picker);
			Msgbox.button(b, DialogResponse.POSITIVE, positive);
			Msgbox.button(b, DialogResponse.CANCEL, cancel);
			Msgbox.button(b, DialogResponse.NEGATIVE, negative);
			response = Msgbox.showModal(b);
			year = picker.getYear();
			month = picker.getMonth() + 1;
			day = picker.getDayOfMonth();
			return response;
		}

		public int getResponse() {
			return response;
		}

		/** The chosen day at midnight, in DateTime's zone. */
		public long getDateTicks() {
			Calendar c = Calendar.getInstance(DateTime.getTimeZone());
			c.clear();
			c.set(year, month - 1, day);
			return c.getTimeInMillis();
		}
	}
}
