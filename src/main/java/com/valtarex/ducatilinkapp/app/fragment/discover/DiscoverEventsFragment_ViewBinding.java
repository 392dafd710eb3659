/*
 * Connects views of an inflated fragment layout to fields of DiscoverEventsFragment, and clears
 * them again. The constructor looks up six views by id, and unbind sets those same fields to null.
 * Each binding object can be unbound only once.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class DiscoverEventsFragment_ViewBinding implements Unbinder {
   private DiscoverEventsFragment target;

   @UiThread
   public DiscoverEventsFragment_ViewBinding(DiscoverEventsFragment target, View view) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing from the view tree or the view has
      // another type. The quoted description names the field in the error message.
      target.loaderLayout = Utils.findRequiredViewAsType(view, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
      target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      // add, list and map are kept as plain View, so no type check is made for them.
      target.add = Utils.findRequiredView(view, R.id.add, "field 'add'");
      target.list = Utils.findRequiredView(view, R.id.list, "field 'list'");
      target.map = Utils.findRequiredView(view, R.id.map, "field 'map'");
      target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
   }

   @CallSuper
   public void unbind() {
      DiscoverEventsFragment target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared first, so the binding stops referencing the fragment before its view
         // fields are released.
         this.target = null;
         target.loaderLayout = null;
         target.swipeRefreshLayout = null;
         target.add = null;
         target.list = null;
         target.map = null;
         target.recyclerView = null;
      }
   }
}
