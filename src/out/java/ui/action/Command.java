package ui.action;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A migration applied to a SupportSQLiteDatabase. The versions are stored as given, with no check
 * that startVersion <= endVersion.
 */
public abstract class Command {
    public final int startVersion;
    public final int endVersion;

    public Command(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase database);
}
