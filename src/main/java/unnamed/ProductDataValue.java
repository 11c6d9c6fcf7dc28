/*
 * Holds one nullable product id as a ProductData value with value equality.
 */
package unnamed;

final class ProductDataValue extends ProductData {
    private final Integer productId;

    ProductDataValue(final Integer productId) {
        this.productId = productId;
    }

    @Override
    public Integer getProductId() {
        return this.productId;
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ProductData) {
            final ProductData another = (ProductData) obj;
            final Integer it = this.productId;
            return it == null ? another.getProductId()==null : it.equals(another.getProductId());
        } else {
            return false;
        }
    }

    public int hashCode() {
        final Integer it = this.productId;
        // A null id hashes to 0 before the XOR with a fixed constant, so it still gets a stable
        // hash.
        int hash = (it == null ? 0 : it.hashCode()) ^ 0xf4243;
        return hash;
    }

    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
