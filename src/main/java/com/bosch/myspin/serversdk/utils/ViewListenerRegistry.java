package com.bosch.myspin.serversdk.utils;

import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.OnHierarchyChangeListener;

import androidx.annotation.UiThread;

import java.util.WeakHashMap;

/**
 * This class keeps track of the listeners registered for views
 */
@UiThread
public class ViewListenerRegistry {
    /**
     * Created lazily in the synchronized getInstance and kept for the life of the process.
     */
    private static ViewListenerRegistry instance;

    /**
     * Views are weak keys, so an entry disappears once its view is collected; each view holds at
     * most one listener per kind.
     */
    private final WeakHashMap<View, OnTouchListener> touchListeners;
    private final WeakHashMap<View, OnFocusChangeListener> focusListeners;
    private final WeakHashMap<View, OnHierarchyChangeListener> hierarchyListeners;

    private ViewListenerRegistry() {
        super();
        touchListeners = new WeakHashMap<>();
        focusListeners = new WeakHashMap<>();
        hierarchyListeners = new WeakHashMap<>();
    }

    /**
     * Gets an instance of this class
     */
    public synchronized static ViewListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ViewListenerRegistry();
        }
        return instance;
    }

    /**
     * Gets the hierarchy listener for the given view
     *
     * @param view the given view to get the listener for
     * @return the listener
     */
    public OnHierarchyChangeListener getHierarchyListener(View view) {
        // Returns null when no listener was registered for the view or the view was collected.
        return hierarchyListeners.get(view);
    }

    /**
     * Get the touch listener for a view
     *
     * @param view the given view to get the listener for
     * @return the corresponding listener or null if there is none
     */
    public OnTouchListener getTouchListener(View view) {
        return touchListeners.get(view);
    }

    /**
     * Registers a touch listener for a given view
     *
     * @param view     the view to register listener for
     * @param listener the touch listener
     */
    public void setTouchListener(View view, OnTouchListener listener) {
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }
        // Replaces any earlier touch listener for the view. Null is rejected, so an entry can only
        // be replaced, never cleared, through this class.
        touchListeners.put(view, listener);
    }

    /**
     * Registers a focus change listener for a given view
     *
     * @param view     the view to register listener for
     * @param listener the focus change listener
     */
    public void setFocusChangeListener(View view, OnFocusChangeListener listener) {
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }
        // Replaces any earlier focus listener for the view.
        focusListeners.put(view, listener);
    }

    /**
     * Get the focus change listener for a view
     *
     * @param view the given view to get the listener for
     * @return the corresponding listener or null if there is none
     */
    public OnFocusChangeListener getFocusChangeListener(View view) {
        return focusListeners.get(view);
    }

    /**
     * Registers a hierarchy change listener for a given view
     *
     * @param view     the view to register listener for
     * @param listener the hierarchy change listener
     */
    public void setHierarchyListener(View view, OnHierarchyChangeListener listener) {
        if (view == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }
        // Replaces any earlier hierarchy listener for the view; the dispatcher reads it back by
        // parent view.
        hierarchyListeners.put(view, listener);
    }
}
