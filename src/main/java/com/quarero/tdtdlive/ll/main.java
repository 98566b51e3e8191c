/*
 * Runs the app's launch screen on the B4A runtime. The Android lifecycle callbacks at the top pass
 * work to a process-wide BA object, which raises named events such as activity_create,
 * activity_resume and activity_keypress; these land in the underscore-prefixed static methods
 * further down. Creation happens in two phases: onCreate installs an empty BALayout and polls
 * until it has a size, then afterFirstLayout builds the activity BA, runs process globals once,
 * recreates the view wrappers and calls _activity_create. That method lays out a header, four
 * result cards, a bottom button bar and ads, and fills the cards from a file named all in internal
 * storage. A 3-second timer drives _timer_tick, which may blank some labels for half a second and
 * then calls _change to refill them; _change re-arms the timer.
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

/**
 * Only one instance is treated as live at a time. mostCurrent is set in onCreate and onResume and
 * cleared in onPause. Each deferred runnable checks mostCurrent before touching views, and each
 * static event handler reaches views through it.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Null between an onPause and the next onResume. isAnyActivityVisible reads this field, and
	 * the static handlers dereference it, so they assume an instance is current when they run.
	 */
	public static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout first sees a laid-out root with nonzero width.
	 * WaitForLayout returns early once it is true, so a stray extra poll cannot run the second
	 * creation phase twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process completes. It is passed as the
	 * firsttime argument and gates the one-time SHELL event, then afterFirstLayout sets it to
	 * false for every later instance.
	 */
	static boolean isFirst = true;
    /**
     * Guard flag for initializeProcessGlobals, so the module-level globals of every module are
     * built once per process, however many times this activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process from the application context, so it outlives
	 * individual activity instances. Every lifecycle callback below raises events and hooks
	 * through it.
	 */
	public static BA processBA;
    /**
     * Bound to this instance and its layout; null until afterFirstLayout runs. onResume uses that
     * null to tell the first creation, where afterFirstLayout raises the resume event itself, from
     * later resumes.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is still null, onCreateOptionsMenu returns false and
     * no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Weak reference to an instance that was paused without finishing. The next onCreate in the
	 * same process finishes it, so two copies of this screen do not pile up. onDestroy clears it,
	 * and the weak reference lets a paused instance still be collected.
	 */
	public static WeakReference<Activity> previousOne;

    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Tri-state caches: null until the first key event, then the result of subExists for
     * activity_keypress or activity_keyup. The lookup therefore happens once per instance instead
     * of on every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Polling timer, initialized to 3000 ms in _activity_resume. Each tick first disables it, and
 * _change re-enables it at the end. A tick that is waiting in its half-second Sleep therefore
 * never overlaps the next tick.
 */
public static anywheresoftware.b4a.objects.Timer _timer = null;
public static String _site = "";
/**
 * Set from the status field of the cached data: "On" makes it true and "OFF" makes it false. The
 * comparisons are case-sensitive, so any other value leaves the previous setting. _timer_tick
 * reads it to decide whether labels are blanked in the time windows.
 */
public static boolean _changeable = false;
public static String _bannerunit = "";
public static String _interunit = "";
/**
 * HTTP job that fetches ad.php under _site. It is initialized with this module as the target, so
 * its result arrives in _jobdone under the job name "adloader".
 */
public static httpjob _adloader = null;
/**
 * One-second timer whose ticks rewrite the time label. It is enabled in _activity_create and again
 * in _activity_resume.
 */
public static anywheresoftware.b4a.objects.Timer _clocktimer = null;
    public static int _bgcolor = 0;
public static int _coretextcolor = 0;
public static int _tcolor = 0;
/**
 * _mlink and _tlink start empty and are filled by _jobdone from the server JSON. _mllb_click and
 * _pc_click pass them to the privacy activity, so a header tap before that job finishes passes an
 * empty link.
 */
public static String _mlink = "";
/**
 * True between the activity_resume and activity_pause events of this screen.
 */
public static boolean _callable = false;
public static String _tlink = "";
/**
 * View wrappers are instance fields. _globals replaces each one with a fresh, uninitialized
 * wrapper whenever the activity is created, and _activity_create then initializes and places them.
 * The static handlers reach them through mostCurrent.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _inter = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbar = null;
public de.amberhome.objects.CardViewWrapper _cvbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbarup = null;
public anywheresoftware.b4a.objects.LabelWrapper _livelb = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
public anywheresoftware.b4a.objects.LabelWrapper _setlb11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _valuelb11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tdlb11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _setlb22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _valuelb22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tdlb22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _internetlb33 = null;
public anywheresoftware.b4a.objects.LabelWrapper _modernlb33 = null;
public anywheresoftware.b4a.objects.LabelWrapper _internetlb44 = null;
public anywheresoftware.b4a.objects.LabelWrapper _modernlb44 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbottom = null;
public de.amberhome.objects.CardViewWrapper _cvbottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbottomup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tipbtn = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sbd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _threedbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _timelb = null;
public anywheresoftware.b4a.objects.PanelWrapper _picon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chatbtn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ptitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharebtn = null;
public b4a.example.dateutils _dateutils = null;
public com.quarero.tdtdlive.ll.geral _geral = null;
public com.quarero.tdtdlive.ll.starter _starter = null;
public com.quarero.tdtdlive.ll.threed _threed = null;
public com.quarero.tdtdlive.ll.select_tip _select_tip = null;
public com.quarero.tdtdlive.ll.td_history _td_history = null;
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
 * For the first instance in the process, this builds processBA, loads the event subs of this class
 * and sets the device scale. A later instance instead finishes the paused instance recorded in
 * previousOne, unless that is itself. It then sets an empty BALayout as content and starts the
 * layout poll when the starter helper returns true.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.main");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Keeps processBA marked paused during the layout wait. afterFirstLayout clears the flag
        // only after activity_create has run, just before it raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before setContentView, which is why this comes ahead
        	// of installing the layout a few lines below.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the reference to any earlier instance's activity BA. Nothing then reaches the old
        // BA while this instance waits for its first layout; afterFirstLayout publishes the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout poll is posted from here, 5 ms later, only when startFromActivity
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout of the current instance reports a nonzero
	 * width, then runs the second creation phase. It stops quietly if that phase has already run
	 * or if no instance is current, for example after an early pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps the
			// size it had at first layout. The PerX and PerY values used in _activity_create are
			// measured against that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second creation phase; the order of steps matters. It publishes the activity BA, resets the
	 * view-id counter, wraps the activity, runs process globals once and then activity globals,
	 * and raises activity_create and activity_resume. The mostCurrent checks at the start and
	 * after create stop the sequence if another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts generated view ids at 0, so each new instance numbers its views from the
        // beginning.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, as reported by the runtime check, it raises SHELL on the first creation
        // and CREATE each time, then rebinds the activity wrapper to the BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quarero.tdtdlive.ll.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run first: _activity_create calls Initialize on _clocktimer and
        // _adloader, which exist only after _process_globals has constructed them. _globals then
        // gives the new instance fresh view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on, creations in the same process receive false as the firsttime argument of
		// activity_create.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, calls invalidateOptionsMenu by reflection so the menu is rebuilt
        // from items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}


	/**
	 * Collects items in call order. onCreateOptionsMenu turns each item into a platform menu
	 * entry, so items must be added before the menu is created or invalidated.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	/**
	 * When activity_actionbarhomeclick exists, it first enables the action-bar home button through
	 * reflection. A hook that returns true replaces all further handling. Otherwise each collected
	 * item becomes a menu entry with its icon, and the entry is shown in the bar when addToBar is
	 * set and there is room.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		} 
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
		                android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
            }
			// The event name is lower-cased with the runtime culture, so a click raises the
			// lower-cased name followed by _click, with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	 /**
	  * Only the home button is handled here: it raises activity_actionbarhomeclick and consumes
	  * the event. Every other item falls through to the platform, since collected items use their
	  * own click listeners.
	  */
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            }
    /**
     * Always returns true so the menu stays displayable; a hook may still alter the menu before it
     * is shown.
     */
    @Override
     public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    	super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    /**
     * The onStart and onStop callbacks only forward to hooks of the same name after the platform
     * call.
     */
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    /**
     * activity_windowfocuschanged is raised only when that sub exists, passing the new focus
     * state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name of one menu item and raises that name plus _click through
	 * the UI-thread event path. It always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result means the handler consumed
	 * the key. A false result for BACK finishes the activity. Since _activity_keypress here always
	 * returns false, a back press shows the interstitial and then closes the screen.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
	}
    /**
     * A hook goes first. The activity_keyup sub lookup is cached in onKeyUpSubExist, and only a
     * false result from that sub lets the key reach the platform.
     */
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * A hook goes first. When activity_keypress exists and the key is BACK on API 18 or later, the
	 * event is posted and the key is consumed at once, before the handler's answer is known. Other
	 * keys run synchronously and reach the platform only when the handler returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls see it rather than the launch intent, then
	 * forwards it to hooks.
	 */
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before the first creation completes or for an instance that is no longer
     * current. Otherwise it dismisses open message boxes and raises activity_pause, with
     * userClosed taken from isFinishing. It then clears mostCurrent and, when the activity is not
     * finishing, records itself in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne here stops a later onCreate from finishing an instance that is already
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On the first creation, activityBA is still null and afterFirstLayout raises activity_resume
     * itself. On later resumes, the event is posted so it runs after this callback returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity only weakly. When run, it does nothing if no instance is current or if a
     * different instance has become current since it was posted, so a resume event never reaches a
     * replaced activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * The result goes to processBA first; the hook receives only the request and result codes, not
     * the data intent.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals, which replaces every view wrapper of the current instance
     * with a new, uninitialized one.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per requested permission, carrying the permission
     * name and whether it was granted. A request for two permissions with one denied produces two
     * events, one true and one false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Returns true when any of the nine activity modules listed has a non-null mostCurrent, that is,
 * when at least one of them is between resume and pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (threed.mostCurrent != null);
vis = vis | (select_tip.mostCurrent != null);
vis = vis | (td_history.mostCurrent != null);
vis = vis | (tip.mostCurrent != null);
vis = vis | (download_update.mostCurrent != null);
vis = vis | (chatui.mostCurrent != null);
vis = vis | (privacy.mostCurrent != null);
vis = vis | (prettylogin.mostCurrent != null);
return vis;}
/**
 * Builds the whole screen in code and then fills it. It stops the chat service, colors the status
 * bar and starts the clock timer and the ad.php download. It then adds the scroll view with the
 * header and four cards, the bottom bar, and the banner and interstitial ads. The card text comes
 * from the cached all file, with placeholders when the file is absent, empty or unreadable.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = new anywheresoftware.b4a.objects.StringUtils();
anywheresoftware.b4a.objects.CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
anywheresoftware.b4a.keywords.Common.StopService(processBA,chatservice.getObject());
// The status bar color, RGB 212, 175, 55, is applied through the geral module against this
// activity's BA.
mostCurrent._geral._set_statusbarcolor(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.RGB(212,(int) (175),(int) (55)));
_clocktimer.Initialize(processBA,"clocktimer",(long) (1000));
_clocktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Initializing with this module as target routes the finished download to _jobdone. The request
// URL is _site with ad.php appended.
_adloader._initialize(processBA,"adloader",main.getObject());
_adloader._download(_site+"ad.php");
anywheresoftware.b4a.keywords.Common.LogImpl("3131080",_site+"ad.php",0);
// The starter service is started here and again on every resume.
anywheresoftware.b4a.keywords.Common.StartService(processBA,starter.getObject());
// The scroll view's inner panel starts 100dip tall; it is resized to fit the last card near the
// end of the layout code.
mostCurrent._scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._pbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._cvbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._pbarup.Initialize(mostCurrent.activityBA,"");
// The scroll view ends 120dip above the bottom, where the banner sits. On an 800dip-tall screen it
// is 680dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))));
// The header panel is placed inside the scrolling panel, so the header scrolls away with the
// cards.
mostCurrent._scv.getPanel().AddView((android.view.View)(mostCurrent._pbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
mostCurrent._pbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The inner header panel starts 10dip shorter than pbar, that is 240dip, and is shrunk to fit its
// content once the time label is placed.
mostCurrent._pbar.AddView((android.view.View)(mostCurrent._pbarup.getObject()),(int) (0),(int) (0),mostCurrent._pbar.getWidth(),(int) (mostCurrent._pbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._cvbar.setColor(_bgcolor);
mostCurrent._cvbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
anywheresoftware.b4a.objects.ImageViewWrapper _piconp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_piconp.Initialize(mostCurrent.activityBA,"");
_piconp.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hearder.png").getObject()));
_piconp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._picon.Initialize(mostCurrent.activityBA,"");
// the header row holds three images of equal width
int _iconsize = (int) ((mostCurrent._pbarup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
// Worked example at density 3 with a 1080 px header: 20dip is 60 px, so _iconsize is (1080-60)/3 =
// 340 px. This image starts at 30+340 = 370 px, the left image at 15 px and the right image at
// 680+45 = 725 px; the right image ends at 1065 px.
mostCurrent._pbarup.AddView((android.view.View)(_piconp.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_iconsize),(int) (0),_iconsize,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// The event name mllb makes a tap on this image run _mllb_click.
mostCurrent._ptitle.Initialize(mostCurrent.activityBA,"mllb");
mostCurrent._ptitle.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ml.png").getObject()));
mostCurrent._ptitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._pbarup.AddView((android.view.View)(mostCurrent._ptitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),_iconsize,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
anywheresoftware.b4a.objects.ImageViewWrapper _pcp = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The event name pc makes a tap on this image run _pc_click.
_pcp.Initialize(mostCurrent.activityBA,"pc");
_pcp.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tl.png").getObject()));
_pcp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._pbarup.AddView((android.view.View)(_pcp.getObject()),(int) (_iconsize*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (0),_iconsize,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._livelb.Initialize(mostCurrent.activityBA,"livelb");
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
// The big label sits 10dip below the 60dip image row, that is at 70dip, and spans the header width
// less 10dip on each side.
mostCurrent._pbarup.AddView((android.view.View)(mostCurrent._livelb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_piconp.getHeight()+_piconp.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (mostCurrent._pbarup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._livelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (46),(int) (125),(int) (50)));
mostCurrent._livelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._livelb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._livelb.setTextSize((float) (90));
// The 90-size text would not fit a fixed height, so the label height is shrunk to the measured
// height of its current text.
mostCurrent._livelb.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._livelb.getObject()),BA.ObjectToCharSequence(mostCurrent._livelb.getText())));
mostCurrent._timelb.Initialize(mostCurrent.activityBA,"");
// The time label sits 5dip below the big label. Its placeholder text is replaced by the first
// clock tick about a second later.
mostCurrent._pbarup.AddView((android.view.View)(mostCurrent._timelb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._livelb.getHeight()+mostCurrent._livelb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (mostCurrent._pbarup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._timelb.setText(BA.ObjectToCharSequence("Update Time ******"));
mostCurrent._timelb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._timelb.setTextSize((float) (15));
mostCurrent._timelb.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._timelb.getObject()),BA.ObjectToCharSequence(mostCurrent._timelb.getText())));
mostCurrent._timelb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// Heights are chained upward: the inner header ends 5dip below the time label, and pbar is 10dip
// taller. That 10dip strip shows pbar's transparent background beneath the header.
mostCurrent._pbarup.setHeight((int) (mostCurrent._timelb.getHeight()+mostCurrent._timelb.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._cvbar.setHeight(mostCurrent._pbarup.getHeight());
mostCurrent._pbar.setHeight((int) (mostCurrent._pbarup.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// First card. An outer panel holds a card view inset by 5dip, which holds an inner panel with a
// title label and three columns: the set, value and tdlb11 labels.
anywheresoftware.b4a.objects.PanelWrapper _p11 = new anywheresoftware.b4a.objects.PanelWrapper();
de.amberhome.objects.CardViewWrapper _cv11 = new de.amberhome.objects.CardViewWrapper();
anywheresoftware.b4a.objects.PanelWrapper _p1u = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _tlb11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tdlb11.Initialize(mostCurrent.activityBA,"");
_p11.Initialize(mostCurrent.activityBA,"");
_cv11.Initialize(mostCurrent.activityBA,"");
_p1u.Initialize(mostCurrent.activityBA,"");
_tlb11.Initialize(mostCurrent.activityBA,"");
// The card starts 10dip below the header and spans the screen width less 5dip on each side. Its
// 100dip height is provisional.
mostCurrent._scv.getPanel().AddView((android.view.View)(_p11.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._pbar.getHeight()+mostCurrent._pbar.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The card view is inset 5dip on all sides, using the provisional 100dip outer height; the real
// heights are set after the columns are measured.
_p11.AddView((android.view.View)(_cv11.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p11.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_p11.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv11.setColor(_bgcolor);
_cv11.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cv11.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv11.AddView((android.view.View)(_p1u.getObject()),(int) (0),(int) (0),(int) (_cv11.getWidth()),(int) (_cv11.getHeight()));
// The time label starts at 40dip tall and is then shrunk to its measured text height; the columns
// start right below it.
_p1u.AddView((android.view.View)(_tlb11.getObject()),(int) (0),(int) (0),_p1u.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_tlb11.setText(BA.ObjectToCharSequence("12:01 PM"));
_tlb11.setTextColor(_coretextcolor);
_tlb11.setTextSize((float) (15));
_tlb11.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_tlb11.getObject()),BA.ObjectToCharSequence(_tlb11.getText())));
_tlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
int _barsize = 0;
// Ignoring pixel rounding, on a 360dip-wide screen the inner panel is 360-10-10 = 340dip, so
// _barsize is (340-20)/3 = 106dip. The columns then start at 5, 116 and 227dip and end at 333dip.
_barsize = (int) ((_p1u.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
mostCurrent._setlb11.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb11.Initialize(mostCurrent.activityBA,"");
// Each column label is a two-part styled text: a size-12 caption in the core text color, a size-10
// line break, then a size-20 value, here the dash placeholder in white.
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_p1u.AddView((android.view.View)(mostCurrent._setlb11.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_tlb11.getHeight()+_tlb11.getTop()),_barsize,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._setlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label is made twice the measured height of its two-line text, so the caption and the value
// have spare room.
mostCurrent._setlb11.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._setlb11.getObject()),BA.ObjectToCharSequence(mostCurrent._setlb11.getText()))*2));
// Heights propagate outward: the inner panel ends 10dip below the column, the card view matches
// it, and the outer panel adds 10dip for the 5dip inset above and below.
_p1u.setHeight((int) (mostCurrent._setlb11.getTop()+mostCurrent._setlb11.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv11.setHeight(_p1u.getHeight());
_p11.setHeight((int) (_p1u.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The value column copies the final top, width and height of the set column and starts 5dip to its
// right.
_p1u.AddView((android.view.View)(mostCurrent._valuelb11.getObject()),(int) (mostCurrent._setlb11.getWidth()+mostCurrent._setlb11.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._setlb11.getTop(),mostCurrent._setlb11.getWidth(),mostCurrent._setlb11.getHeight());
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p1u.AddView((android.view.View)(mostCurrent._tdlb11.getObject()),(int) (mostCurrent._valuelb11.getWidth()+mostCurrent._valuelb11.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._setlb11.getTop(),mostCurrent._setlb11.getWidth(),mostCurrent._setlb11.getHeight());
// The third column shows its value in bold yellow, with "??" until data is loaded.
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
anywheresoftware.b4a.objects.PanelWrapper _p22 = new anywheresoftware.b4a.objects.PanelWrapper();
de.amberhome.objects.CardViewWrapper _cv22 = new de.amberhome.objects.CardViewWrapper();
anywheresoftware.b4a.objects.PanelWrapper _p2u = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _tlb22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tdlb22.Initialize(mostCurrent.activityBA,"");
_p22.Initialize(mostCurrent.activityBA,"");
_cv22.Initialize(mostCurrent.activityBA,"");
_p2u.Initialize(mostCurrent.activityBA,"");
_tlb22.Initialize(mostCurrent.activityBA,"");
// The second card starts 3dip above the first card's outer bottom. With the 5dip insets, the
// visible gap between the two card views is 5-3+5 = 7dip.
mostCurrent._scv.getPanel().AddView((android.view.View)(_p22.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p11.getHeight()+_p11.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_p22.AddView((android.view.View)(_cv22.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p22.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_p22.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv22.setColor(_bgcolor);
_cv22.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cv22.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv22.AddView((android.view.View)(_p2u.getObject()),(int) (0),(int) (0),(int) (_cv22.getWidth()),(int) (_cv22.getHeight()));
_p2u.AddView((android.view.View)(_tlb22.getObject()),(int) (0),(int) (0),_p2u.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_tlb22.setText(BA.ObjectToCharSequence("4:30 PM"));
_tlb22.setTextColor(_coretextcolor);
_tlb22.setTextSize((float) (15));
_tlb22.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_tlb22.getObject()),BA.ObjectToCharSequence(_tlb22.getText())));
_tlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Recomputed from the second card's inner panel, which has the same width as the first, so the
// value does not change. Cards three and four reuse this value.
_barsize = (int) ((_p2u.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
mostCurrent._setlb22.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb22.Initialize(mostCurrent.activityBA,"");
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_p2u.AddView((android.view.View)(mostCurrent._setlb22.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_tlb22.getHeight()+_tlb22.getTop()),_barsize,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._setlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._setlb22.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._setlb22.getObject()),BA.ObjectToCharSequence(mostCurrent._setlb22.getText()))*2));
_p2u.setHeight((int) (mostCurrent._setlb22.getTop()+mostCurrent._setlb22.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv22.setHeight(_p2u.getHeight());
_p22.setHeight((int) (_p2u.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_p2u.AddView((android.view.View)(mostCurrent._valuelb22.getObject()),(int) (mostCurrent._setlb22.getWidth()+mostCurrent._setlb22.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._setlb22.getTop(),mostCurrent._setlb22.getWidth(),mostCurrent._setlb22.getHeight());
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p2u.AddView((android.view.View)(mostCurrent._tdlb22.getObject()),(int) (mostCurrent._valuelb22.getWidth()+mostCurrent._valuelb22.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._setlb22.getTop(),mostCurrent._setlb22.getWidth(),mostCurrent._setlb22.getHeight());
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
anywheresoftware.b4a.objects.PanelWrapper _p33 = new anywheresoftware.b4a.objects.PanelWrapper();
de.amberhome.objects.CardViewWrapper _cv33 = new de.amberhome.objects.CardViewWrapper();
anywheresoftware.b4a.objects.PanelWrapper _p3u = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _tlb33 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._internetlb33.Initialize(mostCurrent.activityBA,"");
mostCurrent._modernlb33.Initialize(mostCurrent.activityBA,"");
_p33.Initialize(mostCurrent.activityBA,"");
_cv33.Initialize(mostCurrent.activityBA,"");
_p3u.Initialize(mostCurrent.activityBA,"");
_tlb33.Initialize(mostCurrent.activityBA,"");
// The third card starts 10dip below the second, so the visible gap between card views is 5+10+5 =
// 20dip, which sets off the lower pair of cards.
mostCurrent._scv.getPanel().AddView((android.view.View)(_p33.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p22.getHeight()+_p22.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_p33.AddView((android.view.View)(_cv33.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p33.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_p33.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv33.setColor(_bgcolor);
_cv33.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cv33.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv33.AddView((android.view.View)(_p3u.getObject()),(int) (0),(int) (0),(int) (_cv33.getWidth()),(int) (_cv33.getHeight()));
// Cards three and four use a different layout: a time label in the left column, and the two labels
// to its right. The provisional height is fixed once the right labels are measured.
_p3u.AddView((android.view.View)(_tlb33.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_barsize,(int) (_p3u.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_tlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tlb33.setText(BA.ObjectToCharSequence("9:30 AM"));
_tlb33.setTextColor(_coretextcolor);
_tlb33.setTextSize((float) (15));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label starts 10dip plus one column width from the left and takes the time label's width. Its
// height is set to 1.5 times its measured two-line text height.
_p3u.AddView((android.view.View)(mostCurrent._modernlb33.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_barsize),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_tlb33.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._modernlb33.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._modernlb33.getObject()),BA.ObjectToCharSequence(mostCurrent._modernlb33.getText()))*1.5));
// The inner panel ends 5dip below the label. The time label is then stretched to the panel height
// less 10dip so it stays centered beside both labels.
_p3u.setHeight((int) (mostCurrent._modernlb33.getHeight()+mostCurrent._modernlb33.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_tlb33.setHeight((int) (_p3u.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv33.setHeight(_p3u.getHeight());
_p33.setHeight((int) (_p3u.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The internet label is placed 5dip right of the modern label and copies its final top and size.
_p3u.AddView((android.view.View)(mostCurrent._internetlb33.getObject()),(int) (mostCurrent._modernlb33.getWidth()+mostCurrent._modernlb33.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._modernlb33.getTop(),mostCurrent._modernlb33.getWidth(),mostCurrent._modernlb33.getHeight());
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
anywheresoftware.b4a.objects.PanelWrapper _p44 = new anywheresoftware.b4a.objects.PanelWrapper();
de.amberhome.objects.CardViewWrapper _cv44 = new de.amberhome.objects.CardViewWrapper();
anywheresoftware.b4a.objects.PanelWrapper _p4u = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _tlb44 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._internetlb44.Initialize(mostCurrent.activityBA,"");
mostCurrent._modernlb44.Initialize(mostCurrent.activityBA,"");
_p44.Initialize(mostCurrent.activityBA,"");
_cv44.Initialize(mostCurrent.activityBA,"");
_p4u.Initialize(mostCurrent.activityBA,"");
_tlb44.Initialize(mostCurrent.activityBA,"");
// As with the second card, the fourth starts 3dip above the third card's outer bottom, which
// leaves a 7dip visible gap.
mostCurrent._scv.getPanel().AddView((android.view.View)(_p44.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p33.getHeight()+_p33.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_p44.AddView((android.view.View)(_cv44.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_p44.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_p44.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv44.setColor(_bgcolor);
_cv44.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cv44.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cv44.AddView((android.view.View)(_p4u.getObject()),(int) (0),(int) (0),(int) (_cv44.getWidth()),(int) (_cv44.getHeight()));
_p4u.AddView((android.view.View)(_tlb44.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_barsize,(int) (_p4u.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_tlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tlb44.setText(BA.ObjectToCharSequence("2:00 PM"));
_tlb44.setTextColor(_coretextcolor);
_tlb44.setTextSize((float) (15));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_p4u.AddView((android.view.View)(mostCurrent._modernlb44.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_barsize),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_tlb44.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._modernlb44.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._modernlb44.getObject()),BA.ObjectToCharSequence(mostCurrent._modernlb44.getText()))*1.5));
_p4u.setHeight((int) (mostCurrent._modernlb44.getHeight()+mostCurrent._modernlb44.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_cv44.setHeight(_p4u.getHeight());
_p44.setHeight((int) (_p4u.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Same rule as card three, applied after the outer resize: the time label spans the inner height
// less 10dip.
_tlb44.setHeight((int) (_p4u.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_p4u.AddView((android.view.View)(mostCurrent._internetlb44.getObject()),(int) (mostCurrent._modernlb44.getWidth()+mostCurrent._modernlb44.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._modernlb44.getTop(),mostCurrent._modernlb44.getWidth(),mostCurrent._modernlb44.getHeight());
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The scrolling panel ends 10dip below the last card, so the scroll view can reach it.
mostCurrent._scv.getPanel().setHeight((int) (_p44.getTop()+_p44.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pbottom.Initialize(mostCurrent.activityBA,"");
mostCurrent._cvbottom.Initialize(mostCurrent.activityBA,"");
mostCurrent._pbottomup.Initialize(mostCurrent.activityBA,"");
// The bottom bar starts 65dip above the screen bottom and is 80dip tall, so it extends 15dip past
// the edge. Its card view, inset 5dip and 70dip tall, has its lower rounded corners below the
// visible area.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbottom.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._pbottom.AddView((android.view.View)(mostCurrent._cvbottom.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._pbottom.getWidth(),(int) (mostCurrent._pbottom.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._cvbottom.setColor(_bgcolor);
mostCurrent._cvbottom.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
mostCurrent._cvbottom.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._cvbottom.AddView((android.view.View)(mostCurrent._pbottomup.getObject()),(int) (0),(int) (0),(int) (mostCurrent._cvbottom.getWidth()),(int) (mostCurrent._cvbottom.getHeight()));
mostCurrent._sharebtn.Initialize(mostCurrent.activityBA,"sharebtn");
// Buttons are 50dip squares placed from the right edge at offsets of 60, 120, 180 and 240dip,
// which leaves 10dip between them.
mostCurrent._pbottomup.AddView((android.view.View)(mostCurrent._sharebtn.getObject()),(int) (mostCurrent._pbottomup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
anywheresoftware.b4a.objects.drawable.StateListDrawable _sdb = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sdb.Initialize();
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdn = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdp = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The pressed state uses the core text color and every other state uses a fixed dark color; the
// second argument to Initialize is the corner radius.
_cdn.Initialize((int) (0xff3f4953),(int) (180));
_cdp.Initialize(_coretextcolor,(int) (180));
_sdb.AddState(_sdb.State_Pressed,(android.graphics.drawable.Drawable)(_cdp.getObject()));
_sdb.AddCatchAllState((android.graphics.drawable.Drawable)(_cdn.getObject()));
mostCurrent._sharebtn.setBackground((android.graphics.drawable.Drawable)(_sdb.getObject()));
// The label is a glyph from the FontAwesome typeface, chosen by character code.
mostCurrent._sharebtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._sharebtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1e0))));
mostCurrent._sharebtn.setTextSize((float) (15));
mostCurrent._sharebtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._sbd.Initialize(mostCurrent.activityBA,"sbd");
mostCurrent._pbottomup.AddView((android.view.View)(mostCurrent._sbd.getObject()),(int) (mostCurrent._pbottomup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Re-initializing the state list before each button gives every button its own drawable set rather
// than the one attached to the previous button.
_sdb.Initialize();
_cdn.Initialize((int) (0xff3f4953),(int) (180));
_cdp.Initialize(_coretextcolor,(int) (180));
_sdb.AddState(_sdb.State_Pressed,(android.graphics.drawable.Drawable)(_cdp.getObject()));
_sdb.AddCatchAllState((android.graphics.drawable.Drawable)(_cdn.getObject()));
mostCurrent._sbd.setBackground((android.graphics.drawable.Drawable)(_sdb.getObject()));
mostCurrent._sbd.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._sbd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf073))));
mostCurrent._sbd.setTextSize((float) (15));
mostCurrent._sbd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._threedbtn.Initialize(mostCurrent.activityBA,"threedbtn");
mostCurrent._pbottomup.AddView((android.view.View)(mostCurrent._threedbtn.getObject()),(int) (mostCurrent._pbottomup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_sdb.Initialize();
_cdn.Initialize((int) (0xff3f4953),(int) (180));
_cdp.Initialize(_coretextcolor,(int) (180));
_sdb.AddState(_sdb.State_Pressed,(android.graphics.drawable.Drawable)(_cdp.getObject()));
_sdb.AddCatchAllState((android.graphics.drawable.Drawable)(_cdn.getObject()));
mostCurrent._threedbtn.setBackground((android.graphics.drawable.Drawable)(_sdb.getObject()));
// This button uses a font file from assets and shows a plain "3D" label.
mostCurrent._threedbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("impact.ttf"));
mostCurrent._threedbtn.setText(BA.ObjectToCharSequence("3D"));
mostCurrent._threedbtn.setTextSize((float) (15));
mostCurrent._threedbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._chatbtn.Initialize(mostCurrent.activityBA,"chatbtn");
mostCurrent._pbottomup.AddView((android.view.View)(mostCurrent._chatbtn.getObject()),(int) (mostCurrent._pbottomup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_sdb.Initialize();
_cdn.Initialize((int) (0xff3f4953),(int) (180));
_cdp.Initialize(_coretextcolor,(int) (180));
_sdb.AddState(_sdb.State_Pressed,(android.graphics.drawable.Drawable)(_cdp.getObject()));
_sdb.AddCatchAllState((android.graphics.drawable.Drawable)(_cdn.getObject()));
mostCurrent._chatbtn.setBackground((android.graphics.drawable.Drawable)(_sdb.getObject()));
mostCurrent._chatbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._chatbtn.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1d7))));
mostCurrent._chatbtn.setTextSize((float) (15));
mostCurrent._chatbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._tipbtn.Initialize(mostCurrent.activityBA,"tipbtn");
// The tip button fills the bar from 5dip to 10dip left of the chat button. At 1080 px and density
// 3, the chat button starts at 1080-720 = 360 px, so the tip button is 330 px wide and ends at 345
// px.
mostCurrent._pbottomup.AddView((android.view.View)(mostCurrent._tipbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._chatbtn.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_sdb.Initialize();
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdn = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The normal state shows tip.png and the pressed state shows tip1.png, both from assets.
_bdn.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tip.png").getObject()));
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bdp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tip1.png").getObject()));
_sdb.AddState(_sdb.State_Pressed,(android.graphics.drawable.Drawable)(_bdp.getObject()));
_sdb.AddCatchAllState((android.graphics.drawable.Drawable)(_bdn.getObject()));
mostCurrent._tipbtn.setBackground((android.graphics.drawable.Drawable)(_sdb.getObject()));
// fill the cards from the cached "all" file, or show placeholders
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")) { 
// The file text goes through _vv3 of the string-functions object before parsing. The parser then
// expects a top-level JSON array of objects.
anywheresoftware.b4a.objects.collections.JSONParser _p = new anywheresoftware.b4a.objects.collections.JSONParser();
adr.stringfunctions.stringfunctions _sf = new adr.stringfunctions.stringfunctions();
_sf._initialize(processBA);
_p.Initialize(_sf._vv3(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")));
anywheresoftware.b4a.objects.collections.List _l = _p.NextArray();
// An empty array leads to the placeholder branch below, the same display as when the file is
// missing.
if (_l.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_l.getSize()-1);
// Every element overwrites the same labels, so the values of the last element in the array are the
// ones left on screen.
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))  ) {
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
if ((_m.Get((Object)("status"))).equals((Object)("On"))) { 
_changeable = anywheresoftware.b4a.keywords.Common.True;
 }else if((_m.Get((Object)("status"))).equals((Object)("OFF"))) { 
// A status of OFF also stops the starter service's loader timer, besides clearing _changeable.
starter._loadertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_changeable = anywheresoftware.b4a.keywords.Common.False;
 };
// Key mapping: live goes to the big label. Card one takes 1200set, 1200value and 1200, and card
// two takes the matching 430 keys. Cards three and four take 930modern and 930internet, and
// 200modern and 200internet.
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_m.Get((Object)("live"))));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200set")))).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200value")))).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Loaded values in the third column use size 25, larger than the 20 used while laying out the
// placeholder.
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200")))).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("930modern")))).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("930internet")))).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("200modern")))).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("200internet")))).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
}}else {
// An empty array resets every label to placeholders: dashes for set and value, and "??" for the
// rest.
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
 }else {
// When the cache file does not exist yet, the cards show placeholders until a later _change finds
// it.
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
 } 
       catch (Exception e) {
			// Any failure while reading, decoding or parsing the file, or while reading the map,
			// is recorded as the last exception and leaves placeholders on every card.
			processBA.setLastException(e);
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// The banner sits in the 50dip band directly below the scroll view, from 120dip to 70dip above the
// bottom, just above the bottom bar.
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",_bannerunit);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._banner.LoadAd();
// Loading the interstitial now gives it time to be ready by the first back press.
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",_interunit);
mostCurrent._inter.LoadAd();
return "";
}
/**
 * On BACK, shows the interstitial. When it is not ready yet, a load is requested and Show is
 * called straight away without waiting for the load.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._inter.getReady()) { 
mostCurrent._inter.Show();
 }else {
mostCurrent._inter.LoadAd();
mostCurrent._inter.Show();
 };
 };
// The false result tells HandleKeyDelayed the key was not consumed, so BACK then finishes the
// activity and other keys go to the platform.
return false;
}
/**
 * Only clears _callable; the timers keep their state across the pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_callable = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs on every resume, including the first one after create. It re-enables the clock, restarts
 * the starter service and re-initializes the poll timer at 3000 ms, so the first poll comes about
 * 3 s after resume.
 */
public static String  _activity_resume() throws Exception{
_callable = anywheresoftware.b4a.keywords.Common.True;
_clocktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartService(processBA,starter.getObject());
_timer.Initialize(processBA,"timer",(long) (3000));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A failed banner load starts a new load at once and logs the error text.
 */
public static String  _banner_failedtoreceivead(String _error) throws Exception{
mostCurrent._banner.LoadAd();
anywheresoftware.b4a.keywords.Common.LogImpl("3786434",_error,0);
return "";
}
/**
 * Refreshes the card contents from the cached file without touching the layout. It uses the same
 * branches and key mapping as _activity_create: data, empty array, missing file and exception.
 * Whichever branch runs, the poll timer is re-armed at the end.
 */
public static String  _change() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")) { 
anywheresoftware.b4a.objects.collections.JSONParser _p = new anywheresoftware.b4a.objects.collections.JSONParser();
adr.stringfunctions.stringfunctions _sf = new adr.stringfunctions.stringfunctions();
_sf._initialize(processBA);
_p.Initialize(_sf._vv3(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all")));
anywheresoftware.b4a.objects.collections.List _l = _p.NextArray();
if (_l.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_l.getSize()-1);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))  ) {
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
if ((_m.Get((Object)("status"))).equals((Object)("On"))) { 
_changeable = anywheresoftware.b4a.keywords.Common.True;
 }else if((_m.Get((Object)("status"))).equals((Object)("OFF"))) { 
starter._loadertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_changeable = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_m.Get((Object)("live"))));
// Each loaded value replaces the dash placeholder in the set column; the caption part stays the
// same.
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200set")))).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200value")))).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence(_m.Get((Object)("1200")))).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430set")))).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430value")))).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence(_m.Get((Object)("430")))).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("930modern")))).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("930internet")))).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("200modern")))).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence(_m.Get((Object)("200internet")))).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
}}else {
// An empty array resets all cards to placeholders, so data that disappears from the file is not
// left on screen.
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
 }else {
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
   } 
       catch (Exception e) {
			// Errors are recorded and the cards fall back to placeholders. Execution then
			// continues to the timer re-arm below, so polling keeps going after a bad file.
			processBA.setLastException(e);
mostCurrent._livelb.setText(BA.ObjectToCharSequence("??"));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size((int) (20)).Append(BA.ObjectToCharSequence("- - - - ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("2D")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (25)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._tdlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._tdlb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb33.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb33.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("MODERN")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._modernlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._modernlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("INTERNET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("??")).PopAll();
mostCurrent._internetlb44.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._internetlb44.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// The end of the poll cycle: _timer_tick disabled the timer on entry, so without this line polling
// would stop after one tick.
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the chat activity on top of this screen.
 */
public static String  _chatbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,chatui.getObject());
return "";
}
/**
 * Formats the current time as a 12-hour clock with two-digit fields. Worked case: 14:05:07 becomes
 * 02:05:07. Hour 12 stays 12 because only hours above 12 are reduced, and hour 0 stays 00.
 */
public static String  _clocktimer_tick() throws Exception{
String _h = "";
String _m = "";
String _s = "";
_h = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_m = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_s = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// The hour string is parsed as a double to compare and subtract. NumberToString then gives a whole
// number such as 2, which the length check pads to 02.
if (Double.parseDouble(_h)>12) { 
_h = BA.NumberToString((Double.parseDouble(_h)-12));
if (_h.length()==1) { 
_h = BA.NumberToString(0)+_h;
 };
if (_m.length()==1) { 
_m = BA.NumberToString(0)+_m;
 };
if (_s.length()==1) { 
_s = BA.NumberToString(0)+_s;
 };
// The date part uses the current process-wide date format, which _sbd_click switches to MM-dd-yyyy
// the first time it is used.
mostCurrent._timelb.setText(BA.ObjectToCharSequence("Update : "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+_h+":"+_m+":"+_s));
 }else {
if (_h.length()==1) { 
_h = BA.NumberToString(0)+_h;
 };
if (_m.length()==1) { 
_m = BA.NumberToString(0)+_m;
 };
if (_s.length()==1) { 
_s = BA.NumberToString(0)+_s;
 };
mostCurrent._timelb.setText(BA.ObjectToCharSequence("Update : "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+_h+":"+_m+":"+_s));
 };
return "";
}
/**
 * Invoked through the "globals" event on each activity creation. It gives the new instance fresh
 * wrappers, so Initialize in _activity_create never acts on views from a destroyed instance.
 */
public static String  _globals() throws Exception{
mostCurrent._inter = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvbar = new de.amberhome.objects.CardViewWrapper();
mostCurrent._pbarup = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._livelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._setlb11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._valuelb11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tdlb11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._setlb22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._valuelb22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tdlb22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._internetlb33 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._modernlb33 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._internetlb44 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._modernlb44 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pbottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvbottom = new de.amberhome.objects.CardViewWrapper();
mostCurrent._pbottomup = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tipbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._sbd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._threedbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timelb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._picon = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._chatbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ptitle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sharebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * A failed interstitial load immediately requests another.
 */
public static String  _inter_failedtoreceivead(String _error) throws Exception{
mostCurrent._inter.LoadAd();
return "";
}
/**
 * Handles the ad.php download: it reads the last object of the returned JSON array. When that
 * object's version is higher than the installed version, it offers an update. It then stores the
 * two header links.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try { anywheresoftware.b4a.objects.collections.Map _m = null;
if (_job._success) { 
// Only the job named adloader is handled; successful jobs with any other name are ignored.
switch (BA.switchObjectToInt(_job._jobname,"adloader")) {
case 0: {
anywheresoftware.b4a.objects.collections.JSONParser _p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_job._getstring());
anywheresoftware.b4a.objects.collections.List _l = _p.NextArray();
if (_l.getSize()>0) { 
{
final int step = 1;
final int limit = (int) (_l.getSize()-1);
// Each iteration replaces _m, so the last object in the array supplies the version and the links.
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))  ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
 };
 }
 }else {
_m = null;
 };
// The server version and the installed version name are both compared as numbers. For example, a
// server version of 2.1 against an installed "2.0" gives 2.1 > 2.0, so the update dialog is shown.
if (BA.ObjectToNumber(_m.Get((Object)("version")))>Double.parseDouble(new anywheresoftware.b4a.phone.PackageManagerWrapper().GetVersionName("com.quarero.tdtdlive.ll"))) { 
download_update._download_address = BA.ObjectToString(_m.Get((Object)("link")));
// The file name embeds the current tick count, so each download gets a distinct name.
download_update._download_filename = "vip2d"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".apk";
// A modal dialog. Only the positive button opens the download_update activity, which uses the
// address and file name set just above.
int _res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Update Found! "),BA.ObjectToCharSequence(""),"UPDATE","","CANCEL",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,download_update.getObject());
 };
 };
// The links are stored whether or not an update was offered, so the header image taps work after
// any successful load.
_mlink = BA.ObjectToString(_m.Get((Object)("mlink")));
_tlink = BA.ObjectToString(_m.Get((Object)("tlink")));
 break; }
default:
 break;
}
 }
   } 
       catch (Exception e) {
			// Failures are recorded and logged only; the links keep their previous values.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("31114147",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds a plain-text ACTION_SEND intent carrying the store link and hands it to customshare. The
 * Share event prefix routes the user's choice to _share_applicationchose and a cancel to
 * _share_oncancel.
 */
public static String  _makeintent() throws Exception{
customshare _shr = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.PutExtra("android.intent.extra.TEXT",(Object)("https://play.google.com/store/apps/details?id=com.quarero.tdtdlive.ll"));
_i.SetType("text/plain");
_shr = new customshare();
_shr._initialize(mostCurrent.activityBA,mostCurrent._activity,_i);
_shr._setevent(main.getObject(),"Share");
_shr._settitle("\u1006\u1031\u102c\u1037\u101d\u1032\u1021\u102c\u1038 \u1019\u103b\u103e\u101d\u1031\u101b\u1014\u103a");
return "";
}
/**
 * Opens the privacy activity with the link taken from the last ad.php response and a fixed title.
 */
public static String  _mllb_click() throws Exception{
privacy._link = _mlink;
privacy._title = "Myanmar Lottery";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,privacy.getObject());
return "";
}
/**
 * Same as _mllb_click, but with _tlink and a different fixed title.
 */
public static String  _pc_click() throws Exception{
privacy._link = _tlink;
privacy._title = "Thailand Lottery";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,privacy.getObject());
return "";
}
/**
 * Runs the _process_globals method of each module in the listed order, once per process. The flag
 * is set before the calls, so a module that throws is not retried. The checked exception is
 * rethrown unchecked out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        b4a.example.dateutils._process_globals();
main._process_globals();
geral._process_globals();
starter._process_globals();
threed._process_globals();
select_tip._process_globals();
td_history._process_globals();
tip._process_globals();
download_update._process_globals();
chatui._process_globals();
privacy._process_globals();
chatservice._process_globals();
prettylogin._process_globals();
firebasemessaging._process_globals();
utils._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _process_globals() throws Exception{
// UTC+6:30
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone(6.5);
// These objects are only constructed here; _activity_create and _activity_resume later call
// Initialize on them.
_timer = new anywheresoftware.b4a.objects.Timer();
// Base address for server requests; _activity_create appends ad.php to it.
_site = "http://lottery-feed.example/2d/";
_changeable = anywheresoftware.b4a.keywords.Common.False;
// Ad unit identifiers, passed to the banner and interstitial Initialize calls in _activity_create.
_bannerunit = "ca-app-pub-0000000000000000/1111111111";
_interunit = "ca-app-pub-0000000000000000/2222222222";
_adloader = new httpjob();
_clocktimer = new anywheresoftware.b4a.objects.Timer();
// _bgcolor colors the card views and the bottom bar. _coretextcolor colors the captions and the
// pressed state of the round buttons.
_bgcolor = (int) (0xff2297f4);
_coretextcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_tcolor = (int) (0xffc80000);
_mlink = "";
_callable = anywheresoftware.b4a.keywords.Common.False;
_tlink = "";
return "";
}
/**
 * Shows a modal date dialog seeded with today. On YES, it passes the chosen date, with any slash
 * turned into a dash, to td_history and opens that activity.
 */
public static String  _sbd_click() throws Exception{
long _ds = 0L;
String _s = "";
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dtl = null;
_dtl = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
// This format is process-wide, so it also changes the date shown by the clock label from then on.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd-yyyy");
// SetDate takes day, month and year in that order.
_dtl.SetDate(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dtl.Show(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),"Search By Date","YES","","NO",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// The ticks are read whatever button was pressed but are only used after the positive check below.
_ds = _dtl.getDateTicks();
_s = anywheresoftware.b4a.keywords.Common.DateTime.Date(_ds);
if (_dtl.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
td_history._dt = _s.replace("/","-");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,td_history.getObject());
 };
return "";
}
/**
 * Targets the share intent at the package the user picked, then starts it.
 */
public static String  _share_applicationchose(String _packagename,anywheresoftware.b4a.objects.IntentWrapper _componentname) throws Exception{
_componentname.SetComponent(_packagename);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_componentname.getObject()));
return "";
}
public static String  _share_oncancel() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31638401","Cancel click",0);
return "";
}
/**
 * Builds the share intent and chooser each time the button is tapped.
 */
public static String  _sharebtn_click() throws Exception{
_makeintent();
return "";
}
/**
 * Opens the threed activity; the tip button's handler at the end opens select_tip the same way.
 */
public static String  _threedbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,threed.getObject());
return "";
}
/**
 * Each tick runs a fresh resumable state machine with no parent; its resume method does the work
 * and can pause on Sleep.
 */
public static void  _timer_tick() throws Exception{
ResumableSub_timer_tick rsub = new ResumableSub_timer_tick(null);
rsub.resume(processBA, null);
}
/**
 * Runs as a switch on state: each case sets the next state and breaks back into the loop. Sleep
 * returns from resume, and the runtime later calls resume again, continuing at the state stored
 * before the return.
 */
public static class ResumableSub_timer_tick extends BA.ResumableSub {
public ResumableSub_timer_tick(com.quarero.tdtdlive.ll.main parent) {
this.parent = parent;
}
com.quarero.tdtdlive.ll.main parent;
double _tmm = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Disabling the timer first means no new tick starts while this one sleeps; _change re-enables it
// at the end.
case 0:
this.state = 1;
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The HH:mm format is process-wide, so later DateTime.Time calls elsewhere also give the 24-hour
// form.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// current time as a number, e.g. 9:30 becomes 9.3
_tmm = Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).replace(":","."));
if (true) break;

case 1:
// State 12 is the default. _changeable false takes the path through state 11 straight to _change,
// with no blanking.
this.state = 12;
if (_changeable==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Time windows: 9.2 < t <= 12.0 covers 09:21 to 12:00, and 13.5 < t <= 16.3 covers 13:51 to 16:30.
// At 10:45, t is 10.45 and the first card blanks. At 13:50, t is 13.5, so nothing blanks.
if (_tmm>9.2 && _tmm<=12.0) { 
this.state = 6;
}else 
{ if (_tmm>13.5 && _tmm<=16.3) { 
this.state = 8;
}}
if (true) break;

case 6:
this.state = 9;
// Blanks the big label and the first card's set and value columns. The refill by _change half a
// second later makes them blink once per poll.
mostCurrent._livelb.setText(BA.ObjectToCharSequence("  "));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("    ")).PopAll();
mostCurrent._setlb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("    ")).PopAll();
mostCurrent._valuelb11.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Sleeps 500 ms against the activity BA, then resumes at state 13, which continues through states
// 9 and 12 to _change.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 13;
return;
case 13:
this.state = 9;
;
if (true) break;

// Same blanking as state 6, applied to the second card during the afternoon window.
case 8:
this.state = 9;
mostCurrent._livelb.setText(BA.ObjectToCharSequence(" "));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("SET")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("    ")).PopAll();
mostCurrent._setlb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(_coretextcolor).Size((int) (12)).Append(BA.ObjectToCharSequence("VALUE")).Pop().Size((int) (10)).Append(BA.ObjectToCharSequence("\n")).Pop().Bold().Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Size((int) (20)).Append(BA.ObjectToCharSequence("    ")).PopAll();
mostCurrent._valuelb22.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._valuelb22.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 14;
return;
case 14:
this.state = 9;
;
if (true) break;

case 9:
this.state = 12;
;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

// Every path ends here: the state machine is marked finished and _change refills the cards and
// re-arms the timer for the next 3-second cycle.
case 12:
this.state = -1;
;
_change();
if (true) break;

            }
        }
    }
}
public static String  _tipbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,select_tip.getObject());
return "";
}
}
