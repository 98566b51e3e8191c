// Stand-in for the CardView library: a panel with a rounded, coloured and raised background.
package de.amberhome.objects;

import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.objects.PanelWrapper;

public class CardViewWrapper extends PanelWrapper {
	private final GradientDrawable card = new GradientDrawable();

	@Override
	public void setColor(int color) {
		card.setColor(color);
		getObject().setBackground(card);
	}

	public void setCornerRadius(float radius) {
		card.setCornerRadius(radius);
		getObject().setBackground(card);
		getObject().setClipToOutline(true);
	}
}
