// Stand-in for the B4A runtime's Common keywords, written from this app's calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final File File = null;
	public static final DateTime DateTime = null;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final TypefaceWrapper Typeface = null;
	public static final KeyCodes KeyCodes = null;
	public static final DialogResponse DialogResponse = null;

	public static int DipToCurrent(int length) {
		Density = BALayout.getDeviceScale();
		return Math.round(length * Density);
	}

	/** A percentage of the activity's width. */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	/** A percentage of the activity's height. */
	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static void LogImpl(String line, String text, int color) {
		Log.i("B4A", text);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static BitmapDrawable.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		BitmapDrawable.BitmapWrapper b = new BitmapDrawable.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	private static Class<?> moduleClass(Object module) throws ClassNotFoundException {
		if (module instanceof Class)
			return (Class<?>) module;
		String name = String.valueOf(module).toLowerCase(BA.cul);
		return Class.forName(BA.applicationContext.getPackageName() + "." + name);
	}

	/** Starts an activity given by its module class, its name or an intent. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Context c = BA.applicationContext;
		if (ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
			c = ba.sharedProcessBA.activityBA.get().activity;
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, moduleClass(activity));
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/**
	 * The service is built and started inside this process by direct calls, unlike B4A, which asks
	 * Android to start it with an intent.
	 */
	public static void StartService(BA ba, Object service) throws Exception {
		ServiceHelper.start(moduleClass(service), null);
	}

	public static void StopService(BA ba, Object service) throws Exception {
		ServiceHelper.stop(moduleClass(service));
	}

	/** Runs the module's sub later on the main thread; a service that is not running is started first. */
	public static void CallSubDelayed(BA ba, Object module, String sub) throws Exception {
		call(module, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA ba, Object module, String sub, Object argument) throws Exception {
		call(module, sub, new Object[] {argument});
	}

	private static void call(Object module, final String sub, final Object[] args) throws Exception {
		final Class<?> c = moduleClass(module);
		if (android.app.Service.class.isAssignableFrom(c) && !ServiceHelper.isRunning(c))
			ServiceHelper.start(c, null);
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					BA target = (BA) c.getField("processBA").get(null);
					if (target != null)
						target.raiseEvent2(null, false, sub, false, args);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** Resumes the sub after the given milliseconds, on the main thread. */
	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				// A resume that comes due while the activity is paused is dropped, unlike B4A,
				// which resumes the sub once the activity is resumed.
				if (ba.isActivityPaused())
					return;
				try {
					rsub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	/** A modal box: returns DialogResponse.POSITIVE, CANCEL or NEGATIVE; an empty button text leaves that button out. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message).setCancelable(true);
		Msgbox.button(b, DialogResponse.POSITIVE, positive);
		Msgbox.button(b, DialogResponse.CANCEL, cancel);
		Msgbox.button(b, DialogResponse.NEGATIVE, negative);
		return Msgbox.showModal(b);
	}
}
