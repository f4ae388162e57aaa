/*
 * Builds a progress-style dialog from a layout, sets its text and returns it; each call makes a
 * new Dialog and replaces the one kept in the field.
 */
package com.app.tools.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.tools.R;

public class CircleDialog {
	Dialog dialog = null;

	public Dialog getInstance(Context context, String text) {
		dialog = new Dialog(context, R.style.dialog);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
		TextView tvContent = (TextView) view.findViewById(R.id.dialog_tvcontent_id);
		tvContent.setText(text);
		dialog.setContentView(view);
		// The back key may cancel it, but taps outside may not.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
}
