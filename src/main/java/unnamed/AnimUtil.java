/*
 * Applies the platform's slide animations; call it right after startActivity or finish.
 */
package unnamed;

import android.app.*;

public class AnimUtil {

	public static void applyTransition(Activity activity) {
		activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
}
