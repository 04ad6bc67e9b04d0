/*
 * Reads a SingleIntParcel by walking the parcel's tagged fields up to the end position given by
 * the header, keeping only the integer field.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class SingleIntParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // field 2 holds the value; every other field is skipped
            if (c != 2) {
                // If field 2 never appears the value stays 0; if it appears twice the later one
                // wins.
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                value = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SingleIntParcel(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the given size with every element null.
        return new SingleIntParcel[size];
    }
}
