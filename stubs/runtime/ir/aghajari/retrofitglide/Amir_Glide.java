// Stand-in for the Glide image library: loads a URL's image off the main thread into an ImageView,
// circle-cropped when asked.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.URL;

public class Amir_Glide {
	private String url;
	private boolean circle;

	public static class RequestOptions {
		boolean circle;

		public RequestOptions CircleCrop() {
			circle = true;
			return this;
		}
	}

	public Amir_Glide Initializer(BA ba) {
		return this;
	}

	public Amir_Glide Default() {
		return this;
	}

	public RequestOptions getRO() {
		return new RequestOptions();
	}

	public Amir_Glide Load(String url) {
		this.url = url;
		return this;
	}

	public Amir_Glide Apply(RequestOptions options) {
		circle = options.circle;
		return this;
	}

	/**
	 * Each call starts a new thread with no cache, and a slower earlier request can still set its
	 * image; Glide caches and cancels a view's previous request.
	 */
	public void Into(final ImageView view) {
		final String from = url;
		final boolean crop = circle;
		new Thread(new Runnable() {
			public void run() {
				try (InputStream in = new URL(from).openStream()) {
					Bitmap b = BitmapFactory.decodeStream(in);
					if (b == null)
						return;
					final Bitmap shown = crop ? circle(b) : b;
					BA.handler.post(new Runnable() {
						public void run() {
							view.setImageBitmap(shown);
						}
					});
				} catch (Exception e) {
					BA.LogInfo("Image not loaded: " + from);
				}
			}
		}).start();
	}

	private static Bitmap circle(Bitmap b) {
		int size = Math.min(b.getWidth(), b.getHeight());
		Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setShader(new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, p);
		return out;
	}
}
