/*
 * Builds a centered, wrap-content payment dialog whose layout and views are looked up by name in
 * the app's package. It fills in the price and description and wires the close button to
 * dismissal. It gives the two pay buttons listeners that receive this dialog, then hides both. The
 * title, discount text and discount icon views are kept in fields, and setTitle writes only into
 * the title view.
 */
package zenvario.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

public class PayResultDialog extends Dialog
{
	public PayResultDialog(Context context, int price, String desc) {
		super(context);

		String pkg = context.getPackageName();
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);

		int layoutid = context.getResources().getIdentifier("dialog_payresult", "layout", context.getPackageName());
		LayoutInflater inflater = LayoutInflater.from(context);
		// A typed null picks the inflate(int, ViewGroup) overload; with no parent, the window's
		// wrap-content size applies.
		final ViewGroup nullParent = null;
		ViewGroup dialogView = (ViewGroup) inflater.inflate(layoutid, nullParent);
		setContentView(dialogView);

		int id = context.getResources().getIdentifier("translucent", "color", pkg);
		// Applied after setContentView, so the window background comes from the translucent color
		// resource.
		getWindow().setBackgroundDrawableResource(id);

		// The price is divided by 100 and shown with two decimals, for example 1999 becomes
		// "19.99元". A zero or negative price keeps the layout's own text.
		if (price > 0) {
			DecimalFormat df = new DecimalFormat("0.00");
			TextView textView = (TextView) findViewById(context.getResources().getIdentifier("txt_price", "id",
					context.getPackageName()));
			if (textView != null) {
				textView.setText(df.format(price / 100.0) + "元");
			}
		}
		// An empty description leaves the layout's own text in place.
		if (desc.length() > 0) {
			TextView ttDesc = (TextView) findViewById(context.getResources().getIdentifier("txt_desc", "id",
					context.getPackageName()));
			if (ttDesc != null) {
				ttDesc.setText(desc);
			}
		}
		discountText = (TextView) findViewById(context.getResources()
				.getIdentifier("txt_youhui", "id", context.getPackageName()));
		discountIcon = (ImageView) findViewById(context.getResources().getIdentifier("iv_youhui", "id",
				context.getPackageName()));

		ImageButton cb_popupwindow = (ImageButton) findViewById(context.getResources().getIdentifier(
				"wb_btn_cancel", "id", context.getPackageName()));
		if (cb_popupwindow != null) {
			cb_popupwindow.setOnClickListener(new DismissClickListener(this));
		}

		// Both pay buttons get listeners built with this dialog and are then set to GONE.
		wxButton = findViewById(context.getResources().getIdentifier("btnWx", "id", context.getPackageName()));
		if (wxButton != null) {
			wxButton.setOnClickListener(new ClickForwarder2(this));
		}
		wxButton.setVisibility(View.GONE);

		zfbButton = findViewById(context.getResources().getIdentifier("btnZfb", "id", context.getPackageName()));
		if (zfbButton != null) {
			zfbButton.setOnClickListener(new ClickForwarder(this));
		}
		zfbButton.setVisibility(View.GONE);

		titleText = (TextView) findViewById(context.getResources().getIdentifier("title", "id",
				context.getPackageName()));
	}

	@Override
	public void setTitle(CharSequence text) {
		// Empty text or a missing title view is ignored. super.setTitle is never called, so only
		// the layout's view shows the title.
		if ((text.length() > 0) && (titleText != null)) {
			titleText.setText(text);
		}
	}
	public View zfbButton;

	public View wxButton;

	public TextView titleText;

	public ImageView discountIcon;

	public TextView discountText;

	public View.OnClickListener  wxClickListener = null;
	public View.OnClickListener  zfbClickListener = null;
}
