/*
 * Data holder for a manifest: a set of file-name constants plus string and string-array fields,
 * each with a getter and setter that store and return the reference unchanged. No field is
 * validated or given a default, so an unset field reads as null.
 */
package com.valtarex.ducatilinkapi.aws.dao;

public class Manifest {

	public static final String ANDROID = "android";
	/**
	 * Fixed file names shared as constants; nothing in this class reads or writes these files.
	 */
	public static final String NOTES_FILE_PATH = "notes.json";
	public static final String PICTURES_FILE_PATH = "pictures.json";
	public static final String ITINERARY_FILE_PATH = "itinerary.json";
	public static final String MANIFEST_FILE_PATH = "manifest.json";

	/**
	 * The three array fields are stored and returned by reference, so changing an element after
	 * setEventLog, setIncrementalLog or setPositionLog also changes what the matching getter
	 * returns.
	 */
	private String[] eventLog;
	private String images;
	private String[] incrementalLog;
	private String itinerary;
	private String notes;
	private String os;
	private String platform;
	private String[] positionLog;
	private String version;

	public String[] getEventLog() {
		return eventLog;
	}

	public String getImages() {
		return images;
	}

	public String[] getIncrementalLog() {
		return incrementalLog;
	}

	public String getItinerary() {
		return itinerary;
	}

	public String getNotes() {
		return notes;
	}

	public String getOs() {
		return os;
	}

	public String getPlatform() {
		return platform;
	}

	public String[] getPositionLog() {
		return positionLog;
	}

	public String getVersion() {
		return version;
	}

	public void setEventLog(String[] eventLog) {
		this.eventLog = eventLog;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public void setIncrementalLog(String[] incrementalLog) {
		this.incrementalLog = incrementalLog;
	}

	public void setItinerary(String itinerary) {
		this.itinerary = itinerary;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setPositionLog(String[] positionLog) {
		this.positionLog = positionLog;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
