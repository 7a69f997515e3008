package clicker;

import app.script.ScriptActionListener;

/** The listener of a list's rows; kind 1 is the saved scripts page (fragment: ScriptFragment). */
public final class ScriptPageListener implements ScriptActionListener {
    public final Object fragment;
    public final int kind;

    public ScriptPageListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
