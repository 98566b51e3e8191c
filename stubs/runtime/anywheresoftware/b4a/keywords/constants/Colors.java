// Stand-in for the B4A runtime's Colors keyword.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xff000000, White = 0xffffffff, Red = 0xffff0000, Green = 0xff00ff00,
			Blue = 0xff0000ff, Yellow = 0xffffff00, Transparent = 0;

	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}
}
