// Stand-in for the AdMob library (an ad service, not rebuilt): a blank banner view; loading and
// showing raise no event and an interstitial is never ready.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	@Override
	protected View createView(BA ba) {
		return new View(ba.context);
	}

	public void Initialize(BA ba, String eventName, String adUnitId) {
		super.Initialize(ba, eventName);
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		public int shown;

		public void Initialize(BA ba, String eventName, String adUnitId) {
		}

		public void LoadAd() {
		}

		public boolean getReady() {
			return false;
		}

		/** Counts the requests to show, which a test can read. */
		public void Show() {
			shown++;
		}
	}
}
