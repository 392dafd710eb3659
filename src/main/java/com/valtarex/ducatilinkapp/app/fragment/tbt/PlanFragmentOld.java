/*
 * A screen that builds random navigation data, sends it over Bluetooth to the bike that
 * DucatiInterface reports, and shows messages that come back through EventBus. There are three
 * generate/send pairs: a NavigationFrame kept in info, a DisplayPacket array kept in infoUpdates,
 * and a DisplayRow array kept in addresses. Each generate replaces its field and prints it to a
 * label. Each send reads that field and passes it to the peripheral controller for the bike's
 * device address. A periodic mode repeats generate and send of the frame on timer threads. Click
 * subscriptions and the EventBus registration exist only between onResume and onPause, and onPause
 * also ends periodic mode.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import bluetooth.NavigationFrame;
import bluetooth.DisplayRow;
import bluetooth.DisplayPacket;
import bluetooth.NavigationCommand;
import app.util.Maybe;

import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanFragmentOld extends BaseFragment {

    public static final String TAG = "PlanFragmentOld";

    //  Injection
    @Inject
    IBluetoothManager bluetoothManager;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @Inject
    DucatiInterface ducatiInterface;

    @Inject
    AppNavigator navigationManager;


    @BindView(R.id.generate1)
    Button generate1Button;

    @BindView(R.id.send1)
    Button send1Button;

    @BindView(R.id.periodicSend1)
    Button periodicSend1Button;

    @BindView(R.id.valueLabel1)
    TextView valueLabel1;

    @BindView(R.id.generate2)
    Button generate2Button;

    @BindView(R.id.send2)
    Button send2Button;

    @BindView(R.id.valueLabel2)
    TextView valueLabel2;

    @BindView(R.id.generate3)
    Button generate3Button;

    @BindView(R.id.send3)
    Button send3Button;

    @BindView(R.id.valueLabel3)
    TextView valueLabel3;

    @BindView(R.id.valueLabel4)
    TextView valueLabel4;

    @BindView(R.id.valueLabel5)
    TextView valueLabel5;

    /**
     * Set true by startTimerPeriodicInfo and false by stopTimerPeriodicInfo. It is read on the
     * main thread by the toggle and on the timer thread by each scheduled task.
     */
    private boolean isPeriodicInfoTimerRunning = false;

    /**
     * The timer holding the next scheduled tick, or null when periodic mode is stopped.
     */
    private volatile java.util.Timer periodicInfoTimer;

    /**
     * The latest random frame. It is null until the first generate, and until then a send does
     * nothing.
     */
    private NavigationFrame info;

    /**
     * Sends only to the single bike held by the Maybe. An empty Maybe sends nothing.
     */
    private void sendNavigationDynamicInfoToAllBikes(final Maybe<Bike> maybe) throws Exception {
        maybe.ifPresent(bike -> {
            sendNavigationDynamicInfoToBike(bike);
        });
    }

    private void sendNavigationDynamicInfoToBike(Bike bike) throws Exception {
        if (info != null) {
            // The controller is looked up by the bike's device address on every send, so each send
            // goes to whichever bike getBike emitted at that time.
            bluetoothManager.getPeripheralController(bike.deviceAddress()).sendNavigationDynamicInfo(info);
        }
    }

    private void generatePeriodicInfo() {
        Random rand = new Random();

        info = new NavigationFrame();

        // Each bound is 2 raised to the value the getter returns on the freshly built frame, minus
        // one, so the ranges depend on NavigationFrame's initial values. For example, a getter
        // returning 8 gives nextInt(255), a value in 0..254.
        info.setDestRemainDistance(rand.nextInt((int) (Math.pow(2, info.getDestRemainDistance())) - 1));
        info.setUnitDestDistance(rand.nextInt((int) (Math.pow(2, info.getUnitDestDistance())) - 1));
        info.setTurnRemainDistance(rand.nextInt((int) (Math.pow(2, info.getTurnRemainDistance())) - 1));
        info.setUnitTurnDistance(rand.nextInt((int) (Math.pow(2, info.getUnitTurnDistance())) - 1));
        info.setDestArriveTimeH(rand.nextInt((int) (Math.pow(2, info.getDestArriveTimeH())) - 1));
        info.setDestArriveTimeM(rand.nextInt((int) (Math.pow(2, info.getDestArriveTimeM())) - 1));
        info.setDestRemainTimeH(rand.nextInt((int) (Math.pow(2, info.getDestRemainTimeH())) - 1));
        info.setDestRemainTimeM(rand.nextInt((int) (Math.pow(2, info.getDestRemainTimeM())) - 1));
        info.setCompass(rand.nextInt((int) (Math.pow(2, info.getCompass())) - 1));

        // In periodic mode this method runs on the timer thread, so the label update is posted to
        // the main looper. The runnable reads info when it runs, so it can show a frame newer than
        // the one just built.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                valueLabel1.setText(info.toString());
            }
        });
    }

    // DisplayRow
    private DisplayRow[] addresses;

    private void sendFavoriteAddressesToAllBikes(final Maybe<Bike> maybe) throws Exception {
        maybe.ifPresent(bike -> {
            sendFavoriteAddressesToBike(bike);
        });
    }

    private String getRandomString(int length) {
        Random random = new Random();
        StringBuilder stringBuilder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextFloat is in [0,1), so the product truncates to 0..25 and adding 97 gives
            // 'a'..'z'. For example, 0.5 gives 13, which is 'n'. A length of 0 yields an empty
            // string.
            stringBuilder.append((char) (97 + (int) (random.nextFloat() * 26)));
        }

        return stringBuilder.toString();
    }

    private void sendFavoriteAddressesToBike(Bike bike) throws Exception {
        if (addresses != null) {
            bluetoothManager.getPeripheralController(bike.deviceAddress()).sendFavoriteAddresses(addresses);
        }
    }

    private void onSend3Clicked(Object o) throws Exception {
        // firstOrError takes only the first Maybe<Bike> that getBike emits, then sends the
        // addresses if a bike is present.
        ducatiInterface.getBike().firstOrError().subscribe(maybe -> {
            sendFavoriteAddressesToAllBikes(maybe);
        });
    }

    // NavigationInfoUpdate
    private DisplayPacket[] infoUpdates;

    private void onGenerate1Clicked(Object o) throws Exception {
        generatePeriodicInfo();
    }

    private void onSend1Clicked(Object o) throws Exception {
        sendPeriodicInfo();
    }

    private void onPeriodicSendClicked(Object o) throws Exception {
        // Toggles on the flag. start and stop also switch the button text between "STOP" and
        // "Periodico".
        if (isPeriodicInfoTimerRunning)
            stopTimerPeriodicInfo();
        else
            startTimerPeriodicInfo();
    }

    private void onGenerate2Clicked(Object o) throws Exception {

        try {
            final List<DisplayPacket> packetList = new ArrayList<>();
            final Random rand = new Random();

            // Codes 1 through 12 are each included with a 50% chance, so the list holds 0 to 12
            // packets in ascending code order.
            for (int i = 1; i < 13; i++) {
                if (rand.nextBoolean()) {
                    DisplayPacket.PacketType type = DisplayPacket.typeFromCode(i);
                    byte[] content = null;
                    // A type with a positive max gets one byte in 0..max. The byte cast keeps only the
                    // low 8 bits, so 200 becomes -56.
                    if (type.getMaxValue() > 0) {
                        content = new byte[] { (byte) rand.nextInt(type.getMaxValue() + 1) };
                    } else content = new byte[] { };

                    // A string of 0..60 lowercase letters is drawn for every included packet, even
                    // if it ends up unused. On Android's UTF-8 default each letter is one byte.
                    byte[] randomContent = getRandomString(rand.nextInt(61)).getBytes();

                    int size = type.getSize();

                    // Any type whose size is not 1 gets the text bytes in place of the single
                    // value byte. So for these types the max-value byte is discarded.
                    if (size != 1) {
                        content = randomContent;
                    }

                    DisplayPacket dispPacket = new DisplayPacket(type, content);
                    packetList.add(dispPacket);
                }

            }
            // The presized array is filled by toArray. An exception inside the loop leaves the
            // previous infoUpdates and label unchanged.
            infoUpdates = new DisplayPacket[packetList.size()];
            infoUpdates = packetList.toArray(infoUpdates);

            String allInfo = "[";
            for (DisplayPacket p: infoUpdates) {
                allInfo += "\n" + p.toString();
            }
            allInfo += "\n]";
            valueLabel2.setText(allInfo);

        } catch (Exception e) {
            Log.d("Exception", e.getMessage());
        }

    }

    private void sendPeriodicInfo() {
        // Same pattern as the other sends: take the first bike emission and send the current frame
        // only if a bike is present and info is non-null.
        ducatiInterface.getBike().firstOrError().subscribe(maybe -> {
            sendNavigationDynamicInfoToAllBikes(maybe);
        });
    }

    /**
     * Schedules one task to run once after 1000 ms. The task generates, sends, and then calls this
     * method again, so one send happens about every second plus the work time. Manual generate and
     * send stay disabled while this runs. Each call creates a new java.util.Timer and cancels the
     * previous one.
     */
    private void startTimerPeriodicInfo() {
        this.isPeriodicInfoTimerRunning = true;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                generate1Button.setEnabled(false);
                generate1Button.setAlpha((float) 0.5);
                send1Button.setEnabled(false);
                send1Button.setAlpha((float) 0.5);
                periodicSend1Button.setText("STOP");
            }
        });

        TimerTask timerTaskObj = new TimerTask() {
            public void run() {
                // The flag check means a task that was already queued when stop ran does no work
                // and does not reschedule.
                if (isPeriodicInfoTimerRunning) {
                    generatePeriodicInfo();
                    sendPeriodicInfo();

                    // Rescheduling makes a new Timer and cancels this one from inside its own
                    // task. Timer.cancel lets the running task finish, and then that timer's
                    // thread ends.
                    startTimerPeriodicInfo();
                }
            }
        };
        java.util.Timer timer = new java.util.Timer("Timer");
        // The new timer is stored before the old one is cancelled, so periodicInfoTimer always
        // refers to the timer that holds the next tick.
        java.util.Timer previousTimer = periodicInfoTimer;
        periodicInfoTimer = timer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }

        long delay = 1000L;
        timer.schedule(timerTaskObj, delay);
    }

    /**
     * Clears the flag, cancels the timer holding the next tick and restores the buttons.
     */
    private void stopTimerPeriodicInfo() {
        this.isPeriodicInfoTimerRunning = false;
        java.util.Timer previousTimer = periodicInfoTimer;
        // Nulling the field before cancelling means a later start finds no previous timer to
        // cancel.
        periodicInfoTimer = null;
        if (previousTimer != null) {
            previousTimer.cancel();
        }

        // Stop can be called from onPause or a click, and the button reset is posted to the main
        // looper like the rest of the view updates here.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                generate1Button.setEnabled(true);
                generate1Button.setAlpha((float) 1.0);
                send1Button.setEnabled(true);
                send1Button.setAlpha((float) 1.0);
                periodicSend1Button.setText("Periodico");
            }
        });
    }

    private void sendNavigationInfoUpdateToAllBikes(final Maybe<Bike> maybe) throws Exception {
        maybe.ifPresent(bike -> {
            sendNavigationInfoUpdateToBike(bike);
        });
    }

    private void sendNavigationInfoUpdateToBike(Bike bike) throws Exception {
        if (infoUpdates != null) {
            bluetoothManager.getPeripheralController(bike.deviceAddress()).sendNavigationInfoUpdate(infoUpdates);
        }
    }

    private void onSend2Clicked(Object o) throws Exception {
        ducatiInterface.getBike().firstOrError().subscribe(maybe -> {
            sendNavigationInfoUpdateToAllBikes(maybe);
        });
    }

    private void onGenerate3Clicked(Object o) throws Exception {

        try {
            final List<DisplayRow> addressList = new ArrayList<>();
            final Random rand = new Random();

            // Draws 0..5 rows. Zero rows give an empty array and the label "[\n]".
            int numAddresses = rand.nextInt(6);

            for (int i = 0; i < numAddresses; i++) {
                String address = getRandomString(rand.nextInt(61));

                // Rows are numbered from 0 in creation order, and this number is what the row
                // carries to the bike.
                DisplayRow addr = new DisplayRow(i, address);
                addressList.add(addr);
            }
            addresses = new DisplayRow[addressList.size()];
            addresses = addressList.toArray(addresses);

            String allInfo = "[";
            for (DisplayRow p: addresses) {
                allInfo += "\n" + p.toString();
            }
            allInfo += "\n]";
            valueLabel3.setText(allInfo);

        } catch (Exception e) {
            Log.d("Exception", e.getMessage());
        }

    }

    public PlanFragmentOld() {
    }

    @Override
    public void onAttach(Context context) {
        // Dagger fills the @Inject fields before super.onAttach, so they are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_old, container, false);

        // Assigns every @BindView field from the inflated layout. onResume depends on these views
        // being set before it subscribes to clicks.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * EventBus delivers this on the main thread, and only while the fragment is registered between
     * onResume and onPause. A null row shows the invalid-itinerary text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItinerarySelectionFromDSB(DisplayRow itinerary) {
        if (itinerary != null) {
            valueLabel4.setText("Ricevuto itinerario con ID: " + itinerary.getRow());
        }
        else {
            valueLabel4.setText("Ricevuto itinerario non valido");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigationCommandReceivedFromDSB(NavigationCommand command) {
        // A non-null command is shown through its toString. Null shows the invalid-command text.
        if (command != null) {
            valueLabel5.setText("Ricevuto comando: " + command);
        }
        else {
            valueLabel5.setText("Ricevuto comando non valido");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregistering here pairs with the register in onResume, so each resume registers exactly
        // once.
        EventBus.getDefault().unregister(this);

        // clear disposes the click subscriptions but keeps the composite usable. Without it, the
        // next onResume would stack a second handler on each button.
        resumePauseCompositeDisposable.clear();

        // Stop timer before pause
        stopTimerPeriodicInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);

        // Each button's clicks are observed on the main thread and routed to its handler. All
        // seven subscriptions go into the composite that onPause clears.
        resumePauseCompositeDisposable.add(
                RxView.clicks(generate1Button).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onGenerate1Clicked)
        );
        resumePauseCompositeDisposable.add(
                RxView.clicks(send1Button).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSend1Clicked)
        );
        resumePauseCompositeDisposable.add(
                RxView.clicks(periodicSend1Button).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPeriodicSendClicked)
        );
        resumePauseCompositeDisposable.add(
                RxView.clicks(generate2Button).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onGenerate2Clicked)
        );
        resumePauseCompositeDisposable.add(
                RxView.clicks(send2Button).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSend2Clicked)
        );
        resumePauseCompositeDisposable.add(
                RxView.clicks(generate3Button).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onGenerate3Clicked)
        );
        resumePauseCompositeDisposable.add(
                RxView.clicks(send3Button).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSend3Clicked)
        );
    }
}
