package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;

/** The trophies as the trophy list shows them: a name and an icon per trophy id. */
public class Trophies {

  public static class Trophy {
    public final String id;
    public final String name;

    Trophy(String id, String name) {
      this.id = id;
      this.name = name;
    }
  }

  private Trophies() {
  }

  public static Trophy getTrophy(Context context, String trophyId) {
    return new Trophy(trophyId, AchievementResources.getTrophyInfo(context, trophyId).name);
  }

  public static int getIconResId(String trophyId) {
    return AchievementResources.getTrophyIcon(trophyId);
  }
}
