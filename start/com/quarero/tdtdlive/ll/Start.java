package com.quarero.tdtdlive.ll;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import feedserver.FeedServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: serves the seed with the web-server stand-in, launches main as the Android
 * launcher does, lets the app's timers and downloads run, then prints what the screen shows.
 *   mvn -q test -Dtest=Start -Dseed=stubs/seed.sql -Dseconds=10
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		FeedServer server = serve(System.getProperty("seed", "stubs/seed.sql"));
		try {
			final long seconds = Long.parseLong(System.getProperty("seconds", "10"));
			final boolean[] printed = new boolean[1];
			final Runnable print = new Runnable() {
				public void run() {
					if (printed[0])
						return;
					printed[0] = true;
					for (String line : screen(main.mostCurrent))
						System.out.println(line);
					anywheresoftware.b4a.Msgbox.dismiss(true);
				}
			};
			// a modal box holds the main thread: it is printed, then closed, when the time is up
			Thread watch = new Thread(new Runnable() {
				public void run() {
					try {
						Thread.sleep(seconds * 1000 + 5000);
						anywheresoftware.b4a.BA.handler.post(print);
					} catch (InterruptedException e) {
					}
				}
			});
			watch.setDaemon(true);
			watch.start();
			launch(main.class, launcherIntent());
			run(seconds * 1000);
			watch.interrupt();
			print.run();
		} finally {
			server.stop();
		}
	}

	public static Intent launcherIntent() {
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.quarero.tdtdlive.ll");
	}

	/** Starts the web-server stand-in with the seed file and points the app's HTTP at it. */
	public static FeedServer serve(String seedFile) throws Exception {
		reset();
		FeedServer server = new FeedServer(seedFile);
		server.useAsProxy();
		return server;
	}

	/** Forgets the process state that an earlier run in this JVM left in the modules and the runtime. */
	public static void reset() throws Exception {
		for (String module : new String[] {"main", "threed", "select_tip", "td_history", "tip", "download_update", "chatui",
				"privacy", "prettylogin", "starter", "chatservice"}) {
			Class<?> c = Class.forName("com.quarero.tdtdlive.ll." + module);
			for (Field f : c.getDeclaredFields()) {
				if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				if (f.getName().equals("isFirst"))
					f.set(null, true);
				else if (f.getName().matches("processBA|mostCurrent|previousOne"))
					f.set(null, null);
				else if (f.getName().matches("afterFirstLayout|processGlobalsRun"))
					f.set(null, false);
			}
		}
		Field running = anywheresoftware.b4a.objects.ServiceHelper.class.getDeclaredField("running");
		running.setAccessible(true);
		((Map<?, ?>) running.get(null)).clear();
		anywheresoftware.b4a.BA.applicationContext = org.robolectric.RuntimeEnvironment.getApplication();
		anywheresoftware.b4a.keywords.DateTime.setDateFormat("MM/dd/yyyy");
		anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
	}

	/** Creates, starts and resumes the activity, and waits for its first layout. */
	public static <T extends Activity> ActivityController<T> launch(Class<T> activity, Intent intent) throws Exception {
		ActivityController<T> c = Robolectric.buildActivity(activity, intent).setup();
		run(200);
		return c;
	}

	/** Lets the main thread run for the given time, on the clock of its timers and of the real downloads. */
	public static void run(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts that the activity and a dialog over it show, one line each, in view order. */
	public static ArrayList<String> screen(Activity activity) {
		ArrayList<String> lines = new ArrayList<String>();
		if (activity.getActionBar() != null && activity.getActionBar().isShowing())
			lines.add(String.valueOf(activity.getTitle()));
		collect(activity.getWindow().getDecorView().findViewById(android.R.id.content), lines);
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing())
			collect(d.getWindow().getDecorView(), lines);
		return lines;
	}

	private static void collect(View v, ArrayList<String> lines) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof EditText)
			lines.add("[edit " + (((EditText) v).getText().length() > 0 ? ((EditText) v).getText() : ((EditText) v).getHint()) + "]");
		else if (v instanceof TextView && ((TextView) v).getText().toString().matches("[\uf000-\uf8ff]+"))
			lines.add("[icon]");
		else if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0)
			lines.add(((TextView) v).getText().toString().trim().replaceAll("\\s*\\n\\s*", " "));
		else if (v instanceof ImageView && (v.getBackground() != null || ((ImageView) v).getDrawable() != null))
			lines.add("[image]");
		else if (v instanceof WebView)
			lines.add("[web " + ((WebView) v).getUrl() + "]");
		if (v instanceof ViewGroup && !(v instanceof WebView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), lines);
		}
	}
}
