/*
 * Stand-in for AutoLayout's AutoUtils, which no registry here serves. Written from its one caller
 * (AboutUsActivity's list rows): the px sizes of a layout drawn for a DESIGN_WIDTH px wide screen
 * are scaled to the real screen width.
 */
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {

	/** The screen width, in px, that the layouts' px sizes are drawn for. */
	public static final int DESIGN_WIDTH = 720;

	public static void autoSize(View view) {
		scale(view, view.getResources().getDisplayMetrics().widthPixels / (float) DESIGN_WIDTH);
	}

	private static void scale(View view, float f) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null) {
			if (lp.width > 0)
				lp.width = Math.round(lp.width * f);
			if (lp.height > 0)
				lp.height = Math.round(lp.height * f);
			if (lp instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
				m.setMargins(Math.round(m.leftMargin * f), Math.round(m.topMargin * f),
						Math.round(m.rightMargin * f), Math.round(m.bottomMargin * f));
			}
		}
		view.setPadding(Math.round(view.getPaddingLeft() * f), Math.round(view.getPaddingTop() * f),
				Math.round(view.getPaddingRight() * f), Math.round(view.getPaddingBottom() * f));
		if (view instanceof TextView)
			((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) view).getTextSize() * f);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				scale(group.getChildAt(i), f);
		}
	}
}
