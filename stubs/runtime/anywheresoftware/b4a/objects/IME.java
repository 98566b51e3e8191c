// Stand-in for the B4A runtime's IME: raises <event>_heightchanged(new, old) when the height left
// to the activity above the keyboard changes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;
	private int height = -1;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void AddHeightChangedEvent(final BA ba) {
		final View root = ba.vg;
		root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				Rect r = new Rect();
				root.getWindowVisibleDisplayFrame(r);
				int[] at = new int[2];
				root.getLocationOnScreen(at);
				int h = Math.min(root.getHeight(), r.bottom - at[1]);
				if (h <= 0 || h == height)
					return;
				int old = height;
				height = h;
				if (old != -1)
					ba.raiseEvent(null, eventName + "_heightchanged", h, old);
			}
		});
	}

	public void HideKeyboard(BA ba) {
		InputMethodManager im = (InputMethodManager) ba.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		im.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
	}
}
