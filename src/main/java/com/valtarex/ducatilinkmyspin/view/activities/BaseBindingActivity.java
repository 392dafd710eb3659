/*
 * Base for data-bound activities that ties a view model and the shared MySpinLibrary instance to
 * the Android lifecycle. onCreate injects dependencies, inflates the layout through data binding
 * and sets the view model as a binding variable. It then registers the activity with the library
 * and sets up the view model. The activity registers with the library again on resume and is
 * removed on pause and destroy. EventBus registration spans onStart to onStop, and each lifecycle
 * step is forwarded to the view model.
 */
package com.valtarex.ducatilinkmyspin.view.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.MySpinLibrary;
import com.valtarex.ducatilinkmyspin.viewmodel.BaseViewModel;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseBindingActivity<T extends ViewDataBinding, V extends BaseViewModel> extends RxAppCompatActivity {

    private T binding;

    /**
     * Cached by the first bindLayout, so later binds reuse this instance rather than calling
     * getViewModel again.
     */
    private V viewModel;


    public abstract V getViewModel();

    public abstract int getBindingVariableId();

    @Override
    protected void onDestroy() {
        getViewModel().destroy();
        getViewModel().onDestroy();
        detachFromLibrary();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        detachFromLibrary();
        super.onPause();
    }

    @Override
    protected void onResume() {
        MySpinLibrary.getInstance().setActivity(this);
        getViewModel().onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        getViewModel().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        getViewModel().onStop();
    }

    /**
     * Clears the library's activity only when it still points to this one. An older activity being
     * paused or destroyed then does not unregister a newer one that already set itself in
     * onResume.
     */
    private void detachFromLibrary() {
        if (this.equals(MySpinLibrary.getInstance().getActivity())) {
            MySpinLibrary.getInstance().setActivity(null);
        }
    }

    @Subscribe
    public void onEvent(Object event) {

    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = (viewModel == null) ? getViewModel() : viewModel;
        binding.setVariable(getBindingVariableId(), viewModel);
        binding.executePendingBindings();

        subscribeToTabChanges();
    }

    protected void subscribeToTabChanges() {

    }

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // recupero la libreria
        try {
            MySpinLibrary.getInstance();
        } catch (IllegalStateException e) {
            timber.log.Timber.e(e, "La libreria non è stata ancora istanziata, istanziarla nell'Application");
        }

        // Runs before bindLayout because subclasses such as MainActivity return an injected field
        // from getViewModel.
        injectDependencies();
        super.onCreate(savedInstanceState);
        bindLayout();

        MySpinLibrary.getInstance().setActivity(this);
        getViewModel().setup();

        getViewModel().setActivity(this);

    }

    public T getBinding() {
        return binding;
    }

    public void hideKeyboard() {
        View view = findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void injectDependencies() {
        MySpinLibrary.getInstance()
                .androidInjector()
                .inject(this);
    }

}
