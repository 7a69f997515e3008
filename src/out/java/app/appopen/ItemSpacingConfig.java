package app.appopen;

import com.google.android.gms.internal.ads.k71;

/**
 * Padding in pixels that the carousel decoration applies to each side of an item.
 */
public final class ItemSpacingConfig {
    public final int leftPadding;
    public final int topPadding;
    public final int rightPadding;
    public final int bottomPadding;

    public ItemSpacingConfig(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemSpacingConfig)) {
            return false;
        }
        ItemSpacingConfig other = (ItemSpacingConfig) obj;
        return this.leftPadding == other.leftPadding && this.topPadding == other.topPadding && this.rightPadding == other.rightPadding && this.bottomPadding == other.bottomPadding;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination over all four fields, which keeps it consistent
        // with equals.
        return Integer.hashCode(this.bottomPadding) + k71.w(this.rightPadding, k71.w(this.topPadding, Integer.hashCode(this.leftPadding) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemSpacingConfig(leftPadding=");
        sb.append(this.leftPadding);
        sb.append(", topPadding=");
        sb.append(this.topPadding);
        sb.append(", rightPadding=");
        sb.append(this.rightPadding);
        sb.append(", bottomPadding=");
        sb.append(this.bottomPadding);
        sb.append(")");
        return sb.toString();
    }
}
