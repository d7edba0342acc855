// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): the search box's suggestion adapter (city names that start with the typed text).
package app.city.picker.lib.core.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import app.city.picker.lib.core.db.CityDao;
import app.city.picker.lib.core.model.City;

public class CitySearchAdapter extends ArrayAdapter<City> {
    public CitySearchAdapter(Context context, List<City> cities, CityDao dao) {
        super(context, android.R.layout.simple_dropdown_item_1line, cities == null ? new ArrayList<City>() : new ArrayList<City>(cities));
    }
}
