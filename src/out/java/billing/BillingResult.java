package billing;

import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.x0_2;

/**
 * Response code with its debug message; toString maps the code to a named value.
 */
public final class BillingResult {

    public int responseCode;
    public String debugMessage;

    public static r50 newBuilder() {
        r50 builder = new r50(0);
        builder.K = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        int ignored = m1_2.a;
        x0_2 codes = m0_2.L;
        Integer boxedCode = code;
        return "Response Code: "
                + (!codes.containsKey(boxedCode) ? m0_2.RESPONSE_CODE_UNSPECIFIED : (m0_2) codes.get(boxedCode)).toString()
                + ", Debug Message: " + debugMessage;
    }

}
