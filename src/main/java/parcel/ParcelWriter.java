/*
 * Call beginHeader, write the body, then pass its returned start to finishHeader.
 */
package parcel;

import android.os.Parcel;

/** Writes object headers whose length is filled in once the object is written. */
public final class ParcelWriter {
    /** Writes the header of object id and returns where its body starts. */
    public static int beginHeader(int id, Parcel parcel) {
        // The id fills the low 16 bits, so it must fit in them.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the length of what was written since start into the header before it. */
    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        // Example: a header at 0 gives start 8; after 12 body bytes end is 20, so 12 is written at
        // 4 and the position returns to 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
