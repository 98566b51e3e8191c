// Stand-in for the B4A runtime's ServiceHelper: the runtime runs the app's services in its own process,
// creating a service when it is first started and destroying it when stopped.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ServiceHelper {
	private static final HashMap<Class<?>, Service> running = new HashMap<Class<?>, Service>();

	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	/**
	 * Does nothing here, unlike B4A, where it ends the service's automatic foreground mode.
	 */
	public void StopAutomaticForeground() {
	}

	/** Creates the service if it is not running, then hands it the start intent. */
	public static void start(Class<?> module, Intent intent) throws Exception {
		Service s = running.get(module);
		if (s == null) {
			// Android builds a service itself after startService; here it is constructed by
			// reflection and its onCreate and onStartCommand run directly on the calling thread.
			s = (Service) module.getDeclaredConstructor().newInstance();
			Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
			attach.setAccessible(true);
			attach.invoke(s, BA.applicationContext);
			running.put(module, s);
			s.onCreate();
		}
		s.onStartCommand(intent == null ? new Intent(BA.applicationContext, module) : intent, 0, 0);
	}

	public static boolean isRunning(Class<?> module) {
		return running.containsKey(module);
	}

	public static void stop(Class<?> module) {
		Service s = running.remove(module);
		if (s != null)
			s.onDestroy();
	}

	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean always) {
			return true;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean always) {
			return true;
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper w = new IntentWrapper();
			w.setObject(intent);
			return w;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean always, Class<?> ba) {
			try {
				start(Class.forName(intent.getComponent().getClassName()), intent);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
}
