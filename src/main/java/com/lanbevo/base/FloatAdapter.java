/*
 * Reads a Float from a JSON value's string form and maps an empty string to 0, so blank numeric
 * fields do not fail; GsonHelper registers it for Float.
 */
package com.lanbevo.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

final class FloatAdapter implements JsonDeserializer<Float> {

	FloatAdapter() {
	}

	private static Float parseFloat(JsonElement json) {
		
		try {
		
			Float result;
			
			if(json.getAsString().equals("")){
				result = 0f;
			}else{
				// "2.5" gives 2.5f, while text such as "x" throws NumberFormatException, which the
				// catch turns into JsonParseException.
				result = Float.parseFloat(json.getAsString());
			}
			return result;

		} catch (NumberFormatException e) {
			throw new JsonParseException(e);
		}
	}

	@Override
	public Float deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) {
		
		return parseFloat(json);
	}
		
}
