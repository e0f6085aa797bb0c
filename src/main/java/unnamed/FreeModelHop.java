/*
 * Value object holding a model name, with equality based only on that name. toString reports the
 * name together with a fixed endpoint and label, which are not fields and so take no part in
 * equality.
 */
package unnamed;

public final class FreeModelHop {
    public final String model;

    public FreeModelHop(String model) {
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FreeModelHop) || !this.model.equals(((FreeModelHop) obj).model)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the model's hash with fixed constants, so two hops with equal names always hash
        // alike.
        return (this.model.hashCode() + 671436022) * 31 - 1659408973;
    }

    @Override
    public final String toString() {
        return "Hop(baseUrl=https://ai-gateway.kilo.ai/api/v1, model=" + this.model + ", label=Plinth AI)";
    }
}
