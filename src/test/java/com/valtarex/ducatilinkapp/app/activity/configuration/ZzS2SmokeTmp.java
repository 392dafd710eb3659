package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ZzS2SmokeTmp {
    @Test
    public void smoke() throws Exception {
        SignedInUser.signIn("default");
        String[] names = {"showUserItineraries","showUserAchievements","showUserBikes","showUserFollowingDefault","showUserSettings","showUserMeasurementUnits","showUserLevel","showUserEvents","showUserActivity","showBikeData","showBikeName","showBikeVin","showBikePairPicker","showBluetoothPairHint","showDevicePairHint","showEngineStartHint","showDmsCheck","showWaitConnection","showBikeAddComplete","showAddBikeDeviceDialog","showTechnicalUsers","showTechnicalItineraries","showTechnicalPairing","showTechnicalLog","showTechnicalLocation","showTechnicalBikes","showStarRating","showInsertAppOpinion","showDeliverProgress"};
        StringBuilder bad = new StringBuilder();
        for (String n : names) {
            BikeAddActivity host = Robolectric.buildActivity(BikeAddActivity.class).setup().get();
            try {
                host.presenter.getClass().getMethod(n).invoke(host.presenter);
                for (int i = 0; i < 20; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
            } catch (Throwable t) {
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                StackTraceElement at = null;
                for (StackTraceElement e : c.getStackTrace()) if (e.getClassName().startsWith("com.valtarex")) { at = e; break; }
                bad.append(n).append(": ").append(c).append(" @ ").append(at).append("\n");
            }
        }
        System.out.println("SMOKE\n" + bad);
    }
}
