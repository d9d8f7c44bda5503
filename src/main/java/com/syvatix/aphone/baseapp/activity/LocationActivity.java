/*
 * Activity base that offers a province/city/district picker in a popup. initWheel must run before
 * showDistancePopupWindow. It parses assets/region.txt into states and per-state city entries,
 * builds three NumberPickers that cascade (a new state refills the cities, a new city refills the
 * districts) and wires the popup buttons. On confirm, the chosen names of the first wheelMin
 * wheels are written, space-joined, to the TextView given to showDistancePopupWindow.
 */
package com.syvatix.aphone.baseapp.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.common.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 带省市区选择框的页面. 地区表在assets/region.txt, 每行: 省|市=区,区;市=区,区
 */
public class LocationActivity extends ThreadActivity {
	/** 显示几级(省、市、区) */
	private int wheelMin = 3;
	private String[] states;
	/** cities[省] = {"市=区,区", ...} */
	private String[][] cities;
	private NumberPicker[] wheels;
	private PopupWindow popupWindow;
	private TextView txtTarget;

	/**
	 * Wheel visibility follows this value only if it is set before initWheel. The confirm handler
	 * reads it again at click time, so a later change alters the text but not which wheels show.
	 */
	public void setWheelMin(int wheelMin) {
		this.wheelMin = wheelMin;
	}

	/** 读取地区表并建好选择框 */
	public void initWheel() {
		List<String> lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("region.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.length() > 0) {
					lines.add(line);
				}
			}
			reader.close();
		} catch (IOException e) {
			// A read failure is only logged, and the lines read so far, possibly none, are still
			// parsed.
			Log.write(e);
		}
		states = new String[lines.size()];
		cities = new String[lines.size()][];
		for (int i = 0; i < lines.size(); i++) {
			// Each line needs a "|". For example, "广东省|深圳市=南山区,福田区;广州市=天河区" gives the state "广东省"
			// and the entries {"深圳市=南山区,福田区", "广州市=天河区"}.
			String[] parts = lines.get(i).split("\\|");
			states[i] = parts[0];
			cities[i] = parts[1].split(";");
		}

		View view = getLayoutInflater().inflate(R.layout.common_location_pop_lay, null);
		wheels = new NumberPicker[] { (NumberPicker) view.findViewById(R.id.statewheel), (NumberPicker) view.findViewById(R.id.citywheel),
				(NumberPicker) view.findViewById(R.id.regionwheel) };
		for (int i = 0; i < wheels.length; i++) {
			// Wheels at index wheelMin and above are hidden; for example, wheelMin 2 shows only
			// province and city.
			wheels[i].setVisibility(i < wheelMin ? View.VISIBLE : View.GONE);
		}
		wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				fillCities();
			}
		});
		wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				fillRegions();
			}
		});
		fill(wheels[0], states);
		// Seeds the city and district wheels from the first state, since fill leaves every wheel
		// at value 0.
		fillCities();

		// The last argument makes the popup focusable, so it takes input while it is shown.
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		view.findViewById(R.id.distance_pop_lay_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		view.findViewById(R.id.distance_pop_lay_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 选中的各级用空格连接, 如"广东省 深圳市 南山区"
				String text = "";
				// wheels[i].getValue() can index the displayed names directly because fill always
				// sets the minimum to 0.
				for (int i = 0; i < wheelMin && i < wheels.length; i++) {
					text += (i > 0 ? " " : "") + wheels[i].getDisplayedValues()[wheels[i].getValue()];
				}
				txtTarget.setText(text);
				popupWindow.dismiss();
			}
		});
	}

	/** 弹出地区选择框, 确定后把所选地区写入anchor(TextView) */
	public void showDistancePopupWindow(View anchor) {
		// The cast means the anchor must be a TextView.
		txtTarget = (TextView) anchor;
		popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}

	private void fillCities() {
		String[] entries = cities[wheels[0].getValue()];
		String[] names = new String[entries.length];
		for (int i = 0; i < entries.length; i++) {
			// Keeps the city name before "="; for example, "深圳市=南山区,福田区" gives "深圳市".
			names[i] = entries[i].split("=")[0];
		}
		fill(wheels[1], names);
		// The districts must be refilled too, because the city wheel has just been reset to its
		// first city.
		fillRegions();
	}

	private void fillRegions() {
		// Takes the text after "=" and splits it on commas: "深圳市=南山区,福田区" gives {"南山区", "福田区"}.
		fill(wheels[2], cities[wheels[0].getValue()][wheels[1].getValue()].split("=")[1].split(","));
	}

	private void fill(NumberPicker wheel, String[] values) {
		// The old names are cleared first, so the range and the displayed array never differ in
		// length while they change, for example when going from 12 cities to 3.
		wheel.setDisplayedValues(null);
		wheel.setMinValue(0);
		wheel.setMaxValue(values.length - 1);
		wheel.setDisplayedValues(values);
		wheel.setValue(0);
	}
}
