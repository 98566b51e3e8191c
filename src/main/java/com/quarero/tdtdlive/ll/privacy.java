/*
 * Shows a title bar with _title over a web view that loads _link. Both static strings must be set
 * before the activity is created, because _activity_create reads them once. _globals creates the
 * two views, _activity_create places and fills them, and the lifecycle code around them runs these
 * once the first layout is measured. _process_globals resets both strings to empty.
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

public class privacy extends Activity implements B4AActivity{
	public static privacy mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return privacy.class;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so a caller can set it before starting the activity; it is kept across instances in the
 * process.
 */
public static String _link = "";
public static String _title = "";
public anywheresoftware.b4a.objects.LabelWrapper _titlelb = null;
public anywheresoftware.b4a.objects.WebViewWrapper _web = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// On the first activity of this class in the process, this creates processBA, loads the
		// subs it raises by name, and sets the device scale.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.privacy");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// An older instance left paused by onPause is finished, so it does not stay behind
			// this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (privacy).");
				p.finish();
			}
		}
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
			// The layout is not measured until its width is nonzero, so the check repeats every 5
			// ms.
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
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.privacy");
		// The activity BA is shared through a weak reference, so it does not keep this instance
		// alive.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		anywheresoftware.b4a.Msgbox.isDismissing = false;
		initializeProcessGlobals();
		// _globals must create _titlelb and _web before activity_create initializes them.
		initializeGlobals();
		BA.LogInfo("** Activity (privacy) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because activity_create runs app code that can pause or replace this instance.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (privacy) Resume **");
		// Raised here because onResume ran before activityBA existed and so posted nothing.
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
		BA.LogInfo("** Activity (privacy) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		// Handlers learn through isFinishing whether the user is closing the activity.
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// Clearing mostCurrent stops pending resume messages and layout polls from acting on this
		// paused instance.
		mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The destroyed instance no longer needs finishing by a later onCreate.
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
			// Dropped if the instance paused again or was replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (privacy) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Runs main's process globals through reflection; a failure is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"");
// A 50dip title bar across the full width, colored with main._bgcolor.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._titlelb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._titlelb.setColor(main._bgcolor);
mostCurrent._titlelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._titlelb.setTextSize((float) (18));
mostCurrent._titlelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._titlelb.setText(BA.ObjectToCharSequence(_title));
mostCurrent._web.Initialize(mostCurrent.activityBA,"");
// The web view fills the rest of the screen; if 50dip is 100 pixels on an 800-pixel-high activity,
// the view starts at 100 and is 700 high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._web.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._web.LoadUrl(_link);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._titlelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._web = new anywheresoftware.b4a.objects.WebViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_link = "";
_title = "";
return "";
}
}
