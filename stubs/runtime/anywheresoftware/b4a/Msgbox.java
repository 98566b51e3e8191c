// Stand-in for the B4A runtime's Msgbox: modal dialogs that keep the main thread handling messages
// until a button is pressed, so the caller reads the answer on its next line.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;
	private static int answer;

	/** Dismisses the dialog that is showing, answering it as cancelled. */
	public static void dismiss(boolean closing) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}

	/** Sets a button when its text is not empty; pressing it answers with which. */
	public static void button(AlertDialog.Builder b, int which, String text) {
		if (text == null || text.length() == 0)
			return;
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int w) {
				answer = w;
			}
		};
		if (which == DialogInterface.BUTTON_POSITIVE)
			b.setPositiveButton(text, l);
		else if (which == DialogInterface.BUTTON_NEGATIVE)
			b.setNegativeButton(text, l);
		else
			b.setNeutralButton(text, l);
	}

	/** Shows the dialog and handles the main thread's messages until it closes; returns the button pressed. */
	public static int showModal(AlertDialog.Builder b) throws Exception {
		answer = DialogInterface.BUTTON_NEUTRAL;
		final boolean[] closed = new boolean[1];
		b.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				closed[0] = true;
			}
		});
		AlertDialog d = b.create();
		AlertDialog outer = visible;
		visible = d;
		d.show();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		MessageQueue queue = Looper.myQueue();
		try {
			while (!closed[0]) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} finally {
			visible = outer;
		}
		return answer;
	}
}
