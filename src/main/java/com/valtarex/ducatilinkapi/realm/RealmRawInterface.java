package com.valtarex.ducatilinkapi.realm;

import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;

import f.b.y;

import java.util.List;

interface RealmRawInterface {
    /**
     * Each level takes every key above it: families need a brand, models need a brand and family,
     * and years need all three.
     */
    y<List<BikeInfo>> getBikeBrands();

    y<List<BikeInfo>> getBikeFamilies(String brand);

    y<List<BikeInfo>> getBikeModels(String brand, String family);

    y<List<BikeInfo>> getBikeYears(String brand, String family, String model);
}
