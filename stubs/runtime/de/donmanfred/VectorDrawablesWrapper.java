// Stand-in for the VectorDrawables library: a drawable resource found by its name, tinted.
package de.donmanfred;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class VectorDrawablesWrapper {
	private Drawable drawable;

	public void Initialize(BA ba, String name) {
		int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName());
		drawable = BA.applicationContext.getDrawable(id).mutate();
	}

	public void setColorFilter(int color) {
		drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	public Drawable getCurrent() {
		return drawable;
	}
}
