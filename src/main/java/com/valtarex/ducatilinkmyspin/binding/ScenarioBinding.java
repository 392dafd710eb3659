/*
 * Gives typed access to a scenario screen built from many custom items. These are 32
 * ScenarioSelectorItem fields, four ScenarioPreloadItem fields, two ScenarioSuspensionItem fields
 * and ten nested RelativeLayoutBinding rows, plus labels, containers, two buttons, a scroll view
 * and a SubNavigationLayout. A subclass finds these views and passes them by position to the
 * protected constructor, which assigns each one to the field of the same name. Data comes in
 * through two paths, the bindable mViewModel field holding a ScenarioViewModel and the abstract
 * setScenario taking a Scenario. This class sets neither and leaves both to the subclass.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtarex.ducatilinkmyspin.model.Scenario;
import com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel;
import com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioPreloadItem;
import com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSelectorItem;
import com.valtarex.ducatilinkmyspin.view.custom_ui.ScenarioSuspensionItem;
import com.valtarex.ducatilinkmyspin.view.custom_ui.SubNavigationLayout;

public abstract class ScenarioBinding extends ViewDataBinding {
  @Bindable
  protected ScenarioViewModel mViewModel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Selector items are numbered by their place in the constructor's parameter list. firstSelector
   * to fifthSelector sit among the early fields, and sixthSelector onward come after
   * fifthContainer.
   */
  @NonNull
  public final ScenarioSelectorItem firstSelector;

  /**
   * Labels are plain TextViews numbered from firstLabel to twentyThirdLabel in declaration order.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ScenarioSelectorItem secondSelector;

  @NonNull
  public final TextView secondLabel;

  /**
   * There are four preload items, firstPreload to fourthPreload, and each is declared just before
   * a LinearLayout container.
   */
  @NonNull
  public final ScenarioPreloadItem firstPreload;

  /**
   * LinearLayout containers are numbered firstContainer to twelfthContainer. frameContainer is
   * kept outside that numbering.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final ScenarioSelectorItem thirdSelector;

  @NonNull
  public final ScenarioSelectorItem fourthSelector;

  @NonNull
  public final ScenarioSelectorItem fifthSelector;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * This is the only FrameLayout among the fields, declared between fourthLabel and fifthLabel.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final ScenarioPreloadItem secondPreload;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final TextView tenthLabel;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final TextView eleventhLabel;

  @NonNull
  public final TextView twelfthLabel;

  @NonNull
  public final TextView thirteenthLabel;

  @NonNull
  public final TextView fourteenthLabel;

  @NonNull
  public final TextView fifteenthLabel;

  @NonNull
  public final TextView sixteenthLabel;

  @NonNull
  public final TextView seventeenthLabel;

  @NonNull
  public final LinearLayout fifthContainer;

  /**
   * From sixthSelector to thirtySecondSelector the selectors are declared back to back,
   * twenty-seven in a row.
   */
  @NonNull
  public final ScenarioSelectorItem sixthSelector;

  @NonNull
  public final ScenarioSelectorItem seventhSelector;

  @NonNull
  public final ScenarioSelectorItem eighthSelector;

  @NonNull
  public final ScenarioSelectorItem ninthSelector;

  @NonNull
  public final ScenarioSelectorItem tenthSelector;

  @NonNull
  public final ScenarioSelectorItem eleventhSelector;

  @NonNull
  public final ScenarioSelectorItem twelfthSelector;

  @NonNull
  public final ScenarioSelectorItem thirteenthSelector;

  @NonNull
  public final ScenarioSelectorItem fourteenthSelector;

  @NonNull
  public final ScenarioSelectorItem fifteenthSelector;

  @NonNull
  public final ScenarioSelectorItem sixteenthSelector;

  @NonNull
  public final ScenarioSelectorItem seventeenthSelector;

  @NonNull
  public final ScenarioSelectorItem eighteenthSelector;

  @NonNull
  public final ScenarioSelectorItem nineteenthSelector;

  @NonNull
  public final ScenarioSelectorItem twentiethSelector;

  @NonNull
  public final ScenarioSelectorItem twentyFirstSelector;

  @NonNull
  public final ScenarioSelectorItem twentySecondSelector;

  @NonNull
  public final ScenarioSelectorItem twentyThirdSelector;

  @NonNull
  public final ScenarioSelectorItem twentyFourthSelector;

  @NonNull
  public final ScenarioSelectorItem twentyFifthSelector;

  @NonNull
  public final ScenarioSelectorItem twentySixthSelector;

  @NonNull
  public final ScenarioSelectorItem twentySeventhSelector;

  @NonNull
  public final ScenarioSelectorItem twentyEighthSelector;

  @NonNull
  public final ScenarioSelectorItem twentyNinthSelector;

  @NonNull
  public final ScenarioSelectorItem thirtiethSelector;

  @NonNull
  public final ScenarioSelectorItem thirtyFirstSelector;

  @NonNull
  public final ScenarioSelectorItem thirtySecondSelector;

  @NonNull
  public final TextView eighteenthLabel;

  /**
   * The two suspension items are the only ScenarioSuspensionItem fields, and they sit together
   * between eighteenthLabel and nineteenthLabel.
   */
  @NonNull
  public final ScenarioSuspensionItem firstSuspension;

  @NonNull
  public final ScenarioSuspensionItem secondSuspension;

  @NonNull
  public final TextView nineteenthLabel;

  @NonNull
  public final TextView twentiethLabel;

  @NonNull
  public final ScenarioPreloadItem thirdPreload;

  @NonNull
  public final LinearLayout sixthContainer;

  @NonNull
  public final TextView twentyFirstLabel;

  @NonNull
  public final ScenarioPreloadItem fourthPreload;

  @NonNull
  public final LinearLayout seventhContainer;

  /**
   * firstButton and secondButton are the only Button fields, declared together just before
   * eighthContainer.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final LinearLayout eighthContainer;

  @NonNull
  public final TextView twentySecondLabel;

  /**
   * Fields typed RelativeLayoutBinding are nested bindings rather than views. Each one exposes its
   * row's rootLayout, titleText and divider, so a caller reaches a row's title as
   * firstItem.titleText.
   */
  @NonNull
  public final RelativeLayoutBinding firstItem;

  @NonNull
  public final RelativeLayoutBinding secondItem;

  /**
   * The ten item bindings are split in two: firstItem and secondItem come before ninthContainer
   * and tenthContainer, and thirdItem to tenthItem follow them.
   */
  @NonNull
  public final LinearLayout ninthContainer;

  @NonNull
  public final LinearLayout tenthContainer;

  @NonNull
  public final RelativeLayoutBinding thirdItem;

  @NonNull
  public final RelativeLayoutBinding fourthItem;

  @NonNull
  public final RelativeLayoutBinding fifthItem;

  @NonNull
  public final RelativeLayoutBinding sixthItem;

  @NonNull
  public final RelativeLayoutBinding seventhItem;

  @NonNull
  public final RelativeLayoutBinding eighthItem;

  @NonNull
  public final RelativeLayoutBinding ninthItem;

  @NonNull
  public final RelativeLayoutBinding tenthItem;

  @NonNull
  public final LinearLayout eleventhContainer;

  @NonNull
  public final TextView twentyThirdLabel;

  /**
   * scrollView, twelfthContainer and subNavigation close the list. subNavigation is the custom
   * SubNavigationLayout and the constructor's last argument.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout twelfthContainer;

  @NonNull
  public final SubNavigationLayout subNavigation;

  /**
   * The parameter list follows the field declaration order, so a subclass must pass its views in
   * exactly this sequence. Many neighbouring parameters share a type such as ScenarioSelectorItem
   * or TextView. Two of them swapped by mistake still compile but bind each field to the wrong
   * view.
   */
  protected ScenarioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ScenarioSelectorItem firstSelector, TextView firstLabel,
      ScenarioSelectorItem secondSelector, TextView secondLabel, ScenarioPreloadItem firstPreload,
      LinearLayout firstContainer, ScenarioSelectorItem thirdSelector,
      ScenarioSelectorItem fourthSelector, ScenarioSelectorItem fifthSelector,
      LinearLayout secondContainer, TextView thirdLabel, TextView fourthLabel,
      FrameLayout frameContainer, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel,
      TextView eighthLabel, TextView ninthLabel, ScenarioPreloadItem secondPreload,
      LinearLayout thirdContainer, TextView tenthLabel, LinearLayout fourthContainer,
      TextView eleventhLabel, TextView twelfthLabel, TextView thirteenthLabel,
      TextView fourteenthLabel, TextView fifteenthLabel, TextView sixteenthLabel,
      TextView seventeenthLabel, LinearLayout fifthContainer, ScenarioSelectorItem sixthSelector,
      ScenarioSelectorItem seventhSelector, ScenarioSelectorItem eighthSelector,
      ScenarioSelectorItem ninthSelector, ScenarioSelectorItem tenthSelector,
      ScenarioSelectorItem eleventhSelector, ScenarioSelectorItem twelfthSelector,
      ScenarioSelectorItem thirteenthSelector, ScenarioSelectorItem fourteenthSelector,
      ScenarioSelectorItem fifteenthSelector, ScenarioSelectorItem sixteenthSelector,
      ScenarioSelectorItem seventeenthSelector, ScenarioSelectorItem eighteenthSelector,
      ScenarioSelectorItem nineteenthSelector, ScenarioSelectorItem twentiethSelector,
      ScenarioSelectorItem twentyFirstSelector, ScenarioSelectorItem twentySecondSelector,
      ScenarioSelectorItem twentyThirdSelector, ScenarioSelectorItem twentyFourthSelector,
      ScenarioSelectorItem twentyFifthSelector, ScenarioSelectorItem twentySixthSelector,
      ScenarioSelectorItem twentySeventhSelector, ScenarioSelectorItem twentyEighthSelector,
      ScenarioSelectorItem twentyNinthSelector, ScenarioSelectorItem thirtiethSelector,
      ScenarioSelectorItem thirtyFirstSelector, ScenarioSelectorItem thirtySecondSelector,
      TextView eighteenthLabel, ScenarioSuspensionItem firstSuspension,
      ScenarioSuspensionItem secondSuspension, TextView nineteenthLabel, TextView twentiethLabel,
      ScenarioPreloadItem thirdPreload, LinearLayout sixthContainer, TextView twentyFirstLabel,
      ScenarioPreloadItem fourthPreload, LinearLayout seventhContainer, Button firstButton,
      Button secondButton, LinearLayout eighthContainer, TextView twentySecondLabel,
      RelativeLayoutBinding firstItem, RelativeLayoutBinding secondItem,
      LinearLayout ninthContainer, LinearLayout tenthContainer, RelativeLayoutBinding thirdItem,
      RelativeLayoutBinding fourthItem, RelativeLayoutBinding fifthItem,
      RelativeLayoutBinding sixthItem, RelativeLayoutBinding seventhItem,
      RelativeLayoutBinding eighthItem, RelativeLayoutBinding ninthItem,
      RelativeLayoutBinding tenthItem, LinearLayout eleventhContainer, TextView twentyThirdLabel,
      ScrollView scrollView, LinearLayout twelfthContainer, SubNavigationLayout subNavigation) {
    // The parent constructor runs first and records the binding component, root view and local
    // field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.firstSelector = firstSelector;
    this.firstLabel = firstLabel;
    this.secondSelector = secondSelector;
    this.secondLabel = secondLabel;
    this.firstPreload = firstPreload;
    this.firstContainer = firstContainer;
    this.thirdSelector = thirdSelector;
    this.fourthSelector = fourthSelector;
    this.fifthSelector = fifthSelector;
    this.secondContainer = secondContainer;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.frameContainer = frameContainer;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.secondPreload = secondPreload;
    this.thirdContainer = thirdContainer;
    this.tenthLabel = tenthLabel;
    this.fourthContainer = fourthContainer;
    this.eleventhLabel = eleventhLabel;
    this.twelfthLabel = twelfthLabel;
    this.thirteenthLabel = thirteenthLabel;
    this.fourteenthLabel = fourteenthLabel;
    this.fifteenthLabel = fifteenthLabel;
    this.sixteenthLabel = sixteenthLabel;
    this.seventeenthLabel = seventeenthLabel;
    this.fifthContainer = fifthContainer;
    this.sixthSelector = sixthSelector;
    this.seventhSelector = seventhSelector;
    this.eighthSelector = eighthSelector;
    this.ninthSelector = ninthSelector;
    this.tenthSelector = tenthSelector;
    this.eleventhSelector = eleventhSelector;
    this.twelfthSelector = twelfthSelector;
    this.thirteenthSelector = thirteenthSelector;
    this.fourteenthSelector = fourteenthSelector;
    this.fifteenthSelector = fifteenthSelector;
    this.sixteenthSelector = sixteenthSelector;
    this.seventeenthSelector = seventeenthSelector;
    this.eighteenthSelector = eighteenthSelector;
    this.nineteenthSelector = nineteenthSelector;
    this.twentiethSelector = twentiethSelector;
    this.twentyFirstSelector = twentyFirstSelector;
    this.twentySecondSelector = twentySecondSelector;
    this.twentyThirdSelector = twentyThirdSelector;
    this.twentyFourthSelector = twentyFourthSelector;
    this.twentyFifthSelector = twentyFifthSelector;
    this.twentySixthSelector = twentySixthSelector;
    this.twentySeventhSelector = twentySeventhSelector;
    this.twentyEighthSelector = twentyEighthSelector;
    this.twentyNinthSelector = twentyNinthSelector;
    this.thirtiethSelector = thirtiethSelector;
    this.thirtyFirstSelector = thirtyFirstSelector;
    this.thirtySecondSelector = thirtySecondSelector;
    this.eighteenthLabel = eighteenthLabel;
    this.firstSuspension = firstSuspension;
    this.secondSuspension = secondSuspension;
    this.nineteenthLabel = nineteenthLabel;
    this.twentiethLabel = twentiethLabel;
    this.thirdPreload = thirdPreload;
    this.sixthContainer = sixthContainer;
    this.twentyFirstLabel = twentyFirstLabel;
    this.fourthPreload = fourthPreload;
    this.seventhContainer = seventhContainer;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.eighthContainer = eighthContainer;
    this.twentySecondLabel = twentySecondLabel;
    // Nested bindings are stored as given and this class does not inflate them, so the subclass
    // must create each RelativeLayoutBinding before calling this constructor.
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.ninthContainer = ninthContainer;
    this.tenthContainer = tenthContainer;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.seventhItem = seventhItem;
    this.eighthItem = eighthItem;
    this.ninthItem = ninthItem;
    this.tenthItem = tenthItem;
    this.eleventhContainer = eleventhContainer;
    this.twentyThirdLabel = twentyThirdLabel;
    this.scrollView = scrollView;
    this.twelfthContainer = twelfthContainer;
    // After this last assignment every view field holds what the subclass passed in. mViewModel is
    // left untouched and keeps its default of null.
    this.subNavigation = subNavigation;
  }

  /**
   * The Scenario argument may be null. The subclass decides how, and whether, it reaches the
   * views.
   */
  public abstract void setScenario(@Nullable Scenario scenario);
}
