package com.valtarex.ducatilinkmyspin.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Each call builds a new Typeface from assets; nothing is cached.
 */
public class FontLoader {

    /**
     * Creates a typeface given a particular {@link Context} and a {@link FontStyle}.
     *
     * @param context The context used to create the typeface.
     * @param style   The font style for this typeface.
     * @return The typeface.
     */
    public static Typeface createTypeface(final Context context,
                                          final FontStyle style) {
        // Each FontStyle constant maps to one asset under fonts/; a constant added without a case
        // here gets no font path.
        String font = "";
        switch (style) {
            case BOLD: {
                font = "fonts/ducati_style_bold.ttf";
                break;
            }
            case REGULAR: {
                font = "fonts/ducati_style_regular.ttf";
                break;
            }
            case X_BOLD: {
                font = "fonts/ducati_style_x_bold.ttf";
                break;
            }
            case COND_BOLD: {
                font = "fonts/ducati_style_cond_bold.ttf";
                break;
            }
            case COND_REGULAR: {
                font = "fonts/ducati_style_cond_regular.ttf";
                break;
            }
            case COND_X_BOLD: {
                font = "fonts/ducati_style_cond_x_bold.ttf";
                break;
            }
            case EXT_BOLD: {
                font = "fonts/ducati_style_ext_bold.ttf";
                break;
            }
            case EXT_REGULAR: {
                font = "fonts/ducati_style_ext_regular.ttf";
                break;
            }
        }
        // Throws if the asset path does not exist in the APK.
        return Typeface.createFromAsset(context.getAssets(), font);
    }

    /**
     * The available font variations.
     */
    public enum FontStyle {
        X_BOLD, COND_BOLD, COND_REGULAR, COND_X_BOLD, EXT_BOLD, EXT_REGULAR, BOLD, REGULAR
    }

    /**
     * Blank means null, empty, or only characters up to U+0020, per trim.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Shorten a text with suffix.
     *
     * @param text   original text
     * @param length max length
     * @param suffix suffix (for example "...")
     * @return truncated text
     */
    public static String truncateWithSuffix(String text, int length, String suffix) {
        // suffix must be non-null; it is read before text, so a null suffix throws even when text
        // is null.
        int suffixLength = suffix.length();
        if (text == null) return null;
        // Truncates when text is longer than length characters, and length is
        // at least the suffix length. Example: "Hello World", 8, "..." gives "Hello...", exactly 8
        // characters.
        return text.length() > length && length >= suffixLength ? text.substring(0, length - suffixLength) + suffix : text;
    }

}
