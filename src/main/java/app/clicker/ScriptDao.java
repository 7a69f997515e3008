package app.clicker;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.RawQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import app.script.ActionRecorder;

/**
 * The saved scripts' table: the repository lambdas write their SQL and run it through these
 * methods (ScriptDaoQueryLambda, ClickUpdate) on the database.
 */
@Dao
public abstract class ScriptDao {
    public final RoomDatabase database;

    public ScriptDao(RoomDatabase database) {
        this.database = database;
    }

    @RawQuery
    public abstract List<ActionRecorder> queryList(SupportSQLiteQuery query);

    @RawQuery
    public abstract ActionRecorder queryOne(SupportSQLiteQuery query);

    @RawQuery
    public abstract int queryCount(SupportSQLiteQuery query);

    @Insert
    public abstract void insert(ActionRecorder script);
}
