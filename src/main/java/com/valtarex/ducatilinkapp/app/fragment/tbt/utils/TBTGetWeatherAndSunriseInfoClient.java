/*
 * Fetches sunrise/sunset data and current weather for a latitude and longitude, and stores the
 * parsed result on the shared ActualRouteInfoManager. Each static method builds a request URL,
 * passes it through DucatiAdapter.weatherUrl, and issues an asynchronous GET via
 * AndroidNetworking. Gson maps the JSON response onto a DAO class, which is handed to the
 * manager's setter. Nothing is returned to the caller, so readers of the manager see the new value
 * only after the response arrives.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.here.dao.TBTObservationResponse;
import com.here.dao.TBTSunriseAndSunsetResponse;
import com.valtarex.ducatilinkapi.exposed.DucatiAdapter;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public class TBTGetWeatherAndSunriseInfoClient {

    public static final String TAG = "TBTGetWeatherAndSunriseInfoClient";

    public static void requestSunriseInfo(Double postitionLatitude,Double postitionLongitude) {
        // The Double coordinates are concatenated in their toString form, so 45.5 becomes "45.5"
        // in the query and a null becomes the text "null".
        String url = "https://weather.cc.api.here.com/weather/1.0/report.json?product=forecast_astronomy&latitude=" + postitionLatitude + "&longitude=" + postitionLongitude+"&apiKey=YOUR_HERE_API_KEY";
        url = DucatiAdapter.weatherUrl(url);

        AndroidNetworking.get(url)
        .build()
        .getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response)
            {
                // A Gson mapping failure, or any exception from the setter or the log line, is
                // caught and printed; the previously stored value stays in place unless the setter
                // had already run.
                try {
                    TBTSunriseAndSunsetResponse tbtSunriseSunset = new Gson().fromJson(response.toString(),TBTSunriseAndSunsetResponse.class);
                    ActualRouteInfoManager.getSharedInstance().setCurrentSunriseSunset(tbtSunriseSunset);
                    Log.d(TAG, "requestSunriseInfo:response lastTBTSunriseSunset:" + ActualRouteInfoManager.getSharedInstance().lastTBTSunriseSunset);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            @Override
            public void onError(ANError anError) {}
        });

    }

    public static void requestWeatherForecast(Double postitionLatitude, Double postitionLongitude) {
        String url = "https://weather.ls.hereapi.com/weather/1.0/report.json?product=observation&latitude=" + postitionLatitude + "&longitude=" + postitionLongitude + "&oneobservation=true&apiKey=YOUR_HERE_API_KEY";
        url = DucatiAdapter.weatherUrl(url);

        AndroidNetworking.get(url)
        .build()
        .getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response)
            {
                try {
                    TBTObservationResponse tbtWeatherForecast = new Gson().fromJson(response.toString(),TBTObservationResponse.class);

                    ActualRouteInfoManager.getSharedInstance().setCurrentWeatherForecast(tbtWeatherForecast);

                    // This line reads the value back from the manager; an exception here, such as
                    // from a null forecast, is caught below after the setter has already stored
                    // the new value.
                    Log.d(TAG, "requestWeatherForecast:iconName:" + ActualRouteInfoManager.getSharedInstance().lastTBTWeatherForecast.iconName);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            @Override
            public void onError(ANError anError) {

            }
        });

    }
}
