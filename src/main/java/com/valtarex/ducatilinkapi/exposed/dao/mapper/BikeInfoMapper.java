/*
 * Converts one raw bike info entry into a BikeInfo for use as an RxJava map function, copying its
 * id unchanged and using its value field as the label.
 */
package com.valtarex.ducatilinkapi.exposed.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;
import com.valtarex.ducatilinkapi.exposed.dao.RawBikeInfo;

import io.reactivex.functions.Function;

public class BikeInfoMapper implements Function<RawBikeInfo.Info, BikeInfo> {

    @Override
    public BikeInfo apply(RawBikeInfo.Info info) throws Exception {
        return BikeInfo.builder()
                .setId(info.id)
                .setLabel(info.value)
                .build();
    }
}
