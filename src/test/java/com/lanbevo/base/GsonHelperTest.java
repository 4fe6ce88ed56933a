/*
 * Checks how GsonHelper.fromJson reads Integer, Float, Double and Date reply fields. Empty strings
 * become zero numbers and a null date. Numbers are accepted both as quoted strings and as JSON
 * numbers, and a date string with a time of day parses. Text that is not a number makes the whole
 * parse fail.
 */
package com.lanbevo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParseException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/**
 * The number and date adapters that GsonHelper registers.
 */
@RunWith(RobolectricTestRunner.class)
public class GsonHelperTest {

	/** A reply shape with each adapted type. */
	static final class Reply {
		Integer count;
		Float weight;
		Double price;
		Date date;
	}

	@Test
	public void emptyNumbersAreZeroAndEmptyDateIsNull() throws Exception {
		Reply r = (Reply) GsonHelper.fromJson(
				new JSONObject("{\"count\":\"\",\"weight\":\"\",\"price\":\"\",\"date\":\"\"}"), Reply.class);
		// Integer.valueOf(0) makes assertEquals compare two Integer objects, because r.count is
		// boxed.
		assertEquals(Integer.valueOf(0), r.count);
		assertEquals(0f, r.weight, 0f);
		assertEquals(0d, r.price, 0d);
		assertNull(r.date);
	}

	@Test
	public void numbersAndDatesParse() throws Exception {
		Reply r = (Reply) GsonHelper.fromJson(new JSONObject(
				"{\"count\":\"12\",\"weight\":2.5,\"price\":\"3.25\",\"date\":\"2015-03-04 05:06:07\"}"), Reply.class);
		assertEquals(Integer.valueOf(12), r.count);
		assertEquals(2.5f, r.weight, 0f);
		assertEquals(3.25d, r.price, 0d);
		Calendar c = Calendar.getInstance();
		c.setTime(r.date);
		assertEquals(2015, c.get(Calendar.YEAR));
		assertEquals(6, c.get(Calendar.MINUTE));
	}

	@Test(expected = JsonParseException.class)
	public void aBadNumberFailsTheParse() throws Exception {
		// The expected JsonParseException also matches its subclasses, such as Gson's
		// JsonSyntaxException.
		GsonHelper.fromJson(new JSONObject("{\"count\":\"twelve\"}"), Reply.class);
	}
}
