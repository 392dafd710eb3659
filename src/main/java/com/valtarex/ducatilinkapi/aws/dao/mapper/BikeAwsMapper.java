/*
 * Converts a server bike into the exposed bike, marking it synchronized and not pending sync, and
 * stamping the conversion time as its last remote update.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.Bike;

import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class BikeAwsMapper implements Function<Bike,com.valtarex.ducatilinkapi.exposed.dao.Bike> {

	private SimpleDateFormat serverDateFormat;

	public BikeAwsMapper(SimpleDateFormat serverDateFormat) {
		this.serverDateFormat = serverDateFormat;
	}

	@Override
	public com.valtarex.ducatilinkapi.exposed.dao.Bike apply(Bike input) throws Exception {
		// Starts as the current time and keeps that value when neither date pattern can parse
		// lastUsedFrom. The failure is only logged, so a bad date does not stop the mapping.
		Date lastUsed = new Date();
		try {
			lastUsed = serverDateFormat.parse(input.getLastUsedFrom());
		} catch (Exception ex) {
			try {
				// Fallback pattern with a space before the numeric zone offset, tried only after
				// the shared server format fails.
				lastUsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z").parse(input.getLastUsedFrom());
			} catch (Exception ex2) {
				Timber.d("Error while parsing date: %s",input.getLastUsedFrom());
				ex2.printStackTrace();
			}
		}
		// The last fuel level and odometer values are unboxed with intValue, so a null there
		// throws, unlike the date handling above.
		return com.valtarex.ducatilinkapi.exposed.dao.Bike.builder()
			.setId(input.getId())
			.setStatus("synchronized")
			.setDeviceAddress(input.getDeviceAddress())
			.setName(input.getName())
			.setBrand(input.getBrand())
			.setFamily(input.getFamily())
			.setModel(input.getModel())
			.setYear(input.getYear())
			.setSynchronize(false)
			.setDms(input.getDms())
			.setVin(input.getVin())
			.setLastRemoteUpdate(new Date())
			.setImageUrl(input.getImageUrl())
			.setLastUsedFrom(lastUsed)
			.setLastFuelLev(input.getLastFuelLev().intValue())
			.setLastOdo(input.getLastOdo().intValue())
			.build();
	}
}
