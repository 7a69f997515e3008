package ui.action;

import visitor.Visitor;

/**
 * An action applied to a Visitor. The level bounds are stored as given, with no check that
 * minLevel <= maxLevel.
 */
public abstract class Command {
    public final int minLevel;
    public final int maxLevel;

    public Command(int minLevel, int maxLevel) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    public abstract void apply(Visitor visitor);
}
