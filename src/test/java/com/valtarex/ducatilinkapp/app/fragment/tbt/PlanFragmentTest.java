package com.valtarex.ducatilinkapp.app.fragment.tbt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import app.util.Maybe;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import it.cybevan.ducatilinkapi.model.BikeMapLicenseCheckResponse;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The destination search (and so any route and guidance) opens only for a bike whose map licence the server confirms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TbtTestApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlanFragmentTest {

    private View showPlan(Boolean turnByTurnEnabled, boolean licenceActive) {
        Map<String, Object> answers = new HashMap<>();
        answers.put("getBike", Observable.just(Maybe.of(TbtFakes.bike("ZDM1234567890", "00:11:22:33:44:55"))));
        answers.put("hasDMS", Single.just(true));
        answers.put("getVinInfo", Single.just(VinInfo.builder().setVin("ZDM1234567890").setMatnr("").setModelCode("")
                .setFamily("").setFamilyCode("").setModel("").setModelYear("").setColor("").setColorCode("").setImage("")
                .setIsTurnByTurnEnabled(turnByTurnEnabled).setAtwrt("").setAtwrt4("").setAtwrt3("").build()));
        BikeMapLicenseCheckResponse check = new BikeMapLicenseCheckResponse();
        check.setIsActive(licenceActive);
        answers.put("checkTBTLicense", Single.just(check));
        IPeripheralManager peripherals = (IPeripheralManager) Proxy.newProxyInstance(IPeripheralManager.class.getClassLoader(),
                new Class<?>[]{IPeripheralManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("createOrGetPeripheral")) return new Peripheral((String) args[0], null);
                    throw new UnsupportedOperationException(method.getName());
                });
        TbtTestApp.injector = instance -> {
            PlanFragment f = (PlanFragment) instance;
            f.ducatiInterface = TbtFakes.ducatiInterface(answers);
            f.peripheralManager = peripherals;
            f.resumePauseCompositeDisposable = new CompositeDisposable();
        };
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlanFragment fragment = new PlanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    @Test
    public void aConfirmedLicenceShowsTheDestinationSearch() {
        View plan = showPlan(true, true);

        assertEquals(View.VISIBLE, plan.findViewById(R.id.search_bar).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.plan_main_layout_license_ko).getVisibility());
    }

    @Test
    public void aLicenceTheServerDoesNotConfirmKeepsTheSearchClosed() {
        View plan = showPlan(true, false);

        assertEquals(View.GONE, plan.findViewById(R.id.search_bar).getVisibility());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.plan_main_layout_license_ko).getVisibility());
        assertEquals(plan.getContext().getString(R.string.tbt_check_license_text_case_2),
                ((TextView) plan.findViewById(R.id.check_license_ko_description_tv)).getText().toString());
    }

    @Test
    public void aBikeWithoutNavigationKeepsTheSearchClosed() {
        View notEnabled = showPlan(false, true);
        assertEquals(View.GONE, notEnabled.findViewById(R.id.search_bar).getVisibility());
        assertEquals(notEnabled.getContext().getString(R.string.tbt_check_license_text_case_1),
                ((TextView) notEnabled.findViewById(R.id.check_license_ko_description_tv)).getText().toString());

        View notPresent = showPlan(null, true);
        assertEquals(View.GONE, notPresent.findViewById(R.id.search_bar).getVisibility());
        assertEquals(notPresent.getContext().getString(R.string.tbt_check_license_text_case_3),
                ((TextView) notPresent.findViewById(R.id.check_license_ko_description_tv)).getText().toString());
    }
}
