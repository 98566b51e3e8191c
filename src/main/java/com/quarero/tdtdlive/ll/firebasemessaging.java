/*
 * Holds only an empty process-globals hook that returns an empty string.
 */
package com.quarero.tdtdlive.ll;

public class firebasemessaging {
public static String  _process_globals() throws Exception{
return "";
}
}
