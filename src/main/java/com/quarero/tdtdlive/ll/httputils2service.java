/*
 * Only an empty process-globals hook, returning an empty string.
 */
package com.quarero.tdtdlive.ll;

public class httputils2service {
public static String  _process_globals() throws Exception{
return "";
}
}
