/*
 * Reads an Integer from a JSON value's string form and maps an empty string to 0, so blank numeric
 * fields do not fail; GsonHelper registers it for Integer.
 */
package com.lanbevo.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

final class IntegerAdapter implements JsonDeserializer<Integer> {

	IntegerAdapter() {
	}

	private static Integer parseInteger(JsonElement json) {
		
		try {
		
			Integer result;
			
			if(json.getAsString().equals("")){
				result = 0;
			}else{
				// "12" gives 12, but "1.5" is rejected by Integer.parseInt, and the resulting
				// NumberFormatException ends as a JsonParseException.
				result = Integer.parseInt(json.getAsString());
			}
			return result;

		} catch (NumberFormatException e) {
			throw new JsonParseException(e);
		}
	}

	@Override
	public Integer deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) {
		
		return parseInteger(json);
	}
		
}
