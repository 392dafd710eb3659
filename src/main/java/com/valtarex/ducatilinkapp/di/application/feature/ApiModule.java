/*
 * Sets up the remote API layer for dependency injection. providesApiClient hands out the annotated
 * AwsLambdaClient interface type. On that interface each method maps to one HTTP method and path
 * through @Operation. @Parameter names the path or query slot each argument fills, and an
 * unannotated argument becomes the request body. providesCacheManager supplies a CacheManager.
 * providesAwsAdapter takes the client type, the cache manager and the session, file, JSON and
 * preference objects, builds a Realm-backed local adapter and a cached remote adapter, and returns
 * both joined in one DucatiAdapter. All members are static, so the abstract class is never
 * instantiated; ApiModule_ProvidesApiClientFactory calls providesApiClient directly.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.valtarex.ducatilinkapi.aws.AwsInterface;
import com.valtarex.ducatilinkapi.aws.CacheManager;
import com.valtarex.ducatilinkapi.aws.CachedAwsAdapter;
import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.aws.ServerDateFormat;
import com.valtarex.ducatilinkapi.exposed.DucatiAdapter;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.realm.RealmAdapter;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.google.gson.Gson;

import shared.common.data.storage.FileManager;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

import it.cybevan.ducatilinkapi.model.ArrayOfBike;
import it.cybevan.ducatilinkapi.model.ArrayOfComment;
import it.cybevan.ducatilinkapi.model.ArrayOfEvent;
import it.cybevan.ducatilinkapi.model.ArrayOfImage;
import it.cybevan.ducatilinkapi.model.ArrayOfItinerary;
import it.cybevan.ducatilinkapi.model.ArrayOfPublicItinerary;
import it.cybevan.ducatilinkapi.model.ArrayOfPublicUser;
import it.cybevan.ducatilinkapi.model.Bike;
import it.cybevan.ducatilinkapi.model.BikeMapLicenseCheckResponse;
import it.cybevan.ducatilinkapi.model.BikeMapLicenseUseResponse;
import it.cybevan.ducatilinkapi.model.Comment;
import it.cybevan.ducatilinkapi.model.Empty;
import it.cybevan.ducatilinkapi.model.Event;
import it.cybevan.ducatilinkapi.model.FeedbackComment;
import it.cybevan.ducatilinkapi.model.Image;
import it.cybevan.ducatilinkapi.model.InfoVin;
import it.cybevan.ducatilinkapi.model.Invitation;
import it.cybevan.ducatilinkapi.model.Itinerary;
import it.cybevan.ducatilinkapi.model.LastUpdate;
import it.cybevan.ducatilinkapi.model.ListOfString;
import it.cybevan.ducatilinkapi.model.PublicBike;
import it.cybevan.ducatilinkapi.model.PublicItinerary;
import it.cybevan.ducatilinkapi.model.PublicUser;
import it.cybevan.ducatilinkapi.model.UserSNSArn;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Api module providing the API client, the cache manager and the data adapters to dependent injections
 */
@SuppressWarnings("unused")
public abstract class ApiModule {

    /**
     * Returns the interface type itself, not a client object. providesAwsAdapter receives it as
     * ApiClient and passes it unchanged to CachedAwsAdapter, so the routes declared below are what
     * that adapter can call. The generated factory rejects a null result, so this must never
     * return null.
     */
    static Class<? extends AwsInterface.ApiInterface> providesApiClient() {
        return AwsLambdaClient.class;
    }

    /**
     * Service client interface.
     */
    @Service(endpoint = "https://api-gateway.example/prod")
    interface AwsLambdaClient extends AwsInterface.ApiInterface {
        @Override
        @Operation(method = "GET", path = "/itinerary")
        ArrayOfPublicItinerary itineraryGet(@Parameter(location = "query", name = "minDistance") String minDistance,
                                            @Parameter(location = "query", name = "start") String start,
                                            @Parameter(location = "query", name = "durationTag") String durationTag,
                                            @Parameter(location = "query", name = "minLength") String minLength,
                                            @Parameter(location = "query", name = "maxLength") String maxLength,
                                            @Parameter(location = "query", name = "longitude") String longitude,
                                            @Parameter(location = "query", name = "num") String num,
                                            @Parameter(location = "query", name = "rideTags") String rideTags,
                                            @Parameter(location = "query", name = "latitude") String latitude,
                                            @Parameter(location = "query", name = "showFirst") String showFirst,
                                            @Parameter(location = "query", name = "searchText") String searchText,
                                            @Parameter(location = "query", name = "maxDistance") String maxDistance);


        /**
         * The iditinerary argument fills the {iditinerary} path segment, and the unannotated
         * Comment is sent as the JSON body. The Empty return type stands for a response with no
         * useful payload, which is the pattern for most writes below.
         */
        @Override
        @Operation(method = "POST", path = "/itinerary/{iditinerary}/comment")
        Empty itineraryIditineraryCommentPost(@Parameter(location = "path", name = "iditinerary") String iditinerary,
                Comment comment);


        /**
         * Deletes the whole itinerary by path id; there is no request body.
         */
        @Override
        @Operation(method = "DELETE", path = "/itinerary/{iditinerary}")
        Empty itineraryIditineraryDelete(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Marks the itinerary as a favorite with no body; removing the favorite is a separate
         * DELETE on the same path, declared further down.
         */
        @Override
        @Operation(method = "POST", path = "/itinerary/{iditinerary}/favorite")
        Empty itineraryIditineraryFavoritePost(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Returns a PublicItinerary, not an Itinerary; itineraryIditineraryPut takes the Itinerary
         * type instead, so read and write use different models.
         */
        @Override
        @Operation(method = "GET", path = "/itinerary/{iditinerary}")
        PublicItinerary itineraryIditineraryGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Lists images; adding one is a POST with an Image body on this same path, and deleting
         * one needs the image id as a second path segment.
         */
        @Override
        @Operation(method = "GET", path = "/itinerary/{iditinerary}/image")
        ArrayOfImage itineraryIditineraryImageGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Two path values: the first argument fills {iditinerary} and the second {idimage},
         * matching their order in the URL.
         */
        @Override
        @Operation(method = "DELETE", path = "/itinerary/{iditinerary}/image/{idimage}")
        Empty itineraryIditineraryImageIdimageDelete(
                @Parameter(location = "path", name = "iditinerary") String iditinerary,
                @Parameter(location = "path", name = "idimage") String idimage);


        /**
         * The Image model goes whole as the body; the path carries only the itinerary id.
         */
        @Override
        @Operation(method = "POST", path = "/itinerary/{iditinerary}/image")
        Empty itineraryIditineraryImagePost(@Parameter(location = "path", name = "iditinerary") String iditinerary,
                Image image);


        /**
         * Like, unlike and list-likes share one path and differ only by HTTP method: POST adds,
         * DELETE removes, GET returns a ListOfString.
         */
        @Override
        @Operation(method = "DELETE", path = "/itinerary/{iditinerary}/like")
        Empty itineraryIditineraryLikeDelete(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Returns a ListOfString rather than a user list; the favorite GET routes use the same
         * shape.
         */
        @Override
        @Operation(method = "GET", path = "/itinerary/{iditinerary}/like")
        ListOfString itineraryIditineraryLikeGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "POST", path = "/itinerary/{iditinerary}/like")
        Empty itineraryIditineraryLikePost(@Parameter(location = "path", name = "iditinerary") String iditinerary);

        /**
         * No path parameter at all; the whole Bike is the body, so which bike the image belongs to
         * is decided from the body.
         */
        @Override
        @Operation(method = "POST", path = "/bike/image")
        Empty bikeImagePost(Bike bike);

        /**
         * The /suggested routes mirror the plain /itinerary ones one for one (bike, comments,
         * favorite, like, image, get). Calling the wrong family reaches a different resource set
         * with the same id.
         */
        @Override
        @Operation(method = "GET", path = "/suggested/itinerary/{iditinerary}/bike/{idbike}")
        PublicBike suggestedItineraryIditineraryBikeIdbikeGet(
                @Parameter(location = "path", name = "iditinerary") String iditinerary,
                @Parameter(location = "path", name = "idbike") String idbike);


        /**
         * Comments come back as ArrayOfComment; adding, editing and deleting use the POST, PUT and
         * DELETE routes next to this one.
         */
        @Override
        @Operation(method = "GET", path = "/suggested/itinerary/{iditinerary}/comment")
        ArrayOfComment suggestedItineraryIditineraryCommentGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Both ids are path segments in URL order, itinerary first and comment second.
         */
        @Override
        @Operation(method = "DELETE", path = "/suggested/itinerary/{iditinerary}/comment/{idcomment}")
        Empty suggestedItineraryIditineraryCommentIdcommentDelete(
                @Parameter(location = "path", name = "iditinerary") String iditinerary,
                @Parameter(location = "path", name = "idcomment") String idcomment);


        /**
         * Editing a comment needs both ids in the path plus the new Comment as body; the PUT on
         * plain itineraries further down has the same shape.
         */
        @Override
        @Operation(method = "PUT", path = "/suggested/itinerary/{iditinerary}/comment/{idcomment}")
        Empty suggestedItineraryIditineraryCommentIdcommentPut(
                @Parameter(location = "path", name = "iditinerary") String iditinerary,
                @Parameter(location = "path", name = "idcomment") String idcomment,
                Comment comment);


        @Override
        @Operation(method = "POST", path = "/suggested/itinerary/{iditinerary}/comment")
        Empty suggestedItineraryIditineraryCommentPost(@Parameter(location = "path", name = "iditinerary") String iditinerary,
                Comment comment);


        /**
         * Unlike the plain itinerary routes, the suggested family declares favorite DELETE before
         * GET and POST, but the three still share one path.
         */
        @Override
        @Operation(method = "DELETE", path = "/suggested/itinerary/{iditinerary}/favorite")
        Empty suggestedItineraryIditineraryFavoriteDelete(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Same ListOfString shape as the like list.
         */
        @Override
        @Operation(method = "GET", path = "/suggested/itinerary/{iditinerary}/favorite")
        ListOfString suggestedItineraryIditineraryFavoriteGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "POST", path = "/suggested/itinerary/{iditinerary}/favorite")
        Empty suggestedItineraryIditineraryFavoritePost(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Returns the same PublicItinerary model as the plain itinerary GET.
         */
        @Override
        @Operation(method = "GET", path = "/suggested/itinerary/{iditinerary}")
        PublicItinerary suggestedItineraryIditineraryGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "GET", path = "/suggested/itinerary/{iditinerary}/image")
        ArrayOfImage suggestedItineraryIditineraryImageGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "DELETE", path = "/suggested/itinerary/{iditinerary}/like")
        Empty suggestedItineraryIditineraryLikeDelete(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "GET", path = "/suggested/itinerary/{iditinerary}/like")
        ListOfString suggestedItineraryIditineraryLikeGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "POST", path = "/suggested/itinerary/{iditinerary}/like")
        Empty suggestedItineraryIditineraryLikePost(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Follow is a POST on /follow, but unfollow is a DELETE on a different segment, /unfollow,
         * not a DELETE on /follow.
         */
        @Override
        @Operation(method = "POST", path = "/user/{iduser}/follow")
        Empty userIduserFollowPost(@Parameter(location = "path", name = "iduser") String iduser);


        /**
         * Followers and following both return ArrayOfPublicUser for the user in the path.
         */
        @Override
        @Operation(method = "GET", path = "/user/{iduser}/followers")
        ArrayOfPublicUser userIduserFollowersGet(@Parameter(location = "path", name = "iduser") String iduser);


        @Override
        @Operation(method = "GET", path = "/user/{iduser}/following")
        ArrayOfPublicUser userIduserFollowingGet(@Parameter(location = "path", name = "iduser") String iduser);


        @Override
        @Operation(method = "GET", path = "/user/{iduser}")
        PublicUser userIduserGet(@Parameter(location = "path", name = "iduser") String iduser);


        @Override
        @Operation(method = "GET", path = "/user/{iduser}/itinerary")
        ArrayOfPublicItinerary userIduserItineraryGet(@Parameter(location = "path", name = "iduser") String iduser);


        /**
         * Pairs with userIduserFollowPost; note the path ends in /unfollow.
         */
        @Override
        @Operation(method = "DELETE", path = "/user/{iduser}/unfollow")
        Empty userIduserUnfollowDelete(@Parameter(location = "path", name = "iduser") String iduser);


        /**
         * Same twelve query parameters in the same order as itineraryGet, sent to
         * /explore/itinerary instead of /itinerary, so one argument list can feed either call.
         */
        @Override
        @Operation(method = "GET", path = "/explore/itinerary")
        ArrayOfPublicItinerary exploreItineraryGet(@Parameter(location = "query", name = "minDistance") String minDistance,
                                                   @Parameter(location = "query", name = "start") String start,
                                                   @Parameter(location = "query", name = "durationTag") String durationTag,
                                                   @Parameter(location = "query", name = "minLength") String minLength,
                                                   @Parameter(location = "query", name = "maxLength") String maxLength,
                                                   @Parameter(location = "query", name = "longitude") String longitude,
                                                   @Parameter(location = "query", name = "num") String num,
                                                   @Parameter(location = "query", name = "rideTags") String rideTags,
                                                   @Parameter(location = "query", name = "latitude") String latitude,
                                                   @Parameter(location = "query", name = "showFirst") String showFirst,
                                                   @Parameter(location = "query", name = "searchText") String searchText,
                                                   @Parameter(location = "query", name = "maxDistance") String maxDistance);


        /**
         * Returns the same type it sends, UserSNSArn; it is the only method here whose body type
         * and return type are the same.
         */
        @Override
        @Operation(method = "POST", path = "/user/sns")
        UserSNSArn userSnsPost(UserSNSArn userSNSArn);


        /**
         * Creates a bike from the body; the /me routes take no user id, so the path names the
         * calling user's own resources.
         */
        @Override
        @Operation(method = "POST", path = "/me/bike")
        Empty meBikePost(Bike bike);


        @Override
        @Operation(method = "DELETE", path = "/me/bike/{idbike}")
        Empty meBikeIdbikeDelete(@Parameter(location = "path", name = "idbike") String idbike);


        /**
         * Lists the caller's bikes with no arguments.
         */
        @Override
        @Operation(method = "GET", path = "/me/bike")
        ArrayOfBike meBikeGet();


        /**
         * Single bike by path id returns Bike; the shared-itinerary bike routes return PublicBike
         * instead.
         */
        @Override
        @Operation(method = "GET", path = "/me/bike/{idbike}")
        Bike meBikeIdbikeGet(@Parameter(location = "path", name = "idbike") String idbike);


        /**
         * Path id first, then the Bike body.
         */
        @Override
        @Operation(method = "PUT", path = "/me/bike/{idbike}")
        Empty meBikeIdbikePut(@Parameter(location = "path", name = "idbike") String idbike,
                              Bike bike);


        /**
         * The Java name param0 does not matter; the annotation name vin is what fills {vin}. Check
         * is a GET returning BikeMapLicenseCheckResponse, and the matching use step is a POST on
         * the same VIN.
         */
        @Override
        @Operation(method = "GET", path = "/me/bike/map/license/{vin}/check")
        BikeMapLicenseCheckResponse meBikeMapLicenseVinCheckGet(@Parameter(location = "path", name = "vin") String param0);


        /**
         * Same VIN binding as the check call, but a POST to /use returning
         * BikeMapLicenseUseResponse.
         */
        @Override
        @Operation(method = "POST", path = "/me/bike/map/license/{vin}/use")
        BikeMapLicenseUseResponse meBikeMapLicenseVinUsePost(@Parameter(location = "path", name = "vin") String param0);


        /**
         * Favorites and itineraries of the caller take no arguments; the itinerary list is
         * ArrayOfItinerary, not the public variant.
         */
        @Override
        @Operation(method = "GET", path = "/me/favorite")
        ListOfString meFavoriteGet();

        @Override
        @Operation(method = "GET", path = "/me/itinerary")
        ArrayOfItinerary meItineraryGet();

        /**
         * Three query values, with nickname between longitude and latitude, so the two coordinates
         * are not adjacent in the argument list.
         */
        @Override
        @Operation(method = "GET", path = "/people")
        ArrayOfPublicUser peopleGet(@Parameter(location = "query", name = "longitude") String longitude,
                @Parameter(location = "query", name = "nickname") String nickname,
                @Parameter(location = "query", name = "latitude") String latitude);

        /**
         * The Java argument order does not follow the path: {lang} comes first and then
         * {vin}. Callers must pass the language first, even though the URL reads
         * /info/{vin}/{lang}.
         */
        @Override
        @Operation(method = "GET", path = "/info/{vin}/{lang}")
        InfoVin infoVinLangGet(@Parameter(location = "path", name = "lang") String lang,
                @Parameter(location = "path", name = "vin") String vin);

        /**
         * VIN-only variant of infoVinLangGet, with no language segment in the path.
         */
        @Override
        @Operation(method = "GET", path = "/info/{vin}")
        InfoVin infoVinGet(@Parameter(location = "path", name = "vin") String vin);


        /**
         * Written fully qualified because the imported User is the session type from
         * com.valtarex.ducatilinkapi.session, not this model.
         */
        @Override
        @Operation(method = "GET", path = "/me")
        it.cybevan.ducatilinkapi.model.User meGet();


        /**
         * POST and PUT on /me both send the full model User as body and differ only in HTTP
         * method.
         */
        @Override
        @Operation(method = "POST", path = "/me")
        Empty mePost(it.cybevan.ducatilinkapi.model.User user);


        /**
         * Same body type as mePost; the server distinguishes them by method alone.
         */
        @Override
        @Operation(method = "PUT", path = "/me")
        Empty mePut(it.cybevan.ducatilinkapi.model.User user);


        /**
         * Free-form feedback body, no path values.
         */
        @Override
        @Operation(method = "POST", path = "/feedback/comment")
        Empty feedbackCommentPost(FeedbackComment feedbackComment);


        /**
         * The vote travels as a path string, not a body, so the caller formats it as text.
         */
        @Override
        @Operation(method = "PUT", path = "/feedback/vote/{vote}")
        Empty feedbackVoteVotePut(@Parameter(location = "path", name = "vote") String vote);

        /**
         * Deletes a comment on a plain itinerary, mirroring the suggested route with the same two
         * path ids in URL order.
         */
        @Override
        @Operation(method = "DELETE", path = "/itinerary/{iditinerary}/comment/{idcomment}")
        Empty itineraryIditineraryCommentIdcommentDelete(
                @Parameter(location = "path", name = "iditinerary") String iditinerary,
                @Parameter(location = "path", name = "idcomment") String idcomment);


        /**
         * Edit on a plain itinerary: two path ids, then the Comment body, the same shape as the
         * suggested PUT.
         */
        @Override
        @Operation(method = "PUT", path = "/itinerary/{iditinerary}/comment/{idcomment}")
        Empty itineraryIditineraryCommentIdcommentPut(
                @Parameter(location = "path", name = "iditinerary") String iditinerary,
                @Parameter(location = "path", name = "idcomment") String idcomment,
                Comment comment);


        /**
         * Both ids are path segments in URL order and the result is PublicBike, as on the
         * suggested route.
         */
        @Override
        @Operation(method = "GET", path = "/itinerary/{iditinerary}/bike/{idbike}")
        PublicBike itineraryIditineraryBikeIdbikeGet(
                @Parameter(location = "path", name = "iditinerary") String iditinerary,
                @Parameter(location = "path", name = "idbike") String idbike);


        @Override
        @Operation(method = "GET", path = "/itinerary/{iditinerary}/comment")
        ArrayOfComment itineraryIditineraryCommentGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "DELETE", path = "/itinerary/{iditinerary}/favorite")
        Empty itineraryIditineraryFavoriteDelete(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "GET", path = "/itinerary/{iditinerary}/favorite")
        ListOfString itineraryIditineraryFavoriteGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Update sends the Itinerary model, while reads return PublicItinerary.
         */
        @Override
        @Operation(method = "PUT", path = "/itinerary/{iditinerary}")
        Empty itineraryIditineraryPut(@Parameter(location = "path", name = "iditinerary") String iditinerary,
                                      Itinerary itinerary);


        /**
         * Arguments follow URL order here, itinerary then user.
         */
        @Override
        @Operation(method = "GET", path = "/itinerary/{iditinerary}/user/{iduser}")
        PublicUser itineraryIditineraryUserIduserGet(@Parameter(location = "path", name = "iditinerary") String iditinerary,
                                                     @Parameter(location = "path", name = "iduser") String iduser);


        /**
         * The /lastupdate routes each return a LastUpdate for one resource (comments, the
         * itinerary itself, likes, images) without fetching the resource.
         */
        @Override
        @Operation(method = "GET", path = "/lastupdate/itinerary/{iditinerary}/comment")
        LastUpdate lastupdateItineraryIditineraryCommentGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * LastUpdate for the itinerary record itself rather than one of its sub-lists.
         */
        @Override
        @Operation(method = "GET", path = "/lastupdate/itinerary/{iditinerary}")
        LastUpdate lastupdateItineraryIditineraryGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "GET", path = "/lastupdate/itinerary/{iditinerary}/like")
        LastUpdate lastupdateItineraryIditineraryLikeGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "GET", path = "/lastupdate/itinerary/{iditinerary}/image")
        LastUpdate lastupdateItineraryIditineraryImageGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "GET", path = "/lastupdate/suggested/itinerary/{iditinerary}/comment")
        LastUpdate lastupdateSuggestedItineraryIditineraryCommentGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Suggested-itinerary counterparts of the four plain /lastupdate routes, with the same
         * return type.
         */
        @Override
        @Operation(method = "GET", path = "/lastupdate/suggested/itinerary/{iditinerary}")
        LastUpdate lastupdateSuggestedItineraryIditineraryGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "GET", path = "/lastupdate/suggested/itinerary/{iditinerary}/like")
        LastUpdate lastupdateSuggestedItineraryIditineraryLikeGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        @Override
        @Operation(method = "GET", path = "/lastupdate/suggested/itinerary/{iditinerary}/image")
        LastUpdate lastupdateSuggestedItineraryIditineraryImageGet(@Parameter(location = "path", name = "iditinerary") String iditinerary);


        /**
         * Again reversed against the path: {idbike} comes first and {iduser} second, although the
         * URL puts the user first.
         */
        @Override
        @Operation(method = "GET", path = "/lastupdate/user/{iduser}/bike/{idbike}")
        LastUpdate lastupdateUserIduserBikeIdbikeGet(@Parameter(location = "path", name = "idbike") String idbike,
                                                     @Parameter(location = "path", name = "iduser") String iduser);


        /**
         * User-level LastUpdate with a single id, so argument order is not a concern here.
         */
        @Override
        @Operation(method = "GET", path = "/lastupdate/user/{iduser}")
        LastUpdate lastupdateUserIduserGet(@Parameter(location = "path", name = "iduser") String iduser);

        /**
         * The event search has its own set of ten parameters: no length or rideTags, plus
         * organizer. The positions differ from the itinerary search (here longitude is 4th and
         * latitude 6th), so argument lists cannot be copied between them.
         */
        @Override
        @Operation(method = "GET", path = "/event")
        ArrayOfEvent eventGet(@Parameter(location = "query", name = "minDistance") String minDistance,
                              @Parameter(location = "query", name = "start") String start,
                              @Parameter(location = "query", name = "durationTag") String durationTag,
                              @Parameter(location = "query", name = "longitude") String longitude,
                              @Parameter(location = "query", name = "num") String num,
                              @Parameter(location = "query", name = "latitude") String latitude,
                              @Parameter(location = "query", name = "showFirst") String showFirst,
                              @Parameter(location = "query", name = "searchText") String searchText,
                              @Parameter(location = "query", name = "organizer") String organizer,
                              @Parameter(location = "query", name = "maxDistance") String maxDistance);


        /**
         * Creates an event from the body; there is no id in the path, unlike every other /event
         * route below.
         */
        @Override
        @Operation(method = "POST", path = "/event")
        Empty eventPost(Event event);


        @Override
        @Operation(method = "DELETE", path = "/event/{idevent}")
        Empty eventIdeventDelete(@Parameter(location = "path", name = "idevent") String idevent);


        /**
         * This DELETE carries an Invitation body just like the POST below, so who is uninvited is
         * identified by the body, not by the path.
         */
        @Override
        @Operation(method = "DELETE", path = "/event/{idevent}/invite")
        Empty eventIdeventInviteDelete(@Parameter(location = "path", name = "idevent") String idevent,
                                       Invitation invitation);


        /**
         * Invites through the body; the path holds only the event id.
         */
        @Override
        @Operation(method = "POST", path = "/event/{idevent}/invite")
        Empty eventIdeventInvitePost(@Parameter(location = "path", name = "idevent") String idevent,
                                     Invitation invitation);


        /**
         * Join and leave, and likewise interested and not interested, share one path each and
         * differ only by POST versus DELETE.
         */
        @Override
        @Operation(method = "DELETE", path = "/event/{idevent}/join")
        Empty eventIdeventJoinDelete(@Parameter(location = "path", name = "idevent") String idevent);


        @Override
        @Operation(method = "POST", path = "/event/{idevent}/join")
        Empty eventIdeventJoinPost(@Parameter(location = "path", name = "idevent") String idevent);


        @Override
        @Operation(method = "GET", path = "/event/{idevent}")
        Event eventIdeventGet(@Parameter(location = "path", name = "idevent") String idevent);


        /**
         * The only filter for the caller's events is the type query string.
         */
        @Override
        @Operation(method = "GET", path = "/me/event")
        ArrayOfEvent meEventGet(@Parameter(location = "query", name = "type") String type);


        /**
         * Events of another user, by path id.
         */
        @Override
        @Operation(method = "GET", path = "/user/{iduser}/event")
        ArrayOfEvent userIduserEventGet(@Parameter(location = "path", name = "iduser") String iduser);


        /**
         * Removes the interested mark; the matching POST on the same path sets it.
         */
        @Override
        @Operation(method = "DELETE", path = "/event/{idevent}/interested")
        Empty eventIdeventInterestedDelete(@Parameter(location = "path", name = "idevent") String idevent);


        @Override
        @Operation(method = "POST", path = "/event/{idevent}/interested")
        Empty eventIdeventInterestedPost(@Parameter(location = "path", name = "idevent") String idevent);

        /**
         * Generic entry point that sends a caller-built ApiRequest and returns the raw
         * ApiResponse. It can reach a route not declared above, but the caller then handles the
         * path, body and parsing itself.
         */
        @Override
        ApiResponse execute(ApiRequest request);
    }

    /**
     * Builds a new CacheManager on every call; the instance passed into providesAwsAdapter is the
     * one the cached remote adapter uses.
     */
    static ICacheManager providesCacheManager() {
        return new CacheManager();
    }

    /**
     * Combines the cached remote adapter with the local Realm adapter.
     */
    static DucatiInterface providesAwsAdapter(InjectingApplication context, User user,
            Provider<ISessionManager> sessionManager, FileManager fileManager,
                                              Gson jsonParser,
            RxSharedPreferences amazonCognitoSync,
                                              Class<? extends AwsInterface.ApiInterface> ApiClient,
            String version,
                                              ICacheManager cacheManager) {
        // Local side: the Gson parser and the version string go only to the Realm adapter, not to
        // the remote one.
        RealmAdapter realmInterface = new RealmAdapter(context, user, fileManager, jsonParser,
                version);

        // Remote side: it gets the session manager as a Provider, so the session is looked up when
        // needed rather than at construction. It also gets the API client type from
        // providesApiClient and the shared cache manager. The date pattern reads a four-digit
        // year, month and day, a literal T, then 24-hour time and a numeric zone offset of the
        // form +0100. Locale.US keeps the digits and parsing fixed whatever the device locale is.
        CachedAwsAdapter awsAdapter =
                new CachedAwsAdapter(context,
                        "my.vendor.example", user, sessionManager, fileManager, ApiClient,
                        "YOUR_S3_BUCKET_NAME", "YOUR_COGNITO_IDENTITY_POOL_ID",
                        new ServerDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US),
                        cacheManager);

        // Callers see only this DucatiInterface, which joins the cached remote adapter and the
        // Realm adapter; the RxSharedPreferences goes only to this outer adapter.
        return new DucatiAdapter(context, awsAdapter, realmInterface, amazonCognitoSync);
    }
}
