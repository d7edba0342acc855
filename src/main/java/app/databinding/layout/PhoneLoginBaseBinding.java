package app.databinding.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBaseBinding extends ViewDataBinding {

    /**
     * codeBg and phoneBg are accepted but kept in no field. Only the two edits and two text views
     * are exposed.
     */
    public PhoneLoginBaseBinding(Object component, View root, int localFieldCount, EditText code, View codeBg, TextView getCode, EditText phone, View phoneBg, TextView next) {
        super(component, root, localFieldCount);
        codeEdit = code;
        getCodeView = getCode;
        phoneEdit = phone;
        nextView = next;
    }

    public final EditText codeEdit;
    public final TextView getCodeView;
    public final EditText phoneEdit;
    public final TextView nextView;
}
