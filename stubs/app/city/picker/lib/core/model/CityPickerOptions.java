// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): the picker's options (passed as the "OPTIONS" extra; plain defaults, nothing parcelled).
package app.city.picker.lib.core.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class CityPickerOptions implements Parcelable {
    public Context context;
    public boolean gpsEnabled = true;
    public String[] hotCityNames;
    public int hotCount = 12;
    public int rootBackgroundRes = android.R.color.white;
    public int inputBackgroundRes = android.R.color.transparent;
    public int backIconRes = android.R.drawable.ic_menu_close_clear_cancel;
    public float textSize = 15f;
    public int textColor = Color.BLACK;
    public int sideBarTextColor = Color.GRAY;
    public float sideBarTextSize = 12f;
    public boolean translucentStatusBar = false;
    public String dbName = "city_picker.db";

    public CityPickerOptions(Context context) {
        this.context = context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CityPickerOptions> CREATOR = new Creator<CityPickerOptions>() {
        @Override
        public CityPickerOptions createFromParcel(Parcel source) {
            return new CityPickerOptions(null);
        }

        @Override
        public CityPickerOptions[] newArray(int size) {
            return new CityPickerOptions[size];
        }
    };
}
