/*
 * Copies a VIN lookup model into the exposed VinInfo value for use as an RxJava map function,
 * passing each getter to the matching builder setter.
 */
package com.valtarex.ducatilinkapi.exposed.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.InfoVin;

public class VinInfoMapper implements Function<InfoVin, VinInfo> {
    @Override
    public VinInfo apply(InfoVin infoVin) throws Exception {
        // Values pass through as the getters return them, with no conversion or defaults, so
        // whatever the model holds, nulls included, reaches the builder unchanged.
        return VinInfo.builder()
                .setAtwrt(infoVin.getAtwrt())
                .setAtwrt3(infoVin.getAtwrt3())
                .setAtwrt4(infoVin.getAtwrt4())
                .setColor(infoVin.getColor())
                .setColorCode(infoVin.getColorCode())
                .setFamily(infoVin.getFamily())
                .setFamilyCode(infoVin.getFamilyCode())
                .setImage(infoVin.getImage())
                .setModel(infoVin.getModel())
                .setModelCode(infoVin.getModelCode())
                .setModelYear(infoVin.getModelYear())
                .setVin(infoVin.getVin())
                .setMatnr(infoVin.getMatnr())
                .setIsTurnByTurnEnabled(infoVin.getIsTurnByTurnEnabled())
                .build();
    }
}
