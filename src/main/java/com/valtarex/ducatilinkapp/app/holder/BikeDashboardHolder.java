/*
 * Drives one bike dashboard card in a list. It switches between a connected and a not connected
 * pair of rows, each pair having a plain row and a table row, and resizes the card to match. The
 * value setters pass straight through to the two table row holders built in the constructor.
 * bindPeripheral stores a peripheral and a consumer, but values only start flowing once
 * subscribePeripheral is called. unsubscribePeripheral stops them, and the holder keeps at most
 * one such subscription at a time.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindDimen;
import butterknife.BindView;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class BikeDashboardHolder extends BikePerformanceBaseHolder {

  @BindView(R.id.percent)
  PercentContainer percent;
  @BindView(R.id.card)
  View card;
  @BindView(R.id.container_row)
  View containerRow;
  @BindView(R.id.container_table_row)
  View containerTableRow;
  @BindView(R.id.bike_performance_connected_row)
  View bikeConnectedPerformanceRow;
  @BindView(R.id.bike_performance_connected_table_row)
  View bikeConnectedPerformanceTableRow;
  @BindView(R.id.bike_performance_not_connected_row)
  View bikeNotConnectedPerformanceRow;
  @BindView(R.id.bike_performance_not_connected_table_row)
  View bikeNotConnectedPerformanceTableRow;
  @BindView(R.id.title)
  TextView title;
  @BindDimen(R.dimen.item_bike_dashboard_card_height_dms)
  int cardHeightDMS;
  @BindDimen(R.dimen.item_bike_dashboard_card_height_no_dms)
  int cardHeightNoDMS;

  /**
   * Non-null only while a subscription is active; dispose and reset always go together, so
   * unsubscribe can be called any number of times.
   */
  private Disposable peripheralSubscription;
  private Peripheral peripheral;
  private Consumer<Peripheral> peripheralConsumer;

  private BikePerformanceTableRowHolder connectedTableRowHolder;
  private BikePerformanceTableRowHolder notConnectedTableRowHolder;

  public BikeDashboardHolder(View itemView) {
    // The row holders are built from the bound view fields, so those fields must already be set
    // when super returns.
    super(itemView);
    primaryRow = new BikePerformanceRowHolder(bikeConnectedPerformanceRow);
    connectedTableRowHolder = new BikePerformanceTableRowHolder(bikeConnectedPerformanceTableRow);
    secondaryRow = new BikePerformanceRowHolder(bikeNotConnectedPerformanceRow);
    notConnectedTableRowHolder = new BikePerformanceTableRowHolder(bikeNotConnectedPerformanceTableRow);
  }

  /**
   * Sends its values to the center slot of the connected table row; the Value and Unit setters use
   * the end and start slots.
   */
  public void setConnectedTableRowTitle(@StringRes int resId, String value, String unit) {
    connectedTableRowHolder.setCenterValues(resId, value, unit);
  }

  public void setConnectedTableRowValue(@StringRes int resId, String value, String unit) {
    connectedTableRowHolder.setEndValues(resId, value, unit);
  }

  public void setConnectedTableRowUnit(@StringRes int resId, String value, String unit) {
    connectedTableRowHolder.setStartValues(resId, value, unit);
  }

  public void setConnectionVisible(boolean visible) {
    bikeConnectedPerformanceRow.setVisibility(visible ? View.VISIBLE : View.GONE);
    bikeConnectedPerformanceTableRow.setVisibility(visible ? View.VISIBLE : View.GONE);
    bikeNotConnectedPerformanceRow.setVisibility(visible ? View.GONE : View.VISIBLE);
    bikeNotConnectedPerformanceTableRow.setVisibility(visible ? View.GONE : View.VISIBLE);
    // Example: visible true shows both connected rows, hides both not connected rows and sets the
    // card height to cardHeightDMS; false does the reverse and uses cardHeightNoDMS.
    card.getLayoutParams().height = visible ? cardHeightDMS : cardHeightNoDMS;
    // Changing the height field in place doesn't request a new layout; passing the params back
    // through setLayoutParams does.
    card.setLayoutParams(card.getLayoutParams());
  }

  public void setNotConnectedTableRowTitle(@StringRes int resId, String value, String unit) {
    notConnectedTableRowHolder.setCenterValues(resId, value, unit);
  }

  public void setNotConnectedTableRowValue(@StringRes int resId, String value, String unit) {
    notConnectedTableRowHolder.setEndValues(resId, value, unit);
  }

  public void setNotConnectedTableRowUnit(@StringRes int resId, String value, String unit) {
    notConnectedTableRowHolder.setStartValues(resId, value, unit);
  }

  public void setPercent(float percentX) {
    percent.setPercentX(percentX);
  }

  public void setTableMode(boolean table) {
    containerRow.setVisibility(table ? View.VISIBLE : View.GONE);
    containerTableRow.setVisibility(table ? View.GONE : View.VISIBLE);
  }

  /**
   * Only stores the pair; an active subscription keeps feeding the old peripheral's values until
   * subscribePeripheral runs again.
   */
  public void bindPeripheral(Peripheral peripheral, Consumer<Peripheral> peripheralConsumer) {
    this.peripheral = peripheral;
    this.peripheralConsumer = peripheralConsumer;
  }

  public void setTitleRes(@StringRes int titleRes) {
    this.title.setText(titleRes);
  }

  public void subscribePeripheral() {
    // Dropped first so repeated calls, for example when a holder is rebound, never leave two
    // subscriptions feeding the consumer.
    unsubscribePeripheral();
    if (peripheral != null) {
      // With no peripheral, nothing is subscribed. Errors are only printed; an error also ends the
      // stream, so values stop until the next subscribe.
      peripheralSubscription = peripheral.asObservable().subscribe(peripheralConsumer, Throwable::printStackTrace);
    }
  }

  public void unsubscribePeripheral() {
    if (peripheralSubscription != null) {
      peripheralSubscription.dispose();
      peripheralSubscription = null;
    }
  }
}
