/*
 * Renders a setting as a single-choice group of tags laid out by a flexbox manager, and turns a
 * tag choice into add or delete actions on a pending setting change. Each bind rebuilds the tags
 * from the item, marks setting1's value as selected and setting's value as excluded, and replaces
 * the previous selection subscription, so only the last bound setting receives choices. Tag values
 * travel as decimal strings and are parsed back to int for comparison.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.adapter.SettingsTagAdapter;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.util.ThemeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BikeSettingsRadioGroupHolder extends BikeSettingBaseHolder {
	@BindView(R.id.root)
	PercentContainer percent;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.description)
	TextView description;
	@BindView(R.id.recycler)
	RecyclerView recyclerView;

	private SettingsTagAdapter adapter = new SettingsTagAdapter();
	private CompositeDisposable disposables = new CompositeDisposable();

	public BikeSettingsRadioGroupHolder(View itemView) {
		super(itemView);

		adapter.setSingleMode();
		recyclerView.setAdapter(adapter);

		FlexboxLayoutManager fm = new FlexboxLayoutManager(recyclerView.getContext());
		recyclerView.setLayoutManager(fm);
	}

	private static List<SettingsTagAdapter.TagItem> buildItems(BikeSettingsAdapterBase.Item item) {
		List<SettingsTagAdapter.TagItem> items = new ArrayList<SettingsTagAdapter.TagItem>();

		// Values come from defaultValues and labels from allowedValues at the same index, so
		// allowedValues must be at least as long or this throws ArrayIndexOutOfBoundsException; an
		// empty defaultValues gives an empty group.
		for (int i = 0; i < item.defaultValues.length; i++) {
			int value = item.defaultValues[i];
			int labelResId = item.allowedValues[i];

			SettingsTagAdapter.TagItem tag = new SettingsTagAdapter.TagItem();

			tag.value = toText(value);
			tag.labelResId = labelResId;
			items.add(tag);
		}
		return items;
	}

	private static String toText(int value) {
		return String.valueOf(value);
	}

	private static int parseValue(String value) {
		return Integer.parseInt(value);
	}

	// Selecting the stored value drops the pending change, any other value records it
	private void applySelection(BikeSetting setting, String sv) throws Exception {
		int value = parseValue(sv);

		// For a stored value of 2, choosing tag "2" deletes the pending change and choosing "3"
		// adds setting.withValue(3).
		if(value == setting.value()){
			emitAction(BikeSettingsAction.deleteBikeSetting(setting));
		} else {
			emitAction(BikeSettingsAction.addBikeSetting(setting.withValue(value)));
		}
	}

	@Override
	public void bindOptional1(BikeSettingsAdapterBase.Item item, BikeSetting setting1, BikeSetting setting, boolean visibility, BikeMapPerformances.BikeMapCode bikeMapCode) {
		if(item.titleRes != 0){
			title.setVisibility(View.VISIBLE);
			title.setText(item.titleRes);
		} else {
			title.setVisibility(View.GONE);
			title.setText("");
		}

		if(item.descriptionRes != 0){
			description.setVisibility(View.VISIBLE);
			description.setText(item.descriptionRes);
		} else {
			description.setVisibility(View.GONE);
			description.setText("");
		}

		if(item.themeAttr != 0){
			title.setBackgroundColor(ThemeUtils.getAttributeData(title.getContext(), item.themeAttr));
		} else {
			ViewCompat.setBackground(title, null);
		}

		adapter.setData(buildItems(item));
		adapter.clearSelected();
		adapter.clearExcluded();

		adapter.setScope(getLocked() ? SettingsTagAdapter.TagScope.CURRENT : SettingsTagAdapter.TagScope.SCENARIO);

		// The group is interactive only when setting1 exists, has a non-empty values list and the
		// base holder is not active. Otherwise the old subscription is dropped and the row takes
		// the 0.01 vertical fraction.
		if (setting1 != null && !getActive() && !(setting1.values().size() == 0)) {
			percent.setPercentY(-1);
			adapter.selectTag(toText(setting1.value()));
			if (setting != null) {
				adapter.excludeTag(toText(setting.value()));
			}

			disposables.clear();
			// A throw from applySelection, such as a non-numeric tag value, goes to the error
			// handler, which prints it; the subscription then ends until the next bind.
			disposables.add(adapter.selectionStream().subscribe(sv -> applySelection(setting1, sv), Throwable::printStackTrace));
		}
		else {
			disposables.clear();
			percent.setPercentY(0.01f);
		}
	}
}
