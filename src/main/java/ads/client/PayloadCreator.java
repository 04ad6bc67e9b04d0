/*
 * Rebuilds a Payload from a Parcel by reading tagged fields, in any order, up to the end of the
 * object header, keeping field 1 as an int and field 2 as bytes.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the field loop and is checked again after it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay 0 and null.
        int value = 0;
        byte[] bytes = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch((char) header) {
                case 1:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bytes = ParcelReader.readByteArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields don't stop the read.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Payload(value, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Payload[i];
    }
}
