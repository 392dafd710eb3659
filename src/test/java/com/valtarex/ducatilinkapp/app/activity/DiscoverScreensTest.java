package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtarex.ducatilinkapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The text picker of the discover search, opened as AppNavigator.openTextPicker opens it: it shows
 * the text it was given, takes typed text and hands back the trimmed text when the keyboard's
 * search key is hit.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverScreensTest {

    @Test
    public void textPickerShowsItsTextAndReturnsItTrimmed() {
        LegalConfirmActivity host = ScreenHosts.host();
        Fragment caller = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();

        host.presenter.openTextPicker(caller, "Passo Giau", 8422);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        TextPickerActivity picker = Robolectric.buildActivity(TextPickerActivity.class, intent).setup().get();
        TextView search = picker.findViewById(R.id.search);
        assertEquals("Passo Giau", search.getText().toString());

        picker.findViewById(R.id.clear).performClick();
        ScreenHosts.settle();
        android.view.inputmethod.InputConnection keyboard = search.onCreateInputConnection(new EditorInfo());
        keyboard.commitText("  Passo Gavia ", 1); // typed on the keyboard
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenHosts.settle();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("Passo Gavia", shadowOf(picker).getResultIntent().getStringExtra("text"));
    }
}
