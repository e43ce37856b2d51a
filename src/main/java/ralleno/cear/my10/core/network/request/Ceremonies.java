package ralleno.cear.my10.core.network.request;

/**
 * Three ceremony counts, compared one by one.
 */
public final class Ceremonies {
    private final int baptised;
    private final int commissioned;
    private final int dedicated;

    @Override
    public final String toString() {
        int i = this.baptised;
        int i2 = this.commissioned;
        int i3 = this.dedicated;
        StringBuilder o = new StringBuilder("Ceremonies(baptised=").append(i).append(", commissioned=").append(i2).append(", dedicated=");
        return o.append(i3).append(")").toString();
    }

    public Ceremonies(int baptised, int commissioned, int dedicated) {
        this.baptised = baptised;
        this.commissioned = commissioned;
        this.dedicated = dedicated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ceremonies)) {
            return false;
        }
        Ceremonies ceremonies = (Ceremonies) obj;
        if (this.baptised != ceremonies.baptised) {
            return false;
        }
        if (this.commissioned != ceremonies.commissioned) {
            return false;
        }
        return this.dedicated == ceremonies.dedicated;
    }

    @Override
    public final int hashCode() {
        // The hash depends on field order. (1,2,3) gives (1*31+2)*31+3 = 1026, while (3,2,1) gives
        // 2946. Int overflow wraps silently.
        return (((this.baptised * 31) + this.commissioned) * 31) + this.dedicated;
    }
}
