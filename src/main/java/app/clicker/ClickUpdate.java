package app.clicker;

import java.util.concurrent.Callable;

import app.script.ActionRecorder;
import kotlin.Unit;

/** Stores a script (kind 0, the name-checked insert). */
public final class ClickUpdate implements Callable<Unit> {
    public final ScriptDao dao;
    public final ActionRecorder script;
    public final int kind;

    public ClickUpdate(ScriptDao dao, ActionRecorder script, int kind) {
        this.dao = dao;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        dao.insert(script);
        return Unit.INSTANCE;
    }
}
