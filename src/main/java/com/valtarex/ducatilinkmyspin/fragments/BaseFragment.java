/*
 * Base class for data-binding fragments that drives a view model from the fragment lifecycle.
 * Dependencies are injected in onCreate, the layout is inflated into a binding in onCreateView,
 * and onViewCreated binds the view model before calling the setupViews and setupObservers hooks.
 * In onStart, the dataLoaded flag and the back-stack check let the load start once, and only for
 * the last fragment in the manager's list. onRefresh clears the flag and calls the view model's
 * destroy, while postInitialize loads again without those checks.
 */
package com.valtarex.ducatilinkmyspin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.utils.MainThread;
import com.valtarex.ducatilinkmyspin.view.activities.MainActivity;
import com.valtarex.ducatilinkmyspin.viewmodel.BaseViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends com.trello.rxlifecycle3.components.support.RxFragment {

    /**
     * Holds an argument until the view model can take it. setPendingArgument keeps it only when
     * getViewModel returns null, and onStart applies and clears it just before the first load.
     */
    protected Object pendingArgument;
    private T binding;
    private V viewModel;
    private View rootView;
    /**
     * Set once a load has started, and onStart skips loading while it is true. In the shown code
     * only onRefresh sets it back to false.
     */
    protected boolean dataLoaded = false;
    /**
     * Subclasses set this to make the window resize for the soft keyboard. It is read in
     * onActivityCreated and initialize, so it must be set before those run.
     */
    protected boolean resizeOnInput = false;

    private boolean isTopOfBackStack() {
        List<?> fragments = getFragmentManager().getFragments();
        return (fragments.get(fragments.size() - 1) == this);
    }

    private void startLoading() {
        getViewModel().onResume();
    }

    /**
     * Used through postInitialize. Unlike onStart, it ignores dataLoaded and the back-stack check,
     * resuming any view model that exists and then marking the data loaded.
     */
    private void initialize() {
        if (resizeOnInput) setAdjustResize();
        refreshMainActivity();
        if (getViewModel() != null) {
            getViewModel().onResume();
            dataLoaded = true;
        }
    }

    private void stopLoading() {
        if (getViewModel() != null) {
            getViewModel().destroy();
        }
    }

    /**
     * @return data binding variable id
     */
    public abstract int getVariableId();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    public T getBinding() {
        return binding;
    }

    public void refreshMainActivity() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refresh();
        }
    }

    protected void setAdjustResize() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewModel().setActivity(getActivity());
        if (resizeOnInput) setAdjustResize();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before super.onCreate so that the subclass's view model field is
        // filled before any lifecycle code calls getViewModel.
        injectDependencies();
        super.onCreate(savedInstanceState);
        timber.log.Timber.i("Lifecycle: ON CREATE %s", getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        timber.log.Timber.i("Lifecycle: ON CREATE VIEW %s", getClass().getSimpleName());
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself. The binding is kept for getBinding and onViewCreated.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDestroy() {
        getViewModel().onDestroy();
        timber.log.Timber.i("Lifecycle: ON DESTROY %s", getClass().getSimpleName());
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        timber.log.Timber.i("Lifecycle: ON DETATCH %s", getClass().getSimpleName());
        super.onDetach();
    }


    @Override
    public void onStart() {
        super.onStart();
        timber.log.Timber.i("Lifecycle: ON START %s", getClass().getSimpleName());
        EventBus.getDefault().register(this);
        getViewModel().onPause();
        // Loads once per cycle and only when this fragment is last in the manager's list. A
        // pending argument is applied first so the load sees it, and the load itself is posted to
        // the main thread.
        if (!dataLoaded) {
            if (isTopOfBackStack()) {
                if (getViewModel() != null && pendingArgument != null) {
                    getViewModel().applyArguments(pendingArgument);
                    pendingArgument = null;
                }
                MainThread.runOnMainThread(this::startLoading);
                dataLoaded = true;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        timber.log.Timber.i("Lifecycle: ON STOP %s", getClass().getSimpleName());
        EventBus.getDefault().unregister(this);
        getViewModel().onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timber.log.Timber.i("Lifecycle: ON VIEW CREATED %s", getClass().getSimpleName());
        viewModel = getViewModel();
        // The view model is set up and bound before executePendingBindings pushes its values into
        // the views. The subclass hooks run afterwards, so they can use both the binding and the
        // view model.
        viewModel.setup();
        binding.setVariable(getVariableId(), viewModel);
        binding.executePendingBindings();
        setupViews();
        setupObservers();
        getViewModel().onCreate();
    }

    /**
     * Initializes the fragment again on the main thread.
     */
    public void postInitialize() {
        MainThread.runOnMainThread(this::initialize);
    }

    /**
     * Resets the loaded flag, restores the input mode and stops the view model on the main thread.
     */
    public void onRefresh() {
        dataLoaded = false;
        setAdjustNothing();
        refreshMainActivity();
        MainThread.runOnMainThread(this::stopLoading);
    }

    public void setupViews() {

    }

    public void setupObservers() {

    }

    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }


    protected void setAdjustNothing() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    public void setPendingArgument(Object pendingArgument) {
        this.pendingArgument = pendingArgument;
        // When a view model is present, the argument is applied at once and cleared; otherwise it
        // waits for onStart.
        if (getViewModel() != null) {
            getViewModel().applyArguments(pendingArgument);
            this.pendingArgument = null;
        }
    }

    @Subscribe
    public void onEvent(Object dummy) {
    }
}
