/*
 * Rebuilds an OptionsParcel from a parcel. It reads a header to find where the object's data ends,
 * then loops over tagged fields until that position. The low 16 bits of each field header select
 * field 1 to 8, and unknown ids are skipped. A field that never appears keeps its default of 0,
 * false or null. ensureAtEnd is called with the end position before the object is built.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class MultiFieldParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks the end of this object's data, and the loop stops when it is
        // reached.
        int end = ParcelReader.validateObjectHeader(parcel);
        InnerOptionsParcel field6 = null;
        int field1 = 0;
        boolean field2 = false;
        int field3 = 0;
        boolean field4 = false;
        int field5 = 0;
        boolean field7 = false;
        int field8 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id. The full header int is still
            // passed to each reader.
            switch ((char) readInt) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    // Field 6 is a nested parcelable read with its own creator; if it is absent it
                    // stays null.
                    field6 = ParcelReader.createParcelable(parcel, readInt, InnerOptionsParcel.CREATOR);
                    break;
                case 7:
                    field7 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    field8 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // the read.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 through 8 in order.
        return new OptionsParcel(field1, field2, field3, field4, field5, field6, field7, field8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the given size with every element null.
        return new OptionsParcel[size];
    }
}
