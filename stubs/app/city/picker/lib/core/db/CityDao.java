// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): its city database (tables tb_city and tb_history, created empty: the library's city data is not in the app).
package app.city.picker.lib.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.city.picker.lib.core.model.City;

public class CityDao {
    private final Database database;

    public CityDao(Context context, String dbName) {
        SQLiteDatabase db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        db.execSQL("create table if not exists tb_city (_id text primary key, city_name text, city_py text, city_py_first text,"
                + " city_code_baidu text, city_code_amap text, is_hot text, ad_code_amap text)");
        db.execSQL("create table if not exists tb_history (city_id text, time text)");
        database = new Database(db);
    }

    public Database getDatabase() {
        return database;
    }

    public List<City> toCityList(Cursor c) {
        List<City> list = new ArrayList<>();
        while (c.moveToNext()) {
            City city = new City();
            city.id = c.getString(c.getColumnIndexOrThrow("_id"));
            city.cityName = c.getString(c.getColumnIndexOrThrow("city_name"));
            city.pinyin = c.getString(c.getColumnIndexOrThrow("city_py"));
            city.pinyinFirst = c.getString(c.getColumnIndexOrThrow("city_py_first"));
            city.codeBaidu = c.getString(c.getColumnIndexOrThrow("city_code_baidu"));
            city.codeAmap = c.getString(c.getColumnIndexOrThrow("city_code_amap"));
            city.adCodeAmap = c.getString(c.getColumnIndexOrThrow("ad_code_amap"));
            city.hot = "T".equals(c.getString(c.getColumnIndexOrThrow("is_hot")));
            list.add(city);
        }
        return list;
    }

    /** The database calls the picker makes: queries with arguments, update and insert with a conflict rule. */
    public static class Database {
        public final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        public Cursor query(String sql, String... args) {
            return db.rawQuery(sql, args);
        }

        public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
            return db.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
        }

        public long insert(String table, int conflictAlgorithm, ContentValues values) {
            return db.insertWithOnConflict(table, null, values, conflictAlgorithm);
        }
    }
}
