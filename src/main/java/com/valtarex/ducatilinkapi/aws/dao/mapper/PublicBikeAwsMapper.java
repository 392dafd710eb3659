/*
 * Converts a PublicBike read from the server into a Bike marked "synchronized" with synchronize
 * and dms off. It copies id, name, brand, family, model, year and image URL, and parses
 * lastUsedFrom with the injected server date format. Device address and VIN are set to null, and
 * the last fuel level and odometer to zero.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.PublicBike;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PublicBikeAwsMapper implements Function<PublicBike, Bike>
{
    private SimpleDateFormat serverDateFormat;

    public PublicBikeAwsMapper(SimpleDateFormat serverDateFormat)
    {
        this.serverDateFormat = serverDateFormat;
    }

    @Override
    public Bike apply(PublicBike webBike) throws Exception
    {
        // The last remote update is the moment of mapping, not a source value. A lastUsedFrom that
        // doesn't match the formatter's pattern fails the whole mapping with ParseException.
        return Bike.builder()
                .setId(webBike.getId())
                .setStatus("synchronized")
                .setDeviceAddress(null)
                .setName(webBike.getName())
                .setBrand(webBike.getBrand())
                .setFamily(webBike.getFamily())
                .setModel(webBike.getModel())
                .setYear(webBike.getYear())
                .setSynchronize(false)
                .setDms(false)
                .setVin(null)
                .setLastRemoteUpdate(new Date())
                .setImageUrl(webBike.getImageUrl())
                .setLastUsedFrom(this.serverDateFormat.parse(webBike.getLastUsedFrom()))
                .setLastFuelLev(0)
                .setLastOdo(0)
                .build();
    }
}
