package com.bosch.myspin.serversdk.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.OnHierarchyChangeListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

/**
 * Manages attaching an OnHierarchyChangeListener over a ViewGroup's entire tree.
 * There are two public API's {@link #attach(ViewGroup)} and
 * {@link #detach(ViewGroup)} to apply changes, and {@link #setListener(ViewGroup.OnHierarchyChangeListener)}
 * to change the underlying listener. By default there is no listener.
 *
 * This class is not thread safe and should only be used on the UI thread.
 */
public class HierarchyChangeDispatcher {
    /**
     * Kept here so a delegate created later in attach starts with the current listener.
     */
    @Nullable
    private OnHierarchyChangeListener listener;

    private final ViewTreeWalker walker = new ViewTreeWalker();
    private final ListenerApplier applier = new ListenerApplier(walker);

    /**
     * Identifies the current delegating listener that was last attached to the
     * tree.
     */
    @Nullable
    @VisibleForTesting
    WeakReference<DelegatingHierarchyListener> delegateRef;


    public HierarchyChangeDispatcher() {
    }

    /**
     * Attaches a DelegatingHierarchyListener to the given tree. This dispatcher
     * will dispatch to any listener set with {@link #setListener(ViewGroup.OnHierarchyChangeListener)}
     * AND a listener associated with an app in the tree
     * @param tree the list/tree to attach
     */
    public void attach(@NonNull ViewGroup tree) {
        // The delegate is held only weakly; while the views keep it alive it is reused, so every
        // attached tree shares one delegate and setListener reaches all of them.
        WeakReference<DelegatingHierarchyListener> ref = this.delegateRef;
        DelegatingHierarchyListener delegate = ref == null ? null : ref.get();

        if (delegate == null || ref == null) {
            delegate = new DelegatingHierarchyListener(applier);
            delegate.setDelegate(listener);
        }

        // A ViewGroup holds a single hierarchy listener, so this replaces whatever listener each
        // group in the tree had before.
        applier.applyListenerToTree(tree, delegate);
        // Reassigned even when the delegate was reused.
        delegateRef = new WeakReference<>(delegate);
    }

    /**
     * Removes the DelegatingHierarchyListener from the given tree
     * @param tree the tree/list to remove any listener from
     */
    public void detach(@NonNull ViewGroup tree) {
        // Clears the listener on every ViewGroup in the tree, including ones set by others.
        applier.applyListenerToTree(tree, null);
        // The next attach creates a fresh delegate. Trees still attached keep the old one, which
        // then no longer receives setListener changes.
        delegateRef = null;
    }

    /**
     * Sets a listener to be called when the hierarchy changes. This listener does not
     * have to be attached to a view in the tree for it to be called, and will
     * be called even if no app listener is present.
     * @param listener the listener to attach
     */
    public void setListener(@Nullable OnHierarchyChangeListener listener) {
        this.listener = listener;
        WeakReference<DelegatingHierarchyListener> ref = this.delegateRef;
        DelegatingHierarchyListener d = ref == null ? null : ref.get();
        // With no live delegate the listener is only stored and is applied by the next attach.
        if (d == null) {
            return;
        }
        d.setDelegate(listener);
    }

    /**
     * Helper class for walking a tree and attaching/removing a listener from each view
     */
    @VisibleForTesting
    static class ListenerApplier {
        @NonNull
        private ViewTreeWalker walker;

        ListenerApplier(@NonNull ViewTreeWalker walker) {
            this.walker = walker;
        }

        /**
         * Walks the tree starting at root, setting listener on any view that is
         * a ViewGroup. If listener is null it removes any current listener.
         * @param root the root of the tree
         * @param listener the listener to set, or null to remove any listener
         */
        public void applyListenerToTree(View root, final OnHierarchyChangeListener listener) {
            walker.walk(root, new ViewTreeWalker.Visitor() {
                @Override
                public void visit(View view) {
                    // Only ViewGroups accept a hierarchy listener; other views are visited and
                    // skipped.
                    if (view instanceof ViewGroup) {
                        ((ViewGroup) view).setOnHierarchyChangeListener(listener);
                    }
                }
            });
        }
    }

    /**
     * Internal delegating listener that ensures the listener is set on
     * any children that are added and removed from any children that are removed.
     */
    @VisibleForTesting
    static class DelegatingHierarchyListener implements OnHierarchyChangeListener {
        @Nullable
        private OnHierarchyChangeListener delegate;

        @NonNull
        private ListenerApplier applier;

        @VisibleForTesting
        DelegatingHierarchyListener(@NonNull ListenerApplier applier) {
            this.applier = applier;
        }

        public void setDelegate(@Nullable OnHierarchyChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // The added subtree gets this same delegate so changes deeper inside it are reported
            // too.
            if (child instanceof ViewGroup) {
                applier.applyListenerToTree(child, this);
            }

            // Read once into a local so a concurrent setDelegate cannot swap it between the check
            // and the call.
            final OnHierarchyChangeListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }

            // The app's own listener was displaced from the parent by this delegate, so it is
            // found in the registry and called after the dispatcher's listener.
            final OnHierarchyChangeListener appListener = ViewListenerRegistry.getInstance()
                    .getHierarchyListener(parent);
            if (appListener != null) {
                appListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Setting null removes the listener from all views of the removed subtree
            if (child instanceof ViewGroup) {
                // Clears the listener on every group of the removed subtree, including any set on
                // those groups by others.
                applier.applyListenerToTree(child, null);
            }
            final OnHierarchyChangeListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }

            final OnHierarchyChangeListener appListener = ViewListenerRegistry.getInstance()
                    .getHierarchyListener(parent);
            if (appListener != null) {
                appListener.onChildViewRemoved(parent, child);
            }
        }

    }
}
