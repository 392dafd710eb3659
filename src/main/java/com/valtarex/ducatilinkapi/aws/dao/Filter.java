/*
 * Holds named string tags and named integer ranges for a query, keyed by the id constants, and
 * reads them back as strings, giving an empty string for anything not set. Both maps keep
 * insertion order, so toString lists the tags block and then the ranges block in the order entries
 * were first added.
 */
package com.valtarex.ducatilinkapi.aws.dao;

import androidx.core.util.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class Filter {

	public static final String ORGANIZER = "organizer";
	public static final String SORT = "sort";
	public static final String SHOW_FIRST = "show_first";
	public static final String LENGTH = "length";
	public static final String DURATION = "duration";
	public static final String TEXT = "text";
	public static final String RIDE = "ride";
	public static final String DISTANCE = "distance";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";

	/**
	 * LinkedHashMap keeps first-insertion order; putting an existing key again replaces its value
	 * without moving the entry.
	 */
	private HashMap<String,String> tags = new LinkedHashMap<>();
	private HashMap<String,Pair<Integer,Integer>> ranges = new LinkedHashMap<>();

	/**
	 * A tag added with a null value also reads back as the empty string.
	 */
	public String getTagOrEmpty(String id) {
		if (tags.get(id) == null) {
			return "";
		}
		return tags.get(id);
	}

	public void addTag(String id, String value) {
		tags.put(id,value);
	}

	/**
	 * min and max are stored as given, with no check that min does not exceed max, and a repeated
	 * id replaces the earlier pair.
	 */
	public void addRange(String id, int min, int max) {
		ranges.put(id,Pair.create(min,max));
	}

	public String getRangeMinOrEmpty(String id) {
		Pair<Integer,Integer> range = ranges.get(id);
		if (range == null) {
			return "";
		}
		return String.valueOf(range.first);
	}

	public String getRangeMaxOrEmpty(String id) {
		Pair<Integer,Integer> range = ranges.get(id);
		if (range == null) {
			return "";
		}
		return String.valueOf(range.second);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{").append(toString(tags)).append("}");
		builder.append("{").append(toStringPair(ranges)).append("}");
		return builder.toString();
	}

	/**
	 * Example: ranges distance (0,50) and then duration (10,20) give
	 * [(distance,0,50),(duration,10,20)]. An empty map gives [] because the trailing comma is
	 * removed only when something follows the opening bracket.
	 */
	private static String toStringPair(HashMap<String,Pair<Integer,Integer>> map) {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		for (String key : map.keySet()) {
			builder.append("(").append(key).append(",").append(map.get(key).first);
			builder.append(",").append(map.get(key).second).append(")").append(",");
		}
		if (builder.length() > 1) {
			builder.deleteCharAt(builder.length()-1);
		}
		builder.append("]");
		return builder.toString();
	}

	private static String toString(HashMap<String,String> map) {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		for (String key : map.keySet()) {
			builder.append("(").append(key).append(",").append(map.get(key)).append(")");
			builder.append(",");
		}
		if (builder.length() > 1) {
			builder.deleteCharAt(builder.length()-1);
		}
		builder.append("]");
		return builder.toString();
	}
}
