/*
 * Declares catalogue lookups that narrow step by step: brands, then families of a brand, then
 * models of a brand and family, then years of a brand, family and model.
 */
package com.valtarex.ducatilinkapi.realm;

import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;

import io.reactivex.Single;

import java.util.List;

interface RealmRawInterface {
    Single<List<BikeInfo>> getBikeBrands();

    Single<List<BikeInfo>> getBikeFamilies(String brand);

    Single<List<BikeInfo>> getBikeModels(String brand, String family);

    Single<List<BikeInfo>> getBikeYears(String brand, String family, String model);
}
