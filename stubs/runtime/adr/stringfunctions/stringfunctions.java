// Stand-in for the StringFunctions library: _vv3 is the text with surrounding white space removed.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	public String _vv3(String text) {
		return text.trim();
	}
}
