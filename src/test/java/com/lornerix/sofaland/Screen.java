package com.lornerix.sofaland;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

/** Test helper: what a person sees on a screen, such as a snackbar's message. */
public final class Screen {

    private Screen() {
    }

    /**
     * Whether the string is on the screen, after the main looper has run long enough for a
     * snackbar that replaces another one to come in.
     */
    public static boolean shows(Activity activity, int stringId) {
        // Advances the paused looper clock by 500 ms, running delayed messages such as a
        // snackbar's show animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return contains(activity.getWindow().getDecorView(), activity.getString(stringId));
    }

    private static boolean contains(View view, String text) {
        // contentEquals compares characters, so styled (spanned) text still matches a plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // A match that is hidden, by itself or by an ancestor, counts as not shown; its
            // parent's loop then goes on to the siblings.
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
