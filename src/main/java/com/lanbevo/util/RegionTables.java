package com.lanbevo.util;

import com.kuangcheng.lanbevo.R;

/**
 * The region tables the province/city/county pickers read, under the names their cascade listeners
 * use (one source: res/values/regions.xml). A form activity implements this interface to have them
 * as its fields. Every table holds string-array ids: provinceItems (alias cities) lists, by province
 * position in R.array.province_item, that province's city list; the per-province tables
 * (beijingCityItems, beijingCities, countiesOfProvince0 ... taiwanCityItems) list, by city position,
 * that city's county list. Fill a spinner with ArrayAdapter.createFromResource(context, id, layout);
 * find a stored name's position with SpinnerUtils.findPosition(context, name, table, index).
 */
public interface RegionTables {

	/** The city list of each province, by province position. */
	int[] provinceItems = SpinnerUtils.table(R.array.province_city_items);
	/** Same as provinceItems. */
	int[] cities = provinceItems;

	/** 北京 (province 0): the county list of each city, by city position. */
	int[] beijingCityItems = SpinnerUtils.table(R.array.city_county_items_0);
	int[] beijingCities = beijingCityItems, countiesOfProvince0 = beijingCityItems;
	/** 天津 (province 1): the county list of each city, by city position. */
	int[] tianjinCityItems = SpinnerUtils.table(R.array.city_county_items_1);
	int[] tianjinCities = tianjinCityItems, countiesOfProvince1 = tianjinCityItems;
	/** 河北 (province 2): the county list of each city, by city position. */
	int[] hebeiCityItems = SpinnerUtils.table(R.array.city_county_items_2);
	int[] hebeiCities = hebeiCityItems, countiesOfProvince2 = hebeiCityItems;
	/** 山西 (province 3): the county list of each city, by city position. */
	int[] shanxiCityItems = SpinnerUtils.table(R.array.city_county_items_3);
	int[] shanxiCities = shanxiCityItems, countiesOfProvince3 = shanxiCityItems;
	/** 内蒙古 (province 4): the county list of each city, by city position. */
	int[] neimengguCityItems = SpinnerUtils.table(R.array.city_county_items_4);
	int[] neimengguCities = neimengguCityItems, countiesOfProvince4 = neimengguCityItems, innerMongoliaCityItems = neimengguCityItems;
	/** 辽宁 (province 5): the county list of each city, by city position. */
	int[] liaoningCityItems = SpinnerUtils.table(R.array.city_county_items_5);
	int[] liaoningCities = liaoningCityItems, countiesOfProvince5 = liaoningCityItems;
	/** 吉林 (province 6): the county list of each city, by city position. */
	int[] jilinCityItems = SpinnerUtils.table(R.array.city_county_items_6);
	int[] jilinCities = jilinCityItems, countiesOfProvince6 = jilinCityItems;
	/** 黑龙江 (province 7): the county list of each city, by city position. */
	int[] heilongjiangCityItems = SpinnerUtils.table(R.array.city_county_items_7);
	int[] heilongjiangCities = heilongjiangCityItems, countiesOfProvince7 = heilongjiangCityItems;
	/** 上海 (province 8): the county list of each city, by city position. */
	int[] shanghaiCityItems = SpinnerUtils.table(R.array.city_county_items_8);
	int[] shanghaiCities = shanghaiCityItems, countiesOfProvince8 = shanghaiCityItems;
	/** 江苏 (province 9): the county list of each city, by city position. */
	int[] jiangsuCityItems = SpinnerUtils.table(R.array.city_county_items_9);
	int[] jiangsuCities = jiangsuCityItems, countiesOfProvince9 = jiangsuCityItems;
	/** 浙江 (province 10): the county list of each city, by city position. */
	int[] zhejiangCityItems = SpinnerUtils.table(R.array.city_county_items_10);
	int[] zhejiangCities = zhejiangCityItems, countiesOfProvince10 = zhejiangCityItems;
	/** 安徽 (province 11): the county list of each city, by city position. */
	int[] anhuiCityItems = SpinnerUtils.table(R.array.city_county_items_11);
	int[] anhuiCities = anhuiCityItems, countiesOfProvince11 = anhuiCityItems;
	/** 福建 (province 12): the county list of each city, by city position. */
	int[] fujianCityItems = SpinnerUtils.table(R.array.city_county_items_12);
	int[] fujianCities = fujianCityItems, countiesOfProvince12 = fujianCityItems;
	/** 江西 (province 13): the county list of each city, by city position. */
	int[] jiangxiCityItems = SpinnerUtils.table(R.array.city_county_items_13);
	int[] jiangxiCities = jiangxiCityItems, countiesOfProvince13 = jiangxiCityItems;
	/** 山东 (province 14): the county list of each city, by city position. */
	int[] shandongCityItems = SpinnerUtils.table(R.array.city_county_items_14);
	int[] shandongCities = shandongCityItems, countiesOfProvince14 = shandongCityItems;
	/** 河南 (province 15): the county list of each city, by city position. */
	int[] henanCityItems = SpinnerUtils.table(R.array.city_county_items_15);
	int[] henanCities = henanCityItems, countiesOfProvince15 = henanCityItems;
	/** 湖北 (province 16): the county list of each city, by city position. */
	int[] hubeiCityItems = SpinnerUtils.table(R.array.city_county_items_16);
	int[] hubeiCities = hubeiCityItems, countiesOfProvince16 = hubeiCityItems;
	/** 湖南 (province 17): the county list of each city, by city position. */
	int[] hunanCityItems = SpinnerUtils.table(R.array.city_county_items_17);
	int[] hunanCities = hunanCityItems, countiesOfProvince17 = hunanCityItems;
	/** 广东 (province 18): the county list of each city, by city position. */
	int[] guangdongCityItems = SpinnerUtils.table(R.array.city_county_items_18);
	int[] guangdongCities = guangdongCityItems, countiesOfProvince18 = guangdongCityItems;
	/** 广西 (province 19): the county list of each city, by city position. */
	int[] guangxiCityItems = SpinnerUtils.table(R.array.city_county_items_19);
	int[] guangxiCities = guangxiCityItems, countiesOfProvince19 = guangxiCityItems;
	/** 海南 (province 20): the county list of each city, by city position. */
	int[] hainanCityItems = SpinnerUtils.table(R.array.city_county_items_20);
	int[] hainanCities = hainanCityItems, countiesOfProvince20 = hainanCityItems;
	/** 重庆 (province 21): the county list of each city, by city position. */
	int[] chongqingCityItems = SpinnerUtils.table(R.array.city_county_items_21);
	int[] chongqingCities = chongqingCityItems, countiesOfProvince21 = chongqingCityItems;
	/** 四川 (province 22): the county list of each city, by city position. */
	int[] sichuanCityItems = SpinnerUtils.table(R.array.city_county_items_22);
	int[] sichuanCities = sichuanCityItems, countiesOfProvince22 = sichuanCityItems;
	/** 贵州 (province 23): the county list of each city, by city position. */
	int[] guizhouCityItems = SpinnerUtils.table(R.array.city_county_items_23);
	int[] guizhouCities = guizhouCityItems, countiesOfProvince23 = guizhouCityItems;
	/** 云南 (province 24): the county list of each city, by city position. */
	int[] yunnanCityItems = SpinnerUtils.table(R.array.city_county_items_24);
	int[] yunnanCities = yunnanCityItems, countiesOfProvince24 = yunnanCityItems;
	/** 西藏 (province 25): the county list of each city, by city position. */
	int[] xizangCityItems = SpinnerUtils.table(R.array.city_county_items_25);
	int[] xizangCities = xizangCityItems, countiesOfProvince25 = xizangCityItems, tibetCityItems = xizangCityItems;
	/** 陕西 (province 26): the county list of each city, by city position. */
	int[] shaanxiCityItems = SpinnerUtils.table(R.array.city_county_items_26);
	int[] shaanxiCities = shaanxiCityItems, countiesOfProvince26 = shaanxiCityItems;
	/** 甘肃 (province 27): the county list of each city, by city position. */
	int[] gansuCityItems = SpinnerUtils.table(R.array.city_county_items_27);
	int[] gansuCities = gansuCityItems, countiesOfProvince27 = gansuCityItems;
	/** 青海 (province 28): the county list of each city, by city position. */
	int[] qinghaiCityItems = SpinnerUtils.table(R.array.city_county_items_28);
	int[] qinghaiCities = qinghaiCityItems, countiesOfProvince28 = qinghaiCityItems;
	/** 宁夏 (province 29): the county list of each city, by city position. */
	int[] ningxiaCityItems = SpinnerUtils.table(R.array.city_county_items_29);
	int[] ningxiaCities = ningxiaCityItems, countiesOfProvince29 = ningxiaCityItems;
	/** 新疆 (province 30): the county list of each city, by city position. */
	int[] xinjiangCityItems = SpinnerUtils.table(R.array.city_county_items_30);
	int[] xinjiangCities = xinjiangCityItems, countiesOfProvince30 = xinjiangCityItems;
	/** 香港 (province 31): the county list of each city, by city position. */
	int[] hongkongCityItems = SpinnerUtils.table(R.array.city_county_items_31);
	int[] hongkongCities = hongkongCityItems, countiesOfProvince31 = hongkongCityItems, hongKongCityItems = hongkongCityItems;
	/** 澳门 (province 32): the county list of each city, by city position. */
	int[] macauCityItems = SpinnerUtils.table(R.array.city_county_items_32);
	int[] macauCities = macauCityItems, countiesOfProvince32 = macauCityItems, aomenCityItems = macauCityItems, macaoCityItems = macauCityItems;
	/** 台湾 (province 33): the county list of each city, by city position. */
	int[] taiwanCityItems = SpinnerUtils.table(R.array.city_county_items_33);
	int[] taiwanCities = taiwanCityItems, countiesOfProvince33 = taiwanCityItems;
}
