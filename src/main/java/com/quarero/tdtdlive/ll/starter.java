/*
 * Runs as the starter service: it builds the shared process BA once, forwards Android lifecycle
 * callbacks as service_create, service_start and service_destroy events, and uses them to drive a
 * polling loop. Create sets up a 3000 ms timer and an httpjob, each start enables the timer, each
 * tick downloads live.php from main._site, and _jobdone stores a successful body. Destroy disables
 * the timer. _process_globals must have created the timer and the job before service_create runs,
 * or those calls hit null.
 */
package com.quarero.tdtdlive.ll;

import anywheresoftware.b4a.BA;

public class starter extends android.app.Service {
    static starter mostCurrent;
	public static BA processBA;
    public static anywheresoftware.b4a.objects.Timer _loadertimer = null;
    public static com.quarero.tdtdlive.ll.httpjob _loader = null;
    private anywheresoftware.b4a.objects.ServiceHelper _service;

    public static Class<?> getObject() {
        return starter.class;
    }
    
       @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads the sub table; a
        // recreated service reuses them.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Finds main through the runtime package name and runs its
                // initializeProcessGlobals reflectively; any failure is rethrown unchecked and
                // stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	        processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quarero.tdtdlive.ll.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When StarterHelper says no here, service_create is not raised yet; onStartCommand then
        // raises it together with the start.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper declines to run the start now, create and start are queued together, so
    	// service_create still comes before service_start.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: Android does not recreate the service after its process is killed
		// unless new start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The IntentWrapper is built only when the service_start sub takes a parameter; a sub
    		// with no parameters gets none, and a missing sub is skipped.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Cleared only after the destroy event, so handlers can still reach the service while it
        // runs.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _service_create() throws Exception{
// Ticks arrive as loadertimer_tick because of this event prefix; the job reports back to this
// class under the name loader, which _jobdone checks.
_loadertimer.Initialize(processBA,"loadertimer",(long) (3000));
_loader._initialize(processBA,"loader",starter.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
_loadertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_loadertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _loadertimer_tick() throws Exception{
// Only starts the request; the body arrives later in _jobdone.
_loader._download(main._site+"live.php");
return "";
}
public static String  _jobdone(com.quarero.tdtdlive.ll.httpjob _job) throws Exception{
// the live feed is kept in the file "all", which main reads
if (_job._success && (_job._jobname).equals("loader")) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"all",_job._getstring());
 };
return "";
}
public static String  _process_globals() throws Exception{
_loadertimer = new anywheresoftware.b4a.objects.Timer();
_loader = new com.quarero.tdtdlive.ll.httpjob();
return "";
}
}
