/*
 * Holds the phone-login layout's views as public final fields, set once by the constructor from
 * views a subclass has already found.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBaseBinding extends ViewDataBinding {

    public final View codeBg;
    public final View mobileBg;

    /**
     * The one phone EditText is stored in both mobile and phoneInput, so both names refer to the
     * same view; phoneBg is stored as mobileBg.
     */
    public PhoneLoginBaseBinding(Object component, View root, int localFieldCount, EditText code, View codeBg, TextView getCode, EditText phone, View phoneBg, TextView next) {
        super(component, root, localFieldCount);
        this.codeBg = codeBg;
        this.mobileBg = phoneBg;
        this.code = code;
        this.getCode = getCode;
        this.mobile = phone;
        this.phoneInput = phone;
        this.next = next;
    }

    public final EditText code;
    public final TextView getCode;
    public final EditText mobile;
    // the phone field under the name the phone-login page reads
    public final EditText phoneInput;
    public final TextView next;
}
