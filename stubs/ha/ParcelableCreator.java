// Stands for Google Mobile Ads' SafeParcel creator that the shrinker shared among several of its
// parcelables, chosen by an int (Google Mobile Ads is not served). Type 11 reads the ad view options
// with a manual-impressions flag and a delegate binder (ipc.parcel.BooleanBinderParcel), type 12 the
// ones that also carry an app-event listener's binder (ipc.parcel.InterfaceBinderParcel). Fields are
// read by id with Play services' SafeParcelReader, as their writeToParcel writes them.
package ha;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import ipc.parcel.BooleanBinderParcel;
import ipc.parcel.InterfaceBinderParcel;

public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    private final int type;

    public ParcelableCreator(int type) {
        if (type != 11 && type != 12) throw new IllegalArgumentException("No parcelable of type " + type);
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder second = null;
        IBinder third = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 2: second = SafeParcelReader.readIBinder(parcel, header); break;
                case 3: third = SafeParcelReader.readIBinder(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return (T) (type == 11 ? new BooleanBinderParcel(enabled, second) : new InterfaceBinderParcel(enabled, second, third));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) (type == 11 ? new BooleanBinderParcel[size] : new InterfaceBinderParcel[size]);
    }
}
