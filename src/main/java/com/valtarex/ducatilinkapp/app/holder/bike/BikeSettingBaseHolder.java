/*
 * Base RecyclerView row holder for bike settings. It binds its views with ButterKnife, keeps five
 * per-row flags, and forwards row clicks to subjects that the owner installs through the setters.
 * Binding goes through a chain of bindOptionalN overloads: each one hands its leading arguments to
 * the next smaller overload when one particular setting is null. The chain ends at bindModel,
 * which throws unless a subclass overrides it. The click helpers attach listeners that push a
 * label/code/bundle triple to the warning subject or a predicate/connection pair to the pair
 * subject, and emitAction sends actions to the action subject.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsAdapterBase;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.tuple.Triple;

public abstract class BikeSettingBaseHolder extends RecyclerView.ViewHolder {
    /**
     * These flags are only read and written through the getters and setters below; nothing else in
     * this class acts on them.
     */
    private boolean visible;
    private boolean highlighted;
    private boolean locked;
    private boolean active;
    private boolean enabled;
    /**
     * Receives (label, code, bundle) triples from click listeners and from emitWarning; it stays
     * null until setWarningSubject is called.
     */
    private PublishSubject<Triple<String, Integer, Bundle>> warningSubject;
    /**
     * Receives (predicate, is_connected) pairs from bindPairClick listeners; it stays null until
     * setPairSubject is called.
     */
    private PublishSubject<Pair<Function<BikeSetting, Boolean>, Boolean>> pairSubject;
    /**
     * Target of emitAction; while it is null, actions are ignored.
     */
    private PublishSubject<BikeSettingsAction> actionSubject;

    public BikeSettingBaseHolder(View itemView) {
        super(itemView);
        new HashSet<>();
        new HashSet<>();
        // Because bind works on the runtime object, any @BindView fields a subclass declares are
        // filled from itemView before the subclass constructor continues past super(itemView).
        ButterKnife.bind(this, itemView);
    }

    public void bindModel(BikeSettingsAdapterBase.Item item) {
        // This is the end of every bindOptional chain, so a subclass must override it, or an
        // overload that stops the chain, or reaching it throws.
        throw new IllegalStateException("You need to override at least one bindModel method");
    }

    // Each overload drops its last two settings and falls through to the smaller one when the first of them is null.
    public void bindOptional1(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        // Only bike_setting is tested; bike_setting1, is_connected and code are passed in but not
        // used here, and a non-null bike_setting does nothing in this class.
        if(bike_setting == null) {
            bindModel(item);
        }
    }

    public void bindOptional3(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        // BikeSettingWarningCheckHolder overrides this overload, so on that holder, calls falling
        // through from bindOptional5 and above run its version instead of this null test.
        if(bike_setting2 == null) {
            bindOptional1(item, bike_setting, bike_setting1, is_connected, code);
        }
    }

    public void bindOptional5(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, BikeSetting bike_setting4, BikeSetting bike_setting5, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        // Example: a call with bike_setting4 and bike_setting2 null but bike_setting non-null
        // passes through bindOptional3 into bindOptional1 and stops without binding anything; if
        // bike_setting is also null, it reaches bindModel.
        if(bike_setting4 == null) {
            bindOptional3(item, bike_setting, bike_setting1, bike_setting2, bike_setting3, is_connected, code);
        }
    }

    public void bindOptional7(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, BikeSetting bike_setting4, BikeSetting bike_setting5, BikeSetting bike_setting6, BikeSetting bike_setting7, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        if(bike_setting6 == null) {
            bindOptional5(item, bike_setting, bike_setting1, bike_setting2, bike_setting3, bike_setting4, bike_setting5, is_connected, code);
        }
    }

    public void bindOptional9(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, BikeSetting bike_setting4, BikeSetting bike_setting5, BikeSetting bike_setting6, BikeSetting bike_setting7, BikeSetting bike_setting8, BikeSetting bike_setting9, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        if(bike_setting8 == null) {
            bindOptional7(item, bike_setting, bike_setting1, bike_setting2, bike_setting3, bike_setting4, bike_setting5, bike_setting6, bike_setting7, is_connected, code);
        }
    }

    public void bindOptional11(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, BikeSetting bike_setting4, BikeSetting bike_setting5, BikeSetting bike_setting6, BikeSetting bike_setting7, BikeSetting bike_setting8, BikeSetting bike_setting9, BikeSetting bike_setting10, BikeSetting bike_setting11, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        if(bike_setting10 == null) {
            bindOptional9(item, bike_setting, bike_setting1, bike_setting2, bike_setting3, bike_setting4, bike_setting5, bike_setting6, bike_setting7, bike_setting8, bike_setting9, is_connected, code);
        }
    }

    public void bindOptional13(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, BikeSetting bike_setting4, BikeSetting bike_setting5, BikeSetting bike_setting6, BikeSetting bike_setting7, BikeSetting bike_setting8, BikeSetting bike_setting9, BikeSetting bike_setting10, BikeSetting bike_setting11, BikeSetting bike_setting12, BikeSetting bike_setting13, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        if(bike_setting12 == null) {
            bindOptional11(item, bike_setting, bike_setting1, bike_setting2, bike_setting3, bike_setting4, bike_setting5, bike_setting6, bike_setting7, bike_setting8, bike_setting9, bike_setting10, bike_setting11, is_connected, code);
        }
    }

    public void bindOptional15(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, BikeSetting bike_setting4, BikeSetting bike_setting5, BikeSetting bike_setting6, BikeSetting bike_setting7, BikeSetting bike_setting8, BikeSetting bike_setting9, BikeSetting bike_setting10, BikeSetting bike_setting11, BikeSetting bike_setting12, BikeSetting bike_setting13, BikeSetting bike_setting14, BikeSetting bike_setting15, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        if(bike_setting14 == null) {
            bindOptional13(item, bike_setting, bike_setting1, bike_setting2, bike_setting3, bike_setting4, bike_setting5, bike_setting6, bike_setting7, bike_setting8, bike_setting9, bike_setting10, bike_setting11, bike_setting12, bike_setting13, is_connected, code);
        }
    }

    public void bindOptional17(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, BikeSetting bike_setting4, BikeSetting bike_setting5, BikeSetting bike_setting6, BikeSetting bike_setting7, BikeSetting bike_setting8, BikeSetting bike_setting9, BikeSetting bike_setting10, BikeSetting bike_setting11, BikeSetting bike_setting12, BikeSetting bike_setting13, BikeSetting bike_setting14, BikeSetting bike_setting15, BikeSetting bike_setting16, BikeSetting bike_setting17, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        if(bike_setting16 == null) {
            bindOptional15(item, bike_setting, bike_setting1, bike_setting2, bike_setting3, bike_setting4, bike_setting5, bike_setting6, bike_setting7, bike_setting8, bike_setting9, bike_setting10, bike_setting11, bike_setting12, bike_setting13, bike_setting14, bike_setting15, is_connected, code);
        }
    }

    public void bindOptional19(BikeSettingsAdapterBase.Item item, BikeSetting bike_setting, BikeSetting bike_setting1, BikeSetting bike_setting2, BikeSetting bike_setting3, BikeSetting bike_setting4, BikeSetting bike_setting5, BikeSetting bike_setting6, BikeSetting bike_setting7, BikeSetting bike_setting8, BikeSetting bike_setting9, BikeSetting bike_setting10, BikeSetting bike_setting11, BikeSetting bike_setting12, BikeSetting bike_setting13, BikeSetting bike_setting14, BikeSetting bike_setting15, BikeSetting bike_setting16, BikeSetting bike_setting17, BikeSetting bike_setting18, BikeSetting bike_setting19, boolean is_connected, BikeMapPerformances.BikeMapCode code) {
        // On this class, bindOptional19 reaches bindModel only if bike_setting18, 16, 14, 12, 10,
        // 8, 6, 4, 2 and bike_setting are all null, which is ten tests in a row.
        if(bike_setting18 == null) {
            bindOptional17(item, bike_setting, bike_setting1, bike_setting2, bike_setting3, bike_setting4, bike_setting5, bike_setting6, bike_setting7, bike_setting8, bike_setting9, bike_setting10, bike_setting11, bike_setting12, bike_setting13, bike_setting14, bike_setting15, bike_setting16, bike_setting17, is_connected, code);
        }
    }

    public void bindClickLabel(View view, String label) {
        // Sends code 0 and no bundle.
        bindClickCode(view, label, 0);
    }

    public void bindClickCode(View view, String label, int code) {
        bindClickEvent(view, label, code, null);
    }

    public void bindClickEvent(View view, String label, int code, Bundle bundle) {
        // A null label removes the listener, so a recycled row stops firing the event of the item
        // it showed before.
        if(label != null) {
            // Label, code and bundle are captured at bind time, but the subject is read at click
            // time, so a subject set after binding still receives the event.
            view.setOnClickListener(v -> emitEvent(label, code, bundle, v));
        } else {
            view.setOnClickListener(null);
        }
    }

    public void bindPairClick(View view, Function<BikeSetting, Boolean> pair, boolean is_connected) {
        // A null predicate removes the listener, the same way bindClickEvent handles a null label.
        if(pair != null) {
            view.setOnClickListener(v -> emitPair(pair, is_connected, v));
        } else {
            view.setOnClickListener(null);
        }
    }

    /**
     * Does nothing in this class; subclasses can override it.
     */
    public void applyFilters(Set<String> filters) {

    }

    public void applyTags(Set<String> tags) {

    }

    public void emitWarning(String label, int code) {
        // Sends a null bundle and does nothing for a null label; warningSubject must already be
        // set, because it is used here without a null test.
        if(label != null) {
            warningSubject.onNext(Triple.of(label, code, null));
        }
    }

    public void emitAction(BikeSettingsAction action) {
        // A missing subject and a null action are both ignored without any signal.
        if(actionSubject != null && action != null) {
            actionSubject.onNext(action);
        }
    }

    private void emitEvent(String label, int code, Bundle bundle, View target) {
        // Click events that arrive before setWarningSubject are dropped, not queued; a
        // PublishSubject also drops items when nothing is subscribed yet.
        if(warningSubject != null) {
            warningSubject.onNext(Triple.of(label, code, bundle));
        }
    }

    private void emitPair(Function<BikeSetting, Boolean> pair, boolean is_connected, View target) {
        if(pairSubject != null) {
            pairSubject.onNext(Pair.create(pair, is_connected));
        }
    }

    public boolean getVisible() {
        return this.visible;
    }

    public boolean getHighlighted() {
        return this.highlighted;
    }

    public boolean getLocked() {
        return this.locked;
    }

    public boolean getActive() {
        return this.active;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * The subject is stored as given; listeners read the field on every click, so replacing it
     * redirects later clicks from rows that are already bound.
     */
    public void setWarningSubject(PublishSubject<Triple<String, Integer, Bundle>> subject) {
        this.warningSubject = subject;
    }

    public void setPairSubject(PublishSubject<Pair<Function<BikeSetting, Boolean>, Boolean>> subject) {
        this.pairSubject = subject;
    }

    public void setActionSubject(PublishSubject<BikeSettingsAction> subject) {
        this.actionSubject = subject;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
