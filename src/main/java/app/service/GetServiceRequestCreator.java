/*
 * Converts a GetServiceRequest to and from its SafeParcel form. writeToParcel writes each field
 * under its own field id between a header begin and finish. createFromParcel reads field headers
 * up to the recorded end and sorts each value by its id into a local that starts at zero, false or
 * null, then builds the request from those locals. The two methods must use the same ids, and id 9
 * is neither written nor read.
 */
package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * SafeParcel form of GetServiceRequest: field ids 1 to 15, id 9 reserved.
 */
public final class GetServiceRequestCreator implements Parcelable.Creator<GetServiceRequest> {
    public static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        // The returned position marks where this object's header sits, and finishObjectHeader
        // needs it to fill in the total length once every field is written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeInt(parcel, 2, request.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, request.clientVersion);
        // With the false argument a null value writes no field at all, so the reader keeps its
        // default null for it.
        SafeParcelWriter.writeString(parcel, 4, request.callingPackage, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.accountBinder, false);
        // The flags are passed on to each Scope's own parceling.
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        // Ids go from 8 straight to 10; the reader has no case 9 either.
        SafeParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.supportsConnectionInfo);
        SafeParcelWriter.writeInt(parcel, 13, request.apiVersion);
        SafeParcelWriter.writeBoolean(parcel, 14, request.requestingTelemetryConfiguration);
        // Only this value is read through a getter instead of a field.
        SafeParcelWriter.writeString(parcel, 15, request.getAttributionTag(), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final GetServiceRequest createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local is the value used when its field is absent; a parcel carrying only fields 1
        // and 2 yields clientVersion 0 and null scopes.
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        String callingPackage = null;
        IBinder accountBinder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] defaultFeatures = null;
        Feature[] apiFeatures = null;
        boolean supportsConnectionInfo = false;
        int apiVersion = 0;
        boolean requestingTelemetryConfiguration = false;
        String attributionTag = null;
        while (parcel.dataPosition() < end) {
            // Each header holds a field id and a size; getFieldId pulls out the id for the switch.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: serviceId = SafeParcelReader.readInt(parcel, header); break;
                case 3: clientVersion = SafeParcelReader.readInt(parcel, header); break;
                case 4: callingPackage = SafeParcelReader.createString(parcel, header); break;
                case 5: accountBinder = SafeParcelReader.readIBinder(parcel, header); break;
                case 6: scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR); break;
                case 7: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 8: account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR); break;
                case 10: defaultFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                case 11: apiFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                case 12: supportsConnectionInfo = SafeParcelReader.readBoolean(parcel, header); break;
                case 13: apiVersion = SafeParcelReader.readInt(parcel, header); break;
                case 14: requestingTelemetryConfiguration = SafeParcelReader.readBoolean(parcel, header); break;
                case 15: attributionTag = SafeParcelReader.createString(parcel, header); break;
                // Ids with no case, such as 9 or anything above 15, are passed over by their
                // recorded size, so extra fields do not stop the read.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the GetServiceRequest constructor, since adjacent ints and
        // booleans would not be caught if swapped.
        return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, accountBinder, scopes, extras, account, defaultFeatures, apiFeatures, supportsConnectionInfo, apiVersion, requestingTelemetryConfiguration, attributionTag);
    }

    @Override
    public final GetServiceRequest[] newArray(int size) {
        // The array's entries are all null until the caller fills them.
        return new GetServiceRequest[size];
    }
}
