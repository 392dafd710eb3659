/*
 * Feeds a RecyclerView with event rows. A null entry is drawn as a loading row, and while the list
 * is null or empty ten loading rows are counted. addPlaceholder appends a null entry and
 * removePlaceholders strips every one, each sending the matching insert or remove notification.
 * For each position, onBindViewHolder chooses between the holder's bind, which fills text, fonts
 * and the map image from an Event, and bindEmpty, which shows the progress bar. The row at
 * selectedPosition also shows its separator.
 */
package com.valtarex.ducatilinkmyspin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkmyspin.binding.EventBinding;
import com.valtarex.ducatilinkmyspin.model.Event;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {

   /**
    * Null until data arrives through the second constructor; null entries inside the list stand
    * for loading placeholders.
    */
   private List<Event> events;
   /**
    * -1 matches no adapter position, so no row is drawn as selected until setSelectedPosition is
    * called.
    */
   private int selectedPosition = -1;

   /**
    * Appends a null entry at the end and notifies its insertion; events must already be a list
    * that accepts adds.
    */
   public void addPlaceholder() {
      this.events.add(null);
      this.notifyItemInserted(this.events.size() - 1);
   }

   @Override
   public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
      boolean isSelected;
      if (this.selectedPosition == position) {
         isSelected = true;
      } else {
         isSelected = false;
      }

      // The bounds check covers the ten rows counted while the list is empty: with an empty list,
      // position 0 fails position < size and is drawn as a placeholder.
      if (this.events != null && position < this.events.size() && this.events.get(position) != null) {
         holder.bind(this.events.get(position), isSelected);
      } else {
         holder.bindEmpty();
      }

   }

   @Override
   @NonNull
   public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      EventBinding binding = EventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      EventViewHolder result = new EventViewHolder(binding);
      // A new holder starts in the loading state; bind hides the progress bar once real data is
      // set.
      result.binding.progressBar.setVisibility(View.VISIBLE);
      return result;
   }

   public void removePlaceholders() {
      List<Integer> itemsToRemoved = new ArrayList();

      for(int i = 0; i < this.events.size(); ++i) {
         if (this.events.get(i) == null) {
            itemsToRemoved.add(i);
         }
      }

      // Removing from the highest index down keeps the lower recorded indices valid: with nulls at
      // 2 and 5, removing 2 first would shift the second null to 4.
      Collections.reverse(itemsToRemoved);
      for(Integer integer: itemsToRemoved) {
         // intValue() selects remove(int) by index; passing the Integer would call remove(Object)
         // and look for an equal element instead.
         this.events.remove(integer.intValue());
         this.notifyItemRemoved(integer);
      }

   }

   /**
    * Only stores the position; nothing is notified here, so rows show the new selection when they
    * are next bound.
    */
   public void setSelectedPosition(int selectedPostion) {
      this.selectedPosition = selectedPostion;
   }

   @Override
   public int getItemCount() {
      // A null or empty list still reports ten rows so the screen fills with loading placeholders;
      // three events give 3, zero give 10.
      return this.events != null && this.events.size() > 0 ? this.events.size() : 10;
   }

   public EventAdapter(EventAdapter.Listener listener) {
      this.events = null;
   }

   public EventAdapter(List<Event> events, EventAdapter.Listener listener) {
      this.events = events;
   }

   class EventViewHolder extends RecyclerView.ViewHolder {
      private final EventBinding binding;

      public EventViewHolder(EventBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      private void bindEmpty() {
         // A blank Event still goes to the binding so its bound fields clear rather than keep a
         // recycled row's data.
         Event event = new Event("", "", "", "", new Date(), new Date(), false, null, "");
         this.binding.setValue(event);
         // These visibilities undo what bind set, since the holder may have shown a real event
         // before being recycled.
         this.binding.imageView.setVisibility(View.INVISIBLE);
         this.binding.timeView.setVisibility(View.GONE);
         this.binding.progressBar.setVisibility(View.VISIBLE);
         this.binding.detailsLayout.setVisibility(View.GONE);
      }

      public void setPreferredVisible(boolean preferredVisible) {
         this.binding.separator.setVisibility(preferredVisible ? View.VISIBLE : View.INVISIBLE);
      }

      public void bind(Event item, boolean isPreferred) {
         this.bindMap(item);
         this.setPreferredVisible(isPreferred);
         this.binding.setValue(item);
         this.binding.statusView.setText(item.getName());
         // imageView follows the event's own preferred flag, while the separator follows the
         // selection passed in.
         this.binding.imageView.setVisibility(item.isPreferred() ? View.VISIBLE : View.INVISIBLE);
         this.binding.titleView.setText(item.getAddress());
         this.binding.subtitleView.setText(item.getCreator());
         // The description shows the number of stops; an event with 4 stops reads "4".
         String stopsCountStr = Integer.toString(item.getStops().size());
         this.binding.descriptionView.setText(stopsCountStr);
         this.binding.timeView.setText(item.getStartDateString());
         // Reverses bindEmpty's state so a holder reused after a placeholder shows its details
         // again.
         this.binding.progressBar.setVisibility(View.GONE);
         this.binding.detailsLayout.setVisibility(View.VISIBLE);
      }

      public void bindMap
              (Event event)
      {
         // Typefaces are set on every bind through FontLoader, using the root view's context.
         binding.statusView.setTypeface(FontLoader.createTypeface(binding.getRoot().getContext(), FontLoader.FontStyle.BOLD));
         binding.titleView.setTypeface(FontLoader.createTypeface(binding.getRoot().getContext(), FontLoader.FontStyle.COND_REGULAR));
         binding.subtitleView.setTypeface(FontLoader.createTypeface(binding.getRoot().getContext(), FontLoader.FontStyle.COND_REGULAR));
         binding.descriptionView.setTypeface(FontLoader.createTypeface(binding.getRoot().getContext(), FontLoader.FontStyle.COND_REGULAR));
         binding.timeView.setTypeface(FontLoader.createTypeface(binding.getRoot().getContext(), FontLoader.FontStyle.REGULAR));

         binding.logoView.setVisibility(View.INVISIBLE);

         try
         {
            // Cancelling first stops an earlier request for this recycled view from landing its
            // image on the new row.
            Picasso.get().cancelRequest(binding.iconView);
            Picasso.get()
                    .load(event.getMapImg())
                    .fit().centerCrop().into(binding.iconView);
         }

         catch (Exception e)
         {
            // a map image that fails to load is left out
            binding.iconView.setImageDrawable(null);
         }
      }
   }

   public interface Listener {
   }
}
