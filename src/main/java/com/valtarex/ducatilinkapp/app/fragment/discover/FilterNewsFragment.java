/*
 * Lets the user narrow the news feed by category, subcategory, year and month through four tag
 * pickers. The tags on offer come from downloadedNewsFilter: its lists are copied into parallel
 * label and key arrays and passed to TagPickerHolder instances. The chosen values live in the
 * injected filterNews, which the pickers write to and which is read back to restore their
 * selections. Picking a category pushes the matching category through lastSelectedCategory, which
 * rebuilds the subcategory picker from that category's children. Every stream subscription is made
 * in onResume or later and is disposed together in onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.TagPickerHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterNewsFragment extends BaseFragment {
    public static final String TAG = "FilterNewsFragment";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.reset)
    View reset;
    @BindView(R.id.categories_tag_picker)
    View categoriesTagPicker;
    private TagPickerHolder categoriesTagPickerHolder;
    @BindView(R.id.subcategories_tag_picker)
    View subcategoriesTagPicker;
    private TagPickerHolder subcategoriesTagPickerHolder;
    @BindView(R.id.year_tag_picker)
    View yearTagPicker;
    private TagPickerHolder yearTagPickerHolder;
    @BindView(R.id.month_tag_picker)
    View monthTagPicker;
    private TagPickerHolder monthTagPickerHolder;
    /**
     * Category list from the last downloaded filters, set only by bindNewsFilter; selectCategory
     * searches it by slug to find the category whose subcategories should be shown.
     */
    private List<News.NewsCategory> newsCategories;
    /**
     * Each label/key pair is index-aligned, so the label at position i is the text shown for the
     * key at position i. They stay null until filled from downloaded data; setupHolders
     * substitutes an empty array for a null key array.
     */
    String[] categoriesLabels;
    String[] categoriesKeys;
    String[] subcategoriesLabels;
    String[] subcategoriesKeys;
    String[] yearLabels;
    String[] yearKeys;
    String[] monthLabels;
    String[] monthKeys;

    @Inject AppNavigator navigationManager;
    @Inject CompositeDisposable resumePauseCompositeDisposable;
    @Inject DucatiInterface ducatiInterface;
    @Inject EventFilter filterNews;
    @Inject NewsFilterState downloadedNewsFilter;

    /**
     * Carries the category the user last picked; the subscription made in onResume turns each
     * emission into a rebuilt subcategory picker.
     */
    private PublishSubject<News.NewsCategory> lastSelectedCategory = PublishSubject.create();

    /**
     * Only clears the shared filter; the pickers change only when filterNews emits again and
     * onFilterChanged rebinds them.
     */
    private void onResetClicked(final Object event) throws Exception {
        filterNews.clear();
    }

    /**
     * Emissions are ignored until the downloaded filters exist, because before then the pickers
     * were built with empty key arrays and have nothing to select.
     */
    private void onFilterChanged(final EventFilter filter) throws Exception {
        if (downloadedNewsFilter.getFilters() != null) bindFilter(filter);
    }

    /**
     * Shows the content view and sets each picker's selection from the matching value held in the
     * given filter.
     */
    private void bindFilter(EventFilter filter) {
        loaderLayout.showContent();
        categoriesTagPickerHolder.restoreSelection(filter.getCategory());
        subcategoriesTagPickerHolder.restoreSelection(filter.getSubcategory());
        yearTagPickerHolder.restoreSelection(filter.getYear());
        monthTagPickerHolder.restoreSelection(filter.getMonth());
    }

    private void onFilterError(final Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    @Override public void onAttach(final Context context) {
        // Fields are injected before super.onAttach, so every later lifecycle callback sees them
        // set.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override public View onCreateView(
        final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_filter_news, container, false);
        // Fills the @BindView fields through FilterNewsFragment_ViewBinding; onViewCreated depends
        // on these views being present.
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loaderLayout.showLoading();

        // With filters already downloaded, the arrays are built first and bindNewsFilter creates
        // the holders itself; otherwise the holders start with empty key arrays.
        if (downloadedNewsFilter.getFilters() != null) bindNewsFilter();
        else setupHolders();

        // A fresh view takes its selections from filterNews. A recreated view restores them from
        // the bundle, and in that branch the loader stays in its loading state until a later
        // bindFilter or subcategory rebind calls showContent.
        if (savedInstanceState == null) {
            bindFilter(filterNews);
        } else {
            categoriesTagPickerHolder.restoreState(savedInstanceState);
            subcategoriesTagPickerHolder.restoreState(savedInstanceState);
            yearTagPickerHolder.restoreState(savedInstanceState);
            monthTagPickerHolder.restoreState(savedInstanceState);
        }
    }

    /**
     * Copies the downloaded lists into the label and key arrays and then rebuilds every holder.
     * For example, categories titled "Racing" and "Team" with slugs "racing" and "team" give
     * categoriesLabels ["Racing", "Team"] and categoriesKeys ["racing", "team"]. Nothing changes
     * when no filters have been downloaded.
     */
    private void bindNewsFilter() {
        News.NewsFilters filters = downloadedNewsFilter.getFilters();

        if (filters != null) {
            newsCategories = filters.getCategories();
            List<String> categoryLabelList = new ArrayList();
            List<String> categoryKeyList = new ArrayList();

            for (News.NewsCategory category : newsCategories) {
                categoryLabelList.add(category.getTitle());
                categoryKeyList.add(category.getSlug());
            }

            categoriesLabels = categoryLabelList.toArray(new String[0]);
            categoriesKeys = categoryKeyList.toArray(new String[0]);

            // Subcategory arrays are rebuilt only when filterNews already holds a category whose
            // slug matches a downloaded category. Otherwise they keep their previous values, which
            // are null on the first pass.
            if (filterNews.getCategory() != null) {
                String catSlug = filterNews.getCategory();

                for (News.NewsCategory category : newsCategories) {
                    if (category.getSlug().equals(catSlug)) {
                        List<News.NewsCategory> subcategories = category.getSubcategories();
                        List<String> subcategoryLabelList = new ArrayList();
                        List<String> subcategoryKeyList = new ArrayList();

                        for (News.NewsCategory subcategory : subcategories) {
                            subcategoryLabelList.add(subcategory.getTitle());
                            subcategoryKeyList.add(subcategory.getSlug());
                        }

                        subcategoriesLabels = subcategoryLabelList.toArray(new String[0]);
                        subcategoriesKeys = subcategoryKeyList.toArray(new String[0]);
                        break;
                    }
                }
            }

            // For years and months, getDescription supplies the visible label and getValue the key
            // written to the filter.
            List<News.NewsYear> years = filters.getYears();
            List<String> yearsLabels = new ArrayList();
            List<String> yearKeys = new ArrayList();

            for (News.NewsYear year : years) {
                yearsLabels.add(year.getDescription());
                yearKeys.add(year.getValue());
            }

            this.yearLabels = yearsLabels.toArray(new String[0]);
            this.yearKeys = yearKeys.toArray(new String[0]);

            List<News.NewsMonth> months = filters.getMonths();
            List<String> monthsLabels = new ArrayList();
            List<String> monthsKeys = new ArrayList();

            for (News.NewsMonth month : months) {
                monthsLabels.add(month.getDescription());
                monthsKeys.add(month.getValue());
            }

            this.monthLabels = monthsLabels.toArray(new String[0]);
            this.monthKeys = monthsKeys.toArray(new String[0]);

            // Runs after all arrays are filled, so the new holders see the fresh keys and labels.
            setupHolders();
        }
    }

    /**
     * Linear search by slug. The first match is emitted and the loop stops; a slug with no match
     * emits nothing, leaving the subcategory picker as it was.
     */
    private void selectCategory(String categorySlug) throws Exception {
        for (News.NewsCategory newsCategory : newsCategories) {
            if (newsCategory.getSlug().equals(categorySlug)) {
                lastSelectedCategory.onNext(newsCategory);

                break;
            }
        }
    }

    /**
     * Rebuilds the subcategory arrays from the category's children, then replaces the subcategory
     * holder with one built from them.
     */
    private void bindSubcategoriesOfCategory(News.NewsCategory category) {
        List<News.NewsCategory> subcategories = category.getSubcategories();
        List<String> subcategoryLabelList = new ArrayList();
        List<String> subcategoryKeyList = new ArrayList();

        for (News.NewsCategory subcategory : subcategories) {
            subcategoryLabelList.add(subcategory.getTitle());
            subcategoryKeyList.add(subcategory.getSlug());
        }

        subcategoriesLabels = subcategoryLabelList.toArray(new String[0]);
        this.subcategoriesKeys = subcategoryKeyList.toArray(new String[0]);

        // The new holder takes over the same view. Subscriptions made earlier belong to the
        // previous holder, so the selection subscription is added again below.
        subcategoriesTagPickerHolder = new TagPickerHolder(
            subcategoriesTagPicker, this.subcategoriesKeys == null
            ? new String[0]: this.subcategoriesKeys, subcategoriesLabels
        );
        subcategoriesTagPickerHolder.refreshTags();
        subcategoriesTagPickerHolder.setLabel(R.string.feed_filter_subcategory);
        loaderLayout.showContent();
        // Re-applies any subcategory already held by filterNews to the freshly built tags.
        subcategoriesTagPickerHolder.restoreSelection(filterNews.getSubcategory());
        resumePauseCompositeDisposable.add(
            subcategoriesTagPickerHolder.getSelectionChanges()
                .subscribe(filterNews::setSubcategory)
        );
    }

    /**
     * Runs when the downloaded filter state emits. bindNewsFilter replaces all four holders, so
     * the selection is re-applied and the pickers are subscribed again, or the new holders would
     * not feed filterNews.
     */
    private void onDownloadedFilterChanged(NewsFilterState newsFilterState)
        throws Exception
    {
        bindNewsFilter();
        // bindNewsFilter did nothing in this case, so the existing holders and subscriptions are
        // left as they were.
        if (downloadedNewsFilter.getFilters() == null) return;
        bindFilter(filterNews);
        subscribeToPickers();
    }

    /**
     * Builds all four holders from the current arrays and refreshes their tags before setting
     * their titles. It always replaces the existing holders.
     */
    private void setupHolders() {
        categoriesTagPickerHolder = new TagPickerHolder(
            categoriesTagPicker, this.categoriesKeys == null
            ? new String[0]: this.categoriesKeys, categoriesLabels
        );
        categoriesTagPickerHolder.refreshTags();
        subcategoriesTagPickerHolder = new TagPickerHolder(
            subcategoriesTagPicker, this.subcategoriesKeys == null
            ? new String[0]: this.subcategoriesKeys, subcategoriesLabels
        );
        subcategoriesTagPickerHolder.refreshTags();
        yearTagPickerHolder = new TagPickerHolder(
            yearTagPicker, this.yearKeys == null
            ? new String[0]: this.yearKeys, yearLabels
        );
        yearTagPickerHolder.refreshTags();
        monthTagPickerHolder = new TagPickerHolder(
            monthTagPicker, this.monthKeys == null
            ? new String[0]: this.monthKeys, monthLabels
        );
        monthTagPickerHolder.refreshTags();
        categoriesTagPickerHolder.setLabel(R.string.feed_filter_category);
        subcategoriesTagPickerHolder.setLabel(R.string.feed_filter_subcategory);
        yearTagPickerHolder.setLabel(R.string.feed_filter_year);
        monthTagPickerHolder.setLabel(R.string.feed_filter_month);
    }

    @Override public void onPause() {
        super.onPause();
        // clear disposes every subscription added since the last resume but keeps the container
        // usable, so onResume can add to it again.
        resumePauseCompositeDisposable.clear();
    }

    @Override public void onResume() {
        super.onResume();

        // Repeated picks of an equal category, judged by equals, pass distinctUntilChanged and do
        // not rebuild the subcategory picker.
        resumePauseCompositeDisposable.add(
            this.lastSelectedCategory
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(this::bindSubcategoriesOfCategory)
        );
        // Identical consecutive states are dropped before they reach the main thread, so an
        // unchanged download does not rebuild the holders.
        resumePauseCompositeDisposable.add(
            downloadedNewsFilter.asObservable()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadedFilterChanged)
        );
        resumePauseCompositeDisposable.add(
            filterNews.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFilterChanged, this::onFilterError)
        );
        // Reset clicks are subscribed on each resume and are dropped with the rest in onPause.
        resumePauseCompositeDisposable.add(
            RxView.clicks(reset).subscribe(this::onResetClicked)
        );
        // Runs after the holders exist, since onViewCreated always creates them before the
        // fragment resumes.
        subscribeToPickers();
    }

    /** Until the next pause, each picker's selection changes feed filterNews. */
    private void subscribeToPickers() {
        resumePauseCompositeDisposable.add(
            categoriesTagPickerHolder.getSelectionChanges()
                .subscribe(filterNews::setCategory)
        );
        // A second subscriber to the same category stream, so one pick both updates filterNews and
        // looks up the category for the subcategory rebuild.
        resumePauseCompositeDisposable.add(
            categoriesTagPickerHolder.getSelectionChanges()
                .subscribe(this::selectCategory)
        );
        resumePauseCompositeDisposable.add(
            subcategoriesTagPickerHolder.getSelectionChanges()
                .subscribe(filterNews::setSubcategory)
        );
        resumePauseCompositeDisposable.add(
            yearTagPickerHolder.getSelectionChanges()
                .subscribe(filterNews::setYear)
        );
        resumePauseCompositeDisposable.add(
            monthTagPickerHolder.getSelectionChanges()
                .subscribe(filterNews::setMonth)
        );
    }

    /**
     * Each holder writes its own selection into the bundle that onViewCreated later passes to
     * restoreState; the holders are created in onViewCreated, so they exist by the time this is
     * called.
     */
    @Override public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        categoriesTagPickerHolder.saveState(outState);
        subcategoriesTagPickerHolder.saveState(outState);
        yearTagPickerHolder.saveState(outState);
        monthTagPickerHolder.saveState(outState);
    }
}
