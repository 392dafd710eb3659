/*
 * Resolves an attribute in the context's current theme, following references, and returns either
 * its raw data or the id of the resource it came from, which is 0 for an inline value; the boolean
 * result of resolveAttribute is ignored.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ThemeUtils {

    public static int getAttributeData(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(id, typedValue, true);
        return typedValue.data;
    }

    public static int getAttributeResourceId(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(id, typedValue, true);
        return typedValue.resourceId;
    }
}
