package com.valtarex.ducatilinkapp.app.fragment.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.Map;

/** A data layer answering only what a test sets; every other call fails the test. */
final class TbtFakes {
    private TbtFakes() {
    }

    /** An answer that depends on the call's arguments. */
    interface Answer {
        Object answer(Object[] args);
    }

    static DucatiInterface ducatiInterface(Map<String, Object> answers) {
        return (DucatiInterface) Proxy.newProxyInstance(DucatiInterface.class.getClassLoader(),
                new Class<?>[]{DucatiInterface.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(answers, args);
                    }
                    if (!answers.containsKey(method.getName())) {
                        throw new UnsupportedOperationException("not set by the test: " + method.getName());
                    }
                    Object answer = answers.get(method.getName());
                    return answer instanceof Answer ? ((Answer) answer).answer(args) : answer;
                });
    }

    static Bike bike(String vin, String deviceAddress) {
        return Bike.builder().setId("bike-1").setVin(vin).setName("My bike").setBrand("Brand").setModel("Model")
                .setFamily("Family").setYear("2024").setLastOdo(0).setLastUsedFrom(new Date(0)).setStatus("active")
                .setLastRemoteUpdate(new Date(0)).setLastFuelLev(0).setDms(true).setSynchronize(false)
                .setImageUrl(null).setDeviceAddress(deviceAddress).build();
    }
}
