/*
 * Screen where the user picks a problem area and writes a comment, then sends both through
 * DucatiInterface.feedbackCommentPost. onViewCreated sets up the loader, the placeholder and the
 * text watcher. onResume loads measure units and subscribes to clicks on the area label and the
 * save button, and onPause drops those subscriptions. The chosen area lives in selectedOption.
 * showCanSave runs after every text change, selection and failed post, and keeps the save button
 * enabled only while both a comment and an area are present.
 */
package com.valtarex.ducatilinkapp.app.fragment.user.rating;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Iterator;

public class InsertUserAppOpinionFragment extends BaseFragment {
  public static final String TAG = "InsertUserAppOpinionFragment";
  AppFrame appFrame;
  DucatiInterface ducatiInterface;
  io.reactivex.disposables.CompositeDisposable resumePauseCompositeDisposable;
  ServiceLauncher serviceManager;
  SettingsAdapter userSettingsAdapter;
  AppNavigator navigationManager;
  ISessionManager sessionManager;
  @BindView(R.id.description_edit_text)
  EditText descriptionEditText;
  @BindView(R.id.container_problem)
  View containerProblem;
  @BindView(R.id.charLeftLabel)
  TextView charLeftLabel;
  @BindView(R.id.problem)
  TextView problem;
  @BindView(R.id.save_button)
  View saveButton;
  @BindString(R.string.rating_select_problem_area)
  String areaPlaceHolderStr;
  @BindString(R.string.events_area)
  String eventsAreaStr;
  @BindString(R.string.activities_area)
  String activitiesAreaStr;
  @BindString(R.string.friends_area)
  String friendsAreaStr;
  @BindString(R.string.explore_section_area)
  String exploreSectionAreaStr;
  @BindString(R.string.itinerary_registration_area)
  String itineraryRegistrationAreaStr;
  @BindString(R.string.itineraries_area)
  String itinerariesAreaStr;
  @BindString(R.string.motorcycle_added_area)
  String motorcycleAddedAreaStr;
  @BindString(R.string.goals_area)
  String goalsAreaStr;
  @BindView(R.id.loader)
  LoaderLayout loaderLayout;
  /**
   * Built lazily by getOptions and kept for the life of the fragment instance.
   */
  private ArrayList<PickableAdapter.PickableItem> options;
  /**
   * Null until an area is chosen; submitFeedback reads its title and relies on save being enabled
   * only when this is set.
   */
  private PickableAdapter.PickableItem selectedOption;

  /**
   * Called with units from getMeasureUnits: it replaces the loader with content and passes the
   * units to the settings adapter.
   */
  private void bindData(final MeasureUnits measureUnits) {
    this.loaderLayout.showContent();
    this.userSettingsAdapter.setMeasureUnits(measureUnits);
  }

  /**
   * Shared error handler for the units load and the submit click stream; it logs the error and
   * switches the loader to its error view.
   */
  private void bindError(final Throwable t) {
    t.printStackTrace();
    this.loaderLayout.showError();
  }

  private ArrayList<PickableAdapter.PickableItem> getOptions() {
    if (this.options == null) {
      this.options = new ArrayList<PickableAdapter.PickableItem>() {
        {
          // The order of this array fixes both the order shown in the picker and each item's key.
          for (final String headerText : new String[] { exploreSectionAreaStr, itineraryRegistrationAreaStr, itinerariesAreaStr, motorcycleAddedAreaStr, activitiesAreaStr, goalsAreaStr, eventsAreaStr, friendsAreaStr }) {
            final PickableAdapter.PickableItem pickableItem = new PickableAdapter.PickableItem();
            pickableItem.title = headerText;
            // The key is the item's index in the list
            pickableItem.key = String.valueOf(this.size());
            this.add(pickableItem);
          }
        }
      };
    }
    return this.options;
  }

  private void selectOption(final String key) throws Exception {
    // The labeled block lets the loop jump past the rest of the search once a match is found.
    findOption: {
      // Streams are only available from API 24
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        final Iterator<PickableAdapter.PickableItem> iterator = this.getOptions().iterator();
        while (iterator.hasNext()) {
          final PickableAdapter.PickableItem selectedOption = iterator.next();
          if (selectedOption.key == key) {
            this.selectedOption = selectedOption;
            break findOption;
          }
        }
      }
      else {
        // findFirst().orElse(null) stores null when no option has the given key.
        this.selectedOption = this.getOptions().stream().filter(item -> item.key == key).findFirst().orElse(null);
      }
    }
    // The label shows the chosen title, or the placeholder when nothing is selected.
    if (this.selectedOption != null) {
      this.problem.setText(this.selectedOption.title);
    }
    else {
      this.problem.setText(this.areaPlaceHolderStr);
    }
    this.showCanSave();
  }

  private void openProblemPicker(final Boolean b) throws Exception {
    // Each key the picker emits is passed to selectOption; the Boolean argument is ignored.
    this.navigationManager.pickLanguage(this.getOptions()).subscribe(key -> selectOption(key));
  }

  /**
   * Gives the same disabled look as the fallback in showCanSave: half opacity and no taps.
   */
  private void disableSave(final Boolean b) throws Exception {
    this.saveButton.setEnabled(false);
    this.saveButton.setAlpha(0.5f);
  }

  private void submitFeedback(final Boolean b) throws Exception {
    // The post runs on the IO scheduler and its result is handled on the main thread, since the
    // callbacks touch views.
    this.ducatiInterface.feedbackCommentPost(this.selectedOption.title, this.descriptionEditText.getText().toString()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(result -> {
      // Only the exact string "ok" counts as success; any other result does nothing.
      if (result != null && result.equals("ok")) {
        this.navigationManager.showRatingThanks();
      }
    }, error -> {
      error.printStackTrace();
      // After a failure the button state is recomputed, which re-enables save if the comment and
      // area are still present.
      this.showCanSave();
    });
  }

  private void showCanSave() {
    final String description = this.descriptionEditText.getText().toString();
    // Example: the text "Hi" with an area chosen enables the button at full opacity; an empty
    // comment or no area disables it at 0.5.
    if (description != null && !description.isEmpty() && this.selectedOption != null) {
      this.saveButton.setEnabled(true);
      this.saveButton.setAlpha(1.0f);
    }
    else {
      this.saveButton.setEnabled(false);
      this.saveButton.setAlpha(0.5f);
    }
  }

  @Override
  public void onAttach(final Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  @Nullable
  public View onCreateView(final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
    final View view = layoutInflater.inflate(R.layout.fragment_insert_user_app_opinion, viewGroup, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    this.resumePauseCompositeDisposable.clear();
  }

  @Override
  public void onResume() {
    super.onResume();
    this.appFrame.setLeftIconResId(R.drawable.back);
    // getMeasureUnits is reloaded on every resume, and its results and errors are handled on the
    // main thread.
    this.resumePauseCompositeDisposable.add(this.ducatiInterface.getMeasureUnits().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(units -> bindData(units), error -> bindError(error)));
    this.resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(this.problem).map(ignored -> Boolean.TRUE).subscribe(clicked -> openProblemPicker(clicked)));
    // Save clicks get two subscriptions, one to disableSave and one to submitFeedback.
    this.resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(this.saveButton).map(ignored -> Boolean.TRUE).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(clicked -> disableSave(clicked)));
    this.resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(this.saveButton).map(ignored -> Boolean.TRUE).subscribe(clicked -> submitFeedback(clicked), error -> bindError(error)));
  }

  @Override
  public void onViewCreated(final View view, @Nullable final Bundle bundle) {
    super.onViewCreated(view, bundle);
    // The loader stays in its loading state until the units request from onResume succeeds or
    // fails.
    this.loaderLayout.showLoading();
    this.problem.setText(this.areaPlaceHolderStr);
    this.containerProblem.setAlpha(1.0f);
    this.problem.setEnabled(true);
    this.containerProblem.setVisibility(View.VISIBLE);
    this.descriptionEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(final Editable editable) {
      }

      @Override
      public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
      }

      @Override
      public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // The label shows the current length over 500, so 42 characters give "42/500".
        InsertUserAppOpinionFragment.this.charLeftLabel.setText(charSequence.length() + "/500");
        InsertUserAppOpinionFragment.this.showCanSave();
      }
    });
    // Runs once so the button starts in the right state before any text change fires.
    this.showCanSave();
  }
}
