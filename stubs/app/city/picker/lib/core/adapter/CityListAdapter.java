// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): the list of all cities (one text row per city; a row click goes to the page's listener).
package app.city.picker.lib.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.city.picker.lib.core.Ids;
import app.city.picker.lib.core.model.City;
import app.city.picker.lib.core.views.refresh.HeaderWrapperAdapter;

public class CityListAdapter extends HeaderWrapperAdapter {
    public List<City> dataList = new ArrayList<>();
    private final Context context;
    private final int textColor;

    public CityListAdapter(Context context, int textColor) {
        this.context = context;
        this.textColor = textColor;
    }

    @Override
    protected int getRealItemCount() {
        return dataList.size();
    }

    @Override
    protected View onCreateRow(ViewGroup parent) {
        TextView row = new TextView(context);
        row.setTextColor(textColor);
        row.setId(Ids.header_city_button);
        return row;
    }

    @Override
    protected void onBindRow(View row, int position) {
        City city = dataList.get(position);
        ((TextView) row).setText(city.cityName);
        row.setTag(city);
        row.setOnClickListener(itemClickListener);
    }
}
