/*
 * Describes one configurable bike parameter: its page and parameter identity, range and encoding
 * flags, the current value with its decoded BikeSettingValue, and optional display labels and
 * keys. Instances are immutable AutoValue objects apart from the public list field. A value change
 * builds a copy through withValue, toLabel turns the value into display text, and typeAdapter lets
 * Gson read and write the properties.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@SuppressWarnings("AndroidInternalRClassUsage")
@AutoValue
public abstract class BikeSetting {

  public abstract int pageId();

  public abstract String pageName();

  public abstract int paramId();

  public abstract String paramName();

  public abstract String type();

  public abstract int min();

  public abstract int max();

  public abstract int offset();

  public abstract int value();

  public abstract BikeSettingValue baseValue();

  public abstract int bitLength();

  public abstract boolean bitFullRange();

  public abstract boolean noDefault();

  public abstract boolean bcd();

  public abstract boolean hidden();

  public abstract boolean ignored();

  /**
   * When null or empty, toLabel prints the number itself instead of a label.
   */
  @Nullable
  public abstract List<String> values();

  @Nullable
  public abstract int[] keys();

  /*Used for storing the listsPosition*/
  public int list = 0;

  public static Builder builder() {
    // Presetting hidden and ignored to false lets callers skip them (the fake sample sets do);
    // every other non-nullable property must still be set before build().
    return new AutoValue_BikeSetting.Builder().setHidden(false).setIgnored(false);
  }

  /**
   * Builds a one-bit ride-mode list entry from this setting, keeping page, parameter id, range,
   * offset and base value but replacing the name and forcing bitLength 1 and hidden false; values
   * and keys are not passed on, so both are null and toLabel returns the number.
   */
  public BikeSetting getRideModeListSettings(int value)
  {
    return BikeSetting.builder()
            .setPageId(pageId())
            .setPageName(pageName())
            .setParamId(paramId())
            .setParamName("riding mode list")
            .setType(type())
            .setMin(min())
            .setMax(max())
            .setOffset(offset())
            .setBaseValue(baseValue())
            .setBitFullRange(bitFullRange())
            .setNoDefault(noDefault())
            .setBcd(bcd())
            .setBitLength(1)
            .setValue(value)
            .setHidden(false)
            .build();

  }

  /**
   * list is a plain field outside the AutoValue properties, so it plays no part in equals or
   * hashCode, and copies from withValue(int) or getRideModeListSettings start it at 0.
   */
  public void setList(int list)
  {
    this.list = list;
  }

  /**
   * Picks the label by value modulo list size: with values [Off, On, Auto] a value of 4 gives
   * index 1 and "On"; a negative value gives a negative index and get throws
   * IndexOutOfBoundsException.
   */
  public String toLabel() {
    List<String> list = values();
    if (list == null || list.size() == 0) {
      return String.valueOf(value());
    }
    return list.get(value() % list.size());
  }

  /**
   * Copies every AutoValue property and replaces only the value; the list position is not carried
   * over.
   */
  public BikeSetting withValue(int value) {
    return BikeSetting.builder()
            .setPageId(pageId())
            .setPageName(pageName())
            .setParamId(paramId())
            .setParamName(paramName())
            .setType(type())
            .setMin(min())
            .setMax(max())
            .setOffset(offset())
            .setBitLength(bitLength())
            .setBitFullRange(bitFullRange())
            .setNoDefault(noDefault())
            .setValues(values())
            .setKeys(keys())
            .setBcd(bcd())
            .setBaseValue(baseValue())
            .setValue(value)
            .setHidden(hidden())
            .setIgnored(ignored())
            .build();
  }

  /**
   * Same copy as withValue(int), then sets listPos on the new instance after build() because it is
   * not a builder property.
   */
  public BikeSetting withValue(int value, int listPos) {
    BikeSetting bikeSetting = BikeSetting.builder().setPageId(pageId()).setPageName(pageName()).setParamId(paramId()).setParamName(paramName()).setType(type()).setMin(min()).setMax(max()).setOffset(offset()).setBitLength(bitLength()).setBitFullRange(bitFullRange()).setNoDefault(noDefault()).setValues(values()).setKeys(keys()).setBcd(bcd()).setBaseValue(baseValue()).setValue(value).setHidden(hidden()).setIgnored(ignored()).build();

    bikeSetting.setList(listPos);

    return bikeSetting;
  }

  public static TypeAdapter<BikeSetting> typeAdapter(Gson gson) {
    return new AutoValue_BikeSetting.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setPageId(int page);

    public abstract Builder setPageName(String pageName);

    public abstract Builder setParamId(int id);

    public abstract Builder setParamName(String paramName);

    public abstract Builder setType(String type);

    public abstract Builder setMin(int min);

    public abstract Builder setMax(int max);

    public abstract Builder setOffset(int offset);

    public abstract Builder setValue(int value);

    public abstract Builder setBaseValue(BikeSettingValue baseValue);

    public abstract Builder setBitLength(int length);

    public abstract Builder setBitFullRange(boolean fullRange);

    public abstract Builder setNoDefault(boolean nodefault);

    public abstract Builder setBcd(boolean bcd);

    public abstract Builder setHidden(boolean hidden);

    public abstract Builder setIgnored(boolean ignore);

    public abstract Builder setValues(List<String> values);

    public abstract Builder setKeys(int[] keys);

    public abstract BikeSetting build();
  }
}
