/*
 * Turns a JSON string into a Date using the shared GsonHelper.dateFormat pattern yyyy-MM-dd
 * HH:mm:ss; GsonHelper registers it for Date fields.
 */
package com.lanbevo.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

final class DateAdapter implements JsonDeserializer<Date> {

	DateAdapter() {
	}

	private static Date parseDate(JsonElement json) {
		
		try {

			Date result = null;
			// An empty string yields null without a parse attempt, and text that does not match
			// the pattern, such as "abc", is logged and also yields null.
			if(!json.getAsString().equals("")){
				try {
					result = GsonHelper.dateFormat.parse(json.getAsString());
				} catch (ParseException e) {
					e.printStackTrace();
				}	
			}
			
			return result;

		} catch (NumberFormatException e) {
			throw new JsonParseException(e);
		}
	}

	@Override
	public Date deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) {
		
		return parseDate(json);
	}
		
}
