package app.postpurchase.anim;

import java.io.Serializable;
import java.util.List;

import app.data.HashUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * The text content and timing for the post-purchase screen. It is Serializable so it can be passed
 * as a whole; this assumes featureLines is a serializable list.
 */
public final class PostPurchaseConfig implements Serializable {
    public final String ctaLabel;
    public final String description;
    public final List featureLines;
    public final String stampLabel;
    /**
     * The total length of the reveal sequence. Step 0 derives every late delay from it, so values
     * under 2300 ms would give negative row intervals and fill durations.
     */
    public final long sequenceDurationMs;
    public final String title;
    /**
     * This is the only field allowed to be null; hashCode treats it as 0, and equals compares it
     * null-safely.
     */
    public final String titleHighlight;
    public final String unlockingLabel;

    public PostPurchaseConfig(String title, String titleHighlight, String description, List featureLines, String stampLabel, String unlockingLabel, String ctaLabel) {
        this.title = title;
        this.titleHighlight = titleHighlight;
        this.description = description;
        this.featureLines = featureLines;
        this.stampLabel = stampLabel;
        this.unlockingLabel = unlockingLabel;
        this.ctaLabel = ctaLabel;
        // This constructor always sets 6000 ms; no caller can pass a different duration.
        this.sequenceDurationMs = 6000L;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostPurchaseConfig)) {
            return false;
        }
        PostPurchaseConfig postPurchaseConfig = (PostPurchaseConfig) obj;
        return Intrinsics.areEqual(this.title, postPurchaseConfig.title) && Intrinsics.areEqual(this.titleHighlight, postPurchaseConfig.titleHighlight) && Intrinsics.areEqual(this.description, postPurchaseConfig.description) && Intrinsics.areEqual(this.featureLines, postPurchaseConfig.featureLines) && Intrinsics.areEqual(this.stampLabel, postPurchaseConfig.stampLabel) && Intrinsics.areEqual(this.unlockingLabel, postPurchaseConfig.unlockingLabel) && Intrinsics.areEqual(this.ctaLabel, postPurchaseConfig.ctaLabel) && this.sequenceDurationMs == postPurchaseConfig.sequenceDurationMs;
    }

    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String highlight = this.titleHighlight;
        // The hash combines all fields in declaration order with a multiplier of 31 and the
        // duration hash added last. It uses the same fields as equals, so equal configs hash
        // alike.
        return Long.hashCode(this.sequenceDurationMs) + HashUtil.combineHash(this.ctaLabel, HashUtil.combineHash(this.unlockingLabel, HashUtil.combineHash(this.stampLabel, (this.featureLines.hashCode() + HashUtil.combineHash(this.description, (hashCode + (highlight == null ? 0 : highlight.hashCode())) * 31, 31)) * 31, 31), 31), 31);
    }

    public final String toString() {
        String title = this.title;
        String titleHighlight = this.titleHighlight;
        String description = this.description;
        List featureLines = this.featureLines;
        String stampLabel = this.stampLabel;
        String unlockingLabel = this.unlockingLabel;
        String ctaLabel = this.ctaLabel;
        long sequenceDurationMs = this.sequenceDurationMs;
        StringBuilder sb = new StringBuilder("PostPurchaseConfig(title=");
        sb.append(title);
        sb.append(", titleHighlight=");
        sb.append(titleHighlight);
        sb.append(", description=");
        sb.append(description);
        sb.append(", featureLines=");
        sb.append(featureLines);
        sb.append(", stampLabel=");
        sb.append(stampLabel);
        sb.append(", unlockingLabel=");
        sb.append(unlockingLabel);
        sb.append(", ctaLabel=");
        sb.append(ctaLabel);
        sb.append(", sequenceDurationMs=");
        sb.append(sequenceDurationMs);
        sb.append(")");
        return sb.toString();
    }
}
