/*
 * Declares the client contract for a remote REST service that deals with bikes, itineraries and
 * their notes, pictures, likes and favourites, events, follow links, user profiles and bike
 * licenses. The nested ApiInterface is the raw layer: each method stands for one HTTP endpoint,
 * takes String path and query values plus generated model bodies, and hands back a model object
 * directly as a plain call. The outer methods are the layer callers subscribe to, and they wrap
 * results in RxJava Single or Observable, mostly over exposed DAO types. Nothing declared here
 * links the two layers, so an implementing class decides which endpoints each outer method uses.
 */
package com.valtarex.ducatilinkapi.aws;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.valtarex.ducatilinkapi.aws.dao.Filter;
import com.valtarex.ducatilinkapi.exposed.dao.Achievement;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.exposed.dao.ProfileStats;
import com.valtarex.ducatilinkapi.exposed.dao.SuggestedItinerary;
import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.me.api.MeApi;

import it.cybevan.ducatilinkapi.model.BikeMapLicenseCheckResponse;
import it.cybevan.ducatilinkapi.model.BikeMapLicenseUseResponse;
import it.cybevan.ducatilinkapi.model.User;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Bike, Event, Itinerary and LastUpdate resolve to the imported exposed.dao classes. Every model
 * type from it.cybevan.ducatilinkapi.model with one of those simple names must therefore stay fully
 * qualified inside ApiInterface, because a second import of the same simple name does not compile.
 * User, UserBadge and the two license responses are imported from the model package, so the outer
 * methods that use them hand model types straight to callers.
 */
public interface AwsInterface {

  /**
   * Holds three lowercase string constants rather than an enum, so a status read from elsewhere
   * must be compared with equals and in the same case, since it is a different String object from
   * these literals. Being nested in an interface, the class is implicitly public and static and
   * has no behaviour of its own.
   */
  class UploadStatus {

    // Upload completed
    public static final String COMPLETED = "completed";
    // Started - the upload has just started
    public static final String STARTED = "started";
    //upload is ongoing
    public static final String UPLOADING = "uploading";
  }

  interface ApiInterface extends MeApi {

    /**
     * POST /bike/image
     *
     **/
    @Operation(path = "/bike/image", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty bikeImagePost(it.cybevan.ducatilinkapi.model.Bike body);

    /**
     * GET /event
     *
     **/
    @Operation(path = "/event", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfEvent eventGet(@Parameter(name = "minDistance", location = "query") String minDistance, @Parameter(name = "start", location = "query") String start, @Parameter(name = "durationTag", location = "query") String durationTag, @Parameter(name = "longitude", location = "query") String longitude, @Parameter(name = "num", location = "query") String num, @Parameter(name = "latitude", location = "query") String latitude, @Parameter(name = "showFirst", location = "query") String showFirst, @Parameter(name = "searchText", location = "query") String searchText, @Parameter(name = "organizer", location = "query") String organizer, @Parameter(name = "maxDistance", location = "query") String maxDistance);

    /**
     * DELETE /event/{idevent}
     *
     **/
    @Operation(path = "/event/{idevent}", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty eventIdeventDelete(@Parameter(name = "idevent", location = "path") String idevent);

    /**
     * GET /event/{idevent}
     *
     **/
    @Operation(path = "/event/{idevent}", method = "GET")
    it.cybevan.ducatilinkapi.model.Event eventIdeventGet(@Parameter(name = "idevent", location = "path") String idevent);

    /**
     * DELETE /event/{idevent}/interested
     *
     **/
    @Operation(path = "/event/{idevent}/interested", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty eventIdeventInterestedDelete(@Parameter(name = "idevent", location = "path") String idevent);

    /**
     * POST /event/{idevent}/interested
     *
     **/
    @Operation(path = "/event/{idevent}/interested", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty eventIdeventInterestedPost(@Parameter(name = "idevent", location = "path") String idevent);

    /**
     * DELETE /event/{idevent}/invite
     *
     **/
    @Operation(path = "/event/{idevent}/invite", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty eventIdeventInviteDelete(@Parameter(name = "idevent", location = "path") String idevent, it.cybevan.ducatilinkapi.model.Invitation body);

    /**
     * POST /event/{idevent}/invite
     *
     **/
    @Operation(path = "/event/{idevent}/invite", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty eventIdeventInvitePost(@Parameter(name = "idevent", location = "path") String idevent, it.cybevan.ducatilinkapi.model.Invitation body);

    /**
     * DELETE /event/{idevent}/join
     *
     **/
    @Operation(path = "/event/{idevent}/join", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty eventIdeventJoinDelete(@Parameter(name = "idevent", location = "path") String idevent);

    /**
     * POST /event/{idevent}/join
     *
     **/
    @Operation(path = "/event/{idevent}/join", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty eventIdeventJoinPost(@Parameter(name = "idevent", location = "path") String idevent);

    /**
     * POST /event
     *
     **/
    @Operation(path = "/event", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty eventPost(it.cybevan.ducatilinkapi.model.Event body);

    /**
     * GET /explore/itinerary
     *
     **/
    @Operation(path = "/explore/itinerary", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfPublicItinerary exploreItineraryGet(@Parameter(name = "minDistance", location = "query") String minDistance, @Parameter(name = "start", location = "query") String start, @Parameter(name = "durationTag", location = "query") String durationTag, @Parameter(name = "minLength", location = "query") String minLength, @Parameter(name = "maxLength", location = "query") String maxLength, @Parameter(name = "longitude", location = "query") String longitude, @Parameter(name = "num", location = "query") String num, @Parameter(name = "rideTags", location = "query") String rideTags, @Parameter(name = "latitude", location = "query") String latitude, @Parameter(name = "showFirst", location = "query") String showFirst, @Parameter(name = "searchText", location = "query") String searchText, @Parameter(name = "maxDistance", location = "query") String maxDistance);

    /**
     * POST /feedback/comment
     *
     **/
    @Operation(path = "/feedback/comment", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty feedbackCommentPost(it.cybevan.ducatilinkapi.model.FeedbackComment body);

    /**
     * PUT /feedback/vote/{vote}
     *
     **/
    @Operation(path = "/feedback/vote/{vote}", method = "PUT")
    it.cybevan.ducatilinkapi.model.Empty feedbackVoteVotePut(@Parameter(name = "vote", location = "path") String vote);

    /**
     * GET /info/{vin}
     *
     **/
    @Operation(path = "/info/{vin}", method = "GET")
    it.cybevan.ducatilinkapi.model.InfoVin infoVinGet(@Parameter(name = "vin", location = "path") String vin);

    /**
     * GET /info/{vin}/{lang}
     *
     **/
    @Operation(path = "/info/{vin}/{lang}", method = "GET")
    it.cybevan.ducatilinkapi.model.InfoVin infoVinLangGet(@Parameter(name = "lang", location = "path") String lang, @Parameter(name = "vin", location = "path") String vin);

    /**
     * GET /itinerary
     *
     **/
    @Operation(path = "/itinerary", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfPublicItinerary itineraryGet(@Parameter(name = "minDistance", location = "query") String minDistance, @Parameter(name = "start", location = "query") String start, @Parameter(name = "durationTag", location = "query") String durationTag, @Parameter(name = "minLength", location = "query") String minLength, @Parameter(name = "maxLength", location = "query") String maxLength, @Parameter(name = "longitude", location = "query") String longitude, @Parameter(name = "num", location = "query") String num, @Parameter(name = "rideTags", location = "query") String rideTags, @Parameter(name = "latitude", location = "query") String latitude, @Parameter(name = "showFirst", location = "query") String showFirst, @Parameter(name = "searchText", location = "query") String searchText, @Parameter(name = "maxDistance", location = "query") String maxDistance);

    /**
     * GET /itinerary/{iditinerary}/bike/{idbike}
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/bike/{idbike}", method = "GET")
    it.cybevan.ducatilinkapi.model.PublicBike itineraryIditineraryBikeIdbikeGet(@Parameter(name = "iditinerary", location = "path") String iditinerary, @Parameter(name = "idbike", location = "path") String idbike);

    /**
     * GET /itinerary/{iditinerary}/comment
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/comment", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfComment itineraryIditineraryCommentGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * DELETE /itinerary/{iditinerary}/comment/{idcomment}
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/comment/{idcomment}", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryCommentIdcommentDelete(@Parameter(name = "iditinerary", location = "path") String iditinerary, @Parameter(name = "idcomment", location = "path") String idcomment);

    /**
     * PUT /itinerary/{iditinerary}/comment/{idcomment}
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/comment/{idcomment}", method = "PUT")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryCommentIdcommentPut(@Parameter(name = "iditinerary", location = "path") String iditinerary, @Parameter(name = "idcomment", location = "path") String idcomment, it.cybevan.ducatilinkapi.model.Comment body);

    /**
     * POST /itinerary/{iditinerary}/comment
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/comment", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryCommentPost(@Parameter(name = "iditinerary", location = "path") String iditinerary, it.cybevan.ducatilinkapi.model.Comment body);

    /**
     * DELETE /itinerary/{iditinerary}
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryDelete(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * DELETE /itinerary/{iditinerary}/favorite
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/favorite", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryFavoriteDelete(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /itinerary/{iditinerary}/favorite
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/favorite", method = "GET")
    it.cybevan.ducatilinkapi.model.ListOfString itineraryIditineraryFavoriteGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * POST /itinerary/{iditinerary}/favorite
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/favorite", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryFavoritePost(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /itinerary/{iditinerary}
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}", method = "GET")
    it.cybevan.ducatilinkapi.model.PublicItinerary itineraryIditineraryGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /itinerary/{iditinerary}/image
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/image", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfImage itineraryIditineraryImageGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * DELETE /itinerary/{iditinerary}/image/{idimage}
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/image/{idimage}", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryImageIdimageDelete(@Parameter(name = "iditinerary", location = "path") String iditinerary, @Parameter(name = "idimage", location = "path") String idimage);

    /**
     * POST /itinerary/{iditinerary}/image
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/image", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryImagePost(@Parameter(name = "iditinerary", location = "path") String iditinerary, it.cybevan.ducatilinkapi.model.Image body);

    /**
     * DELETE /itinerary/{iditinerary}/like
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/like", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryLikeDelete(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /itinerary/{iditinerary}/like
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/like", method = "GET")
    it.cybevan.ducatilinkapi.model.ListOfString itineraryIditineraryLikeGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * POST /itinerary/{iditinerary}/like
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/like", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryLikePost(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * PUT /itinerary/{iditinerary}
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}", method = "PUT")
    it.cybevan.ducatilinkapi.model.Empty itineraryIditineraryPut(@Parameter(name = "iditinerary", location = "path") String iditinerary, it.cybevan.ducatilinkapi.model.Itinerary body);

    /**
     * GET /itinerary/{iditinerary}/user/{iduser}
     *
     **/
    @Operation(path = "/itinerary/{iditinerary}/user/{iduser}", method = "GET")
    it.cybevan.ducatilinkapi.model.PublicUser itineraryIditineraryUserIduserGet(@Parameter(name = "iditinerary", location = "path") String iditinerary, @Parameter(name = "iduser", location = "path") String iduser);

    /**
     * GET /lastupdate/itinerary/{iditinerary}/comment
     *
     **/
    @Operation(path = "/lastupdate/itinerary/{iditinerary}/comment", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateItineraryIditineraryCommentGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /lastupdate/itinerary/{iditinerary}
     *
     **/
    @Operation(path = "/lastupdate/itinerary/{iditinerary}", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateItineraryIditineraryGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /lastupdate/itinerary/{iditinerary}/image
     *
     **/
    @Operation(path = "/lastupdate/itinerary/{iditinerary}/image", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateItineraryIditineraryImageGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /lastupdate/itinerary/{iditinerary}/like
     *
     **/
    @Operation(path = "/lastupdate/itinerary/{iditinerary}/like", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateItineraryIditineraryLikeGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /lastupdate/suggested/itinerary/{iditinerary}/comment
     *
     **/
    @Operation(path = "/lastupdate/suggested/itinerary/{iditinerary}/comment", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateSuggestedItineraryIditineraryCommentGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /lastupdate/suggested/itinerary/{iditinerary}
     *
     **/
    @Operation(path = "/lastupdate/suggested/itinerary/{iditinerary}", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateSuggestedItineraryIditineraryGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /lastupdate/suggested/itinerary/{iditinerary}/image
     *
     **/
    @Operation(path = "/lastupdate/suggested/itinerary/{iditinerary}/image", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateSuggestedItineraryIditineraryImageGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /lastupdate/suggested/itinerary/{iditinerary}/like
     *
     **/
    @Operation(path = "/lastupdate/suggested/itinerary/{iditinerary}/like", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateSuggestedItineraryIditineraryLikeGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /lastupdate/user/{iduser}/bike/{idbike}
     *
     **/
    @Operation(path = "/lastupdate/user/{iduser}/bike/{idbike}", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateUserIduserBikeIdbikeGet(@Parameter(name = "idbike", location = "path") String idbike, @Parameter(name = "iduser", location = "path") String iduser);

    /**
     * GET /lastupdate/user/{iduser}
     *
     **/
    @Operation(path = "/lastupdate/user/{iduser}", method = "GET")
    it.cybevan.ducatilinkapi.model.LastUpdate lastupdateUserIduserGet(@Parameter(name = "iduser", location = "path") String iduser);

    /**
     * GET /me/bike
     *
     **/
    @Override
    @Operation(path = "/me/bike", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfBike meBikeGet();

    /**
     * DELETE /me/bike/{idbike}
     *
     **/
    @Operation(path = "/me/bike/{idbike}", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty meBikeIdbikeDelete(@Parameter(name = "idbike", location = "path") String idbike);

    /**
     * GET /me/bike/{idbike}
     *
     **/
    @Operation(path = "/me/bike/{idbike}", method = "GET")
    it.cybevan.ducatilinkapi.model.Bike meBikeIdbikeGet(@Parameter(name = "idbike", location = "path") String idbike);

    /**
     * PUT /me/bike/{idbike}
     *
     **/
    @Operation(path = "/me/bike/{idbike}", method = "PUT")
    it.cybevan.ducatilinkapi.model.Empty meBikeIdbikePut(@Parameter(name = "idbike", location = "path") String idbike, it.cybevan.ducatilinkapi.model.Bike body);

    /**
     * GET /me/bike/map/license/{vin}/check
     *
     **/
    @Operation(path = "/me/bike/map/license/{vin}/check", method = "GET")
    it.cybevan.ducatilinkapi.model.BikeMapLicenseCheckResponse meBikeMapLicenseVinCheckGet(@Parameter(name = "vin", location = "path") String vin);

    /**
     * POST /me/bike/map/license/{vin}/use
     *
     **/
    @Operation(path = "/me/bike/map/license/{vin}/use", method = "POST")
    it.cybevan.ducatilinkapi.model.BikeMapLicenseUseResponse meBikeMapLicenseVinUsePost(@Parameter(name = "vin", location = "path") String vin);

    /**
     * POST /me/bike
     *
     **/
    @Operation(path = "/me/bike", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty meBikePost(it.cybevan.ducatilinkapi.model.Bike body);

    /**
     * GET /me/event
     *
     **/
    @Operation(path = "/me/event", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfEvent meEventGet(@Parameter(name = "type", location = "query") String type);

    /**
     * GET /me/favorite
     *
     **/
    @Override
    @Operation(path = "/me/favorite", method = "GET")
    it.cybevan.ducatilinkapi.model.ListOfString meFavoriteGet();

    /**
     * GET /me
     *
     **/
    @Override
    @Operation(path = "/me", method = "GET")
    it.cybevan.ducatilinkapi.model.User meGet();

    /**
     * GET /me/itinerary
     *
     **/
    @Override
    @Operation(path = "/me/itinerary", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfItinerary meItineraryGet();


    /**
     * POST /me
     *
     **/
    @Operation(path = "/me", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty mePost(it.cybevan.ducatilinkapi.model.User body);

    /**
     * PUT /me
     *
     **/
    @Operation(path = "/me", method = "PUT")
    it.cybevan.ducatilinkapi.model.Empty mePut(it.cybevan.ducatilinkapi.model.User body);

    /**
     * GET /people
     *
     **/
    @Operation(path = "/people", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfPublicUser peopleGet(@Parameter(name = "longitude", location = "query") String longitude, @Parameter(name = "nickname", location = "query") String nickname, @Parameter(name = "latitude", location = "query") String latitude);

    /**
     * GET /suggested/itinerary/{iditinerary}/bike/{idbike}
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/bike/{idbike}", method = "GET")
    it.cybevan.ducatilinkapi.model.PublicBike suggestedItineraryIditineraryBikeIdbikeGet(@Parameter(name = "iditinerary", location = "path") String iditinerary, @Parameter(name = "idbike", location = "path") String idbike);

    /**
     * GET /suggested/itinerary/{iditinerary}/comment
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/comment", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfComment suggestedItineraryIditineraryCommentGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * DELETE /suggested/itinerary/{iditinerary}/comment/{idcomment}
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/comment/{idcomment}", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty suggestedItineraryIditineraryCommentIdcommentDelete(@Parameter(name = "iditinerary", location = "path") String iditinerary, @Parameter(name = "idcomment", location = "path") String idcomment);

    /**
     * PUT /suggested/itinerary/{iditinerary}/comment/{idcomment}
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/comment/{idcomment}", method = "PUT")
    it.cybevan.ducatilinkapi.model.Empty suggestedItineraryIditineraryCommentIdcommentPut(@Parameter(name = "iditinerary", location = "path") String iditinerary, @Parameter(name = "idcomment", location = "path") String idcomment, it.cybevan.ducatilinkapi.model.Comment body);

    /**
     * POST /suggested/itinerary/{iditinerary}/comment
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/comment", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty suggestedItineraryIditineraryCommentPost(@Parameter(name = "iditinerary", location = "path") String iditinerary, it.cybevan.ducatilinkapi.model.Comment body);

    /**
     * DELETE /suggested/itinerary/{iditinerary}/favorite
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/favorite", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty suggestedItineraryIditineraryFavoriteDelete(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /suggested/itinerary/{iditinerary}/favorite
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/favorite", method = "GET")
    it.cybevan.ducatilinkapi.model.ListOfString suggestedItineraryIditineraryFavoriteGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * POST /suggested/itinerary/{iditinerary}/favorite
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/favorite", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty suggestedItineraryIditineraryFavoritePost(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /suggested/itinerary/{iditinerary}
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}", method = "GET")
    it.cybevan.ducatilinkapi.model.PublicItinerary suggestedItineraryIditineraryGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /suggested/itinerary/{iditinerary}/image
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/image", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfImage suggestedItineraryIditineraryImageGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * DELETE /suggested/itinerary/{iditinerary}/like
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/like", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty suggestedItineraryIditineraryLikeDelete(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /suggested/itinerary/{iditinerary}/like
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/like", method = "GET")
    it.cybevan.ducatilinkapi.model.ListOfString suggestedItineraryIditineraryLikeGet(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * POST /suggested/itinerary/{iditinerary}/like
     *
     **/
    @Operation(path = "/suggested/itinerary/{iditinerary}/like", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty suggestedItineraryIditineraryLikePost(@Parameter(name = "iditinerary", location = "path") String iditinerary);

    /**
     * GET /user/{iduser}/event
     *
     **/
    @Operation(path = "/user/{iduser}/event", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfEvent userIduserEventGet(@Parameter(name = "iduser", location = "path") String iduser);

    /**
     * POST /user/{iduser}/follow
     *
     **/
    @Operation(path = "/user/{iduser}/follow", method = "POST")
    it.cybevan.ducatilinkapi.model.Empty userIduserFollowPost(@Parameter(name = "iduser", location = "path") String iduser);

    /**
     * GET /user/{iduser}/followers
     *
     **/
    @Operation(path = "/user/{iduser}/followers", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfPublicUser userIduserFollowersGet(@Parameter(name = "iduser", location = "path") String iduser);

    /**
     * GET /user/{iduser}/following
     *
     **/
    @Operation(path = "/user/{iduser}/following", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfPublicUser userIduserFollowingGet(@Parameter(name = "iduser", location = "path") String iduser);

    /**
     * GET /user/{iduser}
     *
     **/
    @Operation(path = "/user/{iduser}", method = "GET")
    it.cybevan.ducatilinkapi.model.PublicUser userIduserGet(@Parameter(name = "iduser", location = "path") String iduser);

    /**
     * GET /user/{iduser}/itinerary
     *
     **/
    @Operation(path = "/user/{iduser}/itinerary", method = "GET")
    it.cybevan.ducatilinkapi.model.ArrayOfPublicItinerary userIduserItineraryGet(@Parameter(name = "iduser", location = "path") String iduser);

    /**
     * DELETE /user/{iduser}/unfollow
     *
     **/
    @Operation(path = "/user/{iduser}/unfollow", method = "DELETE")
    it.cybevan.ducatilinkapi.model.Empty userIduserUnfollowDelete(@Parameter(name = "iduser", location = "path") String iduser);

    /**
     * POST /user/sns
     *
     **/
    @Operation(path = "/user/sns", method = "POST")
    it.cybevan.ducatilinkapi.model.UserSNSArn userSnsPost(it.cybevan.ducatilinkapi.model.UserSNSArn body);

    com.amazonaws.mobileconnectors.apigateway.ApiResponse execute(com.amazonaws.mobileconnectors.apigateway.ApiRequest request);

  }


  /**
   * The ARN arrives as an unannotated String and the outcome is one String; a Single either emits
   * one value or signals an error, so a failed registration reaches the subscriber's error path,
   * not an empty result.
   */
  @NonNull Single<String> registerEndpointArn(String pushEndpointArn);

  /**
   * Takes no id and yields exposed Bike objects, while ApiInterface's meBikeGet, also without an
   * id, returns the model ArrayOfBike, so the two results are different types.
   */
  @NonNull Single<List<Bike>> getBikes();

  /**
   * Takes no id, unlike getItinerariesByUser, which needs a user id, and getAllItineraries, which
   * takes a Filter and paging values.
   */
  @NonNull Single<List<Itinerary>> getItineraries();

  /**
   * Returns an Observable rather than a Single, so it may emit several String values before
   * completing; a subscriber must handle more than one onNext and cannot treat the first value as
   * the final one.
   */
  @NonNull Observable<String> downloadItineraryStepFile(@NonNull final Itinerary itinerary);

  /**
   * Emits a stream of AndroidX Pair values, each with a String first and an Integer second; the
   * Pair fields may hold null, so unboxing second into an int needs a null check first.
   */
  @NonNull Observable<Pair<String, Integer>> uploadItineraryDlit(@NonNull final Itinerary itinerary);

  Observable<List<String>> downloadItineraryStepFileToString(@NonNull final Itinerary itinerary);

  /**
   * Takes the ItineraryPicture object itself rather than itinerary and picture ids, and resolves
   * to one String.
   */
  @NonNull Single<String> downloadAllSizeOfAnItineraryPicture(@NonNull final ItineraryPicture picture);

  /**
   * Has exactly the same signature as downloadAllSizeOfAnItineraryPicture, so passing a picture to
   * the wrong one still compiles; the method name is the only thing telling them apart.
   */
  @NonNull Single<String> downloadItineraryPictureThumbnail(@NonNull final ItineraryPicture picture);

  /**
   * The target user id is required. In ApiInterface, following is a POST on /user/{iduser}/follow,
   * while unfollowing uses a different path, DELETE /user/{iduser}/unfollow, rather than the same
   * path with another verb.
   */
  @NonNull Single<String> follow(@NonNull final String id);

  /**
   * Following is split into this method and follow, whereas interestEvent and joinEvent each cover
   * both directions with a boolean flag.
   */
  @NonNull Single<String> unfollow(@NonNull final String id);

  /**
   * Takes a whole ItineraryLike with no nullness annotation, unlike the id-based methods around
   * it; ApiInterface's like endpoints, under both /itinerary and /suggested/itinerary, take only
   * the itinerary id as a path segment.
   */
  @NonNull Single<String> uploadItineraryLike(ItineraryLike itineraryLike);

  @NonNull Single<String> updateNote(@NonNull final String itineraryId,
                                @NonNull final String noteId,
                                @Nullable final String text,
                                @Nullable final Date timestamp);

  /**
   * The two ids come in the same order as the segments of ApiInterface's DELETE
   * /itinerary/{iditinerary}/comment/{idcomment}; both are Strings, so swapping them still
   * compiles.
   */
  @NonNull Single<String> deleteItineraryNote(@NonNull final String itineraryId,
                                         @NonNull final String noteId);

  /**
   * Only itineraryId is required, and noteId, text and date may be null. latitude, longitude,
   * altitude and accuracy are primitive floats, so each always carries a number.
   */
  @NonNull Single<String> createNote(@NonNull final String itineraryId,
                                @Nullable final String noteId,
                                @Nullable final String text,
                                @Nullable final float latitude,
                                @Nullable final float longitude,
                                @Nullable final float altitude,
                                @Nullable final float accuracy,
                                @Nullable final Date date);

  /**
   * Itinerary id first, then picture id, the same order as DELETE
   * /itinerary/{iditinerary}/image/{idimage}; as both are Strings, a swapped pair compiles and
   * fails only at run time.
   */
  @NonNull Single<String> deleteItineraryPicture(@NonNull final String itineraryId,
                                            @NonNull final String pictureId);

  /**
   * itineraryId and path are required. pictureId and source may be null, and the four position
   * values are primitive floats that always carry a number.
   */
  @NonNull Single<String> createPicture(@NonNull final String itineraryId,
                                   @Nullable final String pictureId,
                                   @Nullable final String source,
                                   @NonNull final String path,
                                   @Nullable final float latitude,
                                   @Nullable final float longitude,
                                   @Nullable final float altitude,
                                   @Nullable final float accuracy);

  /**
   * Notes, pictures, favourites, likes and last updates are each read through a plain and a
   * Suggested method with identical signatures, matching the separate /itinerary and
   * /suggested/itinerary path families in ApiInterface; calling the wrong form with an id compiles
   * without complaint.
   */
  @NonNull Single<List<ItineraryNote>> getSuggestedItineraryNotes(@NonNull final String itineraryId);

  /**
   * Plain counterpart of getSuggestedItineraryNotes, with the same required itinerary id and the
   * same exposed ItineraryNote list as result.
   */
  @NonNull Single<List<ItineraryNote>> getItineraryNotes(@NonNull final String itineraryId);

  /**
   * Reads one note, so both ids are required; the result is a single ItineraryNote, and a note
   * that cannot be found can only surface as an error, since a Single cannot complete empty.
   */
  @NonNull Single<ItineraryNote> getItineraryNote(@NonNull final String itineraryId,
                                             @NonNull final String noteId);

  /**
   * Suggested counterpart of getItineraryNote, taking the same two required ids in the same order.
   */
  @NonNull Single<ItineraryNote> getSuggestedItineraryNote(@NonNull final String itineraryId,
                                                      @NonNull final String noteId);

  /**
   * Returns the whole list of exposed ItineraryPicture objects for one itinerary; single pictures
   * are read with getItineraryPicture.
   */
  @NonNull Single<List<ItineraryPicture>> getItineraryPictures(@NonNull final String itineraryId);

  /**
   * Suggested counterpart of getItineraryPictures, with the same required id and result type.
   */
  @NonNull Single<List<ItineraryPicture>> getSuggestedItineraryPictures(@NonNull final String itineraryId);

  /**
   * anyAutoImageIfNotFound is a primitive boolean, so every call must state it; no overload leaves
   * it out, and its effect is set by the implementing class.
   */
  @NonNull Single<ItineraryPicture> getItineraryPicture(@NonNull final String itineraryId,
                                                   @NonNull final String pictureId,
                                                   boolean anyAutoImageIfNotFound);

  /**
   * Suggested counterpart of getItineraryPicture, with the same three parameters in the same
   * order, including the required boolean.
   */
  @NonNull Single<ItineraryPicture> getSuggestedItineraryPicture(@NonNull final String itineraryId,
                                                            @NonNull final String pictureId,
                                                            boolean anyAutoImageIfNotFound);

  /**
   * Resolves to a single ItineraryLike, not a list, whereas ApiInterface's favourite GET endpoints
   * for both itinerary families return ListOfString.
   */
  @NonNull Single<ItineraryLike> getItineraryFavorite(@NonNull final String itineraryId);

  /**
   * Suggested counterpart of getItineraryFavorite, also resolving to one ItineraryLike.
   */
  @NonNull Single<ItineraryLike> getSuggestedItineraryFavorite(@NonNull final String itineraryId);

  /**
   * Shares the ItineraryLike result type with getItineraryFavorite, so a like and a favourite
   * cannot be told apart by type, only by which method produced them.
   */
  @NonNull Single<ItineraryLike> getItineraryLike(@NonNull final String itineraryId);

  /**
   * Opens eight LastUpdate reads for itineraries: whole, like, note and picture, each in a plain
   * and a Suggested form. ApiInterface likewise has eight /lastupdate itinerary endpoints, four
   * per family, where the outer names say Note and Picture and the paths say comment and image.
   */
  @NonNull Single<LastUpdate> getItineraryLastUpdate(@NonNull final String itineraryId);

  /**
   * Suggested counterpart of getItineraryLastUpdate, returning the exposed LastUpdate type.
   */
  @NonNull Single<LastUpdate> getSuggestedItineraryLastUpdate(@NonNull final String itineraryId);

  /**
   * Belongs with the like reads even though it is declared after the LastUpdate pair; declaration
   * order has no effect in an interface.
   */
  @NonNull Single<ItineraryLike> getSuggestedItineraryLike(@NonNull final String itineraryId);

  /**
   * Like-specific last update for a plain itinerary, matching in name ApiInterface's
   * /lastupdate/itinerary/{iditinerary}/like.
   */
  @NonNull Single<LastUpdate> getItineraryLikeLastUpdate(@NonNull final String itineraryId);

  /**
   * Suggested counterpart of getItineraryLikeLastUpdate.
   */
  @NonNull Single<LastUpdate> getSuggestedItineraryLikeLastUpdate(@NonNull final String itineraryId);

  /**
   * Note-specific last update; the matching path segment in ApiInterface is named comment, not
   * note.
   */
  @NonNull Single<LastUpdate> getItineraryNoteLastUpdate(@NonNull final String itineraryId);

  /**
   * Suggested counterpart of getItineraryNoteLastUpdate.
   */
  @NonNull Single<LastUpdate> getSuggestedItineraryNoteLastUpdate(@NonNull final String itineraryId);

  /**
   * Picture-specific last update; the matching path segment in ApiInterface is named image, not
   * picture.
   */
  @NonNull Single<LastUpdate> getItineraryPictureLastUpdate(@NonNull final String itineraryId);

  /**
   * Suggested counterpart of getItineraryPictureLastUpdate, closing the set of eight.
   */
  @NonNull Single<LastUpdate> getSuggestedItineraryPictureLastUpdate(@NonNull final String itineraryId);


  /**
   * This method and feedbackCommentPost share names with ApiInterface methods but override
   * nothing, since AwsInterface does not extend ApiInterface. Their parameters differ: a Double
   * vote here versus a String path segment there, and subject plus text here versus a
   * FeedbackComment body there. Both return Single<String>.
   */
  @NonNull Single<String> feedbackVoteVotePut(@NonNull final Double vote);

  @NonNull Single<String> feedbackCommentPost(@NonNull final String subject, @NonNull final String text);

  /**
   * The VIN is required and the result is an exposed VinInfo; ApiInterface offers infoVinGet and a
   * language-specific infoVinLangGet, both returning model InfoVin, and this method takes no
   * language argument.
   */
  @NonNull Single<VinInfo> getVinInfo(@NonNull final String vin);

  @NonNull Single<Bike> getBike(@NonNull final String itineraryId, @Nullable final String bikeId);

  /**
   * Overload without an itinerary id, beside the form that takes one.
   */
  @NonNull Single<Bike> getBike(@NonNull final String bikeId);

  /**
   * userId comes first and bikeId may be null; ApiInterface has both
   * /lastupdate/user/{iduser}/bike/{idbike} and /lastupdate/user/{iduser}, the latter taking no
   * bike id.
   */
  @NonNull Single<LastUpdate> getBikeLastUpdate(@NonNull final String userId, @Nullable final String bikeId);

  /**
   * modelYear is a String, so a year travels as text rather than a number; dms is a primitive
   * boolean that every call must give.
   */
  @NonNull Single<String> getBikeImage(@NonNull final String model, @NonNull final String modelYear, boolean dms);

  @NonNull Single<List<Event>> getAllEvents(final Filter filter, @Nullable final int start, @Nullable final int num);

  /**
   * Reads one event by required id into an exposed Event; ApiInterface's eventIdeventGet returns
   * the model Event of the same simple name.
   */
  @NonNull Single<Event> getEvent(@NonNull final String eventId);

  /**
   * Takes a user id, as does ApiInterface's userIduserEventGet on /user/{iduser}/event, which
   * returns the model ArrayOfEvent.
   */
  @NonNull Single<List<Event>> getEventsByUser(@NonNull final String userId);

  /**
   * One of three parameterless event lists; ApiInterface's meEventGet instead takes a single type
   * query String to choose a list.
   */
  @NonNull Single<List<Event>> getUpcomingEvents();

  /**
   * Parameterless like getUpcomingEvents, with the same exposed Event list type.
   */
  @NonNull Single<List<Event>> getPassedEvents();

  /**
   * Third parameterless event list, again with no filter or paging values.
   */
  @NonNull Single<List<Event>> getInvitationEvents();

  /**
   * Returns a String like the other deletes here, while ApiInterface's eventIdeventDelete returns
   * the model Empty.
   */
  @NonNull Single<String> deleteEvent(@NonNull final String eventId);

  /**
   * eventId, name, description, both dates and stops are required. participantIds may be null,
   * and coverPath carries no annotation. isShared is primitive and always given.
   */
  @NonNull Single<String> createEvent(@NonNull String eventId, @NonNull String name, @NonNull String description, @NonNull final Date startDate, @NonNull final Date endDate, boolean isShared, @NonNull final List<EventStop> stops, @Nullable final List<String> participantIds, String coverPath);

  /**
   * One method covers both directions, chosen by the primitive boolean, whereas ApiInterface has
   * separate POST and DELETE methods on /event/{idevent}/interested.
   */
  @NonNull Single<String> interestEvent(@NonNull final String eventId, boolean interest);

  /**
   * Same shape as interestEvent; ApiInterface splits joining into POST and DELETE on
   * /event/{idevent}/join.
   */
  @NonNull Single<String> joinEvent(@NonNull final String eventId, boolean join);

  /**
   * Overload without a user id; the next overload takes one, and both yield exposed Profile lists.
   */
  @NonNull Single<List<Profile>> getFollowers();

  /**
   * Takes a required user id; ApiInterface's userIduserFollowersGet returns the model
   * ArrayOfPublicUser for the same kind of path.
   */
  @NonNull Single<List<Profile>> getFollowers(@NonNull final String userId);

  /**
   * Overload without a user id, beside the form below that takes one.
   */
  @NonNull Single<List<Profile>> getFollowings();

  /**
   * Takes a required user id and yields the same exposed Profile list type as the parameterless
   * form.
   */
  @NonNull Single<List<Profile>> getFollowings(@NonNull final String userId);

  /**
   * Returns bare String ids rather than Event objects, so a caller needs getEvent to load each
   * one.
   */
  @NonNull Single<List<String>> getFavoriteEventIds();

  /**
   * Returns bare itinerary ids; ApiInterface's meFavoriteGet returns one ListOfString with no
   * split between events and itineraries.
   */
  @NonNull Single<List<String>> getFavoriteItineraryIds();

  /**
   * Takes no arguments and yields one ProfileStats, so no user can be named here.
   */
  @NonNull Single<ProfileStats> getProfileStats();

  /**
   * Yields an exposed Profile, not the model User that getUserMe returns.
   */
  @NonNull Single<Profile> getUser(@NonNull final String userId);

  /**
   * Takes only the itinerary id; ApiInterface's itineraryIditineraryDelete likewise needs only
   * that path segment.
   */
  @NonNull Single<String> deleteItinerary(@NonNull final String itineraryId);

  /**
   * itineraryId is required along with userId, name and description. duration, rideTag and
   * idImage are unannotated strings, so their format is set by whoever builds them.
   */
  @NonNull Single<String> uploadItinerary(@NonNull String itineraryId, @NonNull String userId, @NonNull String name, @NonNull String description, boolean shared, boolean shareMedia, String duration, String rideTag, String idImage);

  /**
   * contactId, username, nickname, displayName and picture are required, while id, email, names,
   * thumbnail and timezone are not annotated. updateProfile reverses two of these rules, requiring
   * lastName but not displayName, so a caller moving values between the two must check each.
   * createUser has no reward badges or points.
   */
  @NonNull Single<String> createUser(String id, @NonNull String contactId, @NonNull String username, @NonNull String nickname, @NonNull String displayName, String email, String firstName, String lastName, @NonNull String picture, String thumbnail, String timezone, boolean agreement1, boolean agreement2, boolean agreement3, boolean agreement4);

  /**
   * The four agreement flags are boxed Boolean here and rewardPoints is a BigDecimal, so null can be
   * passed for any of them. createUser takes the same flags as primitive boolean, which always
   * carry a value.
   */
  @NonNull Single<String> updateProfile(@NonNull String id, @NonNull String contactId, @NonNull String username, @NonNull String nickname, String displayName, String email, String firstName, @NonNull String lastName, String picture, String thumbnail, String timezone, List<UserBadge> rewardBadges, BigDecimal rewardPoints, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4);

  /**
   * Parameterless list of exposed Achievement objects.
   */
  @NonNull Single<List<Achievement>> getSuggestedAchievements();

  /**
   * The list holds SuggestedItinerary objects, while getSuggestedItinerary below returns a plain
   * Itinerary, so list items and single reads differ in type.
   */
  @NonNull Single<List<SuggestedItinerary>> getSuggestedItineraries();

  /**
   * Reads one suggested itinerary by required id into the exposed Itinerary type, the same type
   * getItinerary returns.
   */
  @NonNull Single<Itinerary> getSuggestedItinerary(@NonNull final String itineraryId);

  /**
   * Plain counterpart of getSuggestedItinerary, with the same signature shape.
   */
  @NonNull Single<Itinerary> getItinerary(@NonNull final String itineraryId);

  /**
   * Takes a user id; ApiInterface's userIduserItineraryGet on /user/{iduser}/itinerary returns the
   * model ArrayOfPublicItinerary.
   */
  @NonNull Single<List<Itinerary>> getItinerariesByUser(@NonNull final String userId);

  @NonNull Single<List<Itinerary>> getAllItineraries(final Filter filter, @Nullable final int start, @Nullable final int num);

  /**
   * Same parameters as getAllItineraries; ApiInterface's exploreItineraryGet takes the same twelve
   * query keys as itineraryGet and differs only in its /explore/itinerary path.
   */
  @NonNull Single<List<Itinerary>> getExploreSuggestedItineraries(final Filter filter, @Nullable final int start, @Nullable final int num);

  /**
   * Takes a required user id; ApiInterface's /lastupdate/user/{iduser} is the user-level last
   * update path with no bike segment.
   */
  @NonNull Single<LastUpdate> getProfileLastUpdate(@NonNull final String userId);

  /**
   * Takes only the bike id; ApiInterface's meBikeIdbikeDelete sits under /me, with no user id in
   * the path.
   */
  @NonNull Single<String> deleteBike(@NonNull final String bikeId);

  /**
   * Every field is a required String except dms, a primitive, and lastUsedFrom, a Date.
   */
  @NonNull Single<String> createBike(@NonNull final String bikeId,
                                @NonNull final String name,
                                @NonNull final String brand,
                                @NonNull final String family,
                                @NonNull final String model,
                                @NonNull final String year,
                                final boolean dms,
                                @NonNull final String deviceAddress,
                                @NonNull final String vin,
                                @NonNull final Date lastUsedFrom);

  /**
   * The Uri has no annotation. The InputStream goes to the subscriber and nothing declared here
   * closes it, so whoever receives it must close it.
   */
  @NonNull Single<InputStream> getImageFromAmazon(Uri imageUri);

  /**
   * Takes a contact id, unannotated, and resolves to one String.
   */
  @NonNull Single<String> getUserId(String contactId);

  /**
   * Returns the model User type. getUser returns an exposed Profile instead, so the two results
   * are not interchangeable. The userId parameter carries no nullness annotation.
   */
  @NonNull Single<User> getUserMe(String userId);

  /**
   * All three search strings are unannotated; ApiInterface's peopleGet takes longitude, nickname
   * and latitude, so nickname is the only name the two share.
   */
  @NonNull
  Single<List<Profile>> getPeople(String nickname, String firstName, String lastName);

  /**
   * Returns the model response type directly. ApiInterface declares the use endpoint as POST and
   * the check as GET, and nothing here chains them, so a caller that wants to check before use
   * must order the two calls itself.
   */
  @NonNull
  Single<BikeMapLicenseUseResponse> tbtLicenseUse (@NonNull final String bikeVin);

  /**
   * Takes the same required VIN as tbtLicenseUse and returns the model check response without
   * conversion to an exposed type.
   */
  @NonNull Single<BikeMapLicenseCheckResponse> checkTBTLicense(@NonNull final String bikeVin);
}
