/*
 * Shows a city picker screen: a search box with autocomplete, a list of all cities read from a
 * local SQLite database sorted by first pinyin letter, a letter side bar for jumping, and a list
 * header with the located city, recent cities and hot cities. initViews runs once from onCreate
 * and builds all of it, including the header and the letter index the other handlers use. Every
 * path for picking a city (header button, located city, autocomplete entry) ends in selectCity.
 * That method records the choice in tb_history, posts the City on EventBus, returns it as the
 * activity result and finishes. A LocationEvent received over EventBus looks up the city by its
 * amap ad code and refreshes the located-city row.
 */
package com.tz.gg.zz.citypicker.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.city.picker.lib.core.Strings;
import app.city.picker.lib.core.Layouts;
import app.city.picker.lib.core.Colors;
import app.city.picker.lib.core.Dimens;
import app.city.picker.lib.core.Drawables;
import app.city.picker.lib.core.Ids;
import app.city.picker.lib.core.adapter.CityListAdapter;
import app.city.picker.lib.core.adapter.CitySearchAdapter;
import app.city.picker.lib.core.db.CityDao;
import app.city.picker.lib.core.model.City;
import app.city.picker.lib.core.model.CityPickerOptions;
import app.city.picker.lib.core.model.LocationEvent;
import app.city.picker.lib.core.model.PickerCloseEvent;
import app.city.picker.lib.core.views.refresh.HeaderWrapperAdapter;
import app.city.picker.lib.core.views.refresh.listener.OnRecyclerItemClickListener;
import app.common.util.CommonUtilsKt;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市选择页
 */
public class CityPickerActivity extends AppCompatActivity implements View.OnClickListener, OnRecyclerItemClickListener, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Autocomplete search box; its text changes drive the clear button's visibility, and picking
     * one of its suggestions selects that city.
     */
    public AutoCompleteTextView searchEdit;
    /**
     * 标题栏整体布局
     */
    public View titleRoot;
    /**
     * 返回按钮
     */
    public ImageButton backButton;
    /**
     * 清空按钮
     */
    public ImageButton clearButton;
    /**
     * 列表
     */
    public RefreshRecyclerView recyclerView;
    /**
     * 侧边栏
     */
    public WaveSideBar sideBar;

    /**
     * List header holding the located-city row and the history and hot button grids; it is
     * inflated in initViews only while this is still null.
     */
    public View headerView;
    /**
     * 全部城市列表的适配器
     */
    public CityListAdapter allCityAdapter;
    /**
     * 存储字母以及在全部城市列表中位置的映射关系
     */
    public HashMap<String, Integer> letterPositions;
    /**
     * Every row of tb_city ordered by city_py_first; it backs the main list, the side bar jump
     * search and the autocomplete adapter.
     */
    public List<City> allCities;
    /**
     * Side bar letters: "#" for the header, then each distinct city_py_first value in sorted
     * order.
     */
    public List<String> indexLetters;
    /**
     * 自动补全文本输入框的适配器
     */
    public CitySearchAdapter cityAdapter;
    /**
     * Database access object opened with options.dbName; all queries and the history writes go
     * through it.
     */
    public CityDao cityDao;
    /**
     * Display and behaviour options from the "OPTIONS" intent extra, or defaults when that extra
     * is absent.
     */
    public CityPickerOptions options;
    /**
     * Copied from options.gpsEnabled; when false the located-city text is hidden whatever location
     * arrives.
     */
    public boolean locationEnabled;
    /**
     * Located-city views from the header; they stay null until the header is inflated, which
     * updateGpsCity checks for.
     */
    public TextView gpsText;
    public TextView gpsSelectText;
    public FrameLayout gpsLayout;

    public TextView historyTitle;
    /**
     * Grid of recent-city buttons, filled from tb_history newest first.
     */
    public GridLayout historyGroup;
    public List<City> historyCities;

    public TextView hotTitle;
    public GridLayout hotGroup;
    public List<City> hotCities;
    /**
     * Starts from options.hotCount; initViews clamps it to at most 12 and uses it as the history
     * row limit.
     */
    public int hotCount;
    /**
     * When non-empty, its entries are matched against tb_city._id to choose the hot cities;
     * otherwise rows flagged is_hot='T' are used.
     */
    public String[] hotCityNames;
    /**
     * Pixel width of each header city button, computed in initViews from the screen width and the
     * grid's column count.
     */
    public int itemWidth;
    /**
     * Last located city, or null while location is pending or found no unique match; it is the
     * target of a click on the located-city row.
     */
    public City gpsCity;

    /**
     * 构造一个城市按钮
     */
    public Button createCityButton() {
        // Margins and padding are converted from dp so the buttons keep the same physical spacing
        // on any density; itemWidth must already be set, which initViews does before creating any
        // button.
        int buttonDownSize = CommonUtilsKt.dpToPx(getApplicationContext(), 10.0F);
        int buttonInDownSize = CommonUtilsKt.dpToPx(getApplicationContext(), 3.0F);
        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = CommonUtilsKt.dpToPx(getApplicationContext(), 42.0F);
        params.width = itemWidth;
        params.bottomMargin = buttonDownSize;
        params.rightMargin = buttonDownSize;
        button.setLayoutParams(params);
        button.setPadding(buttonInDownSize, buttonInDownSize, buttonInDownSize, buttonInDownSize);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(Drawables.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(Colors.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        return button;
    }

    /**
     * An offset of 0 places the target row at the top edge of the list rather than just scrolling
     * it into view.
     */
    public void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button only shows while there is text to clear; INVISIBLE rather than GONE
        // keeps the title bar layout from shifting.
        int length = s.length();
        int visibility = length > 0 ? View.VISIBLE : View.INVISIBLE;
        clearButton.setVisibility(visibility);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onClick(View v) {
        // History and hot buttons all share the id header_city_button, so the chosen city comes
        // from the button's tag, not from its id.
        int bid = v.getId();
        if (bid == Ids.title_back_ib) {
            onBackPressed();
        } else if (bid == Ids.title_searchclear_ib) {
            searchEdit.setText("");
        } else if (bid == Ids.ll_gps_location) {
            selectCity(gpsCity);
        } else if (bid == Ids.header_city_button) {
            selectCity((City) v.getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.city_picker);
        initViews();
    }

    @Override
    public void onDestroy() {
        // The close event is posted whether or not a city was picked; after a pick, subscribers
        // receive the selected City first, because selectCity posts it before finish().
        super.onDestroy();
        EventBus.getDefault().post(new PickerCloseEvent());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item is used rather than the typed text, so the selection carries the
        // database fields; the box is then set to the canonical name.
        City city = (City) parent.getAdapter().getItem(position);
        searchEdit.setText(city.cityName);
        selectCity(city);
    }

    /**
     * Shows the city name and enables clicks when a city is known; otherwise it shows the loading
     * string and removes the click listener, so a null gpsCity can never be passed to selectCity.
     */
    public final void updateGpsCity(City gpsCity) {
        if (gpsText == null) {
            return;
        }
        if (!locationEnabled) {
            gpsText.setVisibility(View.GONE);
        } else {
            gpsText.setVisibility(View.VISIBLE);
            this.gpsCity = gpsCity;
            if (gpsCity != null) {
                gpsText.setText(gpsCity.cityName);
                gpsSelectText.setVisibility(View.VISIBLE);
                gpsLayout.setOnClickListener(this);
            } else {
                gpsText.setText(getResources().getString(Strings.location_city_lodding));
                gpsSelectText.setVisibility(View.INVISIBLE);
                gpsLayout.setOnClickListener(null);
            }
        }
    }

    public void initViews() {
        // 填充options
        options = (CityPickerOptions) getIntent().getParcelableExtra("OPTIONS");
        if (options == null) {
            options = new CityPickerOptions(getApplicationContext());
        }
        // Resource lookups below resolve through options.context, so it is set to the application
        // context on every start.
        options.context = getApplicationContext();
        locationEnabled = options.gpsEnabled;
        gpsCity = null;
        hotCityNames = options.hotCityNames;
        hotCount = options.hotCount;

        // 根据配置填充
        titleRoot = findViewById(Ids.title_root_rl);
        backButton = (ImageButton) findViewById(Ids.title_back_ib);
        clearButton = (ImageButton) findViewById(Ids.title_searchclear_ib);
        recyclerView = (RefreshRecyclerView) findViewById(Ids.c_p_content_rrv);
        sideBar = (WaveSideBar) findViewById(Ids.c_p_content_wsb);
        searchEdit = (AutoCompleteTextView) findViewById(Ids.title_txt_et);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);

        titleRoot.setBackgroundDrawable(CommonUtilsKt.getDrawableCompat(options.context, options.rootBackgroundRes));
        searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.textSize);
        searchEdit.setTextColor(options.textColor);
        searchEdit.setBackgroundDrawable(CommonUtilsKt.getDrawableCompat(options.context, options.inputBackgroundRes));
        backButton.setImageDrawable(CommonUtilsKt.getDrawableCompat(options.context, options.backIconRes));

        sideBar.setTextColor(options.sideBarTextColor);
        sideBar.setTextSize(options.sideBarTextSize);

        // In translucent mode the title bar grows by the status bar height and pads its content
        // down by the same amount, so its controls are not drawn under the status bar.
        if (options.translucentStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context context = getApplicationContext();
            // The status bar height is cached in the shared CommonUtilsKt.statusBarHeight, so the
            // reflective lookup only runs while that value is not positive.
            if (CommonUtilsKt.statusBarHeight <= 0) {
                // 通过反射读取系统状态栏高度并缓存
                try {
                    // Reads the status_bar_height dimension id from the platform's internal
                    // resource class by reflection; if this throws, the cached height keeps its
                    // previous value.
                    Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                    Object dimen = dimenClass.newInstance();
                    int statusBarId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
                    CommonUtilsKt.statusBarHeight = context.getResources().getDimensionPixelSize(statusBarId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int statusBarHeight = CommonUtilsKt.statusBarHeight;
            // Total height = title_bar_height + statusBarHeight. For example, 48 px + 72 px gives
            // a 120 px bar whose content starts 72 px below its top.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getApplicationContext().getResources().getDimensionPixelSize(Dimens.title_bar_height) + statusBarHeight);
            titleRoot.setPadding(0, titleRoot.getPaddingTop() + statusBarHeight, 0, 0);
            titleRoot.setLayoutParams(params);
        }

        // 注册Eventbus
        EventBus.getDefault().register(this);
        // 初始化DB
        cityDao = new CityDao(getApplicationContext(), options.dbName);

        // 拼音全部检索
        Cursor c = cityDao.getDatabase().query("select * from tb_city order by city_py_first");
        List<City> cityList = cityDao.toCityList(c);
        // Each cursor is closed right after it is converted to a City list, so no cursor outlives
        // initViews.
        c.close();
        allCities = cityList;

        // 索引
        c = cityDao.getDatabase().query("select distinct city_py_first  from tb_city c order by city_py_first");
        // The +1 makes room for the "#" entry added ahead of the letters from the database.
        int letterSize = c.getCount() + 1;
        ArrayList<String> lettersData = new ArrayList<String>(letterSize);
        lettersData.add("#");
        // Walks each distinct first letter in sorted order; these become the side bar items.
        while (c.moveToNext()) {
            lettersData.add(c.getString(c.getColumnIndex("city_py_first")));
        }
        c.close();
        indexLetters = lettersData;

        // 获取并初始化列表
        allCityAdapter = new CityListAdapter(getApplicationContext(), options.sideBarTextColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(allCityAdapter);
        RefreshRecyclerView listView = recyclerView;
        View header = headerView;
        if (header == null) {
            // 添加列表头
            View inflate = LayoutInflater.from(this).inflate(Layouts.city_picker_header, recyclerView.getRecyclerView(), false);
            headerView = inflate;
            gpsText = (TextView) inflate.findViewById(Ids.c_p_header_gps_tv);
            gpsLayout = (FrameLayout) inflate.findViewById(Ids.ll_gps_location);
            gpsSelectText = (TextView) inflate.findViewById(Ids.gps_location_select);
            historyTitle = (TextView) inflate.findViewById(Ids.c_p_header_historytitle_tv);
            historyGroup = (GridLayout) inflate.findViewById(Ids.c_p_header_historygroup_gl);
            hotTitle = (TextView) inflate.findViewById(Ids.c_p_header_hottitle_tv);
            hotGroup = (GridLayout) inflate.findViewById(Ids.c_p_header_hotgroup_gl);

            Context context = getApplicationContext();
            // Screen width is cached in the shared CommonUtilsKt.screenWidth and measured from the
            // default display only while the cache is not positive.
            int width = CommonUtilsKt.screenWidth;
            if (width <= 0) {
                width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                CommonUtilsKt.screenWidth = width;
            }
            int paddingLeft = this.historyGroup.getPaddingRight() + this.historyGroup.getPaddingLeft();
            // For example, width 1080, grid padding 30, 3 columns and 10 dp = 30 px give (1080 -
            // 30) / 3 - 30 = 320 px per button, leaving room for the 10 dp right margin each
            // button sets.
            itemWidth = (width - paddingLeft) / historyGroup.getColumnCount() - CommonUtilsKt.dpToPx(this, 10.0F);

            // Runs once the header views exist, so the located-city row starts in its loading or
            // hidden state.
            updateGpsCity(gpsCity);

            // 最近访问城市
            int historyCitiesSize = hotCount > 12 ? 12 : hotCount;
            hotCount = historyCitiesSize;
            // The left join keeps only the tb_city columns, so toCityList reads history rows like
            // ordinary city rows, newest visit first.
            Cursor cursor = cityDao.getDatabase().query("select c._id,c.city_name,c.city_py,c.city_py_first,c.city_code_baidu,c.city_code_amap,c.is_hot,c.ad_code_amap from tb_history h left join tb_city c on h.city_id=c._id order by time desc  limit ?",
                    String.valueOf(historyCitiesSize));
            List<City> historyList = cityDao.toCityList(cursor);
            cursor.close();
            this.historyCities = historyList;
            if (historyCities.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                // Clearing first prevents duplicate buttons if the grid already held children.
                historyGroup.removeAllViews();
                for (int index = 0; index < historyCities.size(); ++index) {
                    City city = historyCities.get(index);
                    Button button = createCityButton();
                    button.setText(city.cityName);
                    button.setOnClickListener(this);
                    button.setTag(city);
                    button.setId(Ids.header_city_button);
                    historyGroup.addView(button);
                }
            } else {
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }

            // 热门城市
            if (hotCityNames == null || hotCityNames.length == 0) {
                // Without configured ids, up to 12 rows flagged is_hot='T' are shown, in the
                // database's order.
                Cursor hotCursor = cityDao.getDatabase().query("select * from tb_city where is_hot='T' limit ?", new String[]{"12"});
                this.hotCities = cityDao.toCityList(hotCursor);
                hotCursor.close();
            } else {
                // At most 12 ids are bound. Each gets a ",?" placeholder and the leading comma is
                // cut off, so 3 ids give "_id in(?,?,?)" bound to the first 3 array entries.
                int placeholderCount = 12;
                if (hotCityNames.length <= 12) {
                    placeholderCount = hotCityNames.length;
                }
                StringBuffer buffer = new StringBuffer();
                for (int index = 0; index < placeholderCount; index++) {
                    buffer.append(",?");
                }
                Cursor hotCursor = cityDao.getDatabase().query(new StringBuilder("select * from tb_city where _id in(")
                        .append(buffer.substring(1, buffer.length())).append(")").toString(), Arrays.copyOf(hotCityNames, placeholderCount));
                this.hotCities = cityDao.toCityList(hotCursor);
                hotCursor.close();
            }

            // The hot section is hidden entirely when no rows matched, just like the history
            // section.
            if (hotCities != null && !hotCities.isEmpty()) {
                hotTitle.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);
                hotGroup.removeAllViews();
                for (int index = 0; index < hotCities.size(); ++index) {
                    City city = hotCities.get(index);
                    Button button = createCityButton();
                    button.setText(city.cityName);
                    button.setOnClickListener(this);
                    button.setTag(city);
                    button.setId(Ids.header_city_button);
                    hotGroup.addView(button);
                }
            } else {
                hotTitle.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            }
            header = headerView;
        }
        // The header is stored with key headersCount + 10000, which keeps header keys separate
        // from ordinary item view types. With no headers yet, the key is 10000.
        if (listView.getAdapter() != null) {
            // 以 10000 为基数登记头部视图
            HeaderWrapperAdapter adapter = listView.getAdapter();
            adapter.headerViews.put(adapter.getHeadersCount() + 10000, header);
        }

        // 填充列表
        recyclerView.setOnItemClickListener(this);
        // Pull-to-refresh is turned off; the list is static data.
        recyclerView.refreshLayout.setEnabled(false);
        // A null city list becomes an empty list so the adapter never holds null.
        allCityAdapter.dataList = allCities == null ? new ArrayList<City>(0) : allCities;
        allCityAdapter.notifyDataSetChanged();

        // 定位索引信息
        int lettersSize = indexLetters.size();
        // Starts empty and is filled lazily by onSelectIndexItem the first time each letter is
        // tapped.
        letterPositions = new HashMap<>(lettersSize);
        sideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // 初始化自动补全列表
        cityAdapter = new CitySearchAdapter(getApplicationContext(), allCities, cityDao);
        searchEdit.setAdapter(cityAdapter);
        searchEdit.setOnItemClickListener(this);

    }

    @Override
    public void onSelectIndexItem(String letter) {
        // "#" stands for the header, which is always at position 0.
        if ("#".equals(letter)) {
            scrollToPosition(0);
            return;
        }
        // A cached index is shifted by the header count, because the list positions include the
        // header rows.
        Integer integer = letterPositions.get(letter);
        if (integer != null) {
            scrollToPosition(allCityAdapter.getHeadersCount() + integer);
            return;
        }
        // First tap on a letter: a linear scan finds the first city with that letter and caches
        // its index. For example, one header and the first "B" city at index 5 scroll to position
        // 6. Letters with no city do nothing.
        for (int i = 0; i < allCities.size(); i++) {
            if (allCities.get(i).pinyinFirst.equals(letter)) {
                letterPositions.put(letter, i);
                scrollToPosition(allCityAdapter.getHeadersCount() + i);
                return;
            }
        }
    }

    /**
     * 用户点选了某个城市
     */
    public void selectCity(City selectedCity) {
        // The tb_city id is resolved in order: the city's own id, then a lookup by exact name,
        // then by Baidu code if it has one, and otherwise by amap code. cityId stays null when
        // nothing matches, and then no history is written.
        String cityId;
        if (!TextUtils.isEmpty(selectedCity.id)) {
            cityId = selectedCity.id;
        } else {
            Cursor cursor = cityDao.getDatabase().query("select _id from tb_city where city_name=?", selectedCity.cityName);
            // Only the first matching row is used when several cities share a name.
            if (cursor.moveToNext()) {
                cityId = cursor.getString(cursor.getColumnIndex("_id"));
                cursor.close();
            } else if (!TextUtils.isEmpty(selectedCity.codeBaidu)) {
                cursor.close();
                Cursor codeCursor = cityDao.getDatabase().query("select _id from tb_city where city_code_baidu=?", selectedCity.codeBaidu);
                if (codeCursor.moveToNext()) {
                    cityId = codeCursor.getString(codeCursor.getColumnIndex("_id"));
                    codeCursor.close();
                } else {
                    codeCursor.close();
                    cityId = null;
                }
            } else {
                cursor.close();
                Cursor codeCursor = cityDao.getDatabase().query("select _id from tb_city where city_code_amap=?", selectedCity.codeAmap);
                if (codeCursor.moveToNext()) {
                    cityId = codeCursor.getString(codeCursor.getColumnIndex("_id"));
                    codeCursor.close();
                } else {
                    codeCursor.close();
                    cityId = null;
                }
            }
        }
        if (cityId != null) {
            ContentValues values = new ContentValues(2);
            // The time is stored as epoch milliseconds, which the history query sorts on
            // descending.
            values.put("time", "" + System.currentTimeMillis());
            // Update first; if no row was updated, insert one with city_id. Each city therefore
            // has at most one history row, whose time moves forward on each pick.
            if (cityDao.getDatabase().update("tb_history", SQLiteDatabase.CONFLICT_REPLACE, values, "city_id=?", cityId) <= 0) {
                values.put("city_id", cityId);
                cityDao.getDatabase().insert("tb_history", SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }
        // The City is delivered two ways: as an EventBus post and as the "SELECTED_RESULT" extra
        // with RESULT_OK, for callers that started this for a result.
        EventBus.getDefault().post(selectedCity);
        Intent intent = new Intent();
        intent.putExtra("SELECTED_RESULT", selectedCity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        // Delivered on the main thread because it updates header views through updateGpsCity.
        String adCode = event.adCode;
        Cursor cursor = cityDao.getDatabase().query("select * from tb_city where ad_code_amap=?", adCode);
        List<City> byAdcodeCursor = cityDao.toCityList(cursor);
        cursor.close();
        if (byAdcodeCursor.size() <= 0) {
            // 未命中时将末两位替换为 00 再查一次
            String parentCode = new StringBuilder(adCode).replace(adCode.length() - 2, adCode.length(), "00").toString();
            Cursor parentCursor = cityDao.getDatabase().query("select * from tb_city where ad_code_amap=?", parentCode);
            byAdcodeCursor = cityDao.toCityList(parentCursor);
            parentCursor.close();
        }
        // A located city is only accepted when exactly one row matches; zero or several matches
        // leave the row in its loading state.
        updateGpsCity(byAdcodeCursor.size() == 1 ? byAdcodeCursor.get(0) : null);
    }

}
