package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;

public final class LocationResultCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        // The array element type matches the object that createFromParcel builds.
        return new SendQdInfo[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end marks where this object's bytes stop. The loop reads fields until the position
        // reaches it.
        final int end = ParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        long longValue = 0L;
        // A field missing from the parcel keeps its zero default.
        int secondValue = 0;
        // Fields 1 and 2 are ints, field 3 is a long; anything else is skipped.
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    firstValue = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    secondValue = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    longValue = ParcelReader.readLong(parcel, header);
                    continue;
                }
                default: {
                    // Unknown ids are skipped, so extra fields in the parcel do not stop the read.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order is both ints first, then the long, even though the long is field id 3.
        return new SendQdInfo(firstValue, secondValue, longValue);
    }
}
