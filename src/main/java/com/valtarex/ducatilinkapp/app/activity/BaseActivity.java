/*
 * Base for the app's activities. It wraps the context for ViewPump, registers with the default
 * EventBus from onCreate to onDestroy, and finishes when an enabled Flag event arrives. Activity
 * results go first to an optional listener, and the superclass handles them only if the listener
 * does not consume them. After onPostCreate, every height change of root is pushed into
 * bottomSheet. The bound root view and the bottomSheet and fragmentInjector fields must be set
 * before layout or injection happens, because none of them is assigned here.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.valtarex.ducatilinkapp.R;

import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkmyspin.flag.Flag;

import dagger.android.DispatchingAndroidInjector;
import androidx.appcompat.app.AppCompatActivity;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements View.OnLayoutChangeListener, HasAndroidInjector {

    @BindView(R.id.root)
    ViewGroup root;

    Screen bottomSheet;
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    private ActivityResultListener resultListener;
    private Runnable pendingAction;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept views inflated through this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Catch-all subscriber: because event inheritance is on, every posted event reaches it, and it
     * ignores them all.
     */
    @Subscribe
    public void onEvent(Object o) {
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Each instance is cast to Fragment, so injecting any other type throws
        // ClassCastException.
        return instance -> fragmentInjector.inject((Fragment) instance);
    }

    public void setResultListener(ActivityResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass handles the result when no listener is set, or when the listener returns
        // false.
        if (null == this.resultListener) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (!this.resultListener.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration is paired with unregister in onDestroy; registering the same instance twice
        // would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so finish() can be called directly. A disabled flag is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Flag event) {
        Timber.i("RICEVUTO EVENTO MySpinConnectionChangedEvent - %s", event.enabled ? "connected" : "not connected");
        if (event.enabled) {
            finish();
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only height changes count. For example, going from top 0, bottom 1200 to top 0, bottom
        // 1000 sets the height to 1000; a change in width alone is ignored.
        if (bottom - top != oldBottom - oldTop) {
            bottomSheet.setHeight(bottom - top);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The listener is added here, after subclasses have bound root in onCreate, and once for
        // each creation.
        root.addOnLayoutChangeListener(this);

        // pendingAction runs after the listener is attached, each time onPostCreate runs.
        if (null != this.pendingAction) {
            this.pendingAction.run();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Return true to consume the result and keep it from the superclass.
     */
    public interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
