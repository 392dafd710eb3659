// Stand-in for the kbeanie multipicker library (Maven Central serves only 1.1.31, built on android.support, which can't be linked against androidx): one picked image, known by
// what its picker reports: the gallery's uri, or the file path of a photo taken.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage {
    private final String originalPath;

    public ChosenImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
