// Stand-in for the native templates' style holder: typeface, size, colour and background of
// four text styles, then the main background.
package b3;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public class a_2 {
    public Typeface a, e, i, m;
    public float b, f, j, n;
    public int c, g, k, o;
    public ColorDrawable d, h, l, p, q;
}
