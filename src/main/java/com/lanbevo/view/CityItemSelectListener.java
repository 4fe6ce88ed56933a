/*
 * Works through the activity reached via the owning ToProvinceSelectListener. On each city choice
 * it records the city's position in endCityId and its text in endCityName. It then picks the
 * county array for that city from the per-province arrays selected by endProvinceId and binds it
 * to endAreaSpinner through setAreaAdapter. Finally it attaches a new CountyItemSelectListener to
 * record the county. endProvinceId is read but never set here, so it must already hold the
 * province index before a city is chosen.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * Fills the destination county spinner once a destination city is chosen.
 */
 final class CityItemSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * The province-step listener; every field read or written here is reached through
     * owner.activity.
     */
    final ToProvinceSelectListener owner;

    /**
     * Only stores the owner, so that the county step built later can reach the same activity
     * through this listener.
     */
    CityItemSelectListener(
            ToProvinceSelectListener toProvinceSelectListener) {
        owner = toProvinceSelectListener;
    }

    /**
     * The city is read back from endCitySpinner itself rather than from the callback's arguments.
     */
    @Override
    public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                               long arg3) {
        // getSelectedItemPosition gives the zero-based index of the chosen city, and that index
        // later selects the county array. For example, the third city gives 2, so element [2] of
        // the province's array is used. The value is stored boxed, since toString is called on it
        // below.
        this.owner.activity.endCityId = this.owner.activity.endCitySpinner
                .getSelectedItemPosition();
        // endCityName holds the city's display text, not an id; the county choice is stored
        // separately in endAreaName.
        this.owner.activity.endCityName = this.owner.activity.endCitySpinner
                .getSelectedItem().toString();
        // Logs the city text followed directly by its index, with no separator, so city "X" at
        // index 2 logs as "city: X2".
        Log.v("test",
                "city: "
                        + this.owner.activity.endCitySpinner.getSelectedItem()
                                .toString()
                        + this.owner.activity.endCityId.toString());

        // The county spinner is looked up again on every city choice and stored in the activity
        // field, which CountyItemSelectListener reads when a county is picked.
        this.owner.activity.endAreaSpinner = (Spinner) this.owner.activity
                .findViewById(R.id.logistics_county_to);
        // Sets the prompt shown as the title of the spinner's choice dialog.
        this.owner.activity.endAreaSpinner.setPrompt("请选择县区");

        // endProvinceId is the province index; each case takes that province's array and reads the
        // entry at endCityId. Each province array therefore needs at least as many entries as that
        // province has cities, in the same order as the city spinner. An endCityId at or past the
        // array's length throws ArrayIndexOutOfBoundsException.
        switch (this.owner.activity.endProvinceId) {
            // Worked case: endProvinceId 0 with endCityId 3 binds beijingCityItems[3] to the
            // county spinner.
            case 0:// 北京市
                this.owner.activity.setAreaAdapter(
                        this.owner.activity.endAreaSpinner,
                        this.owner.activity.beijingCityItems[this.owner.activity.endCityId]);
                break;
            case 1:// 天津市
                this.owner.activity.setAreaAdapter(
                        this.owner.activity.endAreaSpinner,
                        this.owner.activity.tianjinCityItems[this.owner.activity.endCityId]);
                break;
            // Worked case: endProvinceId 2 with endCityId 0 binds hebeiCityItems[0].
            case 2:// 河北省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.hebeiCityItems[this.owner.activity.endCityId]);
                break;
            // Case 3 reads shanxiCityItems while case 26 reads shaanxiCityItems; the two names
            // differ by one letter, and swapping them would show the other province's counties.
            case 3:// 山西省
                this.owner.activity.setAreaAdapter(
                        this.owner.activity.endAreaSpinner,
                        this.owner.activity.shanxiCityItems[this.owner.activity.endCityId]);
                break;
            case 4:// 内蒙古自治区
                this.owner.activity.setAreaAdapter(
                        this.owner.activity.endAreaSpinner,
                        this.owner.activity.neimengguCityItems[this.owner.activity.endCityId]);
                break;
            case 5:// 辽宁省
                this.owner.activity.setAreaAdapter(
                        this.owner.activity.endAreaSpinner,
                        this.owner.activity.liaoningCityItems[this.owner.activity.endCityId]);
                break;
            case 6:// 吉林省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.jilinCityItems[this.owner.activity.endCityId]);
                break;
            case 7:// 黑龙江省
                this.owner.activity.setAreaAdapter(
                        this.owner.activity.endAreaSpinner,
                        this.owner.activity.heilongjiangCityItems[this.owner.activity.endCityId]);
                break;
            case 8:// 上海市
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.shanghaiCityItems[this.owner.activity.endCityId]);
                break;
            case 9:// 江苏省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.jiangsuCityItems[this.owner.activity.endCityId]);
                break;
            // The case values run in step with the province spinner's order, so inserting or
            // reordering a province there means renumbering every case below it.
            case 10:// 浙江省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.zhejiangCityItems[this.owner.activity.endCityId]);
                break;
            case 11:// 安徽省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.anhuiCityItems[this.owner.activity.endCityId]);
                break;
            case 12:// 福建省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.fujianCityItems[this.owner.activity.endCityId]);
                break;
            case 13:// 江西省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.jiangxiCityItems[this.owner.activity.endCityId]);
                break;
            case 14:// 山东省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.shandongCityItems[this.owner.activity.endCityId]);
                break;
            case 15:// 河南省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.henanCityItems[this.owner.activity.endCityId]);
                break;
            case 16:// 湖北省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.hubeiCityItems[this.owner.activity.endCityId]);
                break;
            case 17:// 湖南省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.hunanCityItems[this.owner.activity.endCityId]);
                break;
            case 18:// 广东省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.guangdongCityItems[this.owner.activity.endCityId]);
                break;
            case 19:// 广西壮族自治区
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.guangxiCityItems[this.owner.activity.endCityId]);
                break;
            case 20:// 海南省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.hainanCityItems[this.owner.activity.endCityId]);
                break;
            case 21:// 重庆市
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.chongqingCityItems[this.owner.activity.endCityId]);
                break;
            case 22:// 四川省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.sichuanCityItems[this.owner.activity.endCityId]);
                break;
            case 23:// 贵州省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.guizhouCityItems[this.owner.activity.endCityId]);
                break;
            case 24:// 云南省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.yunnanCityItems[this.owner.activity.endCityId]);
                break;
            case 25:// 西藏自治区
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.tibetCityItems[this.owner.activity.endCityId]);
                break;
            // shaanxiCityItems, with a doubled a, belongs to index 26; see case 3 for its near
            // namesake.
            case 26:// 陕西省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.shaanxiCityItems[this.owner.activity.endCityId]);
                break;
            case 27:// 甘肃省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.gansuCityItems[this.owner.activity.endCityId]);
                break;
            case 28:// 青海省
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.qinghaiCityItems[this.owner.activity.endCityId]);
                break;
            case 29:// 宁夏
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.ningxiaCityItems[this.owner.activity.endCityId]);
                break;
            case 30:// 新疆
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.xinjiangCityItems[this.owner.activity.endCityId]);
                break;
            // Cases 31 to 33 carry the same label comment, but each reads its own array,
            // hongkongCityItems, macauCityItems and taiwanCityItems in turn. The case value, not
            // the comment, selects the data.
            case 31:// 其他
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.hongkongCityItems[this.owner.activity.endCityId]);
                break;
            // Index 32 reads macauCityItems even though its comment matches cases 31 and 33.
            case 32:// 其他
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.macauCityItems[this.owner.activity.endCityId]);
                break;
            // Index 33, the last handled value, reads taiwanCityItems.
            case 33:// 其他
                this.owner.activity.setAreaAdapter(this.owner.activity.endAreaSpinner,
                        this.owner.activity.taiwanCityItems[this.owner.activity.endCityId]);
                break;
            // Any endProvinceId outside 0 to 33 leaves the county spinner's adapter as it was.
            // endCityId and endCityName above have still been updated, so they can disagree with
            // the counties on show.
            default:
                break;
        }

        // A new CountyItemSelectListener replaces the previous one on each city choice. It reaches
        // the activity through this object's owner, so this instance must keep its link to
        // ToProvinceSelectListener.
        this.owner.activity.endAreaSpinner
                .setOnItemSelectedListener(new CountyItemSelectListener(
                        this));
    }

    /**
     * Clearing the city selection leaves endCityId, endCityName and the county spinner unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {

    }
}
