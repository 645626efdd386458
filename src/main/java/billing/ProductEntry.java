/*
 * Holds only the product type, fixed when the entry is made.
 */
package billing;

/** A product asked for in a billing request. */
public final class ProductEntry {
    public final String productType;

    public ProductEntry(String productType) {
        this.productType = productType;
    }
}
