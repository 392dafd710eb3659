/*
 * File helpers for JSON on disk: reading text, checking whether it parses as an object or array,
 * rewriting it, and completing a truncated file by appending closing brackets. collapseBlankLines
 * and repairJsonFile both read with readFile, transform the text and write back with writeFile.
 * Errors are mostly printed and swallowed rather than thrown.
 */
package app.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFileUtils {

    public static void collapseBlankLines(File file) {
        try {
            if (file.exists()) {
                String input = readFile(file);
                // readFile has already normalised line endings to \n, so this collapses any run of
                // empty lines into a single line break.
                String cleanup = input.replaceAll("\n+", "\n");
                writeFile(cleanup, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when no suffix made the text parse or an error occurred; false when the file is
     * missing, empty (rewritten as []) or completed by a suffix.
     */
    public static boolean repairJsonFile(File file) {
        boolean corrupted = false;

        try {
            if (file.exists()) {
                String input = readFile(file);
                // Candidates are tried in order, so text cut off inside an array nested in an
                // object, such as {"a":[1, only parses with the third after \n] and \n} both fail.
                String firstChance = input + "\n]";
                String secondChance = input + "\n}";
                String thirdChance = input + "\n]\n}";
                String output = null;

                // An empty file reads as an empty string, since readStream only adds a newline per
                // line read.
                if (input.isEmpty()) {
                    output = "[]";
                } else if (isValidJson(firstChance)) {
                    output = firstChance;
                } else if (isValidJson(secondChance)) {
                    output = secondChance;
                } else if (isValidJson(thirdChance)) {
                    output = thirdChance;
                } else {
                    corrupted = true;
                }

                if (output != null) {
                    writeFile(output, file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            corrupted = true;
        }

        return corrupted;
    }

    public static String readStream(InputStream inputStream) throws Exception {
        // Each line is re-terminated with \n, so \r\n endings become \n and non-empty input always
        // ends in a newline.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder contents = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            contents.append(line);
            contents.append("\n");
        }
        reader.close();

        return contents.toString();
    }

    public static String readFile(File file) throws Exception {
        FileInputStream inputStream = new FileInputStream(file);
        try {
            return readStream(inputStream);
        } finally {
            inputStream.close();
        }
    }

    public static boolean isValidJson(String data) {
        try {
            JSONObject object = new JSONObject(data);
        } catch (JSONException e0) {
            try {
                JSONArray array = new JSONArray(data);
            } catch (JSONException e1) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only for an existing non-directory whose last dot is not the path's first character,
     * whose case-sensitive extension is json, and whose content parses as an object or array.
     */
    public static Boolean isValidJsonFile(File file) throws Exception {
        if (file.exists() && !file.isDirectory()) {
            if (file.getPath().lastIndexOf('.') > 0) {
                if ("json".equals(file.getPath().substring(file.getPath().lastIndexOf('.') + 1))) {
                    try {
                        JSONObject object = new JSONObject(JsonFileUtils.readFile(file));
                    } catch (JSONException e0) {
                        try {
                            // An I/O failure on this second read is not caught by the sibling
                            // handlers and propagates to the caller.
                            JSONArray array = new JSONArray(JsonFileUtils.readFile(file));
                        } catch (JSONException e1) {
                            Log.d("FileUtils", file.getPath() + " is not a valid json");
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                } else {
                    Log.d("FileUtils", "Unrecognized file: " + file.getPath());
                    return false;
                }
            } else {
                Log.d("FileUtils", file.getPath() + " is not a valid file name");
                return false;
            }

            return true;
        }

        return false;
    }

    public static void writeFile(String data, File file) {
        try {
            // The file is deleted and recreated rather than truncated; an IOException is printed
            // and not reported to the caller.
            file.delete();
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(data);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
