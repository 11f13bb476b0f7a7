// Stands for two static helpers that the shrinker merged under one name: Play services'
// SafeParcelWriter (object header, int field header, byte array, string and binder fields) and
// Room's RoomSQLiteQuery.acquire. Each hands on to the real library; the field header, private in
// SafeParcelWriter, is written in its format (size in the high half, field id in the low half).
package kotlin.jvm.internal;

import android.os.IBinder;
import android.os.Parcel;
import androidx.room.RoomSQLiteQuery;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class N_2 {
    private N_2() {
    }

    /** SafeParcelWriter.beginObjectHeader; the header id (20293) is the one it writes. */
    public static int E(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void F(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The field header that precedes a fixed-size value. */
    public static void G(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void q(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    public static void t(Parcel parcel, int id, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    public static void z(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static RoomSQLiteQuery b(int argCount, String query) {
        return RoomSQLiteQuery.acquire(query, argCount);
    }
}
