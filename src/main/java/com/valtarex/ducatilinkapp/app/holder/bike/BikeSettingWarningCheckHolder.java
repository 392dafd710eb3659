/*
 * Row holder that, when bound with four settings, derives a warning state from the last two, binds
 * the first two through the base chain, and then hides and blanks the inherited warning view
 * whenever that state is non-zero.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;

public class BikeSettingWarningCheckHolder extends BikeSettingsWarningHolder {
  private int warningState;

  public BikeSettingWarningCheckHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindOptional3(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting , BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
    warningState = currentValue(bike_setting2, bike_setting3);
    // This call skips the base overload's null test, so the first two settings are bound even when
    // bike_setting2 is set.
    bindOptional1(item, bike_setting, bike_setting1, is_connected, code);
    if(warningState != 0) {
      warning.setVisibility(View.GONE);
      warning.setText("");
    }
  }
}
