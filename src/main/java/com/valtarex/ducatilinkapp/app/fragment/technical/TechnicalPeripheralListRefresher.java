package com.valtarex.ducatilinkapp.app.fragment.technical;

import io.reactivex.functions.Function;

import java.util.List;

// Hands the list to the peripheral data fragment and passes it on unchanged
public final class TechnicalPeripheralListRefresher implements Function {
    public static final TechnicalPeripheralListRefresher instance = new TechnicalPeripheralListRefresher();

    private TechnicalPeripheralListRefresher() {}

    @Override
    public final Object apply(Object v) throws Exception {
        List list = (List) v;
        TechnicalPeripheralDataFragment.bindVehicleData(list);
        return list;
    }
}
