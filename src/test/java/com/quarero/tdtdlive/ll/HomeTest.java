/*
 * Robolectric tests of the home screen's content: each test serves the seed database, may change
 * its live rows, launches main, and runs the looper until the app's timers and feed downloads have
 * filled the labels. The checks cover the placeholders shown before data arrives, the clock in the
 * +06:30 zone, the result cards, the effect of the feed's status on polling, and the buttons that
 * open other screens. Labels are read through text so that line breaks inside them don't matter.
 */
package com.quarero.tdtdlive.ll;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Statement;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import feedserver.FeedServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private FeedServer server;

	@Before
	public void serve() throws Exception {
		server = Start.serve("stubs/seed.sql");
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	private void sql(String statement) throws Exception {
		try (Statement s = server.getDatabase().createStatement()) {
			s.execute(statement);
		}
	}

	/**
	 * Joins a label's lines, so "SET\n1,234.56 " compares as "SET 1,234.56".
	 */
	private static String text(anywheresoftware.b4a.objects.LabelWrapper label) {
		return label.getText().replace("\n", " ").trim();
	}

	/** Runs until the live label shows the text, at most ten seconds. */
	private static void runUntilLive(String live) throws Exception {
		for (int i = 0; i < 100 && !main.mostCurrent._livelb.getText().equals(live); i++)
			Start.run(100);
	}

	@Test
	public void startUpBuildsTheHomeScreen() throws Exception {
		main home = Start.launch(main.class, Start.launcherIntent()).get();
		ArrayList<String> screen = Start.screen(home);
		assertEquals("[image]", screen.get(0));
		// The first three screen lines are images, and "??" is the live placeholder shown before
		// any feed data arrives.
		assertEquals(3, screen.subList(0, 3).stream().filter("[image]"::equals).count());
		assertEquals("??", screen.get(3));
		assertTrue(screen.containsAll(java.util.Arrays.asList("12:01 PM", "SET - - - -", "VALUE - - - -", "2D ??",
				"4:30 PM", "9:30 AM", "MODERN ??", "INTERNET ??", "2:00 PM", "3D")));
		// Launching main starts the starter service but not chatservice.
		assertNotNull(starter.mostCurrent);
		assertNull(chatservice.mostCurrent);
	}

	@Test
	public void clockShowsTheTimeInTheAppZone() throws Exception {
		Start.launch(main.class, Start.launcherIntent());
		// 1100 ms lets the clock timer tick at least once.
		Start.run(1100);
		ZonedDateTime now = ZonedDateTime.now(ZoneOffset.ofHoursMinutes(6, 30));
		ArrayList<String> expected = new ArrayList<String>();
		// The current second and the two before it are accepted, to allow for time passing between
		// the tick and this check.
		for (int back = 0; back <= 2; back++) {
			ZonedDateTime t = now.minusSeconds(back);
			// 12-hour hour with no AM/PM: 13:05:09 gives "01:05:09", while hour 0 stays "00" and
			// hour 12 stays "12".
			int h = t.getHour() > 12 ? t.getHour() - 12 : t.getHour();
			expected.add("Update : " + t.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) + " "
					+ String.format("%02d", h) + t.format(DateTimeFormatter.ofPattern(":mm:ss")));
		}
		assertTrue(main.mostCurrent._timelb.getText(), expected.contains(main.mostCurrent._timelb.getText()));
	}

	@Test
	public void liveResultsFillTheCards() throws Exception {
		Start.launch(main.class, Start.launcherIntent());
		// 57 is the live value in the seed data.
		runUntilLive("57");
		assertEquals("57", main.mostCurrent._livelb.getText());
		assertEquals("SET 1,234.56", text(main.mostCurrent._setlb11));
		assertEquals("VALUE 20,111.05", text(main.mostCurrent._valuelb22));
		assertEquals("2D 01", text(main.mostCurrent._tdlb22));
		assertEquals("INTERNET 89", text(main.mostCurrent._internetlb33));
		assertEquals("MODERN 12", text(main.mostCurrent._modernlb44));
		// With the seed's status the card stays changeable and the loader timer keeps polling.
		assertTrue(main._changeable);
		assertTrue(starter._loadertimer.getEnabled());
	}

	@Test
	public void statusOffShowsTheValuesAndStopsPolling() throws Exception {
		// Status OFF shows the values but disables both the changeable flag and the loader timer.
		sql("UPDATE live SET status = 'OFF'");
		Start.launch(main.class, Start.launcherIntent());
		runUntilLive("57");
		assertEquals("2D 67", text(main.mostCurrent._tdlb11));
		assertFalse(main._changeable);
		assertFalse(starter._loadertimer.getEnabled());
	}

	@Test
	public void emptyOrBadFeedLeavesThePlaceholders() throws Exception {
		sql("DELETE FROM live");
		Start.launch(main.class, Start.launcherIntent());
		// Seven seconds is enough for at least one fetch; the empty table arrives as "[]" in the
		// "all" file, and the labels keep their placeholders.
		Start.run(7000);
		assertEquals("[]", anywheresoftware.b4a.objects.streams.File.ReadString(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "all"));
		assertEquals("??", main.mostCurrent._livelb.getText());
		assertEquals("SET - - - -", text(main.mostCurrent._setlb11));
		// A cut-off JSON text is written to "all" and _change is called directly, which shows that
		// a parse failure leaves the placeholders in place.
		anywheresoftware.b4a.objects.streams.File.WriteString(anywheresoftware.b4a.objects.streams.File.getDirInternal(), "all", "[{\"status\":");
		main._change();
		assertEquals("??", main.mostCurrent._livelb.getText());
		assertEquals("2D ??", text(main.mostCurrent._tdlb22));
	}

	@Test
	public void bottomButtonsOpenTheirScreens() throws Exception {
		main home = Start.launch(main.class, Start.launcherIntent()).get();
		// The button is looked up by its id, which checks that it is part of the activity's view
		// tree.
		home.findViewById(main.mostCurrent._threedbtn.getObject().getId()).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(threed.class.getName(), next.getComponent().getClassName());
		main.mostCurrent._tipbtn.getObject().performClick();
		assertEquals(select_tip.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		main.mostCurrent._chatbtn.getObject().performClick();
		assertEquals(chatui.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
