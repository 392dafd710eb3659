/*
 * Turns a LastUpdate model object into the exposed LastUpdate. Its only field is a date, parsed
 * from the model's lastUpdate string with the server date format passed to the constructor.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.LastUpdate;

import java.text.SimpleDateFormat;

public class LastUpdateAwsMapper implements Function<LastUpdate, com.valtarex.ducatilinkapi.exposed.dao.LastUpdate>
{
    private SimpleDateFormat serverDateFormat;

    public LastUpdateAwsMapper(SimpleDateFormat serverDateFormat)
    {
        this.serverDateFormat = serverDateFormat;
    }

    /**
     * A string that doesn't fit the formatter's pattern raises ParseException, which apply passes
     * on to its caller.
     */
    @Override
    public com.valtarex.ducatilinkapi.exposed.dao.LastUpdate apply(LastUpdate lastUpdate) throws Exception
    {
        return com.valtarex.ducatilinkapi.exposed.dao.LastUpdate.builder()
                .setDate(this.serverDateFormat.parse(lastUpdate.getLastUpdate()))
                .build();
    }
}
