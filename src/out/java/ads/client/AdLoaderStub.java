package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.vb_2;

public abstract class AdLoaderStub
        extends ub_2 implements AdLoader {

    /**
     * The descriptor string must match the one the remote side uses, or transactions are rejected.
     */
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean Y3(int _opcode, Parcel _data, Parcel _reply) {
        // Opcodes are a wire contract: renumbering a case breaks every caller built against the
        // old numbers.
        switch (_opcode) {
            case 1:
                AdRequestParcel _loadAdRequest = (AdRequestParcel) vb_2.a(_data, AdRequestParcel.CREATOR);
                // Called after all arguments are read, before the call, so leftover request data
                // is checked first.
                vb_2.b(_data);
                loadAd(_loadAdRequest);
                _reply.writeNoException();
                return true;

            case 2:
                String _meditionAdapterClsName = getMediationAdapterClassName();
                _reply.writeNoException();
                _reply.writeString(_meditionAdapterClsName);
                return true;

            case 3:
                int _loading = isLoading() ? 1 : 0;
                _reply.writeNoException();
                // Unused local; the reply holds only the no-exception marker and the int.
                ClassLoader _classLoader = vb_2.a;
                _reply.writeInt(_loading);
                return true;

            case 4:
                String _responseId = getResponseId();
                _reply.writeNoException();
                _reply.writeString(_responseId);
                return true;

            // The retry variant reads the request before the count; swapping the reads would
            // misparse the parcel.
            case 5:
                AdRequestParcel _loadAdRetryRequest = (AdRequestParcel) vb_2.a(_data, AdRequestParcel.CREATOR);
                int _numOfRetry = _data.readInt();
                vb_2.b(_data);
                loadAdWithRetry(_loadAdRetryRequest, _numOfRetry);
                _reply.writeNoException();
                return true;

            // Unknown codes return false so the base class can handle or reject them.
            default:
                return false;
        }
    }
}
