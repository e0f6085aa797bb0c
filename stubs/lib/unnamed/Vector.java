package unnamed;

/** Stand-in name for androidx.compose.animation.core.AnimationVector: n floats. */
public final class Vector {
    public final float[] values;

    public Vector(int size) {
        this.values = new float[size];
    }

    public final float get(int index) {
        return values[index];
    }

    public final void set(float value, int index) {
        values[index] = value;
    }

    public final Vector newVector() {
        return new Vector(values.length);
    }

    public final int size() {
        return values.length;
    }
}
