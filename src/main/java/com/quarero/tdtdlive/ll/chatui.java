/*
 * Shows a public chat screen with a panel of live values at the top, a scrolling message list in
 * the middle and a text box with a send button at the bottom that follows the soft keyboard. The
 * Android lifecycle methods forward to a B4A BA object, which dispatches named events such as
 * activity_create, activity_resume and the view callbacks to the static underscore methods below.
 * Messages arrive through HTTP jobs built by _readall, _readnew and _sendmessage. When _jobdone is
 * given a JSON array, it adds rows, records the newest smsid in the internal file "msid" and at
 * once starts the next read, so reads keep chaining. A 3-second timer rereads the internal file
 * "live" and redraws the four panel labels, and the static methods reach views through
 * mostCurrent, the instance currently in front.
 */
package com.quarero.tdtdlive.ll;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import de.amberhome.objects.CardViewWrapper;
import de.donmanfred.VectorDrawablesWrapper;

import ir.aghajari.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class chatui extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground, set in onCreate and onResume and cleared in onPause; every
	 * static event method reaches its views through it, so those methods assume an instance is
	 * live.
	 */
	public static chatui mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; each onCreate resets it so the
	 * new layout is measured again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and then cleared, so only the first
	 * creation in the process gets true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by every instance of this activity; it is created on the first
	 * onCreate and kept, which is how static state such as _livetimer survives recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout; onResume relies on it being null until then.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether activity_keypress exists; null means it has not been looked up yet, and
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
public LabelWrapper _setlb = null;
public LabelWrapper _valuelb = null;
public LabelWrapper _livelb = null;
public LabelWrapper _twodlb = null;
public customlistview _clv = null;
public IME _ime = null;
public PanelWrapper _edtbase = null;
public EditTextWrapper _edt = null;
/**
 * Set true in activity_resume and false in activity_pause.
 */
public static boolean _callable = false;
/**
 * Height of the row last built by _mymessage or _othermessage; _jobdone reads it straight after
 * calling one of them and passes it as the row height to _clv._add.
 */
public static int _itemheight = 0;
public ButtonWrapper _sendbtn = null;
public WebViewWrapper _pbimg = null;
/**
 * Static so one timer spans instances; _process_globals creates it and _activity_create starts it
 * with a 3000 ms interval.
 */
public static Timer _livetimer = null;
/**
 * Last visible height reported by the IME height event; the input bar is placed against this
 * bottom edge.
 */
public static int _imheight = 0;
/**
 * Upper bound for the text height in the input, six times the height of the one-line hint; taller
 * text no longer grows the bar.
 */
public static int _edtheight = 0;
/**
 * Height of the top number panel including its margins; _numbpanel computes it and the list is
 * placed below it.
 */
public static int _numpnheight = 0;
public AdViewWrapper.InterstitialAdWrapper _inter = null;
public dateutils _dateutils = null;
public main _main = null;
public geral _geral = null;
public starter _starter = null;
public threed _threed = null;
public select_tip _select_tip = null;
public td_history _td_history = null;
public tip _tip = null;
public download_update _download_update = null;
public privacy _privacy = null;
public chatservice _chatservice = null;
public prettylogin _prettylogin = null;
public firebasemessaging _firebasemessaging = null;
public utils _utils = null;
public httputils2service _httputils2service = null;

/**
 * Looks up main by the application package name and calls its initializeProcessGlobals by
 * reflection; any failure, such as a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA and registers this class's
		// event methods with loadHtSubs; later instances instead finish a paused previous instance
		// that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.chatui");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (chatui).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout resumes it, and the shared weak
        // activity BA stays cleared until afterFirstLayout sets it to the new one.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout size is unknown until the first layout pass, so WaitForLayout polls for it;
        // it is posted only when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured width and height and runs afterFirstLayout once. It returns early if layout was
	 * already handled or if no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips the work if another instance became current while this one waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.chatui");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets ViewWrapper.lastId to 0 before any view wrappers are created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the activity is also announced through SHELL and CREATE events, and the
        // activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quarero.tdtdlive.ll.chatui", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the per-instance globals, so _activity_create sees both; the
        // globals event runs _globals, which creates fresh view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (chatui) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have made another instance current, in which case the resume step
		// here is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (chatui) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11+, so the menu is
        // rebuilt after activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu turns them into real entries.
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
            // handler exists; the calls go through reflection and failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation; with no collected items, no menu is
        // shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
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
			// Each item raises "<eventName>_click" with the lower-cased name and the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; other items use their own click listeners.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised through raiseEventFromUI with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return chatui.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is handled on a posted runnable and always consumed here;
			// that runnable finishes the activity itself when the handler returns false.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once, so the framework default still runs when the
				// handler returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event); 
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress consumes the key; false lets back
			// finish the activity and lets any other key fall through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Key up follows the same rule: a null or true result consumes the event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignored before afterFirstLayout has created _activity, and for an instance that is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (chatui) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops queued ResumeMessage runs from resuming this instance.
        mostCurrent = null;

        // Only a pause that is not finishing keeps a reference, so the next onCreate can finish
        // this copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message, not directly inside onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was built for is still current when it runs,
     * so a pause in between cancels it.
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
            BA.LogInfo("** Activity (chatui) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook gets only the request and result codes, not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission with its name and whether it was
        // granted, reading the two arrays in parallel.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static String _activity_create(boolean _firsttime) throws Exception{
// Removes any smsid stored by an earlier session; _jobdone writes the file again for each message
// it adds.
if (File.Exists(File.getDirInternal(),"msid")) { 
File.Delete(File.getDirInternal(),"msid");
 };
// IME height changes call _ime_heightchanged, which keeps the input bar above the keyboard.
mostCurrent._ime.Initialize("ime");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Public Chat"));
mostCurrent._clv._initialize(mostCurrent.activityBA,getObject(),"clv");
mostCurrent._clv._asview().setColor(Colors.Transparent);
mostCurrent._clv._defaultpresscolor = Colors.Transparent;
// The panel values come from the first map of the JSON array in the internal file live; a missing
// file or an empty array shows dash placeholders.
if (File.Exists(File.getDirInternal(),"live")) { 
JSONParser _json = new JSONParser();
_json.Initialize(File.ReadString(File.getDirInternal(),"live"));
List _ls = _json.NextArray();
if (_ls.getSize()>0) { 
Map _m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(0)));
// With status On, the time of day picks the key set: 1200 keys between 09:30 and 13:50, otherwise
// 430 keys. Any other status uses 430 keys too, and because the comparisons are strict, exactly
// 13:50:00 falls into the else branch.
if (_m.Get("status").equals("On")) { 
if (DateTime.getNow()>DateTime.TimeParse("09:30:00") && DateTime.getNow()<DateTime.TimeParse("13:50:00")) { 
// Java evaluates _numbpanel before the last argument, so the AddView height is the _numpnheight
// that _numbpanel has just computed.
mostCurrent._activity.AddView(_numbpanel(BA.ObjectToString(_m.Get("1200set")),BA.ObjectToString(_m.Get("1200value")),BA.ObjectToString(_m.Get("live")),BA.ObjectToString(_m.Get("1200"))).getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),_numpnheight);
 }else if(DateTime.getNow()>DateTime.TimeParse("13:50:00") && DateTime.getNow()<DateTime.TimeParse("16:30:00")) { 
mostCurrent._activity.AddView(_numbpanel(BA.ObjectToString(_m.Get("430set")),BA.ObjectToString(_m.Get("430value")),BA.ObjectToString(_m.Get("live")),BA.ObjectToString(_m.Get("430"))).getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),_numpnheight);
 }else {
mostCurrent._activity.AddView(_numbpanel(BA.ObjectToString(_m.Get("430set")),BA.ObjectToString(_m.Get("430value")),BA.ObjectToString(_m.Get("live")),BA.ObjectToString(_m.Get("430"))).getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),_numpnheight);
 };
 }else {
mostCurrent._activity.AddView(_numbpanel(BA.ObjectToString(_m.Get("430set")),BA.ObjectToString(_m.Get("430value")),BA.ObjectToString(_m.Get("live")),BA.ObjectToString(_m.Get("430"))).getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),_numpnheight);
 };
 }else {
mostCurrent._activity.AddView(_numbpanel("----","----","--","--").getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),_numpnheight);
 };
 }else {
mostCurrent._activity.AddView(_numbpanel("----","----","--","--").getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),_numpnheight);
 };
// The list fills the space between the panel and the 60dip input bar; for example, a 1920 px
// screen at density 3 with a 180 px panel gives 1920 − (180 + 180) = 1560 px.
mostCurrent._activity.AddView(mostCurrent._clv._asview().getObject(),0,_numpnheight,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-(Common.DipToCurrent(60)+_numpnheight));
mostCurrent._edtbase.Initialize(mostCurrent.activityBA,"");
// The bar starts at the bottom of the screen; the _ime_heightchanged call below moves it against
// the keyboard edge.
mostCurrent._activity.AddView(mostCurrent._edtbase.getObject(),0,Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(60));
mostCurrent._edt.Initialize(mostCurrent.activityBA,"edt");
// edt is inset 5dip and leaves 60dip on the right for the send button.
mostCurrent._edtbase.AddView(mostCurrent._edt.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),mostCurrent._edtbase.getWidth()-Common.DipToCurrent(60),mostCurrent._edtbase.getHeight()-Common.DipToCurrent(10));
ColorDrawable _cd = new ColorDrawable();
// Gray background with 5dip rounded corners.
_cd.Initialize(Colors.RGB(182,182,182),Common.DipToCurrent(5));
mostCurrent._edt.setBackground(_cd.getObject());
// Treats the full screen height as the visible area, so the bar is placed before any keyboard
// event arrives.
_ime_heightchanged(Common.PerYToCurrent(100f,mostCurrent.activityBA),0);
mostCurrent._edt.setHint("Type Your Message");
mostCurrent._edt.setTextSize(18f);
// Measured after the text size is set, so the limit matches 18-point text; it is six times one
// line.
_edtheight = new StringUtils().MeasureMultilineTextHeight(mostCurrent._edt.getObject(),BA.ObjectToCharSequence("Type Your Message"))*6;
mostCurrent._sendbtn.Initialize(mostCurrent.activityBA,"sendbtn");
VectorDrawablesWrapper _d = new VectorDrawablesWrapper();
// Thumbs-up icon, blue normally and green while pressed; _edt_textchanged swaps it for the send
// icon when text is typed.
_d.Initialize(processBA,"zzz_thumb_up");
_d.setColorFilter(Colors.Blue);
VectorDrawablesWrapper _d2 = new VectorDrawablesWrapper();
_d2.Initialize(processBA,"zzz_thumb_up");
_d2.setColorFilter(Colors.Green);
StateListDrawable _sd = new StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_pressed,_d2.getCurrent());
_sd.AddCatchAllState(_d.getCurrent());
mostCurrent._sendbtn.setBackground(_sd.getObject());
mostCurrent._sendbtn.setGravity(Gravity.CENTER);
// 40dip square placed 50dip in from the right edge and 10dip down from the top of the 60dip bar.
mostCurrent._edtbase.AddView(mostCurrent._sendbtn.getObject(),mostCurrent._edtbase.getWidth()-Common.DipToCurrent(50),Common.DipToCurrent(10),Common.DipToCurrent(40),Common.DipToCurrent(40));
PanelWrapper _line = new PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
// 1dip divider across the top of the bar.
mostCurrent._edtbase.AddView(_line.getObject(),0,0,mostCurrent._edtbase.getWidth(),Common.DipToCurrent(1));
_line.setColor(-3618616);
// Centers the 70dip loader; at 1920 px height and density 3 the top is (1920 − 210) / 2 = 855.
int _top = (int) ((Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(70))/2.0);
int _left = (int) ((Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(70))/2.0);
mostCurrent._pbimg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._pbimg.getObject(),_left,_top,Common.DipToCurrent(70),Common.DipToCurrent(70));
// The asset loader.txt has its AAAAA marker replaced by the asset URL of pbb.gif before it is
// loaded into the web view.
mostCurrent._pbimg.LoadHtml(File.ReadString(File.getDirAssets(),"loader.txt").replace("AAAAA","file:///android_asset/pbb.gif"));
mostCurrent._pbimg.setColor(Colors.Transparent);
// Every 3000 ms a tick runs _livetimer_tick to refresh the panel labels.
_livetimer.Initialize(processBA,"livetimer",3000L);
_livetimer.setEnabled(true);
// The ad unit comes from main._interunit; _inter_receivead shows the ad once it is loaded.
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",main._interunit);
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
chatui._callable = false;
return "";
}
public static String  _activity_resume() throws Exception{
chatui._callable = true;
// Each resume reloads the latest 20 messages from scratch.
_readall("read");
return "";
}
public static void  _adjustscv() throws Exception{
// Runs the resumable body at once up to its first Sleep; the rest continues later on the message
// queue.
ResumableSub_adjustscv rsub = new ResumableSub_adjustscv(null);
rsub.resume(processBA, null);
}
/**
 * State 0 resizes the list and sleeps 0 ms; state 1 then jumps to the last item, after the new
 * size has taken effect.
 */
public static class ResumableSub_adjustscv extends BA.ResumableSub {
public ResumableSub_adjustscv(com.quarero.tdtdlive.ll.chatui parent) {
this.parent = parent;
}
com.quarero.tdtdlive.ll.chatui parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
// Example: a 180 px panel, bar top at 1700 px and density 3 give top 195 and height 1700 − 210 =
// 1490.
mostCurrent._clv._asview().setTop(_numpnheight+Common.DipToCurrent(5));
mostCurrent._clv._asview().setHeight(mostCurrent._edtbase.getTop()-(_numpnheight+Common.DipToCurrent(10)));
// Sleep(0) returns control and resumes in state 1 on a later message, after the new size has been
// laid out.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 if (true) break;

            }
        }
    }
}
/**
 * Moves the list top straight under the panel, without the 5dip gap that _adjustscv adds, and
 * shows the last item.
 */
public static String  _ajustatamanho_clv() throws Exception{
mostCurrent._clv._asview().setTop(_numpnheight);
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
return "";
}
public static String  _clearover() throws Exception{
try {
// Above 21 rows, removes indexes size − 20 down to 0 and leaves the newest 19; for example, 25
// rows remove indexes 5 to 0. Removing from high to low keeps the lower indexes valid.
if (mostCurrent._clv._getsize()>21) { 
for (int i = mostCurrent._clv._getsize()-20; i >= 0; i--) {
mostCurrent._clv._removeat(i);
 }
 }}
catch (Exception e216) {
			processBA.setLastException(e216);
}
return "";
}
public static String  _edt_textchanged(String _oldtext,String _newtext) throws Exception{
int _h = 0;
VectorDrawablesWrapper _d = null;
VectorDrawablesWrapper _d2 = null;
StateListDrawable _sd = null;
// Blank text resets the bar to 60dip and places it 1% of the screen height above the keyboard
// edge.
if (mostCurrent._edt.getText().trim().equals("")) { 
mostCurrent._edtbase.setHeight(Common.DipToCurrent(60));
mostCurrent._edt.setHeight(Common.DipToCurrent(50));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),_imheight-mostCurrent._edtbase.getHeight()-Common.PerYToCurrent(1f,mostCurrent.activityBA),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 };
// Non-blank text shows the send icon and blank text the thumbs-up; both are blue normally and
// green while pressed.
if (_newtext.trim().length()>0) { 
_d = new VectorDrawablesWrapper();
_d.Initialize(processBA,"zzz_send");
_d.setColorFilter(Colors.Blue);
_d2 = new VectorDrawablesWrapper();
_d2.Initialize(processBA,"zzz_send");
_d2.setColorFilter(Colors.Green);
_sd = new StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_pressed,_d2.getCurrent());
_sd.AddCatchAllState(_d.getCurrent());
mostCurrent._sendbtn.setBackground(_sd.getObject());
 }else {
_d = new VectorDrawablesWrapper();
_d.Initialize(processBA,"zzz_thumb_up");
_d.setColorFilter(Colors.Blue);
_d2 = new VectorDrawablesWrapper();
_d2.Initialize(processBA,"zzz_thumb_up");
_d2.setColorFilter(Colors.Green);
_sd = new StateListDrawable();
_sd.Initialize();
_sd.AddState(android.R.attr.state_pressed,_d2.getCurrent());
_sd.AddCatchAllState(_d.getCurrent());
mostCurrent._sendbtn.setBackground(_sd.getObject());
 };
// Height the whole new text needs inside edt.
_h = new StringUtils().MeasureMultilineTextHeight(mostCurrent._edt.getObject(),BA.ObjectToCharSequence(_newtext));
// Text taller than _edtheight leaves all sizes unchanged. Above 60dip the bar grows to the text
// height plus 10dip, its bottom is set on _imheight and the list is refitted. At 60dip or less,
// only the list height is recomputed from the bar's current top.
if (_h<=_edtheight) { 
if (_h>Common.DipToCurrent(60)) { 
mostCurrent._edtbase.setHeight(Common.DipToCurrent(10)+_h);
mostCurrent._edt.setHeight(_h);
// Unlike _ime_heightchanged, no 1% margin is left below the grown bar.
mostCurrent._edtbase.setTop(_imheight-mostCurrent._edtbase.getHeight());
mostCurrent._edt.setTop(Common.DipToCurrent(5));
_adjustscv();
 }else {
mostCurrent._clv._asview().setHeight(mostCurrent._edtbase.getTop()-(_numpnheight+Common.DipToCurrent(10)));
 };
 };
return "";
}
/**
 * Runs through the globals event for each new instance, so each instance gets new wrappers while
 * the statics keep their values.
 */
public static String  _globals() throws Exception{
mostCurrent._setlb = new LabelWrapper();
mostCurrent._valuelb = new LabelWrapper();
mostCurrent._livelb = new LabelWrapper();
mostCurrent._twodlb = new LabelWrapper();
mostCurrent._clv = new customlistview();
mostCurrent._ime = new IME();
mostCurrent._edtbase = new PanelWrapper();
mostCurrent._edt = new EditTextWrapper();
mostCurrent._sendbtn = new ButtonWrapper();
mostCurrent._pbimg = new WebViewWrapper();
mostCurrent._inter = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _hide_() throws Exception{
// Clears the input, restores the default 60dip and 50dip heights and hides the keyboard.
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbase.setHeight(Common.DipToCurrent(60));
mostCurrent._edt.setHeight(Common.DipToCurrent(50));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// _newheight is the visible height from the IME event; the bar is always placed against it.
_imheight = _newheight;
if (_imheight>0) { 
// The bar's bottom sits 1% of the screen height above the keyboard edge; for example, height 1000,
// a 180 px bar and 1%y of 19 give top 801.
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),_imheight-mostCurrent._edtbase.getHeight()-Common.PerYToCurrent(1f,mostCurrent.activityBA),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 }else {
mostCurrent._edtbase.SetLayout(mostCurrent._edtbase.getLeft(),_imheight-mostCurrent._edtbase.getHeight()-Common.PerYToCurrent(1f,mostCurrent.activityBA),mostCurrent._edtbase.getWidth(),mostCurrent._edtbase.getHeight());
 };
_adjustscv();
return "";
}
public static String  _inter_failedtoreceivead(String _errormessage) throws Exception{
// Each failed load requests another ad at once, so failures keep retrying.
mostCurrent._inter.LoadAd();
return "";
}
public static String  _inter_receivead() throws Exception{
// Shows the ad as soon as it arrives.
mostCurrent._inter.Show();
return "";
}
public static String  _jobdone(String _json) throws Exception{
List _s = null;
Map _m = null;
try {
// Expects a JSON array of message maps with keys sms, name, pf, id, msid and smsid. A parse error
// jumps to the outer catch, but the next read below still runs.
JSONParser _jsp1 = new JSONParser();
_jsp1.Initialize(_json);
_s = _jsp1.NextArray();
if (_s.getSize()>0) { 
final int limit6 = _s.getSize()-1;
for (int i = 0; i <= limit6; i++) {
_m = new Map();
_m.setObject((Map.MyMap)(_s.Get(i)));
// Own messages are those whose id equals the id in the first map of the user file; without that
// file every message is drawn as another user's. Object.equals is used, so the two ids must also
// be of the same type.
if (File.Exists(File.getDirInternal(),"user")) { 
JSONParser _jsp = new JSONParser();
_jsp.Initialize(File.ReadString(File.getDirInternal(),"user"));
List _users = _jsp.NextArray();
// When the user file holds an empty array, the message is not added, but its smsid is still stored
// below.
if (_users.getSize()>0) { 
Map _user = new Map();
_user.setObject((Map.MyMap)(_users.Get(0)));
if (_user.Get("id").equals(_m.Get("id"))) { 
// _mymessage runs before _itemheight is read as the next argument, so the height belongs to this
// row; msid becomes the row's value.
mostCurrent._clv._add(_mymessage(BA.ObjectToString(_m.Get("sms")),BA.ObjectToString(_m.Get("name"))),_itemheight,_m.Get("msid"));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 }else {
mostCurrent._clv._add(_othermessage(BA.ObjectToString(_m.Get("pf")),BA.ObjectToString(_m.Get("name")),BA.ObjectToString(_m.Get("sms"))),_itemheight,_m.Get("msid"));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 };
 };
 }else {
mostCurrent._clv._add(_othermessage(BA.ObjectToString(_m.Get("pf")),BA.ObjectToString(_m.Get("name")),BA.ObjectToString(_m.Get("sms"))),_itemheight,_m.Get("msid"));
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
 };
// Written after each message, so the file ends up holding the smsid of the array's last message,
// which the ascending query makes the newest.
File.WriteString(File.getDirInternal(),"msid",BA.ObjectToString(_m.Get("smsid")));
 }
 };
try {
// Keeps the newest 20 rows: above 21 rows, indexes size − 21 down to 0 are removed; for example,
// 25 rows remove indexes 4 to 0.
if (mostCurrent._clv._getsize()>21) { 
for (int i = mostCurrent._clv._getsize()-21; i >= 0; i--) {
mostCurrent._clv._removeat(i);
 }
 }}
catch (Exception e41) {
			processBA.setLastException(e41);};
 } 
       catch (Exception e48) {
			processBA.setLastException(e48);
}
// The next read always starts here, so each response triggers another request. With a stored smsid
// only newer rows are asked for; otherwise the last 20 are fetched again and the list is cleared.
if (File.Exists(File.getDirInternal(),"msid")) { 
_readnew("read",File.ReadString(File.getDirInternal(),"msid"));
Common.LogImpl("37798831",File.ReadString(File.getDirInternal(),"msid"),0);
 }else {
_readall("read");
 };
return "";
}
public static String  _mphide() throws Exception{
// Hides the loader web view.
mostCurrent._pbimg.setVisible(false);
return "";
}
public static PanelWrapper  _numbpanel(String _setl,String _valuel,String _livel,String _fnl) throws Exception{
PanelWrapper _pn = null;
CardViewWrapper _card2 = null;
PanelWrapper _pn2 = null;
int _x = 0;
CSBuilder _twodcs = null;
CSBuilder _setcs = null;
CSBuilder _valuecs = null;
CSBuilder _livecs = null;
_pn = new PanelWrapper();
_card2 = new CardViewWrapper();
_card2.Initialize(mostCurrent.activityBA,"");
_pn.Initialize(mostCurrent.activityBA,"");
_pn2 = new PanelWrapper();
_pn2.Initialize(mostCurrent.activityBA,"");
_card2.setColor(Colors.Transparent);
_card2.setElevation(Common.DipToCurrent(5));
_card2.setCornerRadius(Common.DipToCurrent(10));
_pn2.setColor(main._bgcolor);
// Provisional 60dip height used to size the card before the labels are measured.
_numpnheight = Common.DipToCurrent(60);
// The card sits 5dip inside the outer panel on each side.
_pn.AddView(_card2.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(10),_numpnheight-Common.DipToCurrent(10));
_card2.AddView(_pn2.getObject(),0,0,_card2.getWidth(),_card2.getHeight());
// The four labels are kept in activity fields so _livetimer_tick can rewrite their text later.
mostCurrent._setlb.Initialize(mostCurrent.activityBA,"");
mostCurrent._valuelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._livelb.Initialize(mostCurrent.activityBA,"");
mostCurrent._twodlb.Initialize(mostCurrent.activityBA,"");
// The width is split into sixths: 2D gets 1, SET 2, VALUE 2 and LIVE 1; for example, a 1050 px
// inner panel gives 175, 350, 350 and 175 px.
_x = (int) (_pn2.getWidth()/6.0);
_pn2.AddView(mostCurrent._twodlb.getObject(),0,0,_x,_pn2.getHeight());
_twodcs = new CSBuilder();
// The caption is small and white; the two Pop calls drop those styles before the value is appended
// in bold at size 20, and this label's value uses a different color constant.
_twodcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(-2560).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_fnl)).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_twodcs.getObject()));
// Each label starts where the previous one ends.
_pn2.AddView(mostCurrent._setlb.getObject(),mostCurrent._twodlb.getWidth(),0,_x*2,_pn2.getHeight());
_setcs = new CSBuilder();
_setcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_setl)).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_setcs.getObject()));
_pn2.AddView(mostCurrent._valuelb.getObject(),mostCurrent._setlb.getWidth()+mostCurrent._setlb.getLeft(),0,_x*2,_pn2.getHeight());
_valuecs = new CSBuilder();
_valuecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_valuel)).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_valuecs.getObject()));
_pn2.AddView(mostCurrent._livelb.getObject(),mostCurrent._valuelb.getLeft()+mostCurrent._valuelb.getWidth(),0,_x,_pn2.getHeight());
_livecs = new CSBuilder();
_livecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_livel)).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_livecs.getObject()));
mostCurrent._twodlb.setTextColor(Colors.White);
mostCurrent._setlb.setTextColor(Colors.White);
mostCurrent._valuelb.setTextColor(Colors.White);
mostCurrent._livelb.setTextColor(Colors.White);
mostCurrent._twodlb.setGravity(Gravity.CENTER);
mostCurrent._setlb.setGravity(Gravity.CENTER);
mostCurrent._valuelb.setGravity(Gravity.CENTER);
mostCurrent._livelb.setGravity(Gravity.CENTER);
// The final height comes from the measured two-line text of the first label plus 20dip; all four
// labels, the card and _numpnheight then follow it.
mostCurrent._twodlb.setHeight(new StringUtils().MeasureMultilineTextHeight(mostCurrent._twodlb.getObject(),BA.ObjectToCharSequence(_twodcs.getObject())));
_pn2.setHeight(mostCurrent._twodlb.getHeight()+Common.DipToCurrent(20));
mostCurrent._twodlb.setHeight(mostCurrent._livelb.getHeight());
_card2.setHeight(_pn2.getHeight());
// Adds the 5dip margins above and below; for example, 100 px of text at density 3 gives an inner
// height of 160, a card of 160 and _numpnheight of 190.
_numpnheight = _card2.getHeight()+Common.DipToCurrent(10);
mostCurrent._twodlb.setHeight(_pn2.getHeight());
mostCurrent._setlb.setHeight(_pn2.getHeight());
mostCurrent._valuelb.setHeight(_pn2.getHeight());
mostCurrent._livelb.setHeight(_pn2.getHeight());
mostCurrent._twodlb.setGravity(Gravity.CENTER);
mostCurrent._setlb.setGravity(Gravity.CENTER);
mostCurrent._valuelb.setGravity(Gravity.CENTER);
mostCurrent._livelb.setGravity(Gravity.CENTER);
return _pn;
}
public static String  _process_globals() throws Exception{
// Runs once per process, so these statics are not reset when the activity is recreated.
_callable = false;
_itemheight = 0;
_imheight = 0;
_edtheight = 0;
_numpnheight = 0;
_livetimer = new Timer();
// Sets the offset to 6.5 hours, the zone in which the time-of-day windows in _activity_create and
// _livetimer_tick are compared.
DateTime.SetTimeZone(6.5);
return "";
}
public static String  _readall(String _mode) throws Exception{
httpjob _h = null;
// Clears the list before the request; the rows come back through _jobdone.
mostCurrent._clv._clear();
_h = new httpjob();
// The job is named by _mode and reports to chatservice.
_h._initialize(processBA,_mode,chatservice.getObject());
// The inner query takes the 20 rows with the highest smsid, and the outer query sorts them
// ascending so the newest ends up last in the list.
_h._download(main._site+"?q=SELECT * FROM ( SELECT * FROM message ORDER BY smsid DESC LIMIT 20 )  Sub ORDER BY smsid ASC");
return "";
}
public static String  _readlast() throws Exception{
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
return "";
}
/**
 * Builds a right-aligned row for the user's own message and, as a side effect, sets _itemheight
 * for the caller.
 */
public static PanelWrapper  _mymessage(String _msg,String _n) throws Exception{
PanelWrapper _row = null;
LabelWrapper _name = null;
CSBuilder _sb = null;
_row = new PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
_name = new LabelWrapper();
_name.Initialize(mostCurrent.activityBA,"");
_row.AddView(_name.getObject(),Common.DipToCurrent(5),0,Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(40));
_name.setText(BA.ObjectToCharSequence(_msg));
_name.setTextColor(Colors.Black);
_sb = new CSBuilder();
Common.LogImpl("37471114",_n,0);
// a lone thumbs-up is drawn larger
if ((_msg).equals("\ud83d\udc4d")) { 
_sb.Initialize().Color(Colors.Blue).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_n+"::\n")).Pop().Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(_msg)).PopAll();
 }else {
_sb.Initialize().Color(Colors.Blue).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_n+"::\n")).Pop().Color(Colors.Black).Append(BA.ObjectToCharSequence(_msg)).PopAll();
 };
_name.setText(BA.ObjectToCharSequence(_sb.getObject()));
_name.setGravity(Gravity.RIGHT);
// Short text gets a label 30dip wider than the width geral._tamanho_textohorizontal returns,
// aligned right with a 10dip margin; longer text gets the full width less 20dip.
if (geral._tamanho_textohorizontal(mostCurrent.activityBA,_name,BA.ObjectToString(_sb))<Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(30)) { 
_name.setWidth(geral._tamanho_textohorizontal(mostCurrent.activityBA,_name,BA.ObjectToString(_sb))+Common.DipToCurrent(30));
_name.setLeft(Common.PerXToCurrent(100f,mostCurrent.activityBA)-_name.getWidth()-Common.DipToCurrent(10));
 }else {
_name.setWidth(Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(20));
 };
// The height is measured after the width is set, so wrapping is taken into account.
_name.setHeight(new StringUtils().MeasureMultilineTextHeight(_name.getObject(),BA.ObjectToCharSequence(_sb.getObject())));
_itemheight = _name.getHeight()+Common.DipToCurrent(5);
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
return _row;
}
/**
 * Same query shape as _readall, but limited to smsid values above _msid, and it does not clear the
 * list.
 */
public static String  _readnew(String _mode,String _msid) throws Exception{
httpjob _h = null;
_h = new httpjob();
_h._initialize(processBA,_mode,chatservice.getObject());
// _msid is the text read from the msid file.
_h._download(main._site+"?q=SELECT * FROM ( SELECT * FROM message WHERE smsid>"+_msid+" ORDER BY smsid DESC LIMIT 20 ) Sub ORDER BY smsid ASC");
return "";
}
/**
 * Builds a left-aligned row with a round avatar loaded from _p and the sender's name and text, and
 * sets _itemheight for the caller.
 */
public static PanelWrapper  _othermessage(String _p,String _n,String _msg) throws Exception{
PanelWrapper _row = null;
ImageViewWrapper _ivp = null;
Amir_Glide _glide = null;
LabelWrapper _name = null;
CSBuilder _sb = null;
StringUtils _su = null;
Reflection _ref = null;
_row = new PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
_ivp = new ImageViewWrapper();
_ivp.Initialize(mostCurrent.activityBA,"pp");
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
// Glide loads the image with a circle crop, and the image URL is also kept as the view tag.
_glide.Load(_p).Apply(_glide.getRO().CircleCrop()).Into(_ivp.getObject());
_ivp.setTag(_p);
_row.AddView(_ivp.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(40),Common.DipToCurrent(40));
_name = new LabelWrapper();
_name.Initialize(mostCurrent.activityBA,"");
_row.AddView(_name.getObject(),Common.DipToCurrent(50),0,Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.DipToCurrent(30));
_name.setTextColor(Colors.Black);
_sb = new CSBuilder();
Common.LogImpl("37667727",_n,0);
// a lone thumbs-up is drawn larger
if ((_msg).equals("\ud83d\udc4d")) { 
_sb.Initialize().Color(Colors.Blue).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_n+" :: ")).Pop().Pop().Color(Colors.Black).Size(20).Append(BA.ObjectToCharSequence(_msg)).PopAll();
 }else {
_sb.Initialize().Color(Colors.Blue).Typeface(TypefaceWrapper.DEFAULT_BOLD).Append(BA.ObjectToCharSequence(_n+" :: ")).Pop().Color(Colors.Black).Append(BA.ObjectToCharSequence(_msg)).PopAll();
 };
_name.setText(BA.ObjectToCharSequence(_sb.getObject()));
_su = new StringUtils();
_ref = new Reflection();
// Linkify.ALL is applied through reflection, so addresses, numbers and links in the text become
// tappable.
_ref.Target = _ref.CreateObject("android.text.util.Linkify");
_ref.RunMethod4("addLinks",new Object[]{_name.getObject(),android.text.util.Linkify.ALL},new String[]{"android.widget.TextView","java.lang.int"});
_name.setHeight(_su.MeasureMultilineTextHeight(_name.getObject(),BA.ObjectToCharSequence(_sb.getObject())));
// The row height is the taller of the text and the 40dip avatar, plus 10dip; for example, 90 px of
// text against a 120 px avatar at density 3 gives 150.
if (_name.getHeight()<_ivp.getHeight()) { 
_itemheight = _ivp.getHeight()+Common.DipToCurrent(10);
 }else {
_itemheight = _name.getHeight()+Common.DipToCurrent(10);
 };
return _row;
}
public static String  _sendbtn_click() throws Exception{
JSONParser _json = null;
List _ls = null;
Map _m = null;
// Without a user file, the login activity is opened instead of sending.
if (File.Exists(File.getDirInternal(),"user")) { 
if (File.Exists(File.getDirInternal(),"user")) { 
_json = new JSONParser();
_json.Initialize(File.ReadString(File.getDirInternal(),"user"));
_ls = _json.NextArray();
if (_ls.getSize()>0) { 
_m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(0)));
// Empty input sends the thumbs-up; emptiness is checked with length, not trim, so spaces are sent
// as text.
if (mostCurrent._edt.getText().length()>0) { 
// The current time in ticks is sent as the smsid, the value _readnew later compares against.
_sendmessage("send",BA.ObjectToString(_m.Get("id")),BA.ObjectToString(_m.Get("name")),BA.NumberToString(DateTime.getNow()),BA.ObjectToString(_m.Get("pf")),mostCurrent._edt.getText());
 }else {
_sendmessage("send",BA.ObjectToString(_m.Get("id")),BA.ObjectToString(_m.Get("name")),BA.NumberToString(DateTime.getNow()),BA.ObjectToString(_m.Get("pf")),"\ud83d\udc4d");
 };
// The input is cleared right after the request starts; the sent message appears when a later read
// returns it.
mostCurrent._clv._jumptoitem(mostCurrent._clv._getsize()-1);
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
 };
 };
 }else {
Common.StartActivity(processBA,prettylogin.getObject());
 };
return "";
}
/**
 * Builds an INSERT of the five fields into message, URL-encodes the whole query as UTF-8 and hands
 * it to an httpjob named by _mode.
 */
public static String  _sendmessage(String _mode,String _id,String _n,String _msid,String _p,String _sms) throws Exception{
httpjob _h = null;
_h = new httpjob();
_h._initialize(processBA,_mode,chatservice.getObject());
// single quotes are doubled so they stay inside the SQL string literals
_h._download(main._site+"?q="+new StringUtils().EncodeUrl("INSERT INTO `message`(`sms`, `id`, `pf`, `smsid`, `name`) VALUES ('"+_sms.replace("'","''")+"','"+_id.replace("'","''")+"','"+_p.replace("'","''")+"','"+_msid.replace("'","''")+"','"+_n.replace("'","''")+"')","UTF8"));
return "";
}
public static void  _livetimer_tick() throws Exception{
// Starts a new resumable run on each tick.
ResumableSub_livetimer_tick rsub = new ResumableSub_livetimer_tick(null);
rsub.resume(processBA, null);
}
/**
 * An exception in any state moves to state 29 through catchState, which logs the last exception
 * and ends; state 30 clears catchState and finishes.
 */
public static class ResumableSub_livetimer_tick extends BA.ResumableSub {
public ResumableSub_livetimer_tick(com.quarero.tdtdlive.ll.chatui parent) {
this.parent = parent;
}
com.quarero.tdtdlive.ll.chatui parent;
JSONParser _json = null;
List _ls = null;
Map _m = null;
CSBuilder _twodcs = null;
CSBuilder _setcs = null;
CSBuilder _valuecs = null;
CSBuilder _livecs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
this.catchState = 29;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 29;
if (true) break;

case 4:
//if
this.state = 27;
// A missing live file or an empty array ends the tick without changing the labels.
if (File.Exists(File.getDirInternal(),"live")) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_json = new JSONParser();
_json.Initialize(File.ReadString(File.getDirInternal(),"live"));
_ls = _json.NextArray();
 if (true) break;

case 7:
//if
this.state = 26;
if (_ls.getSize()>0) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
_m = new Map();
_m.setObject((Map.MyMap)(_ls.Get(0)));
 if (true) break;

case 10:
//if
this.state = 25;
// Status On chooses by time of day; any other status shows the 430 values in state 24.
if (_m.Get("status").equals("On")) { 
this.state = 12;
}else {
this.state = 24;
}if (true) break;

case 12:
//C
this.state = 13;
 break;
case 13:
//if
this.state = 22;
// From 09:30 to 12:01:01 placeholders are shown, then the 1200 values. From 13:50 to 16:30:01
// placeholders, then the 430 values. From 12:00:01 to 13:50 the 1200 values at once, and otherwise
// the 430 values. The first match wins, so 12:00:30 takes the first window, and exactly 13:50:00
// takes the last.
if (DateTime.getNow()>DateTime.TimeParse("09:30:00") && DateTime.getNow()<DateTime.TimeParse("12:01:01")) { 
this.state = 15;
}else if(DateTime.getNow()>DateTime.TimeParse("13:50:00") && DateTime.getNow()<DateTime.TimeParse("16:30:01")) { 
this.state = 17;
}else if(DateTime.getNow()>DateTime.TimeParse("12:00:01") && DateTime.getNow()<DateTime.TimeParse("13:50:00")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 15:
//C
this.state = 22;
// Dashes are shown for one second before the real values; repeated every 3-second tick, this makes
// the panel blink.
_twodcs = new CSBuilder();
_twodcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(-2560).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_twodcs.getObject()));
_setcs = new CSBuilder();
_setcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("----")).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_setcs.getObject()));
_valuecs = new CSBuilder();
_valuecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("----")).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_valuecs.getObject()));
_livecs = new CSBuilder();
_livecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_livecs.getObject()));
// Resumes in state 31 after 1000 ms and writes the labels again from _m.
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 31;
return;
case 31:
//C
this.state = 22;
;
_twodcs = new CSBuilder();
_twodcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(-2560).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200"))).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_twodcs.getObject()));
_setcs = new CSBuilder();
_setcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200set"))).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_setcs.getObject()));
_valuecs = new CSBuilder();
_valuecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200value"))).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_valuecs.getObject()));
_livecs = new CSBuilder();
_livecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_livecs.getObject()));
if (true) break;

case 17:
//C
this.state = 22;
_twodcs = new CSBuilder();
_twodcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(-2560).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_twodcs.getObject()));
_setcs = new CSBuilder();
_setcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("----")).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_setcs.getObject()));
_valuecs = new CSBuilder();
_valuecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("----")).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_valuecs.getObject()));
_livecs = new CSBuilder();
_livecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence("--")).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_livecs.getObject()));
// Same one-second pause, here before the 430 values.
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 32;
return;
case 32:
//C
this.state = 22;
;
_twodcs = new CSBuilder();
_twodcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(-2560).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430"))).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_twodcs.getObject()));
_setcs = new CSBuilder();
_setcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430set"))).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_setcs.getObject()));
_valuecs = new CSBuilder();
_valuecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430value"))).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_valuecs.getObject()));
_livecs = new CSBuilder();
_livecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_livecs.getObject()));
 if (true) break;

case 19:
//C
this.state = 22;
_twodcs = new CSBuilder();
_twodcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(-2560).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200"))).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_twodcs.getObject()));
_setcs = new CSBuilder();
_setcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200set"))).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_setcs.getObject()));
_valuecs = new CSBuilder();
_valuecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("1200value"))).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_valuecs.getObject()));
_livecs = new CSBuilder();
_livecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_livecs.getObject()));
 if (true) break;

case 21:
//C
this.state = 22;
_twodcs = new CSBuilder();
_twodcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(-2560).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430"))).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_twodcs.getObject()));
_setcs = new CSBuilder();
_setcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430set"))).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_setcs.getObject()));
_valuecs = new CSBuilder();
_valuecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430value"))).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_valuecs.getObject()));
_livecs = new CSBuilder();
_livecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_livecs.getObject()));
 if (true) break;

case 22:
//C
this.state = 25;
;
 if (true) break;

case 24:
//C
this.state = 25;
_twodcs = new CSBuilder();
_twodcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("2D\n")).Pop().Pop().Color(-2560).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430"))).PopAll();
mostCurrent._twodlb.setText(BA.ObjectToCharSequence(_twodcs.getObject()));
_setcs = new CSBuilder();
_setcs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("SET\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430set"))).PopAll();
mostCurrent._setlb.setText(BA.ObjectToCharSequence(_setcs.getObject()));
_valuecs = new CSBuilder();
_valuecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("VALUE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("430value"))).PopAll();
mostCurrent._valuelb.setText(BA.ObjectToCharSequence(_valuecs.getObject()));
_livecs = new CSBuilder();
_livecs.Initialize().Color(Colors.White).Size(10).Append(BA.ObjectToCharSequence("LIVE\n")).Pop().Pop().Color(Colors.White).Typeface(TypefaceWrapper.DEFAULT_BOLD).Size(20).Append(BA.ObjectToCharSequence(_m.Get("live"))).PopAll();
mostCurrent._livelb.setText(BA.ObjectToCharSequence(_livecs.getObject()));
 if (true) break;

case 25:
//C
this.state = 26;
;
 if (true) break;

case 26:
//C
this.state = 27;
;
 if (true) break;

case 27:
//C
this.state = 30;
;
 if (true) break;

case 29:
//C
this.state = 30;
this.catchState = 0;
// Reached from the catch block; logs the last exception's text and then ends through state 30.
Common.LogImpl("38323184",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 30:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception is rethrown;
            // otherwise it is recorded and the loop continues at catchState.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
}
