/*
 * Builds a bottom sheet with a title row and one row for each activity that can handle the given
 * intent, over a backdrop that covers the activity. A click on a row, or on the backdrop, goes
 * through _raise. _raise takes the backdrop off the screen and raises the event on the module
 * given to _setevent, so _setevent must be called before the user can tap. _settitle works only
 * after _initialize, which creates the title label.
 */
package com.quarero.tdtdlive.ll;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * A sheet over the activity listing the apps that take the intent. Choosing one raises
 * <event>_ApplicationChose(packageName, intent) in the module; touching outside the sheet raises
 * <event>_OnCancel.
 */
public class customshare {
public BA ba;
public IntentWrapper _intent = null;
public Object _module = null;
public String _event = "";
public PanelWrapper _back = null;
public LabelWrapper _titlelb = null;
public String  _initialize(BA _ba,ActivityWrapper _activity,IntentWrapper _i) throws Exception{
ba = _ba;
_intent = _i;
_back = new PanelWrapper();
_back.Initialize(ba,"");
_back.setColor((int) (0x99000000));
_activity.AddView((android.view.View)(_back.getObject()),0,0,Common.PerXToCurrent(100f,ba),Common.PerYToCurrent(100f,ba));
_back.getObject().setOnClickListener(new android.view.View.OnClickListener() {
	public void onClick(android.view.View v) {
		_raise("_oncancel");
	}
});
PanelWrapper _sheet = new PanelWrapper();
_sheet.Initialize(ba,"");
_sheet.setColor(Common.Colors.White);
// A clickable sheet takes the taps on its empty parts and on the title, so they do not reach the
// backdrop's cancel listener.
_sheet.getObject().setClickable(true);
java.util.List<android.content.pm.ResolveInfo> _apps = BA.applicationContext.getPackageManager().queryIntentActivities(_i.getObject(),0);
int _row = Common.DipToCurrent(50);
// There is one 50dip row for the title plus one for each app; with 3 apps the sheet is 200dip high
// and its top sits 200dip above the bottom of the screen.
int _height = _row*(_apps.size()+1);
_back.AddView((android.view.View)(_sheet.getObject()),0,Common.PerYToCurrent(100f,ba)-_height,Common.PerXToCurrent(100f,ba),_height);
_titlelb = new LabelWrapper();
_titlelb.Initialize(ba,"");
_titlelb.setTextColor(Common.Colors.Black);
_titlelb.setTextSize(18f);
_titlelb.setGravity(Common.Gravity.CENTER);
_sheet.AddView((android.view.View)(_titlelb.getObject()),0,0,Common.PerXToCurrent(100f,ba),_row);
for (int _n = 0; _n < _apps.size(); _n++) {
final android.content.pm.ResolveInfo _app = _apps.get(_n);
LabelWrapper _lb = new LabelWrapper();
_lb.Initialize(ba,"");
_lb.setText(_app.loadLabel(BA.applicationContext.getPackageManager()));
_lb.setTextColor(Common.Colors.Black);
_lb.setTextSize(16f);
_lb.setGravity(Common.Gravity.CENTER_VERTICAL);
_sheet.AddView((android.view.View)(_lb.getObject()),Common.DipToCurrent(20),_row*(_n+1),Common.PerXToCurrent(100f,ba)-Common.DipToCurrent(40),_row);
_lb.getObject().setOnClickListener(new android.view.View.OnClickListener() {
	public void onClick(android.view.View v) {
		_raise("_applicationchose",_app.activityInfo.packageName,_intent);
	}
});
}
return "";
}
public String  _setevent(Object _targetmodule,String _eventname) throws Exception{
_module = _targetmodule;
_event = _eventname;
return "";
}
public String  _settitle(String _title) throws Exception{
_titlelb.setText(BA.ObjectToCharSequence(_title));
return "";
}
/** Closes the sheet and raises the event in the module. */
public void  _raise(String _sub,Object... _args) {
((android.view.ViewGroup) _back.getObject().getParent()).removeView(_back.getObject());
try {
// _module must be a Class with a public static processBA field, such as an activity's getObject()
// result; the event name is _event followed by the suffix.
BA _target = (BA) ((Class<?>) _module).getField("processBA").get(null);
_target.raiseEvent(null,_event+_sub,_args);
} catch (ReflectiveOperationException e) {
throw new RuntimeException(e);
}
}
}
