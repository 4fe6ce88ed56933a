package com.lanbevo.base;

import com.google.gson.aa;
import com.google.gson.v;
import com.google.gson.w;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

final class DateAdapter implements v {

	private DateAdapter() {
	}

	DateAdapter(byte dummy) {
		this();
	}

	private static Date parseDate(w json) {
		
		try {

			Date result = null;
			if(!json.b().equals("")){
				try {
					result = GsonHelper.dateFormat.parse(json.b());
				} catch (ParseException e) {
					e.printStackTrace();
				}	
			}
			
			return result;

		} catch (NumberFormatException e) {
			throw new aa(e);
		}
	}

	@Override
	public Object a(w paramJsonElement, Type paramType) {
		
		return parseDate(paramJsonElement);
	}
		
}
