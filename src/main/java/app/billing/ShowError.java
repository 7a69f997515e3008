/*
 * Purchase event carrying an error message, with equality and hashing by that message only.
 */
package app.billing;
import kotlin.jvm.internal.Intrinsics;


public final class ShowError extends PurchaseEvent {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ShowError) obj).message);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences message, so a ShowError built with null throws
        // NullPointerException when hashed.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(message=" + this.message + ")";
    }
}
