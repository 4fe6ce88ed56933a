/*
 * Handles a city choice in the personal address picker, the middle step of a province, city and
 * county cascade. It stores the chosen city's position and text on the activity, which it reaches
 * through the province listener that created it. It then refills the county spinner from the table
 * chosen by the activity's provinceIndex and the new cityIndex, and attaches a county listener.
 * provinceIndex must already hold the current province position before this runs, because it alone
 * picks which province table is read.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

    /**
     * 城市监听器
     */
    final class PersonalCitySelectedListener implements AdapterView.OnItemSelectedListener {
        /**
         * The province listener that created this one; it is used only to reach its activity,
         * whose indexes, spinners and county tables are read and written below.
         */
        final PersonalProvinceListener owner;

        PersonalCitySelectedListener(PersonalProvinceListener provinceListener) {
            owner = provinceListener;
        }

        /**
         * Reads the choice from activity.citySpinner instead of from the position argument, so the
         * stored values always come from that spinner.
         */
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view,
                                         int position, long id) {
            // 获取选择器内容
            owner.activity.cityIndex = owner.activity.citySpinner
                    .getSelectedItemPosition();
            // cityIndex is a boxed value, since toString is called on it below; it is unboxed
            // later to pick a row of the province table, while selectedCity keeps the visible
            // text.
            owner.activity.selectedCity = owner.activity.citySpinner
                    .getSelectedItem().toString();
            // The city text and index are joined with no separator, so a city at position 2 logs
            // its name immediately followed by "2".
            Log.v("test", "city: "
                    + owner.activity.citySpinner
                    .getSelectedItem().toString()
                    + owner.activity.cityIndex.toString());
            // The county spinner is looked up again on every city change and stored back on the
            // activity, so the county listener and any later reader see this instance.
            owner.activity.countySpinner = (Spinner) owner.activity
                    .findViewById(R.id.personal_county_spinner);
            // The prompt is reset before the list is refilled, so it applies to the new county
            // list.
            owner.activity.countySpinner.setPrompt("请选择县区");
            // 按当前省份和城市填充县区选择器
            switch (owner.activity.provinceIndex) {
                // Each case ties one provinceIndex value to one province table and passes row
                // cityIndex of it as the county list. For example, provinceIndex 9 with cityIndex
                // 0 fills the county spinner from jiangsuCityItems[0]. The case numbers must stay
                // in step with whatever order sets provinceIndex, or counties from the wrong
                // province appear. A cityIndex beyond the rows of the chosen table throws
                // ArrayIndexOutOfBoundsException.
                case 0:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.beijingCityItems[owner.activity.cityIndex]);
                    break;
                case 1:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.tianjinCityItems[owner.activity.cityIndex]);
                    break;
                case 2:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.hebeiCityItems[owner.activity.cityIndex]);
                    break;
                case 3:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.shanxiCityItems[owner.activity.cityIndex]);
                    break;
                case 4:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.neimengguCityItems[owner.activity.cityIndex]);
                    break;
                case 5:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.liaoningCityItems[owner.activity.cityIndex]);
                    break;
                case 6:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.jilinCityItems[owner.activity.cityIndex]);
                    break;
                case 7:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.heilongjiangCityItems[owner.activity.cityIndex]);
                    break;
                case 8:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.shanghaiCityItems[owner.activity.cityIndex]);
                    break;
                case 9:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.jiangsuCityItems[owner.activity.cityIndex]);
                    break;
                case 10:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.zhejiangCityItems[owner.activity.cityIndex]);
                    break;
                case 11:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.anhuiCityItems[owner.activity.cityIndex]);
                    break;
                case 12:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.fujianCityItems[owner.activity.cityIndex]);
                    break;
                case 13:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.jiangxiCityItems[owner.activity.cityIndex]);
                    break;
                case 14:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.shandongCityItems[owner.activity.cityIndex]);
                    break;
                case 15:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.henanCityItems[owner.activity.cityIndex]);
                    break;
                case 16:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.hubeiCityItems[owner.activity.cityIndex]);
                    break;
                case 17:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.hunanCityItems[owner.activity.cityIndex]);
                    break;
                case 18:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.guangdongCityItems[owner.activity.cityIndex]);
                    break;
                case 19:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.guangxiCityItems[owner.activity.cityIndex]);
                    break;
                case 20:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.hainanCityItems[owner.activity.cityIndex]);
                    break;
                case 21:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.chongqingCityItems[owner.activity.cityIndex]);
                    break;
                case 22:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.sichuanCityItems[owner.activity.cityIndex]);
                    break;
                case 23:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.guizhouCityItems[owner.activity.cityIndex]);
                    break;
                case 24:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.yunnanCityItems[owner.activity.cityIndex]);
                    break;
                case 25:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.xizangCityItems[owner.activity.cityIndex]);
                    break;
                case 26:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.shaanxiCityItems[owner.activity.cityIndex]);
                    break;
                case 27:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.gansuCityItems[owner.activity.cityIndex]);
                    break;
                case 28:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.qinghaiCityItems[owner.activity.cityIndex]);
                    break;
                case 29:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.ningxiaCityItems[owner.activity.cityIndex]);
                    break;
                case 30:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.xinjiangCityItems[owner.activity.cityIndex]);
                    break;
                case 31:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.hongkongCityItems[owner.activity.cityIndex]);
                    break;
                // Cases 31 to 33 follow the same pattern as the ones above, each with its own
                // table; the order of the switch is the only link between index and table.
                case 32:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.macauCityItems[owner.activity.cityIndex]);
                    break;
                case 33:
                    owner.activity.initSpinner(owner.activity.countySpinner,
                            owner.activity.taiwanCityItems[owner.activity.cityIndex]);
                    break;
            }
            // A new county listener is attached after every refill, and it keeps a reference to
            // this listener so it can reach the activity through owner.owner. An index outside 0
            // to 33 matches no case, which leaves the old county list in place, but this line
            // still runs.
            owner.activity.countySpinner
                    .setOnItemSelectedListener(new PersonalCountySelectedListener(this));
        }

        /**
         * With nothing selected, cityIndex, selectedCity and the county spinner keep their
         * previous values.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    }
