/*
 * Fills an edit form from a RunLineBean passed as the serializable extra "run": time value and
 * unit, transport type, three prices, service area, weight unit and province. The time-unit and
 * transport-type check boxes each get their own listener class holding the activity. These
 * listeners are set before the stored values are loaded, so the setChecked calls below already
 * pass through them. Without the extra, all fields and spinners keep their defaults. The title's
 * left button goes to RunLineFinishListener.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.bean.RunLineBean;
import com.lanbevo.util.SpinnerUtils;

public class RunLineEditActivity extends BaseActivity {
	/**
	 * The array order fixes the weight spinner positions: index 0 is 公斤, 1 is 吨 and 2 is 整车.
	 */
	private static final String[] weightTypes = { "公斤", "吨", "整车" };// 重量类型数组
	@ViewInject(R.id.id_weight_type)
	private Spinner weightTypeSpinner;
	@ViewInject(R.id.id_runline_line)
	private Spinner provinceSpinner;
	@ViewInject(R.id.id_edit_sx)
	private EditText timeEdit;
	@ViewInject(R.id.id_lowticklet)
	private EditText lowestPriceEdit;
	@ViewInject(R.id.id_edit_heavy)
	private EditText weightPriceEdit;
	@ViewInject(R.id.id_edit_light)
	private EditText lightPriceEdit;
	@ViewInject(R.id.id_service_area)
	private EditText serviceAreaEdit;
	
	@ViewInject(R.id.sx_c) // 小时
	CheckBox timeHourCheck;
	@ViewInject(R.id.sx_cc) // 天
	CheckBox timeDayCheck;
	@ViewInject(R.id.sx_ccc) //其他
	CheckBox timeOtherCheck;
	@ViewInject(R.id.trans_type_bus) //汽运
	CheckBox busCheck;
	@ViewInject(R.id.trans_type_quickly) //特快
	CheckBox quicklyCheck;
	@ViewInject(R.id.trans_type_voyage) //海运
	CheckBox seaCheck;
	@ViewInject(R.id.trans_type_airplay) //空运
	CheckBox airCheck;
	@ViewInject(R.id.trans_type_train) //其他
	CheckBox trainCheck;
	
	/**
	 * Null when the activity is opened without the "run" extra; every use below is guarded by a
	 * null check.
	 */
	private RunLineBean runLine;// 申明RunLineBean类的对象：runline
	private ArrayAdapter<CharSequence> provinceAdapter;// 省份数组序列

	@Override
	protected final void initTitle() {
		setTitleText("修改运营线路");
		setLeftClickListener(new RunLineFinishListener(this));
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_runlineedit_lay);
		ViewUtils.inject(this);
		//控制只能选择一个时间
		timeHourCheck.setOnCheckedChangeListener(new RunLineTimeHourCheckListener(this));
		timeDayCheck.setOnCheckedChangeListener(new RunLineTimeDayCheckListener(this));
		timeOtherCheck.setOnCheckedChangeListener(new RunLineTimeOtherCheckListener(this));
		//控制只能选择一个运输类型
		busCheck.setOnCheckedChangeListener(new RunLineBusCheckListener(this));
		quicklyCheck.setOnCheckedChangeListener(new RunLineQuicklyCheckListener(this));
		seaCheck.setOnCheckedChangeListener(new RunLineSeaCheckListener(this));
		airCheck.setOnCheckedChangeListener(new RunLineAirCheckListener(this));
		trainCheck.setOnCheckedChangeListener(new RunLineTrainCheckListener(this));
		
		runLine = (RunLineBean) getIntent().getSerializableExtra("run");// runline初始化
		if (runLine != null) {
			timeEdit.setText(runLine.getTime());
			// trim() drops surrounding spaces from the stored unit, and any value other than 小时 or
			// 天 checks the 其他 box, so exactly one time box is set from the bean.
			String timeType = runLine.getTime_type().trim();
			if (timeType.equals("小时")) {
				timeHourCheck.setChecked(true);
			} else if (timeType.equals("天")) {
				timeDayCheck.setChecked(true);
			} else {
				timeOtherCheck.setChecked(true);
			}
			// Same fallback pattern: any transport type other than the four named ones checks the
			// train box.
			String transportType = runLine.getTransport_type().trim();
			if (transportType.equals("汽运")) {
				busCheck.setChecked(true);
			} else if (transportType.equals("特快")) {
				quicklyCheck.setChecked(true);
			} else if (transportType.equals("海运")) {
				seaCheck.setChecked(true);
			} else if (transportType.equals("空运")) {
				airCheck.setChecked(true);
			} else {
				trainCheck.setChecked(true);
			}
			lowestPriceEdit.setText(runLine.getLowest_price());
			weightPriceEdit.setText(runLine.getWeight_price());
			lightPriceEdit.setText(runLine.getLight_price());
			serviceAreaEdit.setText(runLine.getService_content());
		}
		// 初始化重量类型下拉框
		ArrayAdapter<String> weightAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, weightTypes);
		weightAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		weightTypeSpinner.setAdapter(weightAdapter);// 重量类型
		if (runLine != null) {
			// SpinnerUtils.findPosition maps the stored weight unit text to a spinner index; it is
			// applied after setAdapter because a selection refers to the adapter's items.
			weightTypeSpinner.setSelection(SpinnerUtils.findPosition(context,
					runLine.getWeight_price_type()));
		}
		// 创建一个数组适配器
		provinceAdapter = ArrayAdapter.createFromResource(this,
				R.array.province_item, R.layout.spinner_item);
		provinceAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 省级下拉框的适配器
		provinceSpinner.setAdapter(provinceAdapter);// 设置省级的适配器
		if (runLine != null) {
			provinceSpinner.setSelection(SpinnerUtils.findPosition(context, runLine.getProvince()));// 选中列表项
		}
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void initListener() {
	}

	@Override
	public void onClick(View v) {
	}

}
