package com.quarero.tdtdlive.ll;

import anywheresoftware.b4a.BA;

public class geral {
public static String  _process_globals() throws Exception{
return "";
}
public static String  _set_statusbarcolor(BA _ba,int _color) throws Exception{
_ba.activity.getWindow().setStatusBarColor(_color);
return "";
}
/** The width in pixels of _text drawn with the label's paint. */
public static int  _tamanho_textohorizontal(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
return (int) Math.ceil(_lbl.getObject().getPaint().measureText(_text));
}
}
