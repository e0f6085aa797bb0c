package unnamed;

/** Stand-in name for androidx.compose.animation.core.AnimationVector: n floats. */
public final class AnimationVector {
    public final float[] values;

    /**
     * Any size works, unlike the library's one-to-four-float vectors.
     */
    public AnimationVector(int size) {
        this.values = new float[size];
    }

    public final float get(int index) {
        return values[index];
    }

    public final void set(float value, int index) {
        values[index] = value;
    }

    public final AnimationVector newVector() {
        return new AnimationVector(values.length);
    }

    public final int size() {
        return values.length;
    }
}
