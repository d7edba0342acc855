package app.data.junk;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.junk.core.db.entity.JunkDbEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;

/**
 * 原生 sql 实现
 */

public final class CleanDaoImpl implements JunkQuery {

	public CleanDaoImpl(RoomDatabase __db) {
		this.database = __db;
	}

	/**
	 * Returns every junk row whose package_name is in the list. One placeholder is added per entry,
	 * so three names give IN (?,?,?); a null list gives IN (?) bound to NULL.
	 */
	@Override
	public List<JunkDbEntity> queryEntities(List<String> pkgNames) {
		StringBuilder _queryBuilder = new StringBuilder();
		_queryBuilder.append("SELECT * FROM junk WHERE package_name IN (");
		// A null list is taken as one null entry, so the query matches no row and returns an empty list.
		if (pkgNames == null) pkgNames = Collections.singletonList(null);
		final int _inputSize = pkgNames.size();
		StringUtil.appendPlaceholders(_queryBuilder, _inputSize);
		_queryBuilder.append(")");
		String _sql = _queryBuilder.toString();

		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		// SQLite numbers statement arguments from 1.
		int _argIndex = 1;
		for (String _item : pkgNames) {
			// A null entry binds NULL, which no package_name equals, so that entry matches no row.
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		this.database.assertNotSuspendingTransaction();

		final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			// Columns are resolved by name once, before the loop. A missing column throws here
			// instead of reading the wrong data.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
			final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
			final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
			final int _cursorIndexOfJunkType = CursorUtil.getColumnIndexOrThrow(_cursor, "junk_type");
			final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
			final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
			final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
			final int _cursorIndexOfRootPath = CursorUtil.getColumnIndexOrThrow(_cursor, "root_path");
			final int _cursorIndexOfStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "strategy");
			final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
			// The capacity is set to the row count, so the list does not grow while filling.
			final List<JunkDbEntity> _result = new ArrayList<JunkDbEntity>(_cursor.getCount());

			while (_cursor.moveToNext()) {
				final JunkDbEntity _item_1;
				final Long _tmp;
				// Each column is checked for NULL so that absent values reach JunkDbEntity as null,
				// not as a getter's default such as 0.
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getLong(_cursorIndexOfId);
				}
				final String _tmp1;
				if (_cursor.isNull(_cursorIndexOfPkgName)) {
					_tmp1 = null;
				} else {
					_tmp1 = _cursor.getString(_cursorIndexOfPkgName);
				}
				final String _tmp2;
				if (_cursor.isNull(_cursorIndexOfAppName)) {
					_tmp2 = null;
				} else {
					_tmp2 = _cursor.getString(_cursorIndexOfAppName);
				}
				final Integer _tmp3;
				if (_cursor.isNull(_cursorIndexOfJunkType)) {
					_tmp3 = null;
				} else {
					_tmp3 = _cursor.getInt(_cursorIndexOfJunkType);
				}
				final Integer _tmp4;
				if (_cursor.isNull(_cursorIndexOfFileType)) {
					_tmp4 = null;
				} else {
					_tmp4 = _cursor.getInt(_cursorIndexOfFileType);
				}
				final String _tmp5;
				if (_cursor.isNull(_cursorIndexOfDesc)) {
					_tmp5 = null;
				} else {
					_tmp5 = _cursor.getString(_cursorIndexOfDesc);
				}
				final String _tmp6;
				if (_cursor.isNull(_cursorIndexOfFilePath)) {
					_tmp6 = null;
				} else {
					_tmp6 = _cursor.getString(_cursorIndexOfFilePath);
				}
				final String _tmp7;
				if (_cursor.isNull(_cursorIndexOfRootPath)) {
					_tmp7 = null;
				} else {
					_tmp7 = _cursor.getString(_cursorIndexOfRootPath);
				}
				final Integer _tmp8;
				if (_cursor.isNull(_cursorIndexOfStrategy)) {
					_tmp8 = null;
				} else {
					_tmp8 = _cursor.getInt(_cursorIndexOfStrategy);
				}
				final String _tmp9;
				if (_cursor.isNull(_cursorIndexOfUpdate)) {
					_tmp9 = null;
				} else {
					_tmp9 = _cursor.getString(_cursorIndexOfUpdate);
				}
				_item_1 = new JunkDbEntity(_tmp, _tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9);
				_result.add(_item_1);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}


	public final RoomDatabase database;
}
