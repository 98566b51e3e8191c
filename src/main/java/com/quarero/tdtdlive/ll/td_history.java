/*
 * Hosts an Android screen that downloads a JSON array and shows each element as a stack of
 * time-labelled cards in a scroll view, with a header bar, a sliding progress stripe and banner
 * and interstitial ads. Android lifecycle callbacks are forwarded through the shared processBA as
 * named events, and those events land on the static underscore methods further down. Creation runs
 * onCreate, then WaitForLayout, then afterFirstLayout, which runs the process globals, _globals,
 * _activity_create and then the resume event, whose handler starts the download. _jobdone takes a
 * finished job, parses it and calls _addview once per element, and the shared _top offset stacks
 * each new group below the last. The underscore methods reach their views through the static
 * mostCurrent, so they expect an instance to be current while they run.
 */
package com.quarero.tdtdlive.ll;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class td_history extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground. It is set in onCreate and onResume, cleared in
	 * onPause, and every underscore handler reads its views through it.
	 */
	public static td_history mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so afterFirstLayout runs only once per
	 * creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It is passed to
	 * that event so one-time setup can tell the first creation from later ones.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Paused instance that was not finishing when it paused. The next onCreate finishes it so that
     * two copies never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up the activity_keypress handler; null means it has not been looked
     * up yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, for the activity_keyup handler.
     */
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	/**
	 * Vertical offset in the scroll panel where the next card group goes. _addview advances it and
	 * _jobdone resets it before a new list.
	 */
	public static int _top = 0;
	/**
	 * Job name given to _reader. _jobdone only builds cards for a finished job whose name equals
	 * this value.
	 */
	public static String _loader = "";
	/**
	 * HTTP job that fetches the list. It is initialized once in _activity_create and restarted by
	 * each _activity_resume.
	 */
	public static com.quarero.tdtdlive.ll.httpjob _reader = null;
	/**
	 * Timer that drives _loader_tick, running only between _progressshow and _progresshide.
	 */
	public static anywheresoftware.b4a.objects.Timer _ploader = null;
	public static anywheresoftware.b4a.objects.collections.List _ll = null;
	/**
	 * Date string appended to the request and shown, with its weekday name, at the top of every
	 * card group.
	 */
	public static String _dt = "";
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pbar = null;
	public anywheresoftware.b4a.objects.PanelWrapper _loadingbar = null;
	public anywheresoftware.b4a.objects.PanelWrapper _loading = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _backbtn = null;
	public anywheresoftware.b4a.objects.LabelWrapper _titlelb = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _inter = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
	/**
	 * Image shown when a list is empty or the download fails. _jobdone removes it before showing
	 * the next answer.
	 */
	public anywheresoftware.b4a.objects.ImageViewWrapper _notfound = null;
	public b4a.example.dateutils _dateutils = null;
	public com.quarero.tdtdlive.ll.main _main = null;
	public com.quarero.tdtdlive.ll.geral _geral = null;
	public com.quarero.tdtdlive.ll.starter _starter = null;
	public com.quarero.tdtdlive.ll.threed _threed = null;
	public com.quarero.tdtdlive.ll.select_tip _select_tip = null;
	public com.quarero.tdtdlive.ll.tip _tip = null;
	public com.quarero.tdtdlive.ll.download_update _download_update = null;
	public com.quarero.tdtdlive.ll.chatui _chatui = null;
	public com.quarero.tdtdlive.ll.privacy _privacy = null;
	public com.quarero.tdtdlive.ll.chatservice _chatservice = null;
	public com.quarero.tdtdlive.ll.prettylogin _prettylogin = null;
	public com.quarero.tdtdlive.ll.firebasemessaging _firebasemessaging = null;
	public com.quarero.tdtdlive.ll.utils _utils = null;
	public com.quarero.tdtdlive.ll.httputils2service _httputils2service = null;

	/**
	 * The process-wide BA is built only on the first creation in a process; on later creations any
	 * paused earlier instance is finished instead.
	 */
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.td_history");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (td_history).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built the activity's BA, so nothing is
        // delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts window features before content is set, so this must stay ahead of
		// setContentView.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true, with a 5 ms
        // delay so the first layout pass can run.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

/**
 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to the
 * measured size so percentage-based sizes in _activity_create have real dimensions to work from.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Stops a second posted copy, or a copy from a replaced instance, from running creation
		// twice.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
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
/**
 * Finishes creation once real sizes exist: it builds the activity BA, runs globals, raises
 * activity_create and then activity_resume itself, because onResume skips the resume message while
 * activityBA is still null.
 */
private void afterFirstLayout() {
    // A newer instance may have taken over while the layout wait was pending; this one then does
    // nothing.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.td_history");
    // Publishes the new activity BA through a weak reference so the shared process BA does not
    // keep this activity alive.
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views this creation will add.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.quarero.tdtdlive.ll.td_history", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals run before the per-activity globals, because _activity_create relies on both
    // the static job and timer and the fresh view wrappers.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (td_history) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared after the first create event, so later creations report false.
	isFirst = false;
	// The create handler can start another activity; if this one is no longer current, the resume
	// step is skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (td_history) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Called through reflection so the menu is rebuilt with any items added during
    // activity_create; a failure is only printed.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
    /**
     * Items are kept in the order added, duplicates included, and turned into real menu entries in
     * onCreateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; a reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true owns the menu, and the stored items are then skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items, false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture so it matches handler names
			// such as "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here; every other item goes to the platform default.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    // Always true, so the menu is shown whenever it has entries.
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises "<eventName>_click" with the item's title as the sender and always reports
			// the click as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself, which _activity_create passes to _reader as the target for its
     * events.
     */
    public static Class<?> getObject() {
		return td_history.class;
	}
    /**
     * Returns true when the key is consumed. A hook gets the first say; otherwise a keypress
     * handler, if one exists, decides.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is consumed now and handled on a later message loop
			// pass, so the handler does not run inside the key dispatch.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	/**
	 * Runs the activity_keypress handler either immediately or as a posted message for the back
	 * key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result, meaning no answer came back, counts as consumed, just like true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        boolean res = onKeyDownHandler(keyCode, event);
        // The platform default handling runs only when nothing above consumed the key.
        return (res || super.onKeyDown(keyCode, event));
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Mirrors key-down handling: hook first, then a cached check for the keyup handler, where
        // null or true consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later calls to getIntent return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has built _activity raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed: true when the activity is closing, false when it
        // is only going to the background.
        BA.LogInfo("** Activity (td_history) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, handlers that fire while paused have no current instance to
        // reach.
        mostCurrent = null;

        // Only a non-finishing instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, so it runs after the lifecycle
        // call returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            td_history current = mostCurrent;
			// Drops the message if the activity was paused or replaced between posting and
			// running.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (td_history) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the process BA first; the hook then gets only the two codes, not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by creating fresh view and ad wrappers for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Both arrays are read with the same index, so grantResults needs at least as many entries as
    // permissions.
    for (int i = 0;i < permissions.length;i++) {
        // One event is raised for each permission, in array order.
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true,
            o);
        
    }
    
}

/**
 * Looks up the package's main class by name and calls its initializeProcessGlobals; any lookup or
 * call failure is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    }
    catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Builds the fixed frame: a 50 dip header with back button and title, a progress stripe just under
 * it, a scroll view in the middle and a 50 dip banner at the bottom. It also prepares the reader
 * and loads the interstitial. Card content comes later from _jobdone.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _s = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _backcd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _notpressed = null;
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (212),(int) (175),(int) (55)));
// Registers the job with the name in _loader and this class as its target; _jobdone checks that
// same name.
_reader._initialize(processBA,_loader,td_history.getObject());
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",mostCurrent._main._bannerunit);
mostCurrent._banner.LoadAd();
// The banner's top is 100%y minus 50 dip, so it fills the bottom 50 dip across the full width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",mostCurrent._main._interunit);
// The interstitial shows itself from _inter_receivead as soon as it loads, and retries from
// _inter_failedtoreceivead.
mostCurrent._inter.LoadAd();
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"pbar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._loadingbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._loading.Initialize(mostCurrent.activityBA,"");
// A 10 ms interval; each tick runs _loader_tick, so the stripe moves about 500 dip per second if
// ticks are on time.
_ploader.Initialize(processBA,"loader",(long) (10));
// The stripe track starts 3 dip below the header and is 5 dip tall; the moving piece inside it is
// 80%x wide and 2 dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingbar.getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._loadingbar.AddView((android.view.View)(mostCurrent._loading.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
anywheresoftware.b4a.keywords.Common.LogImpl("34456465","loader success",0);
mostCurrent._loading.setColor((int) (-16121601));
// The stripe runs from here until _jobdone calls _progresshide.
_progressshow();
mostCurrent._pbar.setColor(mostCurrent._main._bgcolor);
mostCurrent._pbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._backbtn.Initialize(mostCurrent.activityBA,"backbtn");
// back button background: transparent, tinted while pressed
_s = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_s.Initialize();
_backcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The transparent default and the pressed drawable both use a corner radius of 180.
_backcd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (180));
_notpressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_notpressed.Initialize((int) (-1140750849),(int) (180));
// The drawable held in _notpressed is the one shown while the button is pressed; every other state
// falls through to transparent.
_s.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_notpressed.getObject()));
_s.AddCatchAllState((android.graphics.drawable.Drawable)(_backcd.getObject()));
mostCurrent._backbtn.setBackground((android.graphics.drawable.Drawable)(_s.getObject()));
mostCurrent._titlelb.Initialize(mostCurrent.activityBA,"titlelb");
mostCurrent._titlelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._titlelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The back button is square: header height minus 10 dip on each side, placed at 5 dip. With a 50
// dip header it is 40 by 40 dip.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._backbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The title starts 5 dip right of the button and fills the rest of the header. With a 40 dip
// button at 5 dip it starts at 50 dip and its width is the header width minus 50 dip.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._titlelb.getObject()),(int) (mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getWidth()-(mostCurrent._backbtn.getWidth()+mostCurrent._backbtn.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._titlelb.setText(BA.ObjectToCharSequence("2D Results"));
mostCurrent._backbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The character code is drawn in the icon font set on the previous line.
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
mostCurrent._backbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._titlelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The scroll view sits right under the header and its height is 100%y minus the header bottom and
// the 50 dip banner. With a 50 dip header on a 640 dip screen that gives 640 - 100 = 540 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),(int) (mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._pbar.getTop()+mostCurrent._pbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume, including the first one after create, so returning to the screen fetches
// the list again for the current _dt.
_reader._download(mostCurrent._main._site+"read.php?name="+_dt);
return "";
}
/**
 * Adds one group for a single list element at _top in the scroll panel: a date header and four
 * stacked cards, whose fields are read from _item by fixed keys. Each card's height is worked out
 * from measured text, and the next card is placed from the previous card's final bottom, so the
 * order of steps matters.
 */
public static String  _addview(anywheresoftware.b4a.objects.collections.Map _item) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _group = null;
de.amberhome.objects.CardViewWrapper _card1200 = null;
anywheresoftware.b4a.objects.PanelWrapper _outer1200 = null;
anywheresoftware.b4a.objects.PanelWrapper _inner1200 = null;
anywheresoftware.b4a.objects.LabelWrapper _time1200lb = null;
anywheresoftware.b4a.objects.LabelWrapper _set1200lb = null;
anywheresoftware.b4a.objects.LabelWrapper _value1200lb = null;
anywheresoftware.b4a.objects.LabelWrapper _twod1200lb = null;
anywheresoftware.b4a.objects.LabelWrapper _set430lb = null;
anywheresoftware.b4a.objects.LabelWrapper _value430lb = null;
anywheresoftware.b4a.objects.LabelWrapper _twod430lb = null;
anywheresoftware.b4a.objects.LabelWrapper _internet930lb = null;
anywheresoftware.b4a.objects.LabelWrapper _modern930lb = null;
anywheresoftware.b4a.objects.LabelWrapper _internet200lb = null;
anywheresoftware.b4a.objects.LabelWrapper _modern200lb = null;
anywheresoftware.b4a.objects.LabelWrapper _datelb = null;
anywheresoftware.b4a.objects.PanelWrapper _outer430 = null;
de.amberhome.objects.CardViewWrapper _card430 = null;
anywheresoftware.b4a.objects.PanelWrapper _inner430 = null;
anywheresoftware.b4a.objects.LabelWrapper _time430lb = null;
anywheresoftware.b4a.objects.PanelWrapper _outer930 = null;
de.amberhome.objects.CardViewWrapper _card930 = null;
anywheresoftware.b4a.objects.PanelWrapper _inner930 = null;
anywheresoftware.b4a.objects.LabelWrapper _time930lb = null;
anywheresoftware.b4a.objects.PanelWrapper _outer200 = null;
de.amberhome.objects.CardViewWrapper _card200 = null;
anywheresoftware.b4a.objects.PanelWrapper _inner200 = null;
anywheresoftware.b4a.objects.LabelWrapper _time200lb = null;
anywheresoftware.b4a.objects.StringUtils _su1 = null;
anywheresoftware.b4a.objects.StringUtils _su2 = null;
anywheresoftware.b4a.objects.CSBuilder _csb = null;
double _t = 0;
int _width = 0;
_group = new anywheresoftware.b4a.objects.PanelWrapper();
_group.Initialize(mostCurrent.activityBA,"");
_outer1200 = new anywheresoftware.b4a.objects.PanelWrapper();
_card1200 = new de.amberhome.objects.CardViewWrapper();
_inner1200 = new anywheresoftware.b4a.objects.PanelWrapper();
_time1200lb = new anywheresoftware.b4a.objects.LabelWrapper();
_set1200lb = new anywheresoftware.b4a.objects.LabelWrapper();
_value1200lb = new anywheresoftware.b4a.objects.LabelWrapper();
_twod1200lb = new anywheresoftware.b4a.objects.LabelWrapper();
_set430lb = new anywheresoftware.b4a.objects.LabelWrapper();
_value430lb = new anywheresoftware.b4a.objects.LabelWrapper();
_twod430lb = new anywheresoftware.b4a.objects.LabelWrapper();
_internet930lb = new anywheresoftware.b4a.objects.LabelWrapper();
_modern930lb = new anywheresoftware.b4a.objects.LabelWrapper();
_internet200lb = new anywheresoftware.b4a.objects.LabelWrapper();
_modern200lb = new anywheresoftware.b4a.objects.LabelWrapper();
_datelb = new anywheresoftware.b4a.objects.LabelWrapper();
_datelb.Initialize(mostCurrent.activityBA,"");
// The group starts 100 dip tall at the current _top; its real height is set at the end once all
// cards are sized.
mostCurrent._scv.getPanel().AddView((android.view.View)(_group.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_group.AddView((android.view.View)(_datelb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The date comes from _dt, not from the element, so every group shows the same date and weekday.
// DateParse has to accept _dt in the runtime's current date format.
_datelb.setText(BA.ObjectToCharSequence(_dt+" "+mostCurrent._dateutils._getdayofweekname(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.DateParse(_dt))));
_datelb.setTextSize((float) (20));
_datelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_datelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_datelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// Measures the text's wrapped height at the label's current width.
_t = new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_datelb.getObject()),BA.ObjectToCharSequence(_datelb.getText()));
// grow the date label when its text wraps
if (_t>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
// Only grows the label; a single line keeps the 40 dip height. Later cards are placed from this
// final height.
_datelb.setHeight((int) (_t+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }
// 12:00 PM card
_twod1200lb.Initialize(mostCurrent.activityBA,"");
_outer1200.Initialize(mostCurrent.activityBA,"");
_card1200.Initialize(mostCurrent.activityBA,"");
_inner1200.Initialize(mostCurrent.activityBA,"");
_time1200lb.Initialize(mostCurrent.activityBA,"");
// The first card starts 10 dip below the date label's bottom, inset 5 dip from each side of the
// screen.
_group.AddView((android.view.View)(_outer1200.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_datelb.getHeight()+_datelb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Each card sits 5 dip inside its outer panel, and the inner panel fills the card.
_outer1200.AddView((android.view.View)(_card1200.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_outer1200.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_outer1200.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card1200.setColor(mostCurrent._main._bgcolor);
_card1200.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_card1200.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card1200.AddView((android.view.View)(_inner1200.getObject()),(int) (0),(int) (0),_card1200.getWidth(),_card1200.getHeight());
_inner1200.AddView((android.view.View)(_time1200lb.getObject()),(int) (0),(int) (0),_inner1200.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_time1200lb.setText(BA.ObjectToCharSequence("12:00 PM"));
_time1200lb.setTextColor(mostCurrent._main._coretextcolor);
_time1200lb.setTextSize((float) (15));
_time1200lb.setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_time1200lb.getObject()),BA.ObjectToCharSequence(_time1200lb.getText())));
_time1200lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Splits the inner width into three equal columns after 20 dip of gaps. With an inner width of 340
// dip, (340 - 20) / 3 gives about 106 dip; the columns start at 5, 116 and 227 dip.
_width = (int) ((_inner1200.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
_set1200lb.Initialize(mostCurrent.activityBA,"");
_value1200lb.Initialize(mostCurrent.activityBA,"");
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// A small caption and a small-size line break are followed by the element's value in larger white
// text; each Pop closes the style opened before it.
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("1200set")))).PopAll();
_set1200lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_inner1200.AddView((android.view.View)(_set1200lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_time1200lb.getHeight()+_time1200lb.getTop()),_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_set1200lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label is made twice as tall as its measured two-line text, which leaves room around the
// centered value.
_set1200lb.setHeight((int) (2*new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_set1200lb.getObject()),BA.ObjectToCharSequence(_set1200lb.getText()))));
// The inner panel, card and outer panel are resized to fit the text: inner ends 10 dip below the
// SET label, and outer adds 10 dip for the 5 dip card margins above and below.
_inner1200.setHeight((int) (_set1200lb.getTop()+_set1200lb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card1200.setHeight(_inner1200.getHeight());
_outer1200.setHeight((int) (_inner1200.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The VALUE and 2D columns copy the SET label's top, width and height, so they have to be added
// after its height is final.
_inner1200.AddView((android.view.View)(_value1200lb.getObject()),(int) (_set1200lb.getLeft()+_set1200lb.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_set1200lb.getTop(),_set1200lb.getWidth(),_set1200lb.getHeight());
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("1200value")))).PopAll();
_value1200lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_value1200lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_inner1200.AddView((android.view.View)(_twod1200lb.getObject()),(int) (_value1200lb.getLeft()+_value1200lb.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_set1200lb.getTop(),_set1200lb.getWidth(),_set1200lb.getHeight());
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Same layout as SET and VALUE, but the value is bold and yellow.
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("1200")))).PopAll();
_twod1200lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_twod1200lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// 4:30 PM card
_outer430 = new anywheresoftware.b4a.objects.PanelWrapper();
_card430 = new de.amberhome.objects.CardViewWrapper();
_inner430 = new anywheresoftware.b4a.objects.PanelWrapper();
_time430lb = new anywheresoftware.b4a.objects.LabelWrapper();
_twod430lb.Initialize(mostCurrent.activityBA,"");
_outer430.Initialize(mostCurrent.activityBA,"");
_card430.Initialize(mostCurrent.activityBA,"");
_inner430.Initialize(mostCurrent.activityBA,"");
_time430lb.Initialize(mostCurrent.activityBA,"");
// Starts 3 dip above the previous card's bottom. The 5 dip margins still leave a visible gap
// between the two cards.
_group.AddView((android.view.View)(_outer430.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_outer1200.getHeight()+_outer1200.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_outer430.AddView((android.view.View)(_card430.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_outer430.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_outer430.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card430.setColor(mostCurrent._main._bgcolor);
_card430.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_card430.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card430.AddView((android.view.View)(_inner430.getObject()),(int) (0),(int) (0),_card430.getWidth(),_card430.getHeight());
_inner430.AddView((android.view.View)(_time430lb.getObject()),(int) (0),(int) (0),_inner430.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_time430lb.setText(BA.ObjectToCharSequence("4:30 PM"));
_time430lb.setTextColor(mostCurrent._main._coretextcolor);
_time430lb.setTextSize((float) (15));
_time430lb.setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_time430lb.getObject()),BA.ObjectToCharSequence(_time430lb.getText())));
_time430lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Recomputed for this card; the 9:30 and 2:00 cards below reuse this value without computing it
// again.
_width = (int) ((_inner430.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
_set430lb.Initialize(mostCurrent.activityBA,"");
_value430lb.Initialize(mostCurrent.activityBA,"");
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("430set")))).PopAll();
_set430lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_inner430.AddView((android.view.View)(_set430lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_time430lb.getHeight()+_time430lb.getTop()),_width,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_set430lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_set430lb.setHeight((int) (2*new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_set430lb.getObject()),BA.ObjectToCharSequence(_set430lb.getText()))));
_inner430.setHeight((int) (_set430lb.getTop()+_set430lb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card430.setHeight(_inner430.getHeight());
_outer430.setHeight((int) (_inner430.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_inner430.AddView((android.view.View)(_value430lb.getObject()),(int) (_set430lb.getLeft()+_set430lb.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_set430lb.getTop(),_set430lb.getWidth(),_set430lb.getHeight());
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("430value")))).PopAll();
_value430lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_value430lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_inner430.AddView((android.view.View)(_twod430lb.getObject()),(int) (_value430lb.getLeft()+_value430lb.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_set430lb.getTop(),_set430lb.getWidth(),_set430lb.getHeight());
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("430")))).PopAll();
_twod430lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_twod430lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// 9:30 AM card
_outer930 = new anywheresoftware.b4a.objects.PanelWrapper();
_card930 = new de.amberhome.objects.CardViewWrapper();
_inner930 = new anywheresoftware.b4a.objects.PanelWrapper();
_time930lb = new anywheresoftware.b4a.objects.LabelWrapper();
_internet930lb.Initialize(mostCurrent.activityBA,"");
_modern930lb.Initialize(mostCurrent.activityBA,"");
_outer930.Initialize(mostCurrent.activityBA,"");
_card930.Initialize(mostCurrent.activityBA,"");
_inner930.Initialize(mostCurrent.activityBA,"");
_time930lb.Initialize(mostCurrent.activityBA,"");
// This card starts 10 dip below the 4:30 card's bottom.
_group.AddView((android.view.View)(_outer930.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_outer430.getHeight()+_outer430.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_outer930.AddView((android.view.View)(_card930.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_outer930.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_outer930.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card930.setColor(mostCurrent._main._bgcolor);
_card930.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_card930.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card930.AddView((android.view.View)(_inner930.getObject()),(int) (0),(int) (0),_card930.getWidth(),_card930.getHeight());
// The time label takes the left column at the width left from the 4:30 card; its height is fixed
// again once the inner panel's height is known.
_inner930.AddView((android.view.View)(_time930lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_width,(int) (_inner930.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_time930lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_time930lb.setText(BA.ObjectToCharSequence("9:30 AM"));
_time930lb.setTextColor(mostCurrent._main._coretextcolor);
_time930lb.setTextSize((float) (15));
_su1 = new anywheresoftware.b4a.objects.StringUtils();
_csb = new anywheresoftware.b4a.objects.CSBuilder();
// Bold yellow value, as in the 2D column of the first two cards.
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("930modern")))).PopAll();
_modern930lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_modern930lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Placed one column in, at _width plus 10 dip, with the same width as the time label.
_inner930.AddView((android.view.View)(_modern930lb.getObject()),(int) (_width+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_time930lb.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// 1.5 times the measured text height, rather than the factor of 2 used in the earlier cards.
_modern930lb.setHeight((int) (_su1.MeasureMultilineTextHeight((android.widget.TextView)(_modern930lb.getObject()),BA.ObjectToCharSequence(_modern930lb.getText()))*1.5));
_inner930.setHeight((int) (_modern930lb.getHeight()+_modern930lb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Stretches the time label to the final inner height, less its 5 dip margins above and below.
_time930lb.setHeight((int) (_inner930.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card930.setHeight(_inner930.getHeight());
_outer930.setHeight((int) (_inner930.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The INTERNET column copies the MODERN label's top and size, 5 dip to its right.
_inner930.AddView((android.view.View)(_internet930lb.getObject()),(int) (_modern930lb.getLeft()+_modern930lb.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_modern930lb.getTop(),_modern930lb.getWidth(),_modern930lb.getHeight());
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("930internet")))).PopAll();
_internet930lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_internet930lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// 2:00 PM card
_outer200 = new anywheresoftware.b4a.objects.PanelWrapper();
_card200 = new de.amberhome.objects.CardViewWrapper();
_inner200 = new anywheresoftware.b4a.objects.PanelWrapper();
_time200lb = new anywheresoftware.b4a.objects.LabelWrapper();
_internet200lb.Initialize(mostCurrent.activityBA,"");
_modern200lb.Initialize(mostCurrent.activityBA,"");
_outer200.Initialize(mostCurrent.activityBA,"");
_card200.Initialize(mostCurrent.activityBA,"");
_inner200.Initialize(mostCurrent.activityBA,"");
_time200lb.Initialize(mostCurrent.activityBA,"");
// Again overlaps the previous card by 3 dip, like the 4:30 card.
_group.AddView((android.view.View)(_outer200.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_outer930.getHeight()+_outer930.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_outer200.AddView((android.view.View)(_card200.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_outer200.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_outer200.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card200.setColor(mostCurrent._main._bgcolor);
_card200.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_card200.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_card200.AddView((android.view.View)(_inner200.getObject()),(int) (0),(int) (0),_card200.getWidth(),_card200.getHeight());
_inner200.AddView((android.view.View)(_time200lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_width,(int) (_inner200.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_time200lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_time200lb.setText(BA.ObjectToCharSequence("2:00 PM"));
_time200lb.setTextColor(mostCurrent._main._coretextcolor);
_time200lb.setTextSize((float) (15));
_su2 = new anywheresoftware.b4a.objects.StringUtils();
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("200modern")))).PopAll();
_modern200lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_modern200lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Same three-column layout as the 9:30 card, with the time label on the left.
_inner200.AddView((android.view.View)(_modern200lb.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_width),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_time200lb.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_modern200lb.setHeight((int) (_su2.MeasureMultilineTextHeight((android.widget.TextView)(_modern200lb.getObject()),BA.ObjectToCharSequence(_modern200lb.getText()))*1.5));
_inner200.setHeight((int) (_modern200lb.getHeight()+_modern200lb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_card200.setHeight(_inner200.getHeight());
_outer200.setHeight((int) (_inner200.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Set after the inner panel is resized, so the time label spans its final height less 10 dip.
_time200lb.setHeight((int) (_inner200.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_inner200.AddView((android.view.View)(_internet200lb.getObject()),(int) (_modern200lb.getLeft()+_modern200lb.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_modern200lb.getTop(),_modern200lb.getWidth(),_modern200lb.getHeight());
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Color(mostCurrent._main._coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_item.Get((Object)("200internet")))).PopAll();
_internet200lb.setText(BA.ObjectToCharSequence(_csb.getObject()));
_internet200lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The group ends 10 dip below the last card.
_group.setHeight((int) (_outer200.getHeight()+_outer200.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_group.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Moves the shared offset so the next call places its group right below this one.
_top = (int) (_top+_group.getHeight());
// The scroll panel grows to the stacked total plus 10 dip, so the last group can be scrolled fully
// into view.
mostCurrent._scv.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
public static String  _backbtn_click() throws Exception{
// Closes the screen; the next activity in the back stack comes into view.
mostCurrent._activity.Finish();
return "";
}
public static String  _banner_failedtoreceivead(String _errorreason) throws Exception{
// Asks for a new banner right away after a failure, with no delay or retry limit.
mostCurrent._banner.LoadAd();
return "";
}
/**
 * Runs on every creation, so each instance gets new wrappers rather than views left over from a
 * previous instance.
 */
public static String  _globals() throws Exception{
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._loadingbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._loading = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._titlelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._inter = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._notfound = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _inter_failedtoreceivead(String _errorreason) throws Exception{
// Retries right away after a failed load, with no delay or limit.
mostCurrent._inter.LoadAd();
return "";
}
public static String  _inter_receivead() throws Exception{
// Shows the interstitial as soon as it has loaded.
mostCurrent._inter.Show();
return "";
}
/**
 * Handles a finished download by hiding the progress stripe, then showing cards, the not-found
 * image or nothing. A successful job with any other name only hides the stripe. The not-found
 * image appears when the array is empty, when the job failed, or when parsing or card building
 * throws.
 */
public static String  _jobdone(com.quarero.tdtdlive.ll.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
int _i = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _nf = null;
int _left = 0;
int _nftop = 0;
_progresshide();
// The not-found image of an earlier answer goes before this answer is shown.
if (mostCurrent._notfound.IsInitialized()) { 
mostCurrent._notfound.RemoveView();
 };
try {
if (_j._success) { 
// Case 0 is a job name equal to _loader; any other name falls to the empty default.
switch (BA.switchObjectToInt(_j._jobname,_loader)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("34718598",_j._getstring(),0);
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_j._getstring());
_l = new anywheresoftware.b4a.objects.collections.List();
// The body has to be a top-level JSON array; anything else throws and ends in the catch below.
_l = _jp.NextArray();
if (_l.getSize()>0) { 
_item = new anywheresoftware.b4a.objects.collections.Map();
_item.Initialize();
// Only the scroll panel is cleared, and only when the new array has elements. An empty array
// leaves earlier cards in place.
mostCurrent._scv.getPanel().RemoveAllViews();
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
{
final int step18 = 1;
final int limit18 = (int) (_l.getSize()-1);
// Walks the indexes from 0 to size - 1. When the loop starts the array has at least one element,
// so the limit is never negative.
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
// One Map wrapper is reused for every element; _addview reads from it before the next element
// replaces its contents.
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
_addview(_item);
 }
};
 }else {
// empty result: show the not-found image
_nf = mostCurrent._notfound;
_nf.Initialize(mostCurrent.activityBA,"");
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
// Centers a square 70%x on a side vertically. On a 360 by 640 dip screen the side is 252 dip and
// its top is (640 - 252) / 2 = 194 dip. Starting at 30%x, the image spans from 30%x to 100%x
// across.
_nftop = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA))/(double)2);
mostCurrent._activity.AddView((android.view.View)(_nf.getObject()),_left,_nftop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
_nf.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// nf.png is loaded from the app's assets folder.
_nf.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nf.png").getObject()));
 };
 break; }
default: {
 break; }
}
;
 }else {
// A failed job shows the same image in the same place as an empty list.
_nf = mostCurrent._notfound;
_nf.Initialize(mostCurrent.activityBA,"");
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_nftop = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA))/(double)2);
mostCurrent._activity.AddView((android.view.View)(_nf.getObject()),_left,_nftop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
_nf.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nf.png").getObject()));
_nf.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 };
 } 
       catch (Exception e55) {
			// Records the exception so LastException can return it for the log line below.
			processBA.setLastException(e55);
_nf = mostCurrent._notfound;
_nf.Initialize(mostCurrent.activityBA,"");
// In this path the left edge is 15%x, so the 70%x image has equal space on both sides. Cards added
// before the failure stay in the scroll panel.
_left = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA);
_nftop = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA))/(double)2);
mostCurrent._activity.AddView((android.view.View)(_nf.getObject()),_left,_nftop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
_nf.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nf.png").getObject()));
_nf.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
anywheresoftware.b4a.keywords.Common.LogImpl("34718638","HHHHHHHHH"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Each tick moves the stripe 5 dip right. Once its left edge is past the right side of the screen,
 * it jumps back to -60%x, so it slides in again from the left.
 */
public static String  _loader_tick() throws Exception{
// slide the progress stripe and wrap it around
mostCurrent._loading.setLeft((int) (mostCurrent._loading.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
if (mostCurrent._loading.getLeft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));};
return "";
}
/**
 * Runs once per process, before the first _globals, and sets the static defaults shared by every
 * instance.
 */
public static String  _process_globals() throws Exception{
// The first group is placed 10 dip down; _jobdone resets the offset to this same value before
// building a new list.
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_loader = "loader";
_reader = new com.quarero.tdtdlive.ll.httpjob();
_ploader = new anywheresoftware.b4a.objects.Timer();
_ll = new anywheresoftware.b4a.objects.collections.List();
_dt = "";
return "";
}
public static String  _progresshide() throws Exception{
// The stripe is put back at -60%x, so with its 80%x width only its right 20%x shows at the left
// edge when it starts again.
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
mostCurrent._loadingbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ploader.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _progressshow() throws Exception{
// Resets the stripe to the same start position as _progresshide, then shows the track and starts
// the timer.
mostCurrent._loading.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)));
mostCurrent._loadingbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
_ploader.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
