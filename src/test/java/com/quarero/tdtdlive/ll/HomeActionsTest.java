/*
 * Robolectric tests of the home screen's actions: each test serves the seed database, may change
 * its ad rows with sql, launches main as the launcher does, advances the main looper with
 * Start.run, then checks dialogs, started intents and static fields of the modules. A modal box
 * holds the main thread until a button is clicked, so answer must be started before the launch
 * that shows the box. The download test also serves the file itself from a local HttpServer and
 * follows the intents from main to download_update to the installer.
 */
package com.quarero.tdtdlive.ll;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.net.InetSocketAddress;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;

import feedserver.FeedServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
	/**
	 * A new server is started for each test by serve and stopped by stop, so edits made through
	 * sql never reach another test.
	 */
	private FeedServer server;

	@Before
	public void serve() throws Exception {
		// Start.serve resets the modules' static state before it starts the server, so every test
		// starts like a new process.
		server = Start.serve("stubs/seed.sql");
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	/**
	 * Closes only the Statement; the server's connection stays open for the rest of the test.
	 */
	private void sql(String statement) throws Exception {
		try (Statement s = server.getDatabase().createStatement()) {
			s.execute(statement);
		}
	}

	/** From another thread, presses the button of the next modal box once it shows. */
	private static void answer(final int button) {
		// Recording the dialog shown before the call keeps an older box from being mistaken for
		// the new one.
		final Dialog before = ShadowDialog.getLatestDialog();
		new Thread(new Runnable() {
			public void run() {
				// Polls up to 500 times at 20 ms, so it gives up after about ten seconds without
				// clicking anything.
				for (int i = 0; i < 500; i++) {
					final Dialog d = ShadowDialog.getLatestDialog();
					if (d != null && d != before && d.isShowing()) {
						// The click is posted to BA.handler, which BA builds on the main looper,
						// because views must be touched on the main thread.
						BA.handler.post(new Runnable() {
							public void run() {
								((AlertDialog) d).getButton(button).performClick();
							}
						});
						return;
					}
					try {
						Thread.sleep(20);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}).start();
	}

	@Test
	public void aNewerVersionOffersTheDownloadWhichHandsTheFileToTheInstaller() throws Exception {
		final byte[] apk = "new version of the app".getBytes("UTF-8");
		// Port 0 lets the system pick a free port, and the bound address is local only.
		HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		files.createContext("/app.apk", ex -> {
			ex.sendResponseHeaders(200, apk.length);
			ex.getResponseBody().write(apk);
			ex.close();
		});
		files.start();
		// Version 1.5 is the value that makes main offer an update, while the next test shows that
		// 1.0 shows no box; every ad row also gets the local download link.
		try (java.sql.PreparedStatement p = server.getDatabase().prepareStatement("UPDATE ad SET version = '1.5', link = ?")) {
			p.setString(1, "http://127.0.0.1:" + files.getAddress().getPort() + "/app.apk");
			p.execute();
		}
		// Queued before launch because the update box blocks the main thread until it is answered.
		answer(DialogInterface.BUTTON_POSITIVE);
		main home = Start.launch(main.class, Start.launcherIntent()).get();
		Start.run(500);
		Dialog box = ShadowDialog.getLatestDialog();
		assertEquals("Update Found!", shadowOf((AlertDialog) box).getMessage().toString().trim());
		assertEquals("UPDATE", ((AlertDialog) box).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("CANCEL", ((AlertDialog) box).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// Pressing UPDATE should have started download_update from the home screen.
		Intent update = shadowOf(home).getNextStartedActivity();
		assertEquals(download_update.class.getName(), update.getComponent().getClassName());
		assertTrue(download_update._download_filename.matches("vip2d\\d+\\.apk"));
		assertEquals("http://m.example/", main._mlink);
		download_update screen = Start.launch(download_update.class, update).get();
		// One second of looper time lets the download finish against the local server before the
		// file is read.
		Start.run(1000);
		files.stop(0);
		assertArrayEquals(apk, java.nio.file.Files.readAllBytes(new java.io.File(File.getDirInternal(), download_update._download_filename).toPath()));
		Intent installer = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		// The installer gets the APK through a content URI under the app's update authority, not
		// through a file path.
		assertEquals("content://com.quarero.tdtdlive.ll.update/" + download_update._download_filename, installer.getData().toString());
	}

	@Test
	public void cancelOrTheSameVersionLeavesTheHomeScreen() throws Exception {
		sql("UPDATE ad SET version = '1.5'");
		answer(DialogInterface.BUTTON_NEGATIVE);
		main home = Start.launch(main.class, Start.launcherIntent()).get();
		Start.run(500);
		// A box was shown and then closed by CANCEL, and no activity was started.
		assertTrue(ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(home).getNextStartedActivity());
		// Clears the static state so the second launch runs as a new process against the same
		// database.
		Start.reset();
		sql("UPDATE ad SET version = '1.0'");
		Dialog before = ShadowDialog.getLatestDialog();
		Start.launch(main.class, Start.launcherIntent());
		Start.run(500);
		// Version 1.0 shows no new box, so the latest dialog is still the one from the first
		// launch.
		assertEquals(before, ShadowDialog.getLatestDialog());
		assertEquals("http://t.example/", main._tlink);
	}

	@Test
	public void anEmptyAdAnswerChangesNothing() throws Exception {
		// With no ad rows, no box is shown, _mlink keeps its empty value and the home screen stays
		// open.
		sql("DELETE FROM ad");
		main home = Start.launch(main.class, Start.launcherIntent()).get();
		Start.run(500);
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("", main._mlink);
		assertFalse(home.isFinishing());
	}

	@Test
	public void headerImagesOpenTheLotteryPages() throws Exception {
		main home = Start.launch(main.class, Start.launcherIntent()).get();
		Start.run(500);
		// The title image opens privacy, which shows the lottery name and a web view on the link
		// from the seed.
		main.mostCurrent._ptitle.getObject().performClick();
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(privacy.class.getName(), page.getComponent().getClassName());
		privacy myanmar = Start.launch(privacy.class, page).get();
		assertEquals(Arrays.asList("Myanmar Lottery", "[web http://m.example/]"), Start.screen(myanmar));
		((ViewGroup) main.mostCurrent._pbarup.getObject()).getChildAt(2).performClick();
		privacy thailand = Start.launch(privacy.class, shadowOf(home).getNextStartedActivity()).get();
		assertEquals(Arrays.asList("Thailand Lottery", "[web http://t.example/]"), Start.screen(thailand));
	}

	@Test
	public void shareListsTheAppsThatTakeTheLink() throws Exception {
		// Registers an app that accepts ACTION_SEND with text/plain, so the share sheet has one
		// entry to list.
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName app = new ComponentName("com.example.notes", "com.example.notes.Share");
		pm.addActivityIfNotPresent(app);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataType("text/plain");
		pm.addIntentFilterForActivity(app, filter);
		main home = Start.launch(main.class, Start.launcherIntent()).get();
		main.mostCurrent._sharebtn.getObject().performClick();
		ArrayList<String> screen = Start.screen(home);
		// The sheet's title is the second-to-last screen line and is compared as escaped Unicode
		// text.
		assertEquals("\u1006\u1031\u102c\u1037\u101d\u1032\u1021\u102c\u1038 \u1019\u103b\u103e\u101d\u1031\u101b\u1014\u103a", screen.get(screen.size() - 2));
		ViewGroup root = (ViewGroup) main.mostCurrent._activity.getObject();
		// The sheet is the last view added to the root; child 1 of its first child is taken as the
		// entry for the registered app.
		ViewGroup sheet = (ViewGroup) ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
		sheet.getChildAt(1).performClick();
		Intent shared = shadowOf(home).getNextStartedActivity();
		assertEquals("com.example.notes", shared.getPackage());
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.quarero.tdtdlive.ll", shared.getStringExtra(Intent.EXTRA_TEXT));
		// A second opening of the sheet is closed by clicking the overlay itself; the view count
		// then returns to its earlier value, and the B4A log shows the cancel.
		int views = root.getChildCount();
		main.mostCurrent._sharebtn.getObject().performClick();
		root.getChildAt(root.getChildCount() - 1).performClick();
		assertEquals(views, root.getChildCount());
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Cancel click")));
	}

	@Test
	public void backKeyShowsTheInterstitialAndCloses() throws Exception {
		main home = Start.launch(main.class, Start.launcherIntent()).get();
		// shown counts the times the interstitial was shown.
		anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper inter = main.mostCurrent._inter;
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// After 100 ms the ad has been shown once and the activity is finishing.
		Start.run(100);
		assertEquals(1, inter.shown);
		assertTrue(home.isFinishing());
	}
}
