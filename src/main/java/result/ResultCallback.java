/*
 * One method, given whatever result the offer dialog produced.
 */
package result;

/** Told the outcome of the external offer dialog. */
public interface ResultCallback {
    void finishOfferDialog(Object offerResult);
}
