/*
 * Builds rectangular outlines from a packed size, optionally extended by 30 density units on two
 * opposite sides. The two shared instances cover the vertical and horizontal cases, and any other
 * kind gives the plain rectangle.
 */
package unnamed;

public final class ShapeVariant implements ShapeFactory {

    public final byte kind;

    public ShapeVariant(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutOrientation layoutDirection, ScreenDensity density) {
        // size packs the width's float bits in the high 32 bits and the height's in the low 32,
        // which intBitsToFloat unpacks.
        switch (kind) {
            case 0:
                // Kind 0 extends the rect up and down; if toPx gives 60, a 100x50 size yields (0,
                // -60, 100, 110).
                float verticalPadding = density.toPx(30.0F);
                return new OutlineOutput(
                        new Rect2(
                                0.0F,
                                -verticalPadding,
                                Float.intBitsToFloat((int) (size >> 32)),
                                Float.intBitsToFloat((int) (4294967295L & size)) + verticalPadding
                        )
                );
            case 1:
                // Kind 1 extends left and right instead and keeps the height unchanged.
                float horizontalPadding = density.toPx(30.0F);
                return new OutlineOutput(
                        new Rect2(
                                -horizontalPadding,
                                0.0F,
                                Float.intBitsToFloat((int) (size >> 32)) + horizontalPadding,
                                Float.intBitsToFloat((int) (4294967295L & size))
                        )
                );
            default:
                return new OutlineOutput(new Rect2(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (4294967295L & size))));
        }
    }

    @Override
    public String toString() {
        // Only kind 2 reports RectangleShape; the other kinds fall back to the default text.
        return kind == 2 ? "RectangleShape" : super.toString();
    }

    public static final ShapeVariant startShape = new ShapeVariant((byte) 0);
    public static final ShapeVariant endShape = new ShapeVariant((byte) 1);
}
