package com.valtarex.ducatilinkapi.realm;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;

import f.b.y;

import java.util.List;

interface RealmItineraryStepInterface {
    /**
     * A float position is exact for whole numbers only up to 2^24 (16,777,216).
     */
    y<ItineraryStep> getItineraryStep(String itineraryId, float position);

    y<Long> getItineraryStepCount(String itineraryId);

    y<String> deleteItinerarySteps(String itineraryId);

    y<String> createItineraryStep(ItineraryStep step);

    y<String> restoreItinerarySteps(List<String> item);

    y<List<ItineraryStep>> getItineraryStepsFromJson(List<String> steps);
}
