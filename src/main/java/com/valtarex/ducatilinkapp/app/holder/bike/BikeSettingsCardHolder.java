/*
 * Holds one collapsible card in a list of bike setting sets: the caller drives its look through
 * the setter methods and receives taps as indexes on a shared subject. The constructor binds its
 * views itself and reads the two line colors from the theme once, so setLineSelected only switches
 * between cached values.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

import app.util.ThemeUtils;

import io.reactivex.subjects.PublishSubject;

public class BikeSettingsCardHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.percent)
	PercentContainer percent;
	@BindView(R.id.arrow)
	View arrow;
	@BindView(R.id.line)
	View line;
	@BindView(R.id.plus)
	View plus;
	@BindView(R.id.content)
	View content;
	@BindView(R.id.name)
	TextView name;
	@BindString(R.string.bike_settings_current_settings)
	String currentName;

	private int colorPrimary;
	private int colorBackgroundInverse;

	public BikeSettingsCardHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		Context context = itemView.getContext();
		colorPrimary = ThemeUtils.getAttributeData(context, R.attr.colorPrimary);
		colorBackgroundInverse = ThemeUtils.getAttributeData(context, R.attr.colorBackgroundInverse);
	}

	public void bindItemClick(PublishSubject<Integer> subject, int index){
		// Emits the index given at bind time, not the holder's current adapter position, so the
		// holder must be rebound whenever items shift.
		itemView.setOnClickListener(v -> subject.onNext(index));
	}

	public void setLineSelected(boolean isSelected){
		line.setBackgroundColor(isSelected ? colorPrimary : colorBackgroundInverse);
	}

	public void setName(String itemName, boolean isCurrent){
		// When isCurrent is true the fixed string resource is shown, whatever itemName holds.
		name.setText(isCurrent ? currentName : itemName);
	}

	public void setArrowVisible(boolean isArrowVisible){
		arrow.setVisibility(isArrowVisible ? View.VISIBLE : View.GONE);
	}

	public void setExpanded(boolean expandedState){
		percent.setPercentX(expandedState ? 0.666f : 0.33f);
		plus.setVisibility(expandedState ? View.GONE : View.VISIBLE);
		content.setVisibility(expandedState ? View.VISIBLE : View.GONE);
	}
}
