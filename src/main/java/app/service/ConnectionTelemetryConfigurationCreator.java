package app.service;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator<ConnectionTelemetryConfiguration> {
    @Override
    public final ConnectionTelemetryConfiguration createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration root = null;
        boolean invocationEnabled = false;
        boolean timingEnabled = false;
        int[] allowlist = null;
        int maxLogged = 0;
        int[] disallowlist = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    root = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    invocationEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    timingEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    allowlist = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    maxLogged = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    disallowlist = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionTelemetryConfiguration(root, invocationEnabled, timingEnabled, allowlist, maxLogged, disallowlist);
    }

    @Override
    public final ConnectionTelemetryConfiguration[] newArray(int size) {
        return new ConnectionTelemetryConfiguration[size];
    }
}
