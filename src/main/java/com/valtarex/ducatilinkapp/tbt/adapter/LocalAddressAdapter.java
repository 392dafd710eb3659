/*
 * Backs one of two lists, chosen by constructor: address categories shown by name only, or saved
 * itineraries. Itinerary rows can be renamed inline and open an options menu through the activity.
 * The chosen menu action comes back through MenuActionListener to handleMenuAction, which updates
 * the row's flags, saves it through ducatiInterface and shows a confirmation on the main thread.
 * The itineraries constructor also subscribes to the itineraries already sent to the dashboard;
 * that cached list decides whether a new one may be sent and is what gets sent. release ends that
 * subscription.
 */
package com.valtarex.ducatilinkapp.tbt.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.TBTUtils;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LocalAddressAdapter extends BaseAdapter{

    Context context;
    /**
     * Set only by the categories constructor. When it is non-empty, it takes precedence over
     * addresses in getCount.
     */
    AddressCategory [] categories;
    DisplayRow [] addresses;
    LayoutInflater inflater;
    AppNavigator activity;
    DucatiInterface ducatiInterface;
    IBluetoothManager bluetoothManager;

    /**
     * This list stays null until the dashboard subscription first emits. addToDashboard appends to
     * it and sends the whole list.
     */
    private List<DisplayRow> itineraryList;


    /**
     * Holds the list's size at the last emission and is compared against a limit of three.
     */
    private int itineraryCount = 0;
    /**
     * Holds the dashboard subscription so that release can end it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * This form leaves activity, ducatiInterface and bluetoothManager null and starts no
     * subscription, so its category rows get no menu.
     */
    public LocalAddressAdapter(Context context, AddressCategory[] categories) {
        this.context = context;
        this.categories = categories;
        this.inflater = (LayoutInflater.from(context));
    }

    public LocalAddressAdapter(Context context, DisplayRow[] addresses, AppNavigator activity, DucatiInterface ducatiInterface, IBluetoothManager bluetoothManager) {
        this.context = context;
        this.addresses = addresses;
        this.activity = activity;
        this.ducatiInterface = ducatiInterface;
        this.bluetoothManager = bluetoothManager;
        this.inflater = (LayoutInflater.from(context));

        // The subscription starts at construction. Each emission replaces both the cached list and
        // its count.
        disposables.add(
                ducatiInterface.getSavedLocalItinerary(AddressCategory.SENT_TO_DASHBOARD)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(itineraries-> {
                            this.setItineraries(itineraries);
                        })
        );
    }

    public void release() {
        // After dispose no more emissions arrive, so the cached list stops following the stored
        // itineraries.
        disposables.dispose();
    }

    /**
     * Hides the editor and shows the label. Disabling the editor keeps it from taking input while
     * it is hidden.
     */
    private void finishEditing(EditText editText, TextView textView) {
        editText.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        editText.setEnabled(false);
    }

    private void startEditing(EditText editText, TextView textView) {
        editText.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        editText.setEnabled(true);
        // Puts the cursor after the last character, so typing adds to the end of the current name.
        if (editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }


    private void beginRename(final EditText editText, final TextView textView) {
        startEditing(editText, textView);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the soft keyboard to appear for the editor that just took focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }



    /**
     * Wires one row's editor. Losing focus ends editing and saves the new text. Any editor action
     * clears focus, which triggers that save. Typing is mirrored into the label. A null row, as
     * for category rows, skips both the save and the mirroring.
     */
    private void bindRow(final EditText editText, final TextView textView, final DisplayRow row) {


        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only losing focus commits the edit; gaining focus does nothing here.
                if (hasFocus == false) {
                    finishEditing((EditText) v, textView);
                    if (row!= null) {
                        row.setText(editText.getText().toString());
                        // Both the save result and any error are ignored. The row object already
                        // holds the new text either way.
                        ducatiInterface.saveTBTFavAddress(row).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> {}, throwable -> {});
                    }

                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action. Clearing focus sends the edit
                // through the focus listener's save path.
                editText.clearFocus();
                return true;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips the label when the text equals the stored name. For example, getView fills
                // the editor with the current name after binding, and that change leaves the label
                // untouched.
                if (row !=null && !row.getText().equals(s.toString())) {
                    textView.setText(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText.setTypeface(FontLoader.createTypeface(context, FontLoader.FontStyle.BOLD));
        textView.setTypeface(FontLoader.createTypeface(context, FontLoader.FontStyle.REGULAR));
    }



    // Fewer than three itineraries may be on the dashboard, and its list must be known.
    private boolean canSendToDashboard() {
       // itineraryCount changes only when the subscription emits; addToDashboard does not raise
       // it. Before the first result the list is null, so nothing is sent.
       return itineraryList != null && itineraryCount<3;
    }

    /**
     * The action is matched against localized resource strings, so the menu must pass labels built
     * from the same resources. A string that matches none of them does nothing.
     */
    final void handleMenuAction(String actionMode, final EditText editText,
                                final TextView textView, final DisplayRow row) {

        if (actionMode.equals(context.getString(R.string.tbt_rename))) {
            beginRename(editText, textView);
        } else if (actionMode.equals(context.getString(R.string.tbt_view_trip))) {
            activity.openNavigatorRoutePreview(row);
        } else if (actionMode.equals(context.getString(R.string.tbt_add_to_favourite))) {
            // The flag is set on the in-memory row before the save. A failed save leaves it set
            // and shows no dialog.
            row.addFlag(AddressCategory.FAVOURITE);
            ducatiInterface.saveTBTFavAddress(row).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> showAddedToFavouritesDialog(s), throwable -> {});
        } else if (actionMode.equals(context.getString(R.string.tbt_remove_from_favourite))) {
            row.removeFlag(AddressCategory.FAVOURITE);
            ducatiInterface.saveTBTFavAddress(row).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> showRemovedFromFavouritesDialog(s), throwable -> {});
        } else if (actionMode.equals(context.getString(R.string.tbt_send_to_dashboard))) {
            // This check runs before anything is saved. When it fails, the row is neither changed
            // nor saved, and an error dialog is shown instead.
            if (canSendToDashboard()) {
                row.setRow(5);
                row.addFlag(AddressCategory.SENT_TO_DASHBOARD);
                // The dashboard list is extended and sent only in the success callback. A failed
                // save leaves only the row's in-memory changes.
                ducatiInterface.saveTBTFavAddress(row).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> addToDashboard(row, s), throwable -> {});

            } else {
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.tbt_send_to_dashboard_error))
                        .setNegativeButton(context.getString(R.string.generic_ok), null)
                        .show();
            }
        } else if (actionMode.equals(context.getString(R.string.tbt_delete))) {
            // Replaces the __ITINERARY_NAME__ token in the localized question with the row's text.
            String question = context.getString(R.string.tbt_delete_generic_itinerary_confirm_question).replace("__ITINERARY_NAME__", row.getText());
            new AlertDialog.Builder(context)
                    .setMessage(question)
                    .setPositiveButton(context.getString(R.string.tbt_delete_confirm),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The delete runs only after the positive button is pressed.
                                    // Its result and errors are ignored.
                                    ducatiInterface.deleteTBTFavAddress(row).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(s -> {}, throwable -> {});
                                }
                            }
                    ).setNegativeButton(context.getString(R.string.tbt_delete_cancel), null)
                    .show();
        }
    }

    private void showMenu(final EditText editText, final TextView textView, Object item, View anchorView) {

        // Without an activity, as in the categories form, no menu opens.
        if (activity != null) {
            MenuActionListener menuActionListener =
                    new MenuActionListener(this,editText, textView, item);
            // The listener carries this row's editor, label and item, so the chosen action acts on
            // the row that was tapped.
            activity.showItineraryOptionsDialog((DisplayRow)item, menuActionListener);
        }

    }

    private void showAddedToFavouritesDialog(String s) throws Exception {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.tbt_itinerary_added_to_favs_confirm_message))
                .setNegativeButton(context.getString(R.string.generic_ok), null)
                .show();
    }

    private void showRemovedFromFavouritesDialog(String s) throws Exception {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.tbt_itinerary_removed_to_favs_confirm_message))
                .setNegativeButton(context.getString(R.string.generic_ok), null)
                .show();
    }

    private void addToDashboard(DisplayRow row, String s) throws Exception {
        // Appends to the list held from the subscription, so that list must have emitted already.
        // canSendToDashboard makes sure it has.
        itineraryList.add(row);

        TBTUtils.prepareDashboardItinerariesAndSend(ducatiInterface, bluetoothManager, itineraryList);
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.tbt_sent_to_dasboard_confirm_message))
                .setNegativeButton(context.getString(R.string.generic_ok), null)
                .show();
    }

    private void setItineraries(List<DisplayRow> itineraries) throws Exception {
        this.itineraryList = itineraries;
        // For example, an emission of two itineraries sets the count to 2, which still allows one
        // more send; a count of 3 blocks further sends.
        this.itineraryCount = itineraries.size();
    }

    @Override
    public int getCount() {

        // For example, three categories give three rows even if addresses is also set. An empty
        // categories array falls through to addresses.
        if (categories != null && categories.length>0) return categories.length;
        if (addresses != null && addresses.length>0) return addresses.length;

        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (categories != null && getCount() > position) {
            return categories[position];
        }
        if (addresses != null && getCount() > position) {
            return addresses[position];
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, so views and listeners from another row never
        // carry over.
        convertView = inflater.inflate(R.layout.tbt_local_addresses_cell,null);

        Object object = getItem(position);
        final EditText editText = (EditText)convertView.findViewById(R.id.edit_text);
        final TextView textView = (TextView)convertView.findViewById(R.id.text_view);
        final TextView textStopView = (TextView)convertView.findViewById(R.id.text_stop_view);
        final ImageButton rightButton = (ImageButton)convertView.findViewById(R.id.right_button);

        // Every row starts in display mode, with the label visible and the editor hidden.
        finishEditing(editText, textView);

        if (object != null) {
            if (object.getClass() == DisplayRow.class) {

                final DisplayRow row = (DisplayRow)object;
                bindRow(editText, textView, row);

                editText.setText(row.getText());
                textView.setText(row.getText());

                // Sets the stop count label. One middle waypoint shows "1 " plus the single-stop
                // string, three show "3 " plus the plural string, and none hides the label.
                if (row.getMiddleWaypoints().size() == 1) {
                    textStopView.setVisibility(View.VISIBLE);
                    textStopView.setText(""+row.getMiddleWaypoints().size()+" "+context.getResources().getString(R.string.tbt_1_stop));

                } else if (row.getMiddleWaypoints().size() > 1) {
                    textStopView.setVisibility(View.VISIBLE);
                    textStopView.setText(""+row.getMiddleWaypoints().size()+" "+context.getResources().getString(R.string.tbt_more_1_stop));

                } else {
                    textStopView.setVisibility(View.GONE);
                    textStopView.setText("");
                }
                rightButton.setImageResource(R.drawable.tbt_icon_more);
                // The lambda captures this row's views and item, so the menu acts on the row that
                // was tapped.
                rightButton.setOnClickListener(anchorView -> showMenu(editText, textView, object, anchorView));
            } else if(object.getClass() == AddressCategory.class) {
                // Category rows get the listeners with a null row, so editing them saves nothing.
                bindRow(editText, textView, null);
                textView.setText(TBTUtils.itineraryTypeToString((AddressCategory)object));
            }
        }
        return convertView;
    }


}
