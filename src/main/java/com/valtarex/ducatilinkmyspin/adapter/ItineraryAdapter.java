/*
 * Feeds a RecyclerView with itinerary rows: a null entry is drawn as a loading row, and while the
 * list is null ten loading rows are counted. addPlaceholder and removePlaceholders add and strip
 * null entries and send the matching notifications. For each position, onBindViewHolder chooses
 * between bind, which sets the binding value, text, fonts and the first cover image and then hides
 * the progress bar, and bindEmpty, which sets a blank Itinerary and shows the progress bar. The
 * row at selectedPosition also shows its separator.
 */
package com.valtarex.ducatilinkmyspin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkmyspin.DrawableIds;
import com.valtarex.ducatilinkmyspin.StringIds;
import com.valtarex.ducatilinkmyspin.binding.ItineraryBinding;
import com.valtarex.ducatilinkmyspin.model.Itinerary;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ItineraryAdapter extends RecyclerView.Adapter<ItineraryAdapter.ItineraryViewHolder> {

   /**
    * Null means no data yet; null entries inside the list are placeholders.
    */
   private List<Itinerary> itineraries = null;
   /**
    * -1 matches no position, so no row starts selected.
    */
   private int selectedPosition = -1;

   public void addPlaceholder() {
      this.itineraries.add(null);
      this.notifyItemInserted(this.itineraries.size() - 1);
   }

   @Override
   public void onBindViewHolder(@NonNull ItineraryViewHolder holder, int position) {

      boolean isSelected;
      if (this.selectedPosition == position) {
         isSelected = true;
      } else {
         isSelected = false;
      }

      // A null list makes every one of the ten counted rows a placeholder, while an empty non-null
      // list counts zero rows and is never bound.
      if (this.itineraries != null && this.itineraries.get(position) != null) {
         holder.bind(this.itineraries.get(position), isSelected);
      } else {
         holder.bindEmpty();
      }

   }

   @Override
   @NonNull
   public ItineraryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

      ItineraryBinding binding = ItineraryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      ItineraryViewHolder holder = new ItineraryViewHolder(binding);
      // Holders start in the loading state; bind hides the progress bar.
      holder.binding.progressBar.setVisibility(View.VISIBLE);
      return holder;

   }

   public void removePlaceholders() {

      List<Integer> itemsToRemoved = new ArrayList();
      for(int i = 0; i < this.itineraries.size(); ++i) {
         if (this.itineraries.get(i) == null) {
            itemsToRemoved.add(i);
         }
      }

      // Walking the recorded indices backwards removes higher positions first, so each remaining
      // index still points at its null: nulls at 1 and 3 are removed as 3, then 1.
      for(int j = itemsToRemoved.size() - 1; j >= 0; --j) {
         Integer v = itemsToRemoved.get(j);
         // intValue() makes this remove(int) by position rather than remove(Object).
         this.itineraries.remove(v.intValue());
         this.notifyItemRemoved(v);
      }
   }

   public void setSelectedPosition(int selectedPostion) {
      this.selectedPosition = selectedPostion;
   }

   @Override
   public int getItemCount() {
      // Only a null list reports ten placeholder rows; an empty list reports 0, so nothing is
      // drawn.
      return this.itineraries != null ? this.itineraries.size() : 10;
   }

   public ItineraryAdapter() {
      this.itineraries = null;
   }

   public ItineraryAdapter(List<Itinerary> itineraries) {
      this.itineraries = itineraries;
   }

   class ItineraryViewHolder extends RecyclerView.ViewHolder {

      private final ItineraryBinding binding;

      public ItineraryViewHolder(ItineraryBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      private void bindEmpty() {
         // Only the binding value and the progress bar change here, so text, fonts and the cover
         // set directly by bindItinerary for an earlier row stay until the next bind.
         Itinerary itinerary = new Itinerary("", "", 0, "", new ArrayList(), new ArrayList(), 0L, "");
         this.binding.setValue(itinerary);
         this.binding.progressBar.setVisibility(View.VISIBLE);
      }

      /**
       * Shows the separator for the selected row; otherwise hides it while keeping its space.
       */
      public void setSelectedVisible(boolean preferredVisible) {
         this.binding.separator.setVisibility(preferredVisible ? View.VISIBLE : View.INVISIBLE);
      }

      public void bindItinerary(Itinerary itinerary) {

         binding.distanceView.setTypeface(FontLoader.createTypeface(binding.getRoot().getContext(), FontLoader.FontStyle.BOLD));
         binding.titleView.setTypeface(FontLoader.createTypeface(binding.getRoot().getContext(), FontLoader.FontStyle.COND_REGULAR));
         binding.timeView.setTypeface(FontLoader.createTypeface(binding.getRoot().getContext(), FontLoader.FontStyle.COND_REGULAR));
         // The creator goes to titleView and the name to distanceView.
         binding.titleView.setText(itinerary.getCreator());
         binding.distanceView.setText(itinerary.getName());
         // The length is formatted with the lengthFormat string resource; its format specifier
         // must suit the value getLength returns, or String.format throws.
         binding.timeView.setText(String.format(binding.getRoot().getContext().getString(StringIds.lengthFormat), itinerary.getLength()));

         // the first cover is shown; the default cover stands in when none exists or loading throws
         if (itinerary.getCovers() != null && itinerary.getCovers().size() != 0 && !itinerary.getCovers().get(0).equals(""))
         {
            try
            {
               Picasso.get()
                     .load(itinerary.getCovers().get(0))
                     .fit()
                     .centerCrop()
                     .into(binding.iconView);
            }
            catch (Exception e)
            {
               binding.iconView.setImageResource(DrawableIds.defaultCover);
            }
         }
         else
         {
            binding.iconView.setImageResource(DrawableIds.defaultCover);
         }

      }

      public void bind(Itinerary itinerary, boolean selected) {
         // Fills the row through bindItinerary, applies the selection, and hides the progress bar
         // last, reversing bindEmpty.
         this.binding.setValue(itinerary);
         this.bindItinerary(itinerary);
         this.setSelectedVisible(selected);
         this.binding.progressBar.setVisibility(View.GONE);
      }
   }

}
