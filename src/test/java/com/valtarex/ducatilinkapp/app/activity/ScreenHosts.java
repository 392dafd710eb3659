package com.valtarex.ducatilinkapp.app.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A plain started screen whose injected AppNavigator builds the app's intents for the tests, and the tests' waits and taps. */
public final class ScreenHosts {

    private ScreenHosts() {
    }

    static LegalConfirmActivity host() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegalConfirmActivity.class);
        intent.putExtra("extra_legal_need_nickname", true);
        return Robolectric.buildActivity(LegalConfirmActivity.class, intent).setup().get();
    }

    static void settle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets the main thread and the app's background work run until the condition holds (20 s at most). */
    static void waitFor(java.util.function.BooleanSupplier condition, String what) {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not reach: " + what);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** A finger's tap on a view at x (from its left edge): down and up. */
    static void touch(View view, float x) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));
        settle();
    }

    /** Whether a shown view holds this text. */
    public static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps what shows the text: its nearest clickable holder. */
    static void tap(View root, String text) {
        View found = find(root, text);
        for (View target = found; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
            if (target.isClickable()) {
                target.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("nothing to tap shows: " + text);
    }

    /** The shown text view that holds the text, or null. */
    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
