package com.valtarex.ducatilinkapi.aws.dao.mapper;

import f.b.f0.o;

import it.cybevan.ducatilinkapi.model.LastUpdate;

import java.text.SimpleDateFormat;

public class LastUpdateAwsMapper implements o<LastUpdate, com.valtarex.ducatilinkapi.exposed.dao.LastUpdate>
{
    private SimpleDateFormat serverDateFormat;

    public LastUpdateAwsMapper(SimpleDateFormat serverDateFormat)
    {
        this.serverDateFormat = serverDateFormat;
    }

    @Override
    public com.valtarex.ducatilinkapi.exposed.dao.LastUpdate apply(LastUpdate lastUpdate) throws Exception
    {
        // An unparseable date string fails the whole mapping with ParseException. The shared
        // SimpleDateFormat keeps parse state, so calls must not overlap.
        return com.valtarex.ducatilinkapi.exposed.dao.LastUpdate.builder()
                .setDate(this.serverDateFormat.parse(lastUpdate.getLastUpdate()))
                .build();
    }
}
