/*
 * Shows a full-screen status label while a package file downloads from _download_address, then
 * hands the file to the system installer. _activity_create starts an httpjob, and its JobDone is
 * raised back in this class on the main thread. _jobdone writes the body into the internal folder
 * under _download_filename. It then starts a view intent for a content URI ending in that same
 * name, which the nested provider serves read-only. Both static strings must hold their values
 * when create and JobDone run. The rest is lifecycle code that creates the shared processBA once
 * and raises the create, resume and pause events.
 */
package com.quarero.tdtdlive.ll;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class download_update extends Activity implements B4AActivity{
	public static download_update mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created once per process in onCreate and kept in a static field, so it outlives each
	 * activity instance.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return download_update.class;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _download_address = "";
public static String _download_filename = "";
public static com.quarero.tdtdlive.ll.httpjob _loader = null;
public anywheresoftware.b4a.objects.LabelWrapper _statuslb = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.download_update");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// On later creations, an instance that onPause remembered and that is not finishing is
			// finished, so an older paused instance does not linger next to this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (download_update).");
				p.finish();
			}
		}
		// Events stay paused until afterFirstLayout has a sized layout to build views in.
		processBA.setActivityPaused(true);
		if (!includeTitle) {
			this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		}
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Polls every 5 ms until the layout has been measured, shown by a nonzero width, then
			// pins the layout params to the measured size before any view is built.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// A newer instance may have become current while the poll waited; only the current one
		// builds its views.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.download_update");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		// Process globals run first, then _globals, which creates _statuslb; _activity_create
		// calls Initialize on that label, so this order is required.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (download_update) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers of activity_create can lead to a pause that clears mostCurrent; resume is then
		// left to onResume.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (download_update) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (download_update) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// A paused instance that is not finishing is remembered weakly, so the next onCreate can
		// finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// This message was posted from onResume; it is dropped if the instance paused again or
			// another instance became current before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (download_update) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals by reflection, using the application's package
			// name; any failure is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._statuslb.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._statuslb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._statuslb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._statuslb.setTextSize((float) (18));
mostCurrent._statuslb.setText(BA.ObjectToCharSequence("Downloading update..."));
// The target is this class, so httpjob's JobDone call lands in _jobdone; the download itself runs
// on its own thread.
_loader._initialize(processBA,"loader",download_update.getObject());
_loader._download(_download_address);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._statuslb = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _jobdone(com.quarero.tdtdlive.ll.httpjob _job) throws Exception{
if (_job._success) { 
// The provider opens the URI's last path segment, here _download_filename, under getFilesDir, so
// this file must be there for the installer to read it.
java.io.File _apk = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_download_filename);
java.nio.file.Files.write(_apk.toPath(),_job._body);
mostCurrent._statuslb.setText(BA.ObjectToCharSequence("Installing update..."));
// the installer reads the file through download_update_provider
android.content.Intent _i = new android.content.Intent(android.content.Intent.ACTION_VIEW);
_i.setDataAndType(android.net.Uri.parse("content://com.quarero.tdtdlive.ll.update/"+_download_filename),"application/vnd.android.package-archive");
// Grants the receiving app read access to this URI.
_i.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i));
 }else {
// A failed download only updates the label; the activity stays open.
mostCurrent._statuslb.setText(BA.ObjectToCharSequence("Download failed"));
 };
return "";
}
public static String  _process_globals() throws Exception{
_download_address = "";
_download_filename = "";
_loader = new com.quarero.tdtdlive.ll.httpjob();
return "";
}
/** Lets the package installer read a downloaded file of the internal folder. */
public static class download_update_provider extends android.content.ContentProvider {
	@Override
	public boolean onCreate() {
		return true;
	}
	@Override
	public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
		// Only the last path segment is used, so a URI ending in /a.apk opens a.apk in the app's
		// files folder.
		java.io.File f = new java.io.File(getContext().getFilesDir(), uri.getLastPathSegment());
		return android.os.ParcelFileDescriptor.open(f, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
	}
	@Override
	public String getType(android.net.Uri uri) {
		return "application/vnd.android.package-archive";
	}
	/**
	 * Only openFile and getType serve data; query, insert, delete and update return null or 0.
	 */
	@Override
	public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
		return null;
	}
	@Override
	public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
		return null;
	}
	@Override
	public int delete(android.net.Uri uri, String selection, String[] args) {
		return 0;
	}
	@Override
	public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
		return 0;
	}
}
}
