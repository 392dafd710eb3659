package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.content.res.Resources;

import com.valtarex.ducatilinkapp.R;

import java.util.Locale;

/**
 * Texts and icons of the rider levels, badges and trophies. Texts are looked up by id in the
 * string resources (badge_&lt;id&gt;_name ...); an id without its own text shows the id itself.
 */
public class AchievementResources {

  public static class BadgeInfo {
    public final String name;
    public final String description;
    public final String conditionBefore;
    public final String conditionAfter;
    public final String conditionBeforeImperial;
    public final String conditionAfterImperial;

    BadgeInfo(String name, String description, String conditionBefore, String conditionAfter,
        String conditionBeforeImperial, String conditionAfterImperial) {
      this.name = name;
      this.description = description;
      this.conditionBefore = conditionBefore;
      this.conditionAfter = conditionAfter;
      this.conditionBeforeImperial = conditionBeforeImperial;
      this.conditionAfterImperial = conditionAfterImperial;
    }
  }

  public static class TrophyInfo {
    public final String name;

    TrophyInfo(String name) {
      this.name = name;
    }
  }

  private AchievementResources() {
  }

  /** The name of level `level` (0 = first); past the known names, "Level n". */
  public static String getLevelName(Context context, int level) {
    String[] names = context.getResources().getStringArray(R.array.rider_level_names);
    if (level >= 0 && level < names.length) {
      return names[level];
    }
    return context.getString(R.string.rider_level_generic, level + 1);
  }

  public static BadgeInfo getBadgeInfo(Context context, String badgeId) {
    String key = "badge_" + (badgeId == null ? "" : badgeId.toLowerCase(Locale.ROOT));
    String name = text(context, key + "_name", badgeId);
    String description = text(context, key + "_description", "");
    String before = text(context, key + "_condition_before", "");
    String after = text(context, key + "_condition_after", "");
    return new BadgeInfo(name, description, before, after,
        text(context, key + "_condition_before_imperial", before),
        text(context, key + "_condition_after_imperial", after));
  }

  public static TrophyInfo getTrophyInfo(Context context, String trophyId) {
    String key = "trophy_" + (trophyId == null ? "" : trophyId.toLowerCase(Locale.ROOT));
    return new TrophyInfo(text(context, key + "_name", trophyId));
  }

  /**
   * The picture of a badge: the drawable badge_&lt;icon&gt; named by its icon in assets/awards.json;
   * an icon without its own drawable shows the common badge_icon.
   */
  public static int getBadgeIcon(String icon) {
    if (icon != null) {
      try {
        return R.drawable.class.getField("badge_" + icon.toLowerCase(Locale.ROOT)).getInt(null);
      } catch (ReflectiveOperationException e) {
        // no drawable of that name
      }
    }
    return R.drawable.badge_icon;
  }

  public static int getWhiteBadgeIcon(String icon) {
    return R.drawable.badge_icon_white;
  }

  public static int getBadgeLockedIcon(String icon) {
    return R.drawable.badge_icon_locked;
  }

  public static int getTrophyIcon(String trophyId) {
    return R.drawable.trophy_icon;
  }

  private static String text(Context context, String name, String fallback) {
    Resources res = context.getResources();
    int id = res.getIdentifier(name, "string", context.getPackageName());
    return id != 0 ? res.getString(id) : fallback;
  }
}
