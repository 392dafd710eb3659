package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valtarex.ducatilinkapp.app.application.DucatiApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The application component at work: the manifest's application injects itself at start, and an
 * activity and the fragment it shows get their members from their subcomponents.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InjectionTest {

    @Test
    public void anActivityAndItsFragmentGetTheirInjectedMembers() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DucatiApplication);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicePopupActivity.class)
                .putStringArrayListExtra("extra_new_service_codes", new ArrayList<>())
                .putExtra("extra_service_bike_id", "bike-1");
        ActivityController<ServicePopupActivity> controller = Robolectric.buildActivity(ServicePopupActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        ServicePopupActivity activity = controller.get();

        assertNotNull(activity.presenter);
        assertNotNull(activity.ducatiInterface);
        assertNotNull(activity.sessionManager);
        assertNotNull(activity.logger);
        assertNotNull(activity.bottomSheet);
        assertNotNull(activity.fragmentInjector);

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("ServicePopupFragment");
        assertNotNull(fragment);
        // the fragment shares its activity's navigator and the application's data interface
        assertSame(activity.presenter, field(fragment, "navigationManager"));
        assertSame(activity.ducatiInterface, field(fragment, "ducatiInterface"));
        assertNotNull(field(fragment, "resumePauseCompositeDisposable"));
        assertNotSame(field(fragment, "resumePauseCompositeDisposable"), field(fragment, "createDestroyViewCompositeDisposable"));
    }

    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
