/*
 * Reads a Double from a JSON value's string form and maps an empty string to 0.0, so blank numeric
 * fields do not fail; GsonHelper registers it for Double.
 */
package com.lanbevo.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

final class DoubleAdapter implements JsonDeserializer<Double> {

	DoubleAdapter() {
	}

	private static Double parseDouble(JsonElement json) {
		
		try {
		
			Double result;
			
			if(json.getAsString().equals("")){
				result = 0.00;
			}else{
				// "3.5" gives 3.5, while text such as "abc" throws NumberFormatException, which
				// the catch turns into JsonParseException.
				result = Double.parseDouble(json.getAsString());
			}
			return result;

		} catch (NumberFormatException e) {
			throw new JsonParseException(e);
		}
	}

	@Override
	public Double deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) {
		
		return parseDouble(json);
	}
		
}
