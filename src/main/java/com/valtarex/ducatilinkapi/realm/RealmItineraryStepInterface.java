/*
 * Declares step operations: a lookup by itinerary id and elapsed time, a count, bulk deletion per
 * itinerary, single creation, and two calls that take steps as JSON strings.
 */
package com.valtarex.ducatilinkapi.realm;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;

import io.reactivex.Single;

import java.util.List;

interface RealmItineraryStepInterface {
    /**
     * A float elapsedTime is exact for whole numbers only up to 2^24 (16,777,216).
     */
    Single<ItineraryStep> getItineraryStep(String itineraryId, float elapsedTime);

    Single<Long> getItineraryStepCount(String itineraryId);

    Single<String> deleteItinerarySteps(String itineraryId);

    Single<String> createItineraryStep(ItineraryStep step);

    /**
     * restoreItinerarySteps and getItineraryStepsFromJson take the same List<String> input; of the
     * two, this one yields a Single<String>.
     */
    Single<String> restoreItinerarySteps(List<String> jsonSteps);

    Single<List<ItineraryStep>> getItineraryStepsFromJson(List<String> jsonSteps);
}
