/*
 * Implementations make one request on the client and deliver into result.
 */
package remote;

import com.google.android.gms.common.internal.k_2;

/** One call on a connected service client, whose answer goes to result. */
public interface ServiceCall {
    void execute(k_2 client, Object result);
}
