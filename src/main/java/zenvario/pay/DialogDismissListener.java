/*
 * Click listener that dismisses the dialog passed to its constructor, whichever view is clicked.
 */
package zenvario.pay;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener
{
	public DialogDismissListener(Dialog owner1)
	{
		this.dialog = owner1;
	}
	public final Dialog dialog;
	
	@Override
	public void onClick(View v)
	{
		this.dialog.dismiss();
	}
}
