package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;

public final class LocationResultCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        // The array element type matches the object that createFromParcel builds.
        return new ActivityTransitionEvent[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end marks where this object's bytes stop. The loop reads fields until the position
        // reaches it.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        long longValue = 0L;
        // A field missing from the parcel keeps its zero default.
        int secondValue = 0;
        // Fields 1 and 2 are ints, field 3 is a long; anything else is skipped.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    longValue = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                default: {
                    // Unknown ids are skipped, so extra fields in the parcel do not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order is both ints first, then the long, even though the long is field id 3.
        return new ActivityTransitionEvent(firstValue, secondValue, longValue);
    }
}
