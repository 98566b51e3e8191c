/*
 * Stacks item panels top to bottom inside a scroll view's inner panel, and _items keeps them in
 * the same order as their positions. _add places each panel at the inner panel's current height
 * and then grows that panel. _removeat and _clear shrink it back by the removed heights, so the
 * inner panel's height stays the sum of the item heights.
 */
package com.quarero.tdtdlive.ll;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

/** A vertical scrolling list of panels, each with its height. */
public class customlistview {
public BA ba;
public PanelWrapper _mbase = null;
public ScrollViewWrapper _sv = null;
public List _items = null;
public int _defaultpresscolor = 0;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = _ba;
_mbase = new PanelWrapper();
_mbase.Initialize(ba,"");
_sv = new ScrollViewWrapper();
_sv.Initialize(ba,0);
_mbase.AddView((android.view.View)(_sv.getObject()),0,0,-1,-1);
_items = new List();
_items.Initialize();
return "";
}
public PanelWrapper  _asview() throws Exception{
return _mbase;
}
public int  _getsize() throws Exception{
return _items.getSize();
}
public String  _add(PanelWrapper _pnl,int _itemheight,Object _value) throws Exception{
// The inner panel's height is the bottom of the last item, so with items 100 and 60 high the next
// item goes at top 160.
int _top = _sv.getPanel().getHeight();
_sv.getPanel().AddView((android.view.View)(_pnl.getObject()),0,_top,-1,_itemheight);
_items.getObject().add(_pnl);
_sv.getPanel().setHeight(_top+_itemheight);
return "";
}
public String  _removeat(int _index) throws Exception{
PanelWrapper _pnl = (PanelWrapper)(_items.Get(_index));
int _h = _pnl.getHeight();
_sv.getPanel().getObject().removeView(_pnl.getObject());
_items.getObject().remove(_index);
// Each later item moves up by the removed height; removing a 100-high first item moves a 60-high
// second item from top 100 to 0.
for (int _i = _index; _i < _items.getSize(); _i++) {
PanelWrapper _p = (PanelWrapper)(_items.Get(_i));
_p.setTop(_p.getTop()-_h);
}
_sv.getPanel().setHeight(_sv.getPanel().getHeight()-_h);
return "";
}
public String  _clear() throws Exception{
_sv.getPanel().RemoveAllViews();
_items.getObject().clear();
_sv.getPanel().setHeight(0);
return "";
}
/** Scrolls so that the item stands at the top, or as low as the list goes. */
public String  _jumptoitem(int _index) throws Exception{
if (_index < 0 || _index >= _items.getSize()) {
return "";
}
final int _top = ((PanelWrapper)(_items.Get(_index))).getTop();
// Posting runs the scroll after work already queued on the main thread.
_sv.getObject().post(new Runnable() {
	public void run() {
		_sv.getObject().scrollTo(0, _top);
	}
});
return "";
}
}
