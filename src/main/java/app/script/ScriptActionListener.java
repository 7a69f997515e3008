package app.script;

/** What a script row's buttons report to: the page that lists the scripts. */
public interface ScriptActionListener {
}
