/*
 * Declares the client calls for the current user's own data. Each method sends a GET to its path
 * under the interface's endpoint and takes no arguments. The JSON response body is returned as the
 * declared model type: the user record, bikes, favorite strings or itineraries.
 */
package app.me.api;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

import it.cybevan.ducatilinkapi.model.ArrayOfBike;
import it.cybevan.ducatilinkapi.model.ArrayOfItinerary;
import it.cybevan.ducatilinkapi.model.ListOfString;
import it.cybevan.ducatilinkapi.model.User;

/**
 * Each operation's path is joined onto this base endpoint to form the request URL.
 */
@Service(endpoint = "https://api.example/prod")
public interface MeApi {
    /*
     * Get Me.
     */
    @Operation(path = "/me", method = "GET")
    User meGet();

    /*
     * Get Me Bikes.
     */
    @Operation(path = "/me/bike", method = "GET")
    ArrayOfBike meBikeGet();

    /*
     * Get my favorites.
     */
    @Operation(path = "/me/favorite", method = "GET")
    ListOfString meFavoriteGet();

    /*
     * Get my Itineraries.
     */
    @Operation(path = "/me/itinerary", method = "GET")
    ArrayOfItinerary meItineraryGet();

}
