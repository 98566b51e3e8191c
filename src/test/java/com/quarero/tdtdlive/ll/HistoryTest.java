/*
 * Robolectric tests of the date search on main and of the td_history results screen, served by a
 * FeedServer seeded from stubs/seed.sql plus one extra result row. answer queues a dialog response
 * before the click that opens the dialog. open sets the date, launches the screen and waits while
 * _ploader stays enabled. notFound returns the placeholder image when it is the root's last child,
 * and the tests check where that image sits after an empty, failed or malformed answer.
 */
package com.quarero.tdtdlive.ll;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import feedserver.FeedServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
	private FeedServer server;

	@Before
	public void serve() throws Exception {
		server = Start.serve("stubs/seed.sql");
		try (java.sql.Statement s = server.getDatabase().createStatement()) {
			s.execute("INSERT INTO result VALUES ('12-01-2026', '1,111.11', '22,222.22', '33', '1,444.44', '55,555.55', '66', '77', '88', '99', '00')");
		}
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	/**
	 * Depth-first search of the view tree for the first DatePicker; null when none is found.
	 */
	private static DatePicker picker(View v) {
		if (v instanceof DatePicker)
			return (DatePicker) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			DatePicker p = picker(((ViewGroup) v).getChildAt(i));
			if (p != null)
				return p;
		}
		return null;
	}

	/** Presses the dialog's button once the dialog shows, after picking the date when given. */
	private static void answer(final int button, final int year, final int month, final int day) {
		BA.handler.post(new Runnable() {
			public void run() {
				AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
				// A year of 0 skips date picking; month is 1-based here and DatePicker's is
				// 0-based, so 12 becomes 11.
				if (year > 0)
					picker(d.getWindow().getDecorView()).updateDate(year, month - 1, day);
				d.getButton(button).performClick();
			}
		});
	}

	private static org.robolectric.android.controller.ActivityController<td_history> open(String date) throws Exception {
		main.initializeProcessGlobals();
		// _dt must match this pattern, the same one the calendar dialog writes.
		DateTime.setDateFormat("MM-dd-yyyy");
		td_history._dt = date;
		org.robolectric.android.controller.ActivityController<td_history> screen = Start.launch(td_history.class, new Intent());
		// Waits in 100 ms steps, at most 100 of them, about 10 s, until the loader timer turns
		// off.
		for (int i = 0; i < 100 && td_history._ploader.getEnabled(); i++)
			Start.run(100);
		return screen;
	}

	private static ImageView notFound(td_history screen) {
		ViewGroup root = (ViewGroup) td_history.mostCurrent._activity.getObject();
		View last = root.getChildAt(root.getChildCount() - 1);
		return last instanceof ImageView ? (ImageView) last : null;
	}

	@Test
	public void calendarYesOpensTheChosenDateAndNoStays() throws Exception {
		main home = Start.launch(main.class, Start.launcherIntent()).get();
		// NO must close the dialog without starting td_history.
		answer(DialogInterface.BUTTON_NEGATIVE, 0, 0, 0);
		main.mostCurrent._sbd.getObject().performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		answer(DialogInterface.BUTTON_POSITIVE, 2026, 12, 1);
		main.mostCurrent._sbd.getObject().performClick();
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Search By Date", shadowOf(d).getTitle().toString());
		assertEquals("YES", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("NO", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertEquals(td_history.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// YES stores the picked date in _dt using the MM-dd-yyyy pattern.
		assertEquals("12-01-2026", td_history._dt);
	}

	@Test
	public void resultsOfADateShowOneGroupPerRow() throws Exception {
		td_history screen = open("12-01-2026").get();
		ArrayList<String> texts = Start.screen(screen);
		// Two result rows for the date give two date headers.
		assertEquals(2, texts.stream().filter("12-01-2026 Tuesday"::equals).count());
		assertTrue(texts.containsAll(java.util.Arrays.asList("12:00 PM", "SET 1,301.22", "VALUE 40,120.33", "2D 22",
				"SET 1,444.44", "2D 66", "MODERN 77", "INTERNET 88", "MODERN 99", "INTERNET 00")));
		assertEquals(View.GONE, td_history.mostCurrent._loadingbar.getObject().getVisibility());
		assertNull(notFound(screen));
		td_history.mostCurrent._backbtn.getObject().performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void anEmptyAnswerOrAFailureShowsNotFound() throws Exception {
		org.robolectric.android.controller.ActivityController<td_history> shown = open("11-11-2026");
		td_history screen = shown.get();
		// No rows for the date: the placeholder sits 30% of the width from the left, and the
		// loader stops.
		assertEquals(anywheresoftware.b4a.keywords.Common.PerXToCurrent(30, td_history.mostCurrent.activityBA),
				((anywheresoftware.b4a.BALayout.LayoutParams) notFound(screen).getLayoutParams()).left);
		assertFalse(td_history._ploader.getEnabled());
		try (java.sql.Statement s = server.getDatabase().createStatement()) {
			s.execute("UPDATE result SET name = '11-11-2026' WHERE name = '12-01-2026'");
		}
		// Moving the extra row to this date and resuming the screen must fetch again and replace
		// the placeholder.
		shown.pause().resume();
		Start.run(1000);
		assertTrue(Start.screen(screen).contains("MODERN 77"));
		assertNull(notFound(screen));
		// With the server stopped the request fails, so the list stays empty and the placeholder
		// again sits at 30%.
		server.stop();
		Start.reset();
		screen = open("12-01-2026").get();
		assertEquals(0, td_history.mostCurrent._scv.getPanel().getObject().getChildCount());
		assertEquals(anywheresoftware.b4a.keywords.Common.PerXToCurrent(30, td_history.mostCurrent.activityBA),
				((anywheresoftware.b4a.BALayout.LayoutParams) notFound(screen).getLayoutParams()).left);
		// Restarted so that stop in the @After method has a running server.
		server = Start.serve("stubs/seed.sql");
	}

	@Test
	public void aBadAnswerShowsNotFoundCentred() throws Exception {
		td_history screen = open("11-11-2026").get();
		httpjob bad = new httpjob();
		bad._initialize(td_history.processBA, "loader", td_history.getObject());
		// A successful job whose body is HTML, not results.
		bad._success = true;
		bad._body = "<html>busy</html>".getBytes("UTF-8");
		td_history._progressshow();
		td_history._jobdone(bad);
		// A malformed body puts the placeholder at 15%, unlike the 30% for an empty or failed
		// answer, and the loader still stops.
		assertEquals(anywheresoftware.b4a.keywords.Common.PerXToCurrent(15, td_history.mostCurrent.activityBA),
				((anywheresoftware.b4a.BALayout.LayoutParams) notFound(screen).getLayoutParams()).left);
		assertFalse(td_history._ploader.getEnabled());
	}
}
