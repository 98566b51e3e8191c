/*
 * An Android service that keeps a live feed file and a chat message cache up to date through HTTP
 * jobs whose completions arrive in _jobdone, dispatched by job name. On creation it starts a
 * download of live.php under the name liveloader, and each successful result is written to the
 * internal file live before the download is issued again. A read result is saved to mess.json,
 * passed to chatui when that screen is callable, and followed by another read. A send result makes
 * chatui run readlast. The nested receiver starts this service for any broadcast it gets.
 */
package com.quarero.tdtdlive.ll;

import anywheresoftware.b4a.BA;

public class chatservice extends android.app.Service {
	/**
	 * Passes each broadcast on to chatservice by starting it with the received intent attached
	 * under b4a_internal_intent; a null intent starts the service with no extra.
	 */
	public static class chatservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (chatservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, chatservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. The static _service_* subs reach instance fields
     * such as _main and _service through it, so they throw a null pointer exception if they run
     * while no instance exists.
     */
    static chatservice mostCurrent;
	public static BA processBA;
    public static com.quarero.tdtdlive.ll.httpjob _liveloader = null;
    private anywheresoftware.b4a.objects.ServiceHelper _service;

    public static Class<?> getObject() {
        return chatservice.class;
    }
    
       @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static, so the runtime object, the call to main's initializeProcessGlobals
        // and the sub lookup table are set up once per process. Later creations of the service
        // only rebind processBA.service to the new instance.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.quarero.tdtdlive.ll", "com.quarero.tdtdlive.ll.chatservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                // A failure to find or invoke the initializer aborts creation by rethrowing it as
                // an unchecked exception.
                throw new RuntimeException(e);
            }
	        processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quarero.tdtdlive.ll.chatservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the helper returns false, service_create is not raised here; the fallback runnable
        // queued in onStartCommand raises it just before handling the start.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (chatservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older onStart entry point is routed through onStartCommand with zero flags and start
		// id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not run handleStart itself, a runnable is queued that unpauses,
    	// raises service_create and then handles the start, so create comes before start on that
    	// path too.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (chatservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it, so
		// polling of the live feed stops until something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (chatservice) Start **");
    	// The service_start sub is looked up by name. If it declares parameters it gets the
    	// starting intent wrapped by the helper, otherwise it is called with none, and if it is
    	// absent nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        BA.LogInfo("** Service (chatservice) Destroy **");
		// service_destroy is raised before mostCurrent is cleared, so it can still reach the
		// instance fields.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.quarero.tdtdlive.ll.main _main = null;
public com.quarero.tdtdlive.ll.geral _geral = null;
public com.quarero.tdtdlive.ll.starter _starter = null;
public com.quarero.tdtdlive.ll.threed _threed = null;
public com.quarero.tdtdlive.ll.select_tip _select_tip = null;
public com.quarero.tdtdlive.ll.td_history _td_history = null;
public com.quarero.tdtdlive.ll.tip _tip = null;
public com.quarero.tdtdlive.ll.download_update _download_update = null;
public com.quarero.tdtdlive.ll.chatui _chatui = null;
public com.quarero.tdtdlive.ll.privacy _privacy = null;
public com.quarero.tdtdlive.ll.prettylogin _prettylogin = null;
public com.quarero.tdtdlive.ll.firebasemessaging _firebasemessaging = null;
public com.quarero.tdtdlive.ll.utils _utils = null;
public com.quarero.tdtdlive.ll.httputils2service _httputils2service = null;
/**
 * The job targets this service, so its completion comes back to _jobdone as liveloader, which
 * downloads again. A failed download ends the loop, because _jobdone does nothing when _success is
 * false.
 */
public static String  _service_create() throws Exception{
_liveloader._initialize(processBA,"liveloader",chatservice.getObject());
_liveloader._download(mostCurrent._main._site /*String*/ +"live.php");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start ends automatic foreground mode for this service.
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * The job name maps to an index: read is 0, send is 1 and liveloader is 2. Unknown names and
 * unsuccessful jobs take no action. Exceptions are stored as the last exception instead of being
 * thrown, and the sub still returns an empty string.
 */
public static String  _jobdone(com.quarero.tdtdlive.ll.httpjob _job) throws Exception{
try {
if (_job._success /*boolean*/ ) { 
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"read","send","liveloader")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("310158085",_job._getstring(),0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mess.json",_job._getstring /*String*/ ());
// The JSON is saved to mess.json whether or not chatui is callable; mphide and JobDone are only
// queued to chatui when its _callable flag is set.
if (mostCurrent._chatui._callable /*boolean*/ ) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._chatui.getObject(),"mphide");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._chatui.getObject(),"JobDone",_job._getstring /*String*/ ());
 };
// fetch only messages newer than the stored id, otherwise the latest ones
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid")) { 
_readnew("read",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"msid"));
anywheresoftware.b4a.keywords.Common.LogImpl("310158094","here",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("310158096","no here",0);
_readall("read");
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._chatui.getObject(),"readlast");
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("310158102",_job._getstring /*String*/ ()+"livereader",0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"live",_job._getstring /*String*/ ());
// keep polling the live feed
_liveloader._download(mostCurrent._main._site /*String*/ +"live.php");
 break; }
}
;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
public static String  _process_globals() throws Exception{
// Sets a fixed offset of 6.5 hours for DateTime handling throughout the process.
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone(6.5);
// _service_create calls _initialize on _liveloader, so this must have run first or that call hits
// a null field.
_liveloader = new com.quarero.tdtdlive.ll.httpjob();
return "";
}
public static String  _readall(String _tag) throws Exception{
com.quarero.tdtdlive.ll.httpjob _j = null;
_j = new com.quarero.tdtdlive.ll.httpjob();
// The job is registered with the starter module's object rather than this service's, and is tagged
// with the caller's name, which is the name _jobdone matches on.
_j._initialize(processBA,_tag,mostCurrent._starter.getObject());
// last 20 messages in ascending order
_j._download(mostCurrent._main._site /*String*/ +"?q=SELECT * FROM ( SELECT * FROM message ORDER BY smsid DESC LIMIT 20 )  Sub ORDER BY smsid ASC");
return "";
}
public static String  _readnew(String _tag,String _smsid) throws Exception{
com.quarero.tdtdlive.ll.httpjob _j = null;
_j = new com.quarero.tdtdlive.ll.httpjob();
_j._initialize(processBA,_tag,mostCurrent._starter.getObject());
// up to 20 messages newer than _smsid in ascending order
_j._download(mostCurrent._main._site /*String*/ +"?q=SELECT * FROM ( SELECT * FROM message WHERE smsid>"+_smsid+" ORDER BY smsid DESC LIMIT 20 ) Sub ORDER BY smsid ASC");
return "";
}
}
