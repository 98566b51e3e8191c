/*
 * Robolectric checks of runtime rules that the app's modules depend on: subs are looked up by name
 * in any case and are not run while paused, numbers and dates are converted in the app's zone and
 * formats, delayed calls start a stopped service, and Sleep resumes on time unless paused. Each
 * test starts from Start.reset and a new BA that has no process BA of its own.
 */
package com.quarero.tdtdlive.ll;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.ZoneOffset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The runtime rules that the home screen's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
	/**
	 * Built with a null process BA, so it owns a new shared state that starts paused.
	 */
	private BA ba;

	@Before
	public void process() throws Exception {
		Start.reset();
		ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.main");
	}

	@Test
	public void subsAreFoundByNameInAnyCaseAndWaitWhilePaused() throws Exception {
		// Subs are registered by lower-case name without the leading underscore, so
		// "LoaderTimer_Tick" is found but the bare timer name "loadertimer" is not.
		ba.loadHtSubs(starter.class);
		assertTrue(ba.subExists("LoaderTimer_Tick"));
		assertFalse(ba.subExists("loadertimer"));
		starter._process_globals();
		httpjob job = new httpjob();
		job._initialize(ba, "loader", starter.getObject());
		job._success = true;
		job._body = "[1]".getBytes("UTF-8");
		// The new BA is still paused, so the event is dropped and returns null, and no "all" file
		// is written.
		assertNull(ba.raiseEvent(null, "JOBDONE", job));
		assertFalse(File.Exists(File.getDirInternal(), "all"));
		ba.setActivityPaused(false);
		// Once unpaused, the same sub runs under a different case of its name, returns "", and
		// writes the job body to "all".
		assertEquals("", ba.raiseEvent(null, "JobDone", job));
		assertEquals("[1]", File.ReadString(File.getDirInternal(), "all"));
	}

	@Test
	public void numbersPrintWithoutADecimalPointWhenWhole() {
		// Whole doubles print as longs and fractions print in full: 12.0 gives "12" and 1.5 gives
		// "1.5".
		assertEquals("12", BA.NumberToString(12.0));
		assertEquals("1765432100000", BA.NumberToString(1765432100000L));
		assertEquals("1.5", BA.NumberToString(1.5));
		assertEquals(1.5, BA.ObjectToNumber("1.5"), 0);
		// "send" is at index 1 of the values, and a value not in the list gives -1.
		assertEquals(1, BA.switchObjectToInt("send", "read", "send", "liveloader"));
		assertEquals(-1, BA.switchObjectToInt("other", "read", "send"));
	}

	@Test
	public void datesAreReadAndWrittenInTheZoneAndFormats() throws Exception {
		// +6.5 hours, so midnight UTC reads as 06:30 on the same date.
		DateTime.SetTimeZone(6.5);
		long midnightUtc = ZonedDateTime.of(2026, 12, 1, 0, 0, 0, 0, ZoneOffset.UTC).toInstant().toEpochMilli();
		assertEquals("12/01/2026", DateTime.Date(midnightUtc));
		assertEquals("06:30:00", DateTime.Time(midnightUtc));
		assertEquals(6, DateTime.GetHour(midnightUtc));
		DateTime.setDateFormat("MM-dd-yyyy");
		// DateParse gives local midnight, which is 6.5 hours before UTC midnight: midnightUtc
		// minus 23,400,000 ms.
		assertEquals(midnightUtc - 6 * 3600000 - 1800000, DateTime.DateParse("12-01-2026"));
		long nine = DateTime.TimeParse("09:30:00");
		assertEquals(9, DateTime.GetHour(nine));
		assertEquals(30, DateTime.GetMinute(nine));
		// A parsed time falls on today's date.
		assertEquals(DateTime.Date(DateTime.getNow()), DateTime.Date(nine));
	}

	@Test
	public void aDelayedCallStartsOnlyAStoppedService() throws Exception {
		main.initializeProcessGlobals();
		assertNull(chatservice.mostCurrent);
		httpjob job = new httpjob();
		job._initialize(ba, "liveloader", chatservice.getObject());
		job._success = true;
		job._body = "[2]".getBytes("UTF-8");
		// chatservice is stopped, so the delayed call starts it at once but runs JobDone only
		// after the looper idles; until then "live" is not written.
		Common.CallSubDelayed2(ba, chatservice.getObject(), "JobDone", job);
		assertNotNull(chatservice.mostCurrent);
		assertFalse(File.Exists(File.getDirInternal(), "live"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[2]", File.ReadString(File.getDirInternal(), "live"));
		Common.StopService(ba, chatservice.getObject());
		assertNull(chatservice.mostCurrent);
		// starter is already running when the call is made, and the timer disabled just before
		// stays disabled after JobDone runs.
		Common.StartService(ba, starter.getObject());
		starter._loadertimer.setEnabled(false);
		Common.CallSubDelayed2(ba, starter.getObject(), "JobDone", job);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(starter._loadertimer.getEnabled());
	}

	@Test
	public void sleepResumesAfterItsTimeUnlessPaused() {
		// A one-element array lets the anonymous sub increment a count that the test can read.
		final int[] resumed = new int[1];
		BA.ResumableSub sub = new BA.ResumableSub() {
			public void resume(BA b, Object[] result) {
				resumed[0]++;
			}
		};
		ba.setActivityPaused(false);
		Common.Sleep(ba, sub, 500);
		// The sub resumes at exactly 500 ms, not at 499.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
		assertEquals(0, resumed[0]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(1, resumed[0]);
		Common.Sleep(ba, sub, 10);
		// If the BA is paused when the 10 ms delay ends, the resume is skipped and the count stays
		// at 1.
		ba.setActivityPaused(true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		assertEquals(1, resumed[0]);
	}
}
