package app.postpurchase.anim;

import app.data.HashUtil;

/**
 * One confetti piece. Position, vertical velocity, rotation and alpha can change after creation,
 * while horizontal velocity, spin rate, colour and size are fixed.
 */
public final class Particle {
    public final int color;
    public final float height;
    public final float rotationSpeed;
    public final float vx;
    /**
     * This field is not final, unlike vx, so vertical speed can change over the piece's lifetime.
     */
    public float vy;
    public final float width;
    public float x;
    public float y;
    public float rotation;
    /**
     * Each piece starts fully opaque at 255, the top of the 0 to 255 range.
     */
    public int alpha = 255;

    public Particle(float x, float y, float vx, float vy, float rotation, float rotationSpeed, int color, float width, float height) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.rotation = rotation;
        this.rotationSpeed = rotationSpeed;
        this.color = color;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Particle)) {
            return false;
        }
        Particle particle = (Particle) obj;
        // Equality includes the mutable position, velocity, rotation and alpha fields. Two pieces
        // stop being equal once either moves, so a Particle is not a stable key in hashed
        // collections.
        return Float.compare(this.x, particle.x) == 0 && Float.compare(this.y, particle.y) == 0 && Float.compare(this.vx, particle.vx) == 0 && Float.compare(this.vy, particle.vy) == 0 && Float.compare(this.rotation, particle.rotation) == 0 && Float.compare(this.rotationSpeed, particle.rotationSpeed) == 0 && this.color == particle.color && Float.compare(this.width, particle.width) == 0 && Float.compare(this.height, particle.height) == 0 && this.alpha == particle.alpha;
    }

    public final int hashCode() {
        // The hash also covers the mutable fields, so it changes as the particle moves.
        return Integer.hashCode(this.alpha) + ((Float.hashCode(this.height) + ((Float.hashCode(this.width) + HashUtil.combineHash(this.color, (Float.hashCode(this.rotationSpeed) + ((Float.hashCode(this.rotation) + ((Float.hashCode(this.vy) + ((Float.hashCode(this.vx) + ((Float.hashCode(this.y) + (Float.hashCode(this.x) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31)) * 31)) * 31);
    }

    public final String toString() {
        float x = this.x;
        float y = this.y;
        float vx = this.vx;
        float vy = this.vy;
        float rotation = this.rotation;
        float rotationSpeed = this.rotationSpeed;
        int color = this.color;
        float width = this.width;
        float height = this.height;
        int alpha = this.alpha;
        StringBuilder sb = new StringBuilder("Particle(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", vx=");
        sb.append(vx);
        sb.append(", vy=");
        sb.append(vy);
        sb.append(", rotation=");
        sb.append(rotation);
        sb.append(", rotationSpeed=");
        sb.append(rotationSpeed);
        sb.append(", color=");
        sb.append(color);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(")");
        return sb.toString();
    }
}
