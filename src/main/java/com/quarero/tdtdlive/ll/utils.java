/*
 * Declares one process-globals hook that sets nothing and returns an empty string.
 */
package com.quarero.tdtdlive.ll;

public class utils {
public static String  _process_globals() throws Exception{
return "";
}
}
