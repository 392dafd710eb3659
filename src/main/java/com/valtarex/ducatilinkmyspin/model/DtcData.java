package com.valtarex.ducatilinkmyspin.model;

import com.valtarex.ducatilinkmyspin.utils.ByteConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * DtcData
 *
 * Classe per struttura payload lista DTCs
 *
 * ds_dtcs_list_t
 * OFFSET		:	0
 * SIZE			:	61 (60+1)
 * TIPO			:	BUFFER
 *
 * CAMPI:
 * number_of_dtcs	(uint8)				OFFSET 0
 * dtcs_list		(ds_dtc_t[15])		OFFSET 4 x 15
 *
 */

public class DtcData extends InitiableWithPayload {

	/**
	 *
	 * La struttura di un payload di tipo DtcData è così:
	 *
	 * uint8 numberOfDtcs;  <-- 1 byte
	 * struct ds_dtc_t[15] dtcsList; <-- 15 struct ds_dtc_t -> 60 byte
	 * 		uint32 dtcs_info; <-- 4byte
	 * 			uint24 dtc_code; <-- 3 byte parte bassa di uint32
	 * 			uint8 dtc_status; <-- 1 byte parte alta di uint32
	 * 	per un totale di 1+60=61 bytes
	 * 	 */

	private final static int DTC_DATA_LENGTH = 61;
	private final static int EACH_DTC_DATA_LENGHT = 4;
	
	private List<Dtc>dtcs;
	
	public static class Dtc {
		private int code;
		private int status;

		public Dtc(int code, int status) {
			super();
			this.code = code;
			this.status = status;
		}

		public int getCode() {
			return code;
		}

		public int getStatus() {
			return status;
		}

		@Override
		public String toString() {
			return "Dtc{" +
					"code=" + code +
					", status=" + status +
					'}';
		}
	}
	
	/**
	 * costruttore che accetta come parametro il payload
	 * ovvero la struttura dati ds_dtcs_list_t
	 */
	public DtcData( byte[] payload) {

		// Java requires super first, so the base payload field is already set when the null check
		// below throws IllegalArgumentException.
		super(payload);
		this.dtcs = new ArrayList<Dtc>();
		if (payload == null){
			Timber.i("DtcData - payload è null");
			throw new IllegalArgumentException("DtcData - il payload passato è null");
		}

		// Payloads longer than 61 bytes are accepted. Bytes past offset 60 are never read.
		if (payload.length < DTC_DATA_LENGTH){
			Timber.i("DtcData - payload di lunghezza %d", payload.length);
			throw new IllegalArgumentException("il payload passato non è della lunghezza attesa per i DtcData");
		}
		else{
			//index ci dice da dove inizia la sezione dtcs_list[] del payload  
			//si parte da 1 perchè il primo è il payload che indica quanti ce ne sono realmente
			int index = 1;
			//lettura del numero di DTC, il valore non viene utilizzato
			ByteConverter.readFirstUnsignedByte(payload);
			// Steps through 4-byte slots from offset 1 (1, 5, ..., 57), so all 15 are read. The
			// list size does not depend on the count byte.
			while(index < ((DTC_DATA_LENGTH)-1)){
				if (index <= (payload.length-EACH_DTC_DATA_LENGHT)){
						int value = (int) ByteConverter.readUnsignedInt(Arrays.copyOfRange(payload, index, index + EACH_DTC_DATA_LENGHT),0);

						// The low 24 bits are the code and the high 8 bits are the status. For
						// example, 0x12345678 gives code 0x345678 and status 0x12. The >>> shift
						// keeps the status within 0..255 even when the top bit of value is set.
						dtcs.add(new Dtc(value & 0x00FFFFFF, (value & 0xFF000000)>>>24 ));
				}
				index += EACH_DTC_DATA_LENGHT;
			}
		}
	}

	/**
	 * Returns the field itself, so changes a caller makes to the list show up in this object.
	 */
	public List<Dtc> getDtcs() {
		return dtcs;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DtcData: ["+ "\n");
		for (Dtc dtc : dtcs ) {
			sb.append(dtc.toString() + "\n");
		}
		sb.append("]");
		return sb.toString();
	}
}
