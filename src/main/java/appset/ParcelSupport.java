package appset;

/** Read before a request parcel is written, so that the parcel support is loaded. */
public final class ParcelSupport {
    public static int marker;
}
