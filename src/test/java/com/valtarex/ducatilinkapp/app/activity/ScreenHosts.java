package com.valtarex.ducatilinkapp.app.activity;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A started screen of the app whose injected AppNavigator the tests ask for the intents the app
 * itself builds (the legal confirmation screen: a plain screen with no fragments).
 */
final class ScreenHosts {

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
}
