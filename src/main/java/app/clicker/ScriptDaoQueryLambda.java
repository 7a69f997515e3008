package app.clicker;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/** Runs a query on the scripts' table: kind 0 gives the list, 1 one script or null, 2 a count. */
public final class ScriptDaoQueryLambda implements Callable<Object> {
    public final ScriptDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ScriptDaoQueryLambda(ScriptDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return dao.queryList(query);
            case 1:
                return dao.queryOne(query);
            default:
                return dao.queryCount(query);
        }
    }
}
